package chick.api;

/**
 * Result of a ChickApi request: the parsed model, or the server's or transport's error message.
 */
public interface AwardCallback<T> {
    void onSuccess(T t);

    void onFailure(String msg);
}
