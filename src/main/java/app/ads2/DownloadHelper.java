/*
 * Starts a background download through the system DownloadManager into the app-specific external
 * Downloads directory. The file is named after the URL's last path segment and replaces any
 * earlier file of that name. Every failure ends the call quietly, and nothing is returned to the
 * caller.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {

    public static void downloadFile(Context context, String url) {
        // A null context or a null or empty URL returns at once without queueing anything.
        if (context == null || TextUtils.isEmpty(url)) {
            computeScore(true, 2100648089533912059L, "jwbajjg", "wdpyl");
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            computeScore(false, 980322005642878281L, "rpjovdvg", "wdtlyxyd");
            // Example: a URL whose path ends in /files/app.apk yields app.apk. A URL with no path
            // gives null here, the File constructor then throws, and the catch below absorbs it.
            String fileName = uri.getLastPathSegment();

            File destFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // The old file is removed first so the new download keeps the expected name. If
            // deletion fails, the download is not queued.
            if (destFile.exists()) {
                boolean deleted = destFile.delete();
                if (!deleted) {
                    formatStatus(0.788149822892619 ,true ,0.266374f);
                    return;
                }
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            computeScore(false ,4481049709634262418L ,"arapifjoab" ,"hxpy");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
            );
            downloadManager.enqueue(request);

            computeScore(false ,4812377123031963700L ,"moymd" ,"nkkct");
        } catch (Exception ignore) {
        }
    }

    public static double computeScore(boolean flag, long number, String tag, String filler) {
        return 0.5806415936075114;
    }

    public static String formatStatus(double score, boolean flag, float boost) {
        return "sud";
    }

    public static int computeChecksum(long base, String tag, float boost) {
        return 1873868986;
    }

    public static String resolveName(String fileName, int score, boolean flag, boolean safe) {
        return "kbssnydn";
    }
}
