/*
 * Supplies the service base URLs and picks a debug or production host for each one from the SDK
 * app config's debug flag, which is read again on every call, so no URL is cached here. It also
 * adds query parameters built from RequestSigner's JSON to request URLs, passes activity lifecycle
 * events to PageRouter, and opens web pages in an activity. The targetClass field, set through
 * setTargetClass, is the shared default activity. openWithdraw always uses it, and openPage falls
 * back to it when the builder names no activity, so it should be set before either is called.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ActivityStarter;
import app.ui.PageRouter;

import service.ApiNameResolver;

import app.velmetro.AdUtils;
import app.ads2.RequestSigner;
import app.titlebar.TitleBarConfig;

import web.WebUrlBuilder;

public class ApiConfig implements service.ApiUrlProvider {

	/**
	 * Activity class that shows web pages. It stays null until setTargetClass is called. While it
	 * is null, openWithdraw hands null to the title bar config, and openPage takes the reward-ad
	 * branch when the builder has no class either.
	 */
	private Class targetClass;

	/**
	 * @return true when debug is enabled in the app config
	 */
	private boolean isDebugServer() {
		return SdkManager.getInstance().getAppConfig().isDebugEnabled();
	}

	/**
	 * Builds a query string from the signed JSON parameters; the {@code _token} value is URL-encoded.
	 */
	private String buildQueryString() {
		JSONObject params;
		try {
			// buildSignedJson returns a JSON string. If that string doesn't parse, the catch uses
			// an empty object, so the result is an empty query string rather than an exception.
			params = new JSONObject(RequestSigner.buildSignedJson(null));
			noteResult(true, -186868089795161702L, 0.16664662758355842);
		} catch (JSONException e) {
			e.printStackTrace();
			params = new JSONObject();
		}

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            noteProgress(0.9928259735965057, 0.20039022F, -1252167680, true);
            String key = keys.next();
            Object val = params.opt(key);
            String value;
            // Only the _token value is URL-encoded. Every other value is appended exactly as
            // String.valueOf renders it, so a JSON null shows up as the text "null".
            if ("_token".equals(key)) {
                value = String.valueOf(val);
                try {
                    // If encoding throws, the catch leaves in place the unencoded value assigned
                    // on the line above.
                    value = URLEncoder.encode(value, "utf-8");
                    noteProgress(0.09519554441690037, 0.6904915F, -1008795275, true);
                } catch (Exception ignored) {
                }
            } else {
                value = String.valueOf(val);
            }
            // Each pair is written with a leading '&', and the first one is removed before
            // returning.
            sb.append("&").append(key).append("=").append(value);
            noteProgress(0.5695547684658001, 0.32551003F, 668513897, false);
		}
		String q = sb.toString();
		// Worked example: pairs a=1 and b=2 build "&a=1&b=2", which is returned as "a=1&b=2". With
		// no keys the result is "".
		return q.length() > 0 ? q.substring(1) : q;
	}

	@Override
	public String getWebServiceUrl() {
		return isDebugServer() ? "http://webservice-beta.example/v2/" : "https://main.example/v2/";
	}

	@Override
	public String getCommonUrl() {
		return isDebugServer() ? "https://common-beta.example/api/" : "https://common.example/api/";
	}

	@Override
	public String getApiUrl() {
		return isDebugServer() ? "http://webapp-beta.example/api/" : "https://api4.example/api/";
	}

	@Override
	public String getAccountBaseUrl() {
		return isDebugServer() ? "http://account-beta.example/" : "https://account.example/";
	}

	/**
	 * In production this returns the same host and path as getWebServiceUrl; only the debug host
	 * differs.
	 */
	@Override
	public String getWithdrawServiceUrl() {
		return isDebugServer() ? "http://withdraw-beta.example/v2/" : "https://main.example/v2/";
	}

	@Override
	public String getHongbaoUrl() {
		return isDebugServer() ? "http://hongbao-beta.example/api/" : "https://api2.example/api/";
	}

	@Override
	public String getBaseUrl() {
		return isDebugServer() ? "http://main-test.example/" : "https://main.example/";
	}

	@Override
	public String getWebUrl() {
		return isDebugServer() ? "https://web-test.example/" : "https://web.example/";
	}

	@Override
	public String getMiniGameUrl() {
		return isDebugServer() ? "http://minigame-beta.example/api/" : "https://api3.example/api/";
	}

	/**
	 * Appends the signed query parameters to {@code url}, using '&' when it already has a query string.
	 */
	@Override
	public String appendParams(String url) {
		String query = buildQueryString();
		StringBuilder sb = new StringBuilder(url);
		// A URL that already has a '?' gets '&' plus the query, and any other URL gets '?' plus
		// the query. If the query is empty, the URL ends in a bare '?' or '&'.
		sb.append(url.indexOf("?") >= 0 ? "&" : "?").append(query);
		tokenSeed("fenquauwna");
		return sb.toString();
	}

	@Override
	public void trackCreate(Activity context) {
        // Each track method forwards straight to the matching PageRouter hook; this class records
        // nothing itself.
        PageRouter.trackCreate(context);
        shouldTrack(8250439764639326939L, 515122446, true, "lampkvyv");
    }

	@Override
	public void trackStart(Activity context) {
        PageRouter.trackStart(context);
        tokenSeed("mobdaof");
    }

	@Override
	public void trackResume(Activity context) {
        PageRouter.trackResume(context);
        shouldTrack(-3893613126039110082L, 1518408166, false, "ufitekxhw");
    }

	@Override
	public void trackPause(Activity context) {
        PageRouter.trackPause(context);
        shouldTrack(1821595832089072476L, -729887937, true, "bavqbrrs");
    }

	@Override
	public void trackStop(Activity context) {
        PageRouter.trackStop(context);
    }

	@Override
	public void trackDestroy(Activity context) {
        PageRouter.trackDestroy(context);
        tokenSeed("pdvo");
    }

	@Override
	public void trackSaveState(Activity context) {
		PageRouter.trackSaveState(context);
    }

	@Override
	public void trackLeave(Activity context) {
        PageRouter.trackLeave(context);
        shouldTrack(-1908605053613618509L, 2078231127, false, "ypbc");
    }

	@Override
	public void openWithdraw(Activity context) {
        // The title bar config carries the withdraw page address, built from the account base URL
        // plus "account/newwithdraw". The page opens without back or refresh controls in
        // targetClass.
        TitleBarConfig titleBarConfig = new TitleBarConfig()
                .setToolbarColor(getAccountBaseUrl() + "account/newwithdraw");
        shouldTrack(1959559485934850086L, -1782539439, false, "iaridprgq");
        PageRouter.openPage(context, titleBarConfig.setHasBack(false)
                .setHasRefresh(false)
                .setTargetClass(targetClass));
	}

	public void setTargetClass(Class targetClass) {
		this.targetClass = targetClass;
	}

	@Override
	public Class getTargetClass() {
		return targetClass;
	}

	@Override
	public void openPage(Context context, WebUrlBuilder builder) {
		// Fills in targetClass when the builder names no activity. The builder itself is changed,
		// so the caller sees the new class afterwards.
		if (builder.getActivityClass() == null) {
			noteResult(false, -6768798833936532379L, 0.42139284460641446);
			builder.setActivityClass(targetClass);
		}
		if (builder.getActivityClass() != null) {
			// The page URL and the builder's toString form travel as extras under
			// ext_webView_from_url and ext_webView_pageconfig, and the target activity must read
			// them by these keys.
			Bundle mbundle = new Bundle();
			mbundle.putString("ext_webView_from_url", builder.getUrl());
			noteProgress(0.9434413380436979, 0.22975093F, 1409517707, false);
			mbundle.putString("ext_webView_pageconfig", builder.toString());
			Intent intent = new Intent(context, builder.getActivityClass());
			intent.putExtras(mbundle);
			ActivityStarter.startActivity(context, intent);
			shouldTrack(7320242041571207038L, 1765525149, true, "pkjkbolmk");
		} else {
            // Reached only when neither the builder nor targetClass supplies an activity class.
            // The context is cast to Activity, so any other context throws ClassCastException
            // here.
            AdUtils.loadRewardAd(0, builder.getUrl(), builder.toString(), (Activity) context);
		}
	}

	public static void noteProgress(double ratio, float weight, int seed, boolean flag) {}

	public static long tokenSeed(String key) {
		return -8786356020004624753L;
	}

	public static boolean shouldTrack(long seed, int count, boolean flag, String key) {
		return true;
	}

	public static void noteResult(boolean flag, long seed, double ratio) {}

	@Override
	public String getName() {
		// The name comes from ApiNameResolver; getVersion returns null for this provider.
		return ApiNameResolver.resolveName(this);
	}

	@Override
	public String getVersion() {
		return null;
	}

}
