package http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import request.HttpClient;

/**
 * Creates the request queue the app's API client sends through.
 */
public class HttpClientFactory {

    /**
     * The one setting that points every API host at another server: the system property
     * "api.base.url" (e.g. "http://127.0.0.1:8080/"). Unset, requests go to the hosts the code names.
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static HttpClient create(Context context) {
        return new HttpClient(Volley.newRequestQueue(context, new HurlStack(HttpClientFactory::rewrite)));
    }

    /**
     * The url on the server the setting names, with the url's own path and query.
     */
    public static String rewrite(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String rest = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return base.replaceAll("/+$", "") + rest;
    }
}
