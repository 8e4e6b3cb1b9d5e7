/*
 * Bridges calls from page JavaScript in a web view to the native host, which is either a fragment
 * or an activity. Calls cover showing or closing advert slots, reading or requesting location and
 * GPS access, opening withdraw, share, calendar and other native screens. Each constructor fills
 * exactly one of the two weak references, and most methods try the fragment first and then the
 * activity. Most entry points call isInvalid first, so calls that arrive after the host is gone,
 * detached or finishing are dropped. Advert calls are posted to the UI thread before they reach
 * the host.
 */
package app.redpacket.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.lang.ref.WeakReference;

import advert.AdvertData;
import event.CalendarEvent;

import web.bridge.WebBridge;

import store.AdCacheStore;

import app.velmetro.AdUtils;
import calendar.CalendarHelper;
import abtestcore.AbTestManager;
import manager.PermissionHelper;
import event.MessageEvent;
import share.ShareHelper;
import org.greenrobot.eventbus.EventBus;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class RedPacketWebBridge extends WebBridge {

    /**
     * Holds the calendar event while a calendar permission request is outstanding. It is set just
     * before the request and cleared on grant, on denial, and at the start of every new
     * addCalendarSchedule call.
     */
    public CalendarEvent pendingCalendarEvent;
    /**
     * Weak references let a bridge held by the web view outlive its host without keeping a
     * destroyed activity or fragment reachable. Only one of these two fields is non-null for a
     * given bridge.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;

    /**
     * Fragment-hosted bridge: activityRef stays null, so getActivity and getContext both resolve
     * through the fragment.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewFragment fragment, AdCacheStore adCacheStore) {
        super(fragment, adCacheStore);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Activity-hosted bridge: fragmentRef stays null, so calls resolve through the activity.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewActivity activity, AdCacheStore adCacheStore) {
        super(activity, adCacheStore);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Shortcut for the "feed" slot. ypName uses the same pipe-separated format parsed in
     * dispatchAdvertView.
     */
    @JavascriptInterface
    public void showAdvertView(String ypName, String url) {
        showAdverView2(ypName, url, "feed");
    }

    @JavascriptInterface
    public void addFeedCount(int startId) {
    }

    /**
     * Closes the "feed" slot through the same UI-thread path as closeAdvertView2.
     */
    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void showAdverView2(String ypName, String url, String ypAdType) {
        // Methods marked JavascriptInterface are invoked on a web view background thread, so the
        // host update is posted to the main thread.
        ThreadUtils.runOnUiThread(() -> dispatchAdvertView(ypName, url, ypAdType));

    }

    @JavascriptInterface
    public void closeAdvertView2(String ypAdType) {
        ThreadUtils.runOnUiThread(() -> dispatchAdvertClose(ypAdType));
    }

    /**
     * Drops the call when any argument is empty. Each part is parsed as a float and truncated to
     * int. For example, "2|5.5|3" gives AdvertData(2, 5, 3, url, type). "2" alone gives (2, 0, 0),
     * because indexing past the split array throws and the catch leaves the default of 0.
     */
    private void dispatchAdvertView(String ypName, String url, String ypAdType) {
        if (TextUtils.isEmpty(ypName) || TextUtils.isEmpty(url) || TextUtils.isEmpty(ypAdType)) {
            return;
        }
        if (!TextUtils.isEmpty(ypName) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(ypAdType)) {
            int adType = 0;
            int feedShowTime = 0;
            int feedHideTime = 0;
            // ypName carries three numbers separated by '|'; missing or malformed parts stay 0
            String[] ypNames = ypName.split("\\|");
            try {
                adType = (int) Float.valueOf(ypNames[0]).floatValue();
            } catch (Exception e) {
            }
            try {
                feedShowTime = (int) Float.valueOf(ypNames[1]).floatValue();
            } catch (Exception e) {
            }
            try {
                feedHideTime = (int) Float.valueOf(ypNames[2]).floatValue();
            } catch (Exception e) {
            }

            // A live fragment takes priority and the activity is used only without one. If neither
            // host is alive, the advert data is discarded.
            WeakReference<RedPacketGroupWebViewFragment> ref = this.fragmentRef;
            if (ref != null && ref.get() != null) {
                fragmentRef.get().updateAdvert(new AdvertData(adType, feedShowTime, feedHideTime, url, ypAdType));
            } else if (activityRef != null && activityRef.get() != null) {
                activityRef.get().updateAdvert(new AdvertData(adType, feedShowTime, feedHideTime, url, ypAdType));
            }
        }
    }

    /**
     * Sends a close marker, AdvertData(true, type), to whichever host is alive, using the same
     * fragment-first order.
     */
    private void dispatchAdvertClose(String ypAdType) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().updateAdvert(new AdvertData(true, ypAdType));
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().updateAdvert(new AdvertData(true, ypAdType));
        }
    }

    /**
     * Returns "" for an invalid host. Otherwise it uses the address cached under
     * "first_location_address", and only when that is empty asks PermissionHelper.fetchLocation.
     * An empty result or the status strings NO_PERMISSION or NO_GPS are still returned to the
     * page, but the fragment's URL observer is set up first. Exceptions from that setup are
     * printed and swallowed, so the page always gets the value.
     */
    @JavascriptInterface
    public String getLocationAddress() {

        if (isInvalid()) {
            return "";
        }
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(address)) {
            address = PermissionHelper.getInstance().fetchLocation(getContext());
        }
        if (!TextUtils.isEmpty(address) && !"NO_PERMISSION".equals(address) && !"NO_GPS".equals(address)) {
            return address;
        }

        try {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().setupUrlObserver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    @JavascriptInterface
    public void openPermission(String permission) {
        if (isInvalid()) {
            return;
        }
        // Recognises "location", "gps" and "locationAndGps". Any other value does nothing.
        switch (permission) {
            case "location":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    // Location request uses code 10010. A grant fetches the location through the
                    // host, and a denial is reported as PERMISSION_DENIED.
                    PermissionHelper.getInstance().requestFromFragment(fragmentRef.get(), 10010,
                            new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {
                                    PermissionHelper.getInstance().fetchLocation(fragmentRef.get().getContext());
                                }
                            });
                } else if (activityRef != null && activityRef.get() != null) {
                    PermissionHelper.getInstance().requestFromActivity(activityRef.get(), 10010,
                            new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {
                                    PermissionHelper.getInstance().fetchLocation(activityRef.get());
                                }
                            });
                }
                break;
            case "gps":
                // GPS-only request uses code 10011, with no callback here.
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestGpsPermissionFromFragment(fragmentRef.get(), 10011);
                } else if (activityRef != null && activityRef.get() != null) {
                    PermissionHelper.getInstance().requestGpsPermission(activityRef.get(), 10011);
                }
                break;
            case "locationAndGps":
                // Chains location permission (code 10012) with GPS. After a grant, if GPS is off,
                // it asks for GPS with code 10011 and returns, so the location is fetched only
                // when both are available.
                if (fragmentRef != null && fragmentRef.get() != null) {
                    // permission - gps
                    PermissionHelper.getInstance().requestFromFragment(fragmentRef.get(),
                            10012,
                            new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {
                                    if (!PermissionHelper.getInstance().hasGpsEnabled(fragmentRef.get().getContext())) {
                                        PermissionHelper.getInstance().requestGpsPermissionFromFragment(fragmentRef.get(),
                                                10011);
                                        return;
                                    }
                                    PermissionHelper.getInstance().fetchLocation(fragmentRef.get().getContext());
                                }
                            });
                } else if (activityRef != null && activityRef.get() != null) {
                    // permission - gps
                    PermissionHelper.getInstance().requestFromActivity(activityRef.get(),
                            10012,
                            new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {
                                    if (!PermissionHelper.getInstance().hasGpsEnabled(activityRef.get())) {
                                        PermissionHelper.getInstance().requestGpsPermission(activityRef.get(),
                                                10011);
                                        return;
                                    }

                                    PermissionHelper.getInstance().fetchLocation(activityRef.get());
                                }
                            });
                }
                break;
        }
    }

    @JavascriptInterface
    public void navToWithdraw() {
        if (isInvalid()) {
            return;
        }
        // Navigation is posted as an OPEN_WITH_DRAW_WEB event for a subscriber to handle rather
        // than started here. The URL comes from the test or normal string resource, depending on
        // the SDK's test-environment flag.
        EventBus navigator = EventBus.getDefault();
        String url = "";
        if (SdkManager.getInstance().getAppConfig().isTestEnv()) {
            url = getContext().getResources().getString(R.string.with_draw_web_url_test);
        } else {
            url = getContext().getResources().getString(R.string.with_draw_web_url_normal);
        }
        navigator.post(new MessageEvent("OPEN_WITH_DRAW_WEB", url));
    }


    /**
     * Type 0 opens another web view activity with the URL, an optional page config and a fromweb
     * flag. Every other type is handed, with the same arguments, to AdUtils.loadRewardAd.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (isInvalid()){
            return;
        }
        if (type == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(),intent);
        } else {
            AdUtils.loadRewardAd(type, url, pageConfig, getActivity());
        }
    }

    /**
     * An empty title or an invalid host ends the call. With calendar permission, the event is
     * added at once with the given times. Otherwise the event is parked in pendingCalendarEvent
     * while the CALENDAR permission group is requested.
     */
    @JavascriptInterface
    public void addCalendarSchedule(String eventTitle, long eventTime, long remindTime) {
        if (TextUtils.isEmpty(eventTitle) || isInvalid()) {
            return;
        }
        // Clearing first means an earlier request that never answered cannot leave its event
        // behind as pending.
        pendingCalendarEvent = null;
        if (CalendarHelper.hasPermission(getContext())) {
            CalendarHelper.addEvent(getContext(), new CalendarEvent(eventTitle, eventTime, remindTime));
        } else {
            final CalendarEvent calendarEvent = new CalendarEvent(eventTitle, eventTime, remindTime);
            pendingCalendarEvent = calendarEvent;
            PermissionUtils.permission("CALENDAR")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // After a grant, the event is added through getActivity, and pending
                            // is cleared in both outcomes.
                            CalendarHelper.addEvent(getActivity(), calendarEvent);
                            pendingCalendarEvent = null;
                        }

                        @Override
                        public void onDenied() {
                            pendingCalendarEvent = null;
                        }
                    })
                    .request();
        }
    }

    /**
     * Returns the A/B value for "FLAVOR" only when it is a String. A missing value or any other
     * type gives null.
     */
    @Nullable
    @JavascriptInterface
    public String getFlavorName() {
        String flavorName = null;
        Object value = AbTestManager.getInstance().getValue("FLAVOR");
        if (value instanceof String) {
            flavorName = (String) value;
        }

        return flavorName;
    }

    @JavascriptInterface
    public void onKeyBackPress(String type) {
        if (isInvalid()) {
            return;
        }

        // Only "1" finishes the host, and only for an activity host via postFinishBack. Other
        // values and fragment hosts do nothing.
        boolean isNeedFinish = "1".equals(type);
        if (activityRef != null && isNeedFinish) {
            activityRef.get().postFinishBack();
        }
    }

    @JavascriptInterface
    public void openActivity(String type, String params) {
        if (isInvalid() || TextUtils.isEmpty(type)) {
            return;
        }
        try {
            // "moneybox" is the only recognised type. Exceptions from starting the screen are
            // swallowed so the page call returns normally.
            switch (type) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
            }
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void share(String shareType, String shareTitle, String shareDesc, String shareLink, String shareImgUrl, String wechatId, String wechat5DaysImgUrl) {
        if (isInvalid() || shareType == null) {
            return;
        }
        // "wechat" and "moment" go straight to ShareHelper with the app id and channel code 100 or
        // 200. Every other type opens the share board activity with title, description, link and
        // image as extras.
        switch (shareType) {
            case "wechat":
            case "moment":
                // 100: WeChat chat, 200: WeChat moments
                ShareHelper.getInstance().share(getContext(), SdkManager.getInstance().getWeChatAppId(getContext()),
                        "wechat".equals(shareType) ? 100 :
                                "moment".equals(shareType) ? 200 : 0,
                        shareTitle, shareDesc, shareLink, shareImgUrl);
                break;
            default:
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", shareDesc);
                intent.putExtra("SHARE_TITLE", shareTitle);
                intent.putExtra("SHARE_URL", shareLink);
                intent.putExtra("SHARE_CoinUrl", shareImgUrl);
                startActivity(intent);
        }
    }

    /**
     * Checks the activity first, unlike getActivity and getContext. Since only one reference is
     * ever set, the order makes no difference.
     */
    @Override
    public void startActivity(Intent intent) {
        if (activityRef != null) {
            activityRef.get().startActivity(intent);
        } else {
            if (fragmentRef != null) {
                fragmentRef.get().startActivity(intent);
            }
        }
    }

    /**
     * Returns the fragment's hosting activity or the activity itself, and null only when neither
     * reference was set.
     */
    @Override
    public Activity getActivity() {
        if (fragmentRef != null) {
            return fragmentRef.get().getActivity();
        }
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * A fragment host yields the fragment's context, but an activity host yields the application
     * context rather than the activity.
     */
    @Override
    public Context getContext() {
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        }
        if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        }
        return null;
    }

    /**
     * Reports invalid when no host was set, when the fragment was collected or is detached,
     * removing or without an activity, or when the activity was collected, destroyed or finishing.
     * Checking this before host access lets callers dereference the live reference.
     */
    @Override
    public boolean isInvalid() {
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        if (fragmentRef != null
                && (fragmentRef.get() == null
                || fragmentRef.get().getActivity() == null
                || fragmentRef.get().isDetached()
                || fragmentRef.get().isRemoving())) {
            return true;
        }
        if (activityRef != null
                && (activityRef.get() == null
                || activityRef.get().isDestroyed()
                || activityRef.get().isFinishing())) {
            return true;
        }
        return false;
    }


    /**
     * Always reports true to the page.
     */
    @JavascriptInterface
    public boolean getZalsaRoFlag() {
        return true;
    }
}
