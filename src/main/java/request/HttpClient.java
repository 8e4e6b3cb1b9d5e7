package request;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The queue requests are sent through.
 */
public class HttpClient {

    private final RequestQueue queue;

    public HttpClient(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> execute(Request<T> request) {
        return queue.add(request);
    }
}
