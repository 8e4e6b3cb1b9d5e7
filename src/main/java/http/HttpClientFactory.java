package http;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import request.HttpClient;

/**
 * Creates the request queue the app's API client sends through.
 */
public class HttpClientFactory {

    public static HttpClient create(Context context) {
        return new HttpClient(Volley.newRequestQueue(context));
    }
}
