package ad.popup.model;

import org.json.JSONObject;

/**
 * The pull-video dialog's model: the coin dialog's ad config and icon, plus its two lines of
 * text.
 */
public class PullVideoModel extends PromoConfig {
    public String text1;
    public String text2;

    @Override
    public void jsonToObject(JSONObject obj) {
        super.jsonToObject(obj);
        text1 = obj.optString("text1");
        text2 = obj.optString("text2");
    }
}
