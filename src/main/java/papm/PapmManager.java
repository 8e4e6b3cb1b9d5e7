/*
 * Keeps SDK-wide state in one lazily created singleton: application, id, logger, start time,
 * storage path and a foreground flag. The initialize methods chain into initializeWithTime, which
 * registers the lifecycle listener, posts a task that loads the running process names on the
 * handler, and resolves the storage path. Most getters read fields set there, and isMainProcess
 * and getSharedPreferences dereference application or appId, so initialization must come first.
 * The lifecycle listener updates the foreground flag and forwards every activity event to the
 * callbacks in its set while holding the set's lock.
 */
package papm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

public class PapmManager {

    /**
     * volatile makes the unlocked read in getInstance see a fully constructed manager.
     */
    private static volatile PapmManager instance;

    private PapmManager() {
        new ConcurrentHashMap<>();
    }

    // 双重检查锁实现单例模式
    public static PapmManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PapmManager.class) {
            // Checked again under the lock, because another thread may have created the instance
            // between the first check and acquiring the lock.
            if (instance != null) {
                return instance;
            }
            instance = new PapmManager();
            return instance;
        }
    }

    private Application application;
    private long startTime;
    private Logger logger;
    private String storagePath;
    private String appId;

    /**
     * Reflects only the latest event: true after any activity resumes, false after any activity
     * pauses.
     */
    private boolean foreground;

    /**
     * Stays null until the task posted in initializeWithTime has run on the handler.
     */
    private Set<String> processNames;
    private Handler handler;

    /**
     * The listener iterates this set while synchronized on it, so any code that changes the set
     * must hold the same lock.
     */
    private HashSet<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new HashSet<>();

    public void initializeWithTime(@NonNull Application application, @NonNull String appId, @NonNull Logger logger, long startTime) {
        this.application = application;
        this.appId = appId;
        this.logger = logger;
        this.startTime = startTime;
        application.registerActivityLifecycleCallbacks(lifecycleListener);
        handler = thread.ThreadManager.getInstance().getHandler();
        // The process list is read on the handler's thread rather than the caller's, so
        // processNames may still be null right after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                processNames = loadRunningProcessNames();
            }
        });
        try {
            // getExternalFilesDir can return null when external storage is unavailable, and
            // getPath then throws; the catch falls back to a folder of the same name under
            // internal storage.
            storagePath = application.getExternalFilesDir("papm4sdk").getPath();
        } catch (Throwable t) {
            storagePath = application.getFilesDir() + File.separator + "papm4sdk";
        }
    }

    private Set<String> loadRunningProcessNames() {
        Set<String> processNames = new HashSet<>();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service, an empty set is returned instead of null.
        if (manager == null) {
            return processNames;
        }
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which also yields an empty set.
        if (processList != null && !processList.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : processList) {
                processNames.add(process.processName);
            }
        }
        return processNames;
    }

    public void initialize(@NonNull Application application, @NonNull Logger logger) {
        // The current process name becomes the appId, so isMainProcess later compares the process
        // name with the package name.
        initializeWithId(application, util.ProcessUtil.getProcessName(application), logger);
    }

    public void initializeWithId(@NonNull Application application, @NonNull String appId, @NonNull Logger logger) {
        // elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock
        // changes, so uptime is measured from this moment.
        initializeWithTime(application, appId, logger, SystemClock.elapsedRealtime());
    }

    public String getAppId() {
        return appId;
    }

    public boolean isMainProcess() {
        // Android names the main process after the package, so with package "pkg", process "pkg"
        // gives true and "pkg:remote" gives false.
        return appId.equals(application.getPackageName());
    }

    public boolean isForeground() {
        return foreground;
    }

    public Application getApplication() {
        return application;
    }

    public long getUptimeSeconds() {
        // Integer division truncates: a start at 10000 ms and a reading of 12999 ms give 2999 /
        // 1000 = 2 seconds.
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void reportEvent(@NonNull String eventName) {
        report.EventReporter.getInstance().report(eventName);
    }

    @NonNull
    public SharedPreferences getSharedPreferences() {
        // Mode 0 is MODE_PRIVATE. The suffix from ProcessUtil is appended to the file name.
        return application.getSharedPreferences("papm_sp_" + util.ProcessUtil.getPreferenceSuffix(application), 0);
    }

    public Application.ActivityLifecycleCallbacks lifecycleListener = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityCreated(activity, bundle);
                }
            }
        }
        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityStarted(activity);
                }
            }
        }
        @Override
        public void onActivityResumed(Activity activity) {
            // The flag is updated before the callbacks run, so they already see the new state.
            foreground = true;
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityResumed(activity);
                }
            }
        }
        @Override
        public void onActivityPaused(Activity activity) {
            foreground = false;
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityPaused(activity);
                }
            }
        }
        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityStopped(activity);
                }
            }
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivitySaveInstanceState(activity, bundle);
                }
            }
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (lifecycleCallbacks) {
                for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                    callbacks.onActivityDestroyed(activity);
                }
            }
        }
    };
}
