package app.callback;

/**
 * Called once when the user first clicks a Kuaishou ad (see AdManager.setClickCallback).
 */
public interface AdListener {

    void callback();
}
