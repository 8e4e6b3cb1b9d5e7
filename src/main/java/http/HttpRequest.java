package http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import net.NetCallbacks;

import network.error.RequestError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request on Volley whose answer is a JSON object: GET without a body, POST with one, or the
 * given method with a body already turned to text (plain or encrypted JSON). The response and
 * the error reach the app's listeners.
 */
public class HttpRequest extends JsonRequest<JSONObject> {

    public HttpRequest(String url, JSONObject body, NetCallbacks.ResponseListener<JSONObject> listener,
                       NetCallbacks.ErrorListener error) {
        this(body == null ? Method.GET : Method.POST, url, body == null ? null : body.toString(), listener, error);
    }

    public HttpRequest(int method, String url, String body, NetCallbacks.ResponseListener<JSONObject> listener,
                       NetCallbacks.ErrorListener error) {
        super(method, url, body, response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        }, e -> {
            if (error != null) {
                error.onError(e.networkResponse != null ? new RequestError(e.networkResponse) : new RequestError(e));
            }
        });
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
