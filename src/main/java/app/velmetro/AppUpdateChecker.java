/*
 * Implements EventHandler by asking the bridge from ServiceLocator for an "appupdate" request and
 * turning the JSON reply into an UpdateModel. The reply is parsed into an UpdateResponse, and its
 * model goes to the ModelCallback when one was given. Error responses are ignored, so on failure
 * the callback is never called.
 */
package app.velmetro;

import update.model.UpdateResponse;

import org.json.JSONObject;

public class AppUpdateChecker implements EventHandler {

    /**
     * 请求应用更新信息，并通过回调返回更新模型
     */
    @Override
    public void handle(ModelCallback callback) {
        ServiceLocator.getBridge().postRequest(null, "appupdate", null, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject responseJson) {
                UpdateResponse response=new UpdateResponse();
                computeWeight("ooa", -341413888, 1199453921);
                response.jsonObjToJavaBean(responseJson);
                // Parsing still happens with a null callback; only the delivery of the model is
                // skipped.
                if(callback!=null){
                    callback.onModelReady(response.getModel());
                }
            }

            public static int getSeed() {
                return 435231154;
            }

            public static long mix(boolean flag, String tag, float ratio, double value) {
                return -4484442542974708386L;
            }

            public static double computeWeight(String tag, int first, int second) {
                return 0.5938959021510504;
            }

            @Override
            public void onErrorResponse(String errorMsg) {
            }
        });
    }

    public static int getPriority() {
        return -816157229;
    }
}
