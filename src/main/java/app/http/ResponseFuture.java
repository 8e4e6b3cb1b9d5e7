package app.http;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import net.NetCallbacks;

import network.error.RequestError;

import org.json.JSONObject;

/**
 * Listener pair of a request whose answer a worker thread waits for: get() blocks until the
 * response or the error arrives, and throws on the error.
 */
public class ResponseFuture implements NetCallbacks.ResponseListener<JSONObject>, NetCallbacks.ErrorListener {

    private final CountDownLatch done = new CountDownLatch(1);
    private JSONObject result;
    private RequestError error;

    public static ResponseFuture create() {
        return new ResponseFuture();
    }

    @Override
    public void onResponse(JSONObject response) {
        result = response;
        done.countDown();
    }

    @Override
    public void onError(RequestError e) {
        error = e;
        done.countDown();
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}
