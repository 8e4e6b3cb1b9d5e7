/*
 * Downloads an APK from the URL in the start intent, shows progress in one custom-layout
 * notification, and on success opens the package installer for the saved file. onStartCommand
 * builds the notification and starts DownloadTask, whose doInBackground runs download on a worker
 * thread. download calls hasEnoughSpace, which calls prepareFile to choose the directory and set
 * apkFile before any bytes are written. The service and the task share the notification, the
 * manager and the file fields, and every update re-posts the same Notification object under id 0.
 * onPostExecute maps the result code to a final notification text and stops the service.
 */
package app.download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.base.AppResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.ui.StorageUtil;
import app.ui.ResourceUtil;

public class DownloadService extends Service {
    /**
     * Float unit sizes used by formatSize's range checks and divisions; BYTES_PER_MB also supplies
     * the one-megabyte margin in hasEnoughSpace.
     */
    private static final float BYTES_PER_KB = 1024f;
    private static final float BYTES_PER_MB = 1024f * BYTES_PER_KB;
    private static final float BYTES_PER_GB = 1024f * BYTES_PER_MB;

    /**
     * Result codes returned by download and branched on in onPostExecute.
     */
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = -2;

    /**
     * Set in onStartCommand and read by the background task; appName also names the saved file as
     * appName + ".apk".
     */
    private String appName = null;
    private String appUrl = null;
    /**
     * Assigned only by prepareFile, so they stay null until hasEnoughSpace has found room.
     */
    private File downloadDir = null;
    private File apkFile = null;

    /**
     * Shared with DownloadTask, which edits the contentView, tickerText, flags and contentIntent
     * of this one Notification and re-posts it under id 0.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    private PendingIntent pendingIntent = null;

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads the download URL from the "appurl" extra, posts the initial notification showing zero
     * progress, and launches DownloadTask. Both the normal path and the catch return
     * START_REDELIVER_INTENT, which asks the system to restart the service with the same intent if
     * its process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(AppResources.string.app_name);
            appUrl = intent.getStringExtra("appurl");

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int icon = ResourceUtil.getMipmapRes(getApplicationContext(), "ic_launcher");
            Bitmap bitIcon = ResourceUtil.loadIconBitmap(getApplication(), "ic_launcher");
            // This RemoteViews gets the icon bitmap and is later assigned as the notification's
            // contentView, so all progress text is written into it.
            RemoteViews view = new RemoteViews(getPackageName(),AppResources.layout.qfq_download_notification);
            view.setImageViewBitmap(AppResources.id.imageIv, bitIcon);
            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(icon)
                    .setLargeIcon(bitIcon)
                    .setContent(new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification))
                    .setDefaults(8);
            notification = builder.build();
            notification.icon = icon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            // While downloading, tapping the notification reopens the app's launch activity. On
            // Android 12 (S) and newer a PendingIntent must declare mutability, so FLAG_IMMUTABLE
            // is used there and FLAG_ONE_SHOT on older releases.
            this.intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            pendingIntent = PendingIntent.getActivity(this, 0, this.intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = this.pendingIntent;

            notification.contentView = view;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");

            notificationManager.notify(0, notification);
            builder.build();
            // Starts the blocking work off the main thread; onPostExecute later runs on the main
            // thread to finish up.
            new DownloadTask().execute();
        }catch (Exception e){
            e.printStackTrace();
            return START_REDELIVER_INTENT;
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Inner class, so it reads the service's fields directly; the result code from doInBackground
     * is handed to onPostExecute.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... params) {
            return download(appUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // INSTALL APK
            if (result == RESULT_SUCCESS) {
                // Marks the APK readable by everyone, not just the owner, before handing it to the
                // installer.
                apkFile.setReadable(true, false);
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                // From Android 7 (N), file URIs can't be passed to other apps. There a content URI
                // from the FileProvider with authority package name + ".component.fileprovider" is
                // used, together with a temporary read grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Needed because the activity is started from a service context, which has no task
                // of its own.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                install.setDataAndType(uri, "application/vnd.android.package-archive");

                // Repoints the notification at the install intent, so tapping the finished
                // notification reopens the installer.
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, install, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);

                // Opens the installer right away, in addition to leaving the tappable
                // notification.
                startActivity(install);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                // Reached when neither storage had room; the content intent still reopens the app.
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILED) {
                // Covers a non-200 response, a null stream, a short read and any exception during
                // the transfer.
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }
    }

    /**
     * Sets downloadDir to a "daren" folder under the app's external Downloads directory, or to the
     * internal files directory. It then makes sure apkFile exists and is empty, deleting and
     * recreating any existing file; an IOException from createNewFile is only printed.
     */
    private void prepareFile(boolean external) {
        if (external) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");

        // mkdirs also creates missing parents, and its result is ignored.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        // if apk file is not exists create new one, otherwise delete old one and create new one.
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefers external storage and falls back to internal storage; the first one with more than
     * fileSize plus one megabyte free is prepared via prepareFile. A 10 MB file needs more than 11
     * MB free. When the content length is unknown (-1), more than 1,048,575 bytes is enough.
     */
    private boolean hasEnoughSpace(long fileSize) {
        // 多获取1M，防止刚好达到阈值
        long fileSizeAdjust = fileSize + (long) BYTES_PER_MB;
        if (StorageUtil.isExternalStorageAvailable()) {
            if (StorageUtil.getExternalAvailableSize(getApplicationContext()) > fileSizeAdjust) {
                prepareFile(true);
                return true;
            } else if (StorageUtil.getInternalAvailableSize() > fileSizeAdjust) {
                prepareFile(false);
                return true;
            } else {
                return false;
            }
        } else if (StorageUtil.getInternalAvailableSize() > fileSizeAdjust) {
            prepareFile(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Streams url into apkFile in 4 KB chunks and returns one of the RESULT_ codes. Only HTTP 200
     * is accepted, and hasEnoughSpace must succeed first because it is what sets apkFile.
     */
    private int download(String url) {
        int resultHandled = RESULT_SUCCESS;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            httpUrl = (HttpURLConnection) new URL(url).openConnection();
            if (httpUrl.getResponseCode() != 200) {
                return RESULT_FAILED;
            }
            // 获取文件大小与总空间，与剩余空间比较
            long totalSize = httpUrl.getContentLength();
            if (!hasEnoughSpace(totalSize)) {
                return RESULT_NO_SPACE;
            }
            // 获取不到文件流
            is = httpUrl.getInputStream();
            if (is == null) {
                return RESULT_FAILED;
            }
            fos = new FileOutputStream(apkFile, false);
            byte[] buffer = new byte[1024 * 4];
            long downloadedSize = 0;
            int length = -1;
            // threshold is the next percentage, in steps of 5, at which the notification is
            // refreshed; 0 forces an update on the first chunk. With totalSize 100,000, a read
            // that brings downloadedSize to 6,000 gives 6%, which is at least 5, so the
            // notification updates and threshold becomes 10.
            int threshold = 0;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
                downloadedSize += length;

                // 如果没有触发阈值，或者没到下一阈值的百分比，则不更新notification,防止过于频繁更新。
                if (threshold != 0 && (int) ((downloadedSize * 100) / totalSize) < threshold) {
                    continue;
                }
                // Raised by only 5 per update, so after a large jump the following chunks each
                // update again until threshold passes the current percentage.
                threshold += 5;
                // send to notification
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, progressText(downloadedSize, totalSize));
                notificationManager.notify(0, notification);
            }
            fos.flush();
            // A negative length means the size was unknown, so reaching the end of the stream
            // counts as success; otherwise fewer bytes than announced means the transfer was cut
            // off.
            if (totalSize < 0 || totalSize <= downloadedSize) {
                resultHandled = RESULT_SUCCESS;
            } else {
                resultHandled = RESULT_FAILED;
            }
        } catch (Exception e) {
            resultHandled = RESULT_FAILED;
            e.printStackTrace();
        } finally {
            // 关闭流
            try {
                // Each resource may still be null if an early return or exception happened before
                // it was opened.
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (httpUrl != null) {
                    httpUrl.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultHandled;
    }

    /**
     * Builds text such as "1.5KB/2.0KB (75.0%)" for downloadedSize 1536 and totalSize 2048.
     */
    public static String progressText(long downloadedSize, long totalSize) {
        StringBuffer sb = new StringBuffer();
        return sb.append(formatSize(downloadedSize)).append("/").append(formatSize(totalSize)).append(" ")
                .append(percentText(downloadedSize, totalSize)).toString();
    }

    /**
     * Picks the largest unit not above the value and rounds to one decimal: 1536 / 1024 = 1.5,
     * times 10 is 15, and rounding then dividing by 10.0 gives "1.5KB". Sizes under 1 KB still
     * print a decimal, as in "500.0B". Negative sizes and sizes of 1 GB or more return an empty
     * string.
     */
    public static String formatSize(long byteSize) {
        if (byteSize >= 0 && byteSize < BYTES_PER_KB) {
            return Math.round(byteSize * 10) / 10.0 + "B";
        } else if (byteSize >= BYTES_PER_KB && byteSize < BYTES_PER_MB) {
            return Math.round((byteSize / BYTES_PER_KB) * 10) / 10.0 + "KB";
        } else if (byteSize >= BYTES_PER_MB && byteSize < BYTES_PER_GB) {
            return Math.round((byteSize / BYTES_PER_MB) * 10) / 10.0 + "MB";
        } else {
            return "";
        }
    }

    /**
     * Formats the share to one decimal, so 512 of 2048 gives "(25.0%)". A zero total yields
     * "(0.0%)" instead of dividing by zero.
     */
    public static String percentText(long downloadedSize, long totalSize) {
        String percentString = "0.0";
        if (totalSize != 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            percentString = df.format(100 * ((double) downloadedSize / (double) totalSize));
        }
        return "(" + percentString + "%)";
    }

    /**
     * On Android 8 (O) and newer, registers a channel and a group, both keyed by the package name
     * and titled with the app name. The channel has high importance, but lights, vibration and
     * sound are off and it is hidden on the lock screen. The returned builder uses the same
     * channel id.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context,
                                                                 NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(AppResources.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);

            // Without a manager the channel is not registered, though the builder still refers to
            // its id.
            if (notificationManager != null) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(channelGroup);
                channel.setGroup(channelGroup.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        // setOngoing(true) stops the notification from being swiped away. The single-zero
        // vibration pattern and null sound silence it on releases before channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true).setOngoing(true)
                .setVibrate(new long[]{0})
                .setSound(null);
        return builder;
    }

}
