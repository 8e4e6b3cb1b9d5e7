/*
 * Builds signed HTTP requests to the SDK's backend and hands them to a single shared HttpClient
 * queue, with results coming back only through the caller's ResponseListener and ErrorListener.
 * GET helpers run RequestSigner over the JSON params, then URL-encode them into a query string.
 * POST helpers send the signed JSON as the body, AES-encrypting it unless shouldEncrypt exempts
 * the host. Base addresses switch to test hosts when the AdManager config reports debug mode. The
 * eager singleton needs AdManager's context to be ready when this class is first loaded.
 */
package app.net.api;

import android.content.Context;
import android.text.TextUtils;

import app.report.json.AdReportJsonBuilder;
import app.report.json.EventJsonBuilder;
import app.report.json.OaidDeviceInfoBuilder;
import ad.bean.DeviceInfo;
import network.error.RequestError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpRequest;
import http.HttpClientFactory;

import request.HttpClient;
import net.NetCallbacks.ErrorListener;
import net.NetCallbacks.ResponseListener;

import app.ads2.RequestSigner;
import app.ads2.StringUtils2;
import app.ads2.JsonUtils;
import vch.qqf.common.utils.QfqAESUtil;
import app.ads2.ConfigPrefs;

import app.adinit.AdManager;

public class ApiClient {

	/**
	 * Created once in the constructor and shared by every request this client sends.
	 */
	private HttpClient queue;
	private static  ApiClient instance;

	private ApiClient() {
		// 初始化网络请求队列
		queue = HttpClientFactory.create(AdManager.getInstance().getContext().getApplicationContext());
	}

	static {
		// Built when the class loads, so AdManager.getInstance().getContext() must already return
		// a context at that moment or the constructor fails.
		instance = new ApiClient();
	}

	public static  ApiClient getInstance() {
		return instance;
	}

	/**
	 * ############################################# 基础地址
	 */
	private String getV1Url() {
		// A null appConfig counts as non-debug, so production hosts are used until a config is
		// set; the two sibling getters follow the same rule.
		return (AdManager.getInstance().appConfig!=null&&AdManager.getInstance().appConfig.isDebug()) ? "http://test.api-server.example/v1/" : "https://api-server.example/v1/";
	}
	private String getBaseUrl(){
		return (AdManager.getInstance().appConfig!=null&&AdManager.getInstance().appConfig.isDebug()) ? "http://test.api-server.example/" : "https://api-server.example/";
	}
	private String getHomeUrl() {
		return (AdManager.getInstance().appConfig!=null&&AdManager.getInstance().appConfig.isDebug()) ? "http://test.api-server.example/home/" : "https://api-server.example/home/";
	}

	/**
	 * 从服务端获取防刷开关配置
	 */
	public void requestDefenceBrushConfig(DeviceInfo deviceInfo, ResponseListener<JSONObject> listener, ErrorListener error) {
		// If serialising deviceInfo throws, the request is still sent, just without the "ext"
		// field.
		JSONObject json = new JSONObject();
		try {
			String deviceJson = JsonUtils.toJson(deviceInfo);
			json.put("ext",deviceJson);
		} catch (Exception e) {
			postJson(null, "DefenceBrushConfig", json, listener, error);
			return;
		}
		postJson(null, "DefenceBrushConfig", json, listener, error);
	}

	public void requestAppOffNotice(ResponseListener<JSONObject> listener) {
		// Targets the root base URL rather than the v1 path, and silently drops any request error.
		getInstance().sendGet(getBaseUrl(), "Home/AppOffNoticeWeb",null, listener, new ErrorListener() {
			@Override
			public void onError(RequestError error) {

			}
		});
	}

	/**
	 * get请求 params签名
	 *
	 * @param baseurl  如果为空则用默认url
	 */
	public void sendGet(String baseurl, String api, JSONObject params, ResponseListener<JSONObject> listener, ErrorListener error) {
		// An empty or null baseurl falls back to the v1 address.
		if (StringUtils2.isEmpty(baseurl)) {
			baseurl = getV1Url();
		}
		StringBuilder paramBuilder = new StringBuilder();
		if (params == null) {
			params = new JSONObject();
		}
		// Signing runs on params before they are read, so whatever it adds is encoded into the
		// query like any other field.
		RequestSigner.buildSignedJson(params);
		try {
			Iterator<String> sortedKeys = params.keys();
			while (sortedKeys.hasNext()) {
				String key = sortedKeys.next();
				String value = params.getString(key);
				// 如果key和value都不为空
				if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
					paramBuilder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
				}
			}
		} catch (JSONException e) {
			e.getStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Each pair is written with a leading "&"; removing the first one gives, for params {a:"x
		// y", b:"1"} plus signing fields, "a=x+y&b=1&...".
		if (paramBuilder.length() > 0)
			paramBuilder.deleteCharAt(0);

		HttpRequest request = new HttpRequest(baseurl + api + "?" + paramBuilder.toString(), null, listener, error);
		queue.execute(request);
	}

	public void reportSdkEvent(String appId, JSONObject params, ResponseListener<JSONObject> listener, ErrorListener error) {
		// In debug mode nothing is sent and neither listener is called.
		if(AdManager.getInstance().isDebug()){
			return;
		}
		// The appId argument becomes part of the base address, while AdManager's own app id
		// followed by "/" is used as the api path.
		postJson("https://event.api-server.example/sdk/" + appId + "/", AdManager.getInstance().getAppId()+ "/", params,listener, error);
	}





	/**
	 * @param baseurl      基础 url 路径
	 * @param api          url 路径
	 * @param params       明文json参数
	 */
	public void sendPost(String baseurl, String api, JSONObject params, ResponseListener<JSONObject> listener, ErrorListener error) {
		if (params == null) {
			params = new JSONObject();
		}
		RequestSigner.buildSignedJson(params);
		if (StringUtils2.isEmpty(baseurl)) {
			baseurl = getV1Url();
		}
		String content = params.toString();

		// Encryption is decided from the base address only, so the api part never affects it.
		if (shouldEncrypt(baseurl)) {
			content = QfqAESUtil.encrypt(params.toString());
		}
		// Builds the same request as postJson: base plus api as the address, and the signed,
		// possibly encrypted, JSON string as the body.
		HttpRequest postRequest = new HttpRequest(1, baseurl + api, content, listener, error);
		queue.execute(postRequest);
	}

	/**
	 * @param baseurl      基础 url 路径
	 * @param api          url 路径
	 * @param params       明文json参数
	 */
	public void postJson(String baseurl, String api, JSONObject params, ResponseListener<JSONObject> listener, ErrorListener error) {
		if (params == null) {
			params = new JSONObject();
		}
		RequestSigner.buildSignedJson(params);
		if (StringUtils2.isEmpty(baseurl)) {
			baseurl = getV1Url();
		}
		String content = params.toString();
		if (shouldEncrypt(baseurl)) {
		 content = QfqAESUtil.encrypt(params.toString());
		}
		HttpRequest postRequest = new HttpRequest(1, baseurl + api, content, listener, error);
		queue.execute(postRequest);
	}

	public void getWithDeviceInfo(String api, ResponseListener<JSONObject> listener, ErrorListener error) {
		// Sends the mac, androidid and oaid identifiers as query parameters, signed with
		// buildSignedJsonFallback rather than the usual signer.
		final Context context = AdManager.getInstance().getContext();
		JSONObject params = new JSONObject();
		StringBuilder paramBuilder = new StringBuilder();
		// If any put throws, the whole encoding step is skipped and the request goes out with an
		// empty query after "?".
		try {
			params.put("mac", StringUtils2.getEmptyId(context));
			params.put("androidid", StringUtils2.getAndroidId(context));
			params.put("oaid", AdManager.getInstance().getDeviceOaid());
			RequestSigner.buildSignedJsonFallback(params);
			try {
				Iterator<String> sortedKeys = params.keys();
				while (sortedKeys.hasNext()) {
					String key = sortedKeys.next();
					String value = params.getString(key);
					// 如果key和value都不为空
					if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
						paramBuilder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
					}
				}
			} catch (JSONException e) {
				e.getStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			//去掉第一个&
			if (paramBuilder.length() > 0)
				paramBuilder.deleteCharAt(0);
		} catch (JSONException e) {
		}
		String baseurl = getV1Url();
		baseurl = baseurl + api + "?" + paramBuilder.toString();
		HttpRequest request = new HttpRequest(baseurl, null, listener, error);
		queue.execute(request);
	}

	/**
	 * 检测设备是否有风险
	 * @param token
	 */
	public void checkRisk(SecurityToken token, ResponseListener<JSONObject> listener, ErrorListener errorListener){
		// A null token, or a failing put, still posts the request with only what signing adds.
		JSONObject json = new JSONObject();
		try {
			if(token!=null) {
				json.put("deviceToken", token.token);
			}
		} catch (Exception e) {
			postJson(null, "DefenceBrushIsRisk", json, listener, errorListener);
			return;
		}
		postJson(null, "DefenceBrushIsRisk", json, listener, errorListener);
	}

	public void reportUserEvent(int event, ResponseListener<JSONObject> listener, ErrorListener error) {
		// Only event codes 1 to 5 are accepted; any other value returns without a request or
		// callback.
		if(event>5||event<1){
			return;
		}
		JSONObject params = new JSONObject();
		// The trace code is generated once and stored under "UserEvent-32", so later calls reuse
		// the same value.
		String tracecode =  ConfigPrefs.getString(AdManager.getInstance().getContext(), "UserEvent-32", "");
		if(JsonUtils.isBlank(tracecode)){
			tracecode= StringUtils2.generateSessionId();
			ConfigPrefs.putString2(AdManager.getInstance().getContext(), "UserEvent-32",  tracecode);
		}
		try {
			//1 打开应用记录 2打开比赛 3授予读写权限被拒-弹框的拒绝权限 4拒绝权限-直接退出弹框 5授予Imei权限被拒-弹框的拒绝权限
			if(event ==1)
			{
				params.put("id","open_record");
				params.put("tracecode",tracecode);
			} else if(event==2)
			{
				params.put("id","open_match");
				params.put("tracecode",tracecode);
			}else if(event==3){
				params.put("id","authwrite_reject");
			}else if(event==4){
				params.put("id","exit_left");
			} else if(event==5){
				params.put("id","authimei_reject");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder paramBuilder = new StringBuilder();
		RequestSigner.buildSignedJson(params);
		try {
			Iterator<String> sortedKeys = params.keys();
			while (sortedKeys.hasNext()) {
				String key = sortedKeys.next();
				String value = params.getString(key);
				// 如果key和value都不为空
				if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
					paramBuilder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
				}
			}
		} catch (JSONException e) {
			e.getStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		//去掉第一个&
		if (paramBuilder.length() > 0)
			paramBuilder.deleteCharAt(0);
		// Goes to the home address, not v1.
		HttpRequest request = new HttpRequest(getHomeUrl()  +"OptimizeEvent?" + paramBuilder.toString(), null, listener, error);
		queue.execute(request);
	}

	/**
	 * Returns false for an empty url or a host containing any listed entry as a substring, and
	 * true otherwise, including when the url cannot be parsed.
	 */
	public boolean shouldEncrypt(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		List<String> list = Arrays.asList("nb3", "minigame.partner.example", "nb2");
		try {
			URL urlObj = new URL(url);
			String host = urlObj.getHost();
			for (int i = 0; i < list.size(); i++) {
				// Matching uses contains, so any host that includes "nb2" anywhere in its name is
				// exempt from encryption.
				if (host.contains(list.get(i))) {
					return false;
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return true;
	}

	public void postEvent( OaidDeviceInfoBuilder deviceInfoBuilder,ResponseListener<JSONObject> listener, ErrorListener errorListener){
		postJson(getV1Url(), "Jbhuowa", deviceInfoBuilder.toJsonObj(), listener, errorListener);
	}

	public void trackSensorsData(EventJsonBuilder eventParams, ResponseListener<JSONObject> listener, ErrorListener error) {
		// The full path is passed as the base with an empty api, so shouldEncrypt checks the root
		// base host.
		postJson(getBaseUrl()+"SensorsData/Track", "", eventParams.toJsonObj(), listener, error);
	}
	public void reportEvent(AdReportJsonBuilder reportParams, ResponseListener<JSONObject> listener, ErrorListener error) {
		postJson(getV1Url(), "eventreport", reportParams.toJsonObj(), listener, error);
	}
}
