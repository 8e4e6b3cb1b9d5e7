package qfq.sdk.loader.impl;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Each fetch forwards the manager's JSON result to the listener. With a null listener the fetch
 * still runs, but its result is discarded.
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {
    public static int getConfigFlag() { return -1585035870; }

    /**
     * One AbTestManager is created with the class and shared by every instance. The function and
     * withdraw configs use their managers' getInstance instead.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int type, final IConfigResponseListener listener) {
        abTestManager.fetch(type, jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
        getConfigFlag();
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        FunctionConfigManager.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
        getConfigFlag();
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                getConfigFlag();
                listener.onResponse(jsonObject);
            }
        });
    }
}
