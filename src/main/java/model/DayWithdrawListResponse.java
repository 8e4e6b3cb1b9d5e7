package model;

import java.util.List;

/**
 * The daily Alipay withdraw list (application/alipay-every-day-withdraw-list): the days and
 * today's 1-based place among them.
 */
public class DayWithdrawListResponse {
    public List<DayWithdrawInfo> days;
    public int currentDay;
    public boolean fullWithdraw;
}
