/*
 * Relays three configuration requests to their asynchronous sources and hands each JSON result to
 * the caller's listener. A/B data goes through the static abTestManager, while function and
 * withdraw configs each use a new ConfigManager per call. Every relay checks the listener inside
 * the callback, so a null listener still sends the request and simply drops the result.
 */
package qfq.sdk.loader.impl;

import abtest.AbTestConfig;
import app.account.ConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {
    public static int getConfigFlag() { return -1585035870; }

    /**
     * One AbTestConfig is created with the class and shared by every instance. The function and
     * withdraw configs each use a new ConfigManager instead.
     */
    public static AbTestConfig abTestManager = new AbTestConfig();

    /**
     * type is passed to requestAbTest unchanged.
     */
    @Override
    public void fetchAbTestData(int type, final IConfigResponseListener listener) {
        abTestManager.requestAbTest(type, jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
        getConfigFlag();
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        new ConfigManager().fetchDefaultConfig(jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
        getConfigFlag();
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        new ConfigManager().fetchUserInfo(jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
    }
}
