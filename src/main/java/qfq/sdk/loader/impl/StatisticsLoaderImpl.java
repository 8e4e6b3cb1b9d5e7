/*
 * Sends a statistics event by key to SensorsTracker.trackEvent2 and passes params as given, null
 * included.
 */
package qfq.sdk.loader.impl;

import org.json.JSONObject;

import app.velmetro.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @SuppressWarnings("SameParameterValue")
    @Override
    public void send(String key, JSONObject params) {
        final String info = "key:" + key + (params == null ? "" : (" params:" + params.toString()));
        SensorsTracker.trackEvent2(key,params);
        isReportEnabled();
    }

    public static boolean isReportEnabled() {
        return true;
    }
}
