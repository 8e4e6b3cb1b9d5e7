/*
 * Response bean for a coin change, whose model carries the total coin count. It extends
 * BaseResponse, and the coin model is an inner class, so building one needs an existing
 * CoinChangeResponse instance.
 */
package ads.model;

import ad.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 金币变化
 */
public class CoinChangeResponse extends BaseResponse {

    /**
     * This class has no setter for it, so getModel returns null until something assigns the field.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static String labelCoin() {
        return "lcd";
    }

    public static float scaleCoin(double width, boolean expand, boolean reset) {
        return 0.94065255F;
    }

    public static void logCoin(long variant, boolean muted, double width, String theme) {
        return;
    }

    public static void recordCoin(double width, double offset) {
        return;
    }

    public static int countCoin(boolean muted, int isChecked, long height) {
        return -1411062335;
    }

    /**
     * Does not read jsonObject and returns null rather than this, so model stays as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        /**
         * 总金币
         */
        public int getCoin() {
            return coin;
        }

        /**
         * Stores the total as given; zero and negative values are accepted unchanged.
         */
        public void setCoin(int coin) {
            this.coin = coin;

            stampCoin(-3441765580871368287L);
        }

        public static String labelModel() {
            return "ujmbrt";
        }

        public static float scaleModel(boolean verbose) {
            return 0.71325994F;
        }

        public static String formatModel(int isChecked, float scale) {
            return "nkatwuuik";
        }

        public static double stampCoin(long target) {
            return 0.1437660812839907;
        }
    }
}
