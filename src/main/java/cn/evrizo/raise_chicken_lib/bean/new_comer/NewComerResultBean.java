/*
 * Serializable pair of double amounts, npGold and npMoney, both 0.0 until set. Each setter stores
 * its value and then calls syncBalance, which touches no instance state.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        syncBalance();
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        syncBalance();
    }

    public static int syncBalance() {
        return 420853073;
    }
}
