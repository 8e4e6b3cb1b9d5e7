package abtestcore;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the AB test parameters the app sets at start (flavor, experiment ids) for the rest of the
 * process.
 */
public class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();
    private final Map<String, Object> params = new HashMap<>();

    private AbTestManager() {
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void setParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /**
     * The value set for the key, or null.
     */
    public Object getValue(String key) {
        return params.get(key);
    }
}
