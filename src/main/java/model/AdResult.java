package model;

/**
 * The check-in setting (Home/GetCheckinSetting) as the check-in popups read it: which popup may
 * open (newcomer gift, day withdraw, check-in), the auto-open countdown, the video mode and the
 * day's coin.
 */
public class AdResult {
    /** The newcomer gift is still to be claimed. */
    public boolean newcomer;
    /** The daily Alipay withdraw popup is on. */
    public boolean quaroVan;
    /** After the newcomer popup, a feed opens instead of the check-in popup. */
    public boolean showAfterNp;
    public boolean checkinEnabled;
    /** Today's check-in is still open. */
    public boolean checkinAvailable;
    /** The check-in popup opens by itself. */
    public boolean autoPopup;
    /** Greater than 0: the check-in popup opens after countdownSeconds. */
    public int countdownFlag;
    public int countdownSeconds;
    /** Days checked in the current 7-day round. */
    public int checkinDays;
    public int continuousCheckinDays;
    public int checkinTimes;
    /** A fullscreen ad shows when the check-in result closes. */
    public boolean closeFullscreen;
    /** The videos are fullscreen videos, else reward videos. */
    public boolean fullscreen;
    /** No video: the reward comes straight away. */
    public boolean skipVideo;
    /** The newcomer popup claims by itself when its countdown ends. */
    public boolean countdownEnabled;
    public boolean showClose;
    public boolean rewardShown;
    /** The newcomer gift or the day's check-in coin. */
    public int coin;
    /** -1: the day withdraw is closed; 2: it is only shown. */
    public int status;

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean canCheckin() {
        return checkinEnabled && checkinAvailable;
    }

    public boolean isCheckinAvailable() {
        return checkinAvailable;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isSkipVideo() {
        return skipVideo;
    }

    public boolean isRewardShown() {
        return rewardShown;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }
}
