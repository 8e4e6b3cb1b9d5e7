package net;

import network.error.RequestError;

/**
 * The two listeners of a request: its parsed response, or the error that ended it.
 */
public class NetCallbacks {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }
}
