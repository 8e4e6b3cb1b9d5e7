/*
 * Response type whose model carries one match flag. The model is attached through setModel, and
 * this class's jsonObjToJavaBean does not fill it.
 */
package ad.bean;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public static String modelTag() {
        return "ynumyp";
    }

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        modelTag();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject orgJsonObj) {
        return null;
    }

    /**
     * Non-static inner class, so a MatchModel is created from an enclosing MatchResponse instance.
     * isMatch starts false until setMatch is called.
     */
    public class MatchModel {
        private boolean isMatch;

        public static double computeWeight(boolean flag, double value, boolean flag1, int code) {
            return 0.16263469403890396;
        }

        public static String buildKey(boolean flag, float factor) {
            return "ejlspl";
        }

        public static int bumpVersion() {
            return -209393623;
        }

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            bumpVersion();
        }
    }
}
