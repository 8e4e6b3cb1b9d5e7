package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Statistics delivery that the host app installs through QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
