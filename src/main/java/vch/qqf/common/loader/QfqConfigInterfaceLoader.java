package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Remote configs that the host app installs through QfqSdkInfo.setQfqConfigInterfaceLoader.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
