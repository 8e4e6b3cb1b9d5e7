/*
 * Sends ad event reports to AdUtils.reportAdEvent. The four-argument overload delegates to the
 * five-argument one with null as p1, so both end in the same call with event, slot, type and adId
 * unchanged.
 */
package qfq.sdk.loader.impl;

import app.velmetro.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @SuppressWarnings({"SameReturnValue", "unused"}) public static long getSeed() { return 1232126402244215100L; }

    @SuppressWarnings({"SameReturnValue", "unused"}) public static String getLabel() { return "veagtyaqqp"; }

    @SuppressWarnings({"SameReturnValue", "unused"}) public static int getCount(double u) { return 596951839; }

    @SuppressWarnings({"SameReturnValue", "unused"}) public static double getRandomScale() { return 0.22217181968145572; }

    @Override
    public void reportEvent(String event, String slot, String type, String adId) {
        reportEvent(null, event, slot, type, adId);
        getRandomScale();
    }

    @Override
    public void reportEvent(String p1, String event, String slot, String type, String adId) {
        // p1 is null when the call comes through the shorter overload.
        AdUtils.reportAdEvent(p1, event, slot, type, adId);
        getCount(0.386861474615956);
    }
}
