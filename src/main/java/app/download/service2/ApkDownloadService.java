package app.download.service2;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.popup.model.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ads2.StringUtils2;
import app.ads2.JsonUtils;
import app.util.PendingIntentCompat;

public class ApkDownloadService extends Service {
    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";
    public static final String EXTRA_DOWNLOAD_APK_INFO = "download_apk_info";
    private static final String TAG = ApkDownloadService.class.getSimpleName();
    public static final int MSG_PROGRESS = 1;
    private DownloadManager downloadManager;
    private long downloadId;
    private File apkFile;
    private File tempFile;
    private DownloadTask downloadTask;
    private BroadcastReceiver downloadReceiver;
    private LocalBroadcastManager broadcastManager;

    private DownloadObserver downloadObserver;

    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 >= 0 && msg.arg2 > 0) {
                downloadTask.progress = (int) ((float) msg.arg1 / msg.arg2 * 100);
                sendBroadcastUpdate(downloadTask);
            }
        }
    };

    private ScheduledExecutorService executor;
    private ScheduledFuture progressFuture;

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            queryAndSendProgress();
        }
    };

    private void queryAndSendProgress() {
        int[] queryResult = queryDownloadStatus(downloadId);
        progressHandler.sendMessage(progressHandler.obtainMessage(MSG_PROGRESS,queryResult[0],queryResult[1],queryResult[2]));
    }

    public class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(progressHandler);
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            if (!executor.isShutdown() && progressFuture == null) {
                progressFuture = executor.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * 启动下载服务
     *
     * @param context      用于启动服务的上下文
     * @param downloadTask 下载实体
     */
    public static void start(Context context, DownloadTask downloadTask) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_DOWNLOAD_APK_INFO, downloadTask);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterObserver();
        unregisterDownloadReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            downloadTask = intent.getParcelableExtra(EXTRA_DOWNLOAD_APK_INFO);
            switch (action) {
                case ACTION_DOWNLOAD:
                    if (downloadTask != null && downloadTask.disAutoInstall > 0) {
                        checkAndDownload();
                    } else {
                        prepareDownload();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void prepareDownload() {
        String url = downloadTask.pkUrl;
        if (JsonUtils.isBlank(downloadTask.pkName)) {
            int start = url.lastIndexOf("/");
            int end = url.lastIndexOf(".");
            // the last path segment has no extension
            if (end <= start) {
                end = url.length();
            }
            String apkName = url.substring(start + 1, end);
            downloadTask.pkName = apkName;
        }
        apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadTask.pkName + ".apk");
        tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadTask.pkName + ".apk.tmp");
        if (!isInsideDownloadDir(apkFile) || !isInsideDownloadDir(tempFile)) {
            return;
        }
        boolean needInstallAuto = StringUtils2.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null);
        if (needInstallAuto) {
            // app already downloaded before, don't download again.
            // use broadcast to let the app know immediately
            registerDownloadReceiver();
            downloadTask.progress = 100;
            sendBroadcastUpdate(downloadTask);
        } else {
            startDownload(url);
        }
    }

    /**
     * download the apk unless it already exists, without installing it
     */
    private void checkAndDownload() {
        String url = downloadTask.pkUrl;
        apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadTask.pkName + ".apk");
        if (!isInsideDownloadDir(apkFile)) {
            return;
        }
        boolean exist = StringUtils2.isFileValid(apkFile.getAbsolutePath());
        if (!exist) {
            tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadTask.pkName + ".apk.tmp");
            if (!isInsideDownloadDir(tempFile)) {
                return;
            }
            startDownload(url);
        }
    }

    private boolean isInsideDownloadDir(File file) {
        File base = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) {
            base = new File("");
        }
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void unregisterObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    /**
     * query download progress
     *
     * @param downloadId id of the download to query
     * @return downloaded bytes, total bytes and status of the download
     */
    private int[] queryDownloadStatus(long downloadId) {
        int[] result = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //当前下载的字节数,已下载字节数
                result[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //下载字节数总大小
                result[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                result[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private void registerObserver() {
        if (downloadObserver != null) {
            /*
                 *  id      Description
                 *  1       pending(download is pending)
                 *  2       running
                 *  4       paused
                 *  8       successful(and will not be retried)
                 *  16      failed(and will not be retried)
                 * */
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }

    private void startDownload(String downloadUrl) {
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // 设置允许使用的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //show notification or not
        if (downloadTask.disAutoInstall > 0) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            downloadObserver = new DownloadObserver();
            //register content observer
            registerObserver();
        }
        request.setAllowedOverRoaming(false);
        // 设置在下载UI中可见
        request.setVisibleInDownloadsUi(true);
        // 设置下载文件位置
        request.setDestinationUri(Uri.fromFile(tempFile));
        request.setMimeType("application/vnd.android.package-archive");
        // 加入到下载队列, 会返回一个downloadId
        downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver();
    }

    private void registerDownloadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new DownloadCompleteReceiver();
        PendingIntentCompat.registerReceiver(this, downloadReceiver, intentFilter, true);
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {

        private DownloadCompleteReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            long currentId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    if (downloadId == currentId && currentId != -1 && downloadManager != null) {
                        stopProgressPolling();
                        //no need install apk,just rename it
                        if (downloadTask != null && downloadTask.disAutoInstall > 0) {
                            tempFile.renameTo(apkFile);
                        } else {
                            downloadTask.progress = 100;
                            sendBroadcastUpdate(downloadTask);
                            //rename the finished download to the apk file, then install it
                            tempFile.renameTo(apkFile);
                            StringUtils2.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null);
                        }
                    }
                    break;
            }
        }
    }

    private void sendBroadcastUpdate(DownloadTask downloadTask) {
        Intent intent = new Intent();
        intent.setAction("qufenqian.sdk.ad:action_download_broad_cast");
        intent.putExtra(EXTRA_DOWNLOAD_APK_INFO, downloadTask);
        broadcastManager.sendBroadcast(intent);
    }

    private void stopProgressPolling() {
        if (executor != null && !executor.isShutdown()) {
            if (progressFuture != null && !progressFuture.isCancelled()) {
                progressFuture.cancel(true);
            }
            executor.shutdown();
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
