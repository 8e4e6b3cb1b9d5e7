package ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer of binduser: the member (id, newcomer flag, register time); coin and token are in ext.
 */
public class AdInfoResponse extends BaseResponse {

    private Model model;

    public Model getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        JSONObject modelObj = jsonObject.optJSONObject("model");
        if (modelObj != null) {
            model = new Model();
            model.id = modelObj.optString("id");
            model.newMember = modelObj.optBoolean("newMember");
            model.time = modelObj.optString("time");
        }
        return this;
    }

    public static class Model implements Serializable {
        private String id;
        private boolean newMember;
        private String time;

        public String getId() {
            return id;
        }

        public boolean isNewMember() {
            return newMember;
        }

        public String getTime() {
            return time;
        }
    }
}
