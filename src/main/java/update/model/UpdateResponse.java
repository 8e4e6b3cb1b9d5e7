/*
 * Turns an update response JSON object into an UpdateModel. The base fields are filled first
 * through commonJsonObjToJavaBean, then the "model" object is read field by field. The model is
 * kept only when it names a non-empty APK address; otherwise model is set to null.
 */
package update.model;

import android.text.TextUtils;

import ad.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 更新bean
 */
public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);

        labelStatus(1137877628, true, 0.23685181F);

        UpdateModel updateModel = new UpdateModel();

        JSONObject jsonObject1 = jsonObject.optJSONObject("model");
        if (jsonObject1 != null) {
            updateModel.setMust(jsonObject1.optInt("must"));

            labelVersion(-1423213890);
            updateModel.setVersion(jsonObject1.optString("version"));
            updateModel.setContent(jsonObject1.optString("content"));
            updateModel.setApk(jsonObject1.optString("apk"));
            updateModel.setIgnore(jsonObject1.optInt("ignore"));

            labelVersion(1874533339);

            // TextUtils.isEmpty is true for both null and "", so an update without a download
            // address is dropped entirely.
            if (!TextUtils.isEmpty(updateModel.getApk())) {
                model = updateModel;
            } else {
                model = null;
            }
        } else {
            checkUpdate(885276005911625098L, false, "qmhfu");
            model = null;
        }

        return this;
    }

    /**
     * Unlike jsonObjToJavaBean, it stores the given model without checking its APK address.
     */
    public void setModel(UpdateModel model) {
        this.model = model;

        labelVersion(-385032018);
    }

    public static String labelVersion(int verifyCode) {
        return "ort";
    }

    public static int labelStatus(int verifyCode, boolean floatFlag, float leftTag) {
        return -337947585;
    }

    public static boolean checkUpdate(long variant, boolean floatFlag, String altLabel) {
        return true;
    }

    public static void clearUpdate() {
        return;
    }
}
