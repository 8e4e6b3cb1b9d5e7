package ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer of the reward calls: the coins credited in model, the new balance in ext.
 */
public class CoinQueryResponse extends BaseResponse {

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
            model.coin = modelObj.optInt("coin");
        }
        return this;
    }

    public static class Model implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
