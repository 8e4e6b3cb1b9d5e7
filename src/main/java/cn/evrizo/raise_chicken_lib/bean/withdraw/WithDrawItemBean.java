/*
 * Holds one selectable list item's values: coin counts, a text flag, an award weight, a type code,
 * a selection flag and a remaining time in seconds. Setters store values without checks, and most
 * then call a static helper that reads and writes no instance state.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {

    private int currentCoin;
    /**
     * Stays null until setFlag is called, unlike the numeric fields, which default to 0.
     */
    private String flag;
    private int minCoin;
    private int awardWeight;
    private int type;
    /**
     * Exposed through isSelect/setSelect, so bean-style introspection sees a property named
     * select.
     */
    private boolean isSelect;
    /**
     * Stored exactly as given, with nothing in this class counting it down.
     */
    private int remainTimeSeconds ;

    public int getAwardWeight() {
        return awardWeight;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        computeWeight(true, 0.1074723F);
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        logChange("xtbkxhqp", -610227152);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        logChange("aiq", -1821713125);
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        computeWeight(false, 0.7748858F);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        computeWeight(true, 0.5160599F);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logChange("estrgjobql", 362888365);
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public static boolean logChange(String rawKey, int mask) {
        return true;
    }

    public static double computeWeight(boolean exact, float bias) {
        return 0.6670691908019224;
    }

    public static boolean checkEligibility(int coin, double rate, long ts, boolean locked) {
        return false;
    }
}
