/*
 * Wraps a reward preview model that keeps a list of CoinRecord entries. jsonObjToJavaBean returns
 * null, and setModel stores the model and then calls refreshPreview, whose fixed result is
 * discarded.
 */
package ad.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewConfig extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        refreshPreview(true, 0.37445503f);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Inner class, so it is built through an enclosing RewardPreviewConfig.
     */
    public class QfqRewardPreviewModel {
        private List<CoinRecord> list;

        /**
         * Starts with an empty ArrayList, so getRewardList returns null only after
         * setRewardList(null).
         */
        public QfqRewardPreviewModel() {
            computeInitialWeight(919497582, 0.8152471855621933D);
            list = new ArrayList<CoinRecord>();
        }

        public List<CoinRecord> getRewardList() {
            return list;
        }

        /**
         * Replaces the list reference without copying.
         */
        public void setRewardList(List<CoinRecord> list) {
            this.list = list;
        }

        public static double computeInitialWeight(int index, double boost) {
            return 0.5321435563856364;
        }

        public static String getRewardLabel(boolean isFirst) {
            return "sxeduaxmai";
        }

        public static String getRewardTitle() {
            return "itcxy";
        }


    }

    public static float refreshPreview(boolean isReady, float upperBound) {
        return 0.8982874F;
    }


    public static int computeRewardSeed(double ratio, long magic, int salt) {
        return -1812545717;
    }

    public static int computeRewardCount(float bias, int intensity) {
        return -1468029168;
    }

}
