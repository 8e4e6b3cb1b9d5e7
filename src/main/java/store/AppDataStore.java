package store;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of objects between screens of the same process.
 */
public class AppDataStore {
    private final Map<String, Object> values = new HashMap<>();

    private AppDataStore() {
    }

    private static class InstanceHolder {
        private static final AppDataStore INSTANCE = new AppDataStore();
    }

    public static AppDataStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object getObject(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
