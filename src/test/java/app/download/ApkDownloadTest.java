package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.popup.model.DownloadTask;

import app.ads2.PopWindowRouter;
import app.download.service.DownloadService;
import app.download.service2.ApkDownloadService;
import app.receiver.ApkDownloadReceiver;

import com.sun.net.httpserver.HttpServer;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider keeps each authority's roots in a static cache; each test has other folders. */
    @After
    public void tearDown() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /**
     * An ad's download: the service queues the APK with DownloadManager into the app's download
     * folder; when the download provider broadcasts its completion (so the receiver is exported),
     * the file is renamed, progress 100 is broadcast and the install screen opens through the
     * FileProvider.
     */
    @Test
    public void adDownloadIsQueuedThenInstalledWhenComplete() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        List<DownloadTask> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getParcelableExtra(ApkDownloadService.EXTRA_DOWNLOAD_APK_INFO));
            }
        }, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));

        PopWindowRouter.downloadApp(page.get(), "http://dl.example/apps/game.apk", "", null, null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);

        DownloadManager manager = app.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        long id = 0;
        while (shadowOf(manager).getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        File temp = new File(shadowOf(request).getDestination().getPath());
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(new File(dir, "game.apk.tmp"), temp);
        ShadowApplication.Wrapper complete = null;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                complete = w;
            }
        }
        assertNotNull(complete);
        assertTrue((complete.flags & Context.RECEIVER_EXPORTED) != 0);

        write(temp, 2048);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(temp.exists());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(dir, "game.apk").exists());
        assertEquals(100, progress.get(progress.size() - 1).progress);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.chicken.rabbitgift.INSTALL_PROVIDER", install.getData().getAuthority());
        page.destroy();
    }

    /** The download receiver installs the APK the service saved, named in the service's extra. */
    @Test
    public void downloadReceiverInstallsTheSavedApk() throws Exception {
        write(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game.apk"), 1024);
        Intent intent = new Intent(app, ApkDownloadReceiver.class).putExtra(ApkDownloadService.EXTRA_DOWNLOAD_APK_INFO,
                new DownloadTask("http://dl.example/apps/game.apk", "game", null, null, 100));
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertTrue(install.getData().getPath().endsWith("/game.apk"));
    }

    /**
     * The legacy downloader fetches "appurl" into the app's folder with a notification that opens
     * the app, also when the server sends no length, and then opens the install screen.
     * The server answers only after the first notification is checked: on completion the service
     * sets the same notification's content intent to the install screen.
     */
    @Test
    public void legacyDownloadNotifiesAndInstalls() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch checked = new CountDownLatch(1);
        server.createContext("/app.apk", exchange -> {
            try {
                checked.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[5000]);
            exchange.close();
        });
        server.start();
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100000, 50000, 50000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class).putExtra("appurl", url))
                    .create().startCommand(0, 1);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            Notification shown = shadowOf(notifications).getNotification(0);
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), open.getComponent());
            checked.countDown();

            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(install);
            assertEquals("com.chicken.rabbitgift.component.fileprovider", install.getData().getAuthority());
            assertEquals("养鸡下载完成", shadowOf(notifications).getNotification(0).tickerText);
        } finally {
            server.stop(0);
        }
    }

    /** A download whose connection ends before the announced length is reported failed, not installed. */
    @Test
    public void legacyDownloadCutShortIsNotInstalled() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, 10000);
            exchange.getResponseBody().write(new byte[5000]);
            exchange.getResponseBody().flush();
            exchange.getHttpContext().getServer().stop(0);
        });
        server.start();
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100000, 50000, 50000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class).putExtra("appurl", url))
                .create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(notifications).getNotification(0).tickerText).endsWith("下载失败")
                && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("养鸡下载失败", shadowOf(notifications).getNotification(0).tickerText);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
