package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ad.popup.model.DownloadTask;

import app.ads2.StringUtils2;

import java.io.File;

public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadTask task = intent.getParcelableExtra("EXT_MODEL");
        File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        StringUtils2.installApk(context, ((file) + "/" + task.pkName+".apk"), null);
    }
}
