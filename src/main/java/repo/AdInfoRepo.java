package repo;

import app.adinit.AdManager;

/**
 * The ad info the ad manager holds (the debug page shows it).
 */
public class AdInfoRepo {
    private static final AdInfoRepo INSTANCE = new AdInfoRepo();

    public interface Callback {
        void onInfo(Object info);
    }

    public static AdInfoRepo getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers the current ad info, null before the ad config has loaded.
     */
    public void fetchInfo(Callback callback) {
        callback.onInfo(AdManager.getInstance().getAdInfo());
    }
}
