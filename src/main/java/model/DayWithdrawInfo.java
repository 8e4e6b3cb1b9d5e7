package model;

/**
 * One day of the daily Alipay withdraw list: its state (1 withdrawn, 2 missed, 3 open), the
 * amount in yuan, the withdraw ratio and the text the withdraw request hands back.
 */
public class DayWithdrawInfo {
    public int day;
    public int type;
    public int state;
    public double amount;
    public double ratio;
    public String additionalInfo;
}
