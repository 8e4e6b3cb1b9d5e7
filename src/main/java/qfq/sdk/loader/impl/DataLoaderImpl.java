/*
 * Answers data queries: getConfig returns the cached ad info string from AdUtils, and the
 * install-expired and manual-ad checks return false in every case.
 */
package qfq.sdk.loader.impl;

import app.velmetro.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    public static float getRatio(double p){return 0.51291543f;}

    public static void setRate(double x) { }

    @Override
    public String getConfig() {
        return AdUtils.getCachedAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
