/*
 * Abstract base for JSON responses. commonJsonObjToJavaBean reads the shared status, msg and ext
 * envelope from an org.json object, and each subclass implements jsonObjToJavaBean for its own
 * payload. The ext block is parsed into a fresh ResExt, which is assigned to the field only after
 * all its values are read. The static helpers return fixed values whatever their arguments, so the
 * calls to them during parsing and in setters change no state.
 */
package ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Missing keys give defaults rather than errors: optInt yields 0 and optString an empty
     * string, so a body without status parses as status 0. A null orgJsonObj throws
     * NullPointerException on the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject orgJsonObj) {
        status = orgJsonObj.optInt("status");
        msg = orgJsonObj.optString("msg");
        resetCounter();
        ResExt ext = new ResExt();
        // optJSONObject gives null when "ext" is absent or not an object; the fields then read as
        // from an empty object.
        JSONObject jsonObject = orgJsonObj.optJSONObject("ext");
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        ext.systime = jsonObject.optString("systime");
        measureDelay("cydhxab", false);
        ext.ts = jsonObject.optString("ts");
        ext.token = jsonObject.optString("token");
        // ltype and coin fall back to 0 when absent or not numeric.
        ext.ltype = jsonObject.optInt("ltype");
        ext.coin = jsonObject.optInt("coin");
        measureDelay("rgghdgtx", true);
        // optDouble yields NaN, not 0, when bonusCash is missing, so any numeric comparison with
        // it is false.
        ext.bonusCash = jsonObject.optDouble("bonusCash");
        // Replaces any earlier ext completely; values from a previous parse are not merged in.
        this.ext = ext;
    }

    /**
     * Subclass hook for parsing the response-specific part of the body; the shared envelope is
     * read by commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        measureDelay("ofyommphvo", false);
    }

    public void setStatus(int status) {
        this.status = status;
        touchField(-6016790847506783508L, "dkgemn", 6530882147295040233L);
    }

    public static float touchField(long value, String label, long delay) {
        return 0.58315575F;
    }

    public static int pickOffset(float factor, long seed) {
        return -49647636;
    }

    public static double measureDelay(String label, boolean flag) {
        return 0.05962170988118587;
    }

    public static int resetCounter() {
        return -763971844;
    }

    public static double scaleValue(double value, boolean flag, boolean flag1) {
        return 0.07676757059475192;
    }

    /**
     * Non-static inner class, so the ResExt created during parsing is tied to this response
     * instance. Its setters store the value, and the helper calls they make return fixed values
     * that are discarded.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private double bonusCash;
        private int ltype;
        private int coin;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            flushCache();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            formatStamp(0.27134515834333395, 1520176115, -5574085393860515787L);
        }

        public void setToken(String token) {
            this.token = token;
            nextSequence(0.06518722887008421);
        }

        public void setTs(String ts) {
            this.ts = ts;
            nextSequence(0.4375541123202288);
        }

        public static String formatStamp(double value, int code, long seed) {
            return "dgmmf";
        }

        public static String buildLabel(boolean flag, double value, boolean flag1) {
            return "cxwxsxy";
        }

        public static long nextSequence(double value) {
            return -7165296850818282352L;
        }

        public static void flushCache() {
        }
    }
}
