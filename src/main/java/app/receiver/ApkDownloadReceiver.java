/*
 * Installs a downloaded APK when notified. It reads the DownloadTask extra and builds the path
 * "<app external Downloads dir>/<pkName>.apk", which must match where the download was saved. It
 * expects the extra to be present.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ad.popup.model.DownloadTask;

import app.ads2.StringUtils2;
import app.download.service2.ApkDownloadService;

import java.io.File;

public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadTask task = intent.getParcelableExtra(ApkDownloadService.EXTRA_DOWNLOAD_APK_INFO);
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StringUtils2.installApk(context, ((file) + "/" + task.pkName+".apk"), null);
    }
}
