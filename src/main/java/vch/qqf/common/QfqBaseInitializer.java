package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Entry points through which the host app tells the QFQ layer about its start-up.
 */
public class QfqBaseInitializer {

    private static volatile boolean privacyConfirmed;

    /**
     * Publishes the host's info; QfqService.getSdkInfo returns it from now on.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
    }

    /**
     * The user has agreed to the privacy policy.
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
