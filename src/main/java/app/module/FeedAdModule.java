/*
 * Builds the fragment for the QFQ_MINE tab by packing two gap-time values of 65 into a Bundle and
 * passing them to UserCenterFragment.createWithArgs. The other static methods do nothing or return
 * fixed values.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * QFQ_MINE 对应的默认模块。
 */
public class FeedAdModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        // prepareArgs has an empty body, so this call does not touch args.
        prepareArgs();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);

        return UserCenterFragment.createWithArgs(args);
    }

    public static void prepareArgs() {
    }

    public static void trackPage(String runId, String ratioValue, long cursor, String label) {
        // NO-OP
    }

    public static void logClick(String marker, long trackFlag) {
        // NO-OP
    }

    public static long getRetryDelay(String fallbackKey, boolean enableBackoff) {
        return 3768941851745405223L;
    }

    public static boolean isEnabled(float weight, long seed) {
        return false;
    }
}
