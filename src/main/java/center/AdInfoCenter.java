package center;

import position.AdPosition;

/**
 * The pages that wait for ad slot positions. Nothing in this app hands positions out, so a
 * subscription is not kept, and a closed page is not held by it.
 */
public class AdInfoCenter {

    public interface Listener {
        void onAdPosition(AdPosition position);
    }

    private static final AdInfoCenter INSTANCE = new AdInfoCenter();

    public static AdInfoCenter getInstance() {
        return INSTANCE;
    }

    public void subscribe(Listener listener) {
    }
}
