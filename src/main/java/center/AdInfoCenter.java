package center;

import java.util.ArrayList;
import java.util.List;

import position.AdPosition;

/**
 * The pages that wait for ad slot positions.
 */
public class AdInfoCenter {

    public interface Listener {
        void onAdPosition(AdPosition position);
    }

    private static final AdInfoCenter INSTANCE = new AdInfoCenter();

    private final List<Listener> listeners = new ArrayList<>();

    public static AdInfoCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribe(Listener listener) {
        listeners.add(listener);
    }
}
