/*
 * Keeps a progress model and two chick amounts on each instance, plus one progress model shared by
 * the whole class through a static field. Setting the shared model also hands it to the UserCenter
 * singleton's updateRecord, so that record follows each change.
 */
package home;

import app.reward.model.ProgressModel;
import app.user.UserCenter;

public class HomeSettings {

    private ProgressModel npsetting;
    private double chick_np_money;
    private double chick_np_gold;

    /**
     * Shared by every instance; stays null until setHomeSettingModel is first called.
     */
    private static ProgressModel homeSettingModel;

    public static double computeRate() {
        return 0.35633368037303537;
    }

    public double getChickNpMoney() {
        return chick_np_money;
    }

    public ProgressModel getNpsetting() {
        return npsetting;
    }

    public double getChickNpGold() {
        return chick_np_gold;
    }

    public void setNpsetting(ProgressModel npsetting) {
        this.npsetting = npsetting;
    }

    public static ProgressModel getHomeSettingModel() {
        return homeSettingModel;
    }

    public static void setHomeSettingModel(ProgressModel homeSettingModel) {
        // The field is assigned before updateRecord runs, so getHomeSettingModel already returns
        // the new model during that call.
        HomeSettings.homeSettingModel = homeSettingModel;
        // the check-in page the game opens next shows this setting
        UserCenter.getInstance().updateRecord(homeSettingModel);
        computeRate();
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
        computeRate();
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
        computeRate();
    }

}
