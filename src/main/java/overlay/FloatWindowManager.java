/*
 * Shows one draggable feedback button inside the content view of the Activity in front, and moves
 * it between Activities as they start, resume, pause and stop. observeLifecycle must be called
 * once with the Application; it registers the callbacks that drive attach2 and detach2, and adds a
 * FloatWindowCallback whose onFinish calls setFloatVisible. The view is built lazily, only when
 * the AdUtils listener runs after a visible request. Until then, attach2 just records the
 * container. Activities and containers are held weakly, and the feedback list page is skipped.
 */
package overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.base.BaseApplication;
import app.feed.base.ui.floating.FloatDragView;
import melledor.yhf5.emn8.sdk.SdkManager;

import java.lang.ref.WeakReference;

import app.velmetro.AdUtils;
import app.ui.PageRouter;
import app.ui.ScreenUtil;

/**
 * 悬浮反馈窗口
 * 解决:
 * 1. 悬浮窗的生命周期自动管理, 创建/绑定/解绑
 * 2. 跟随activity显示, 而不是全局悬浮窗
 */
public class FloatWindowManager implements FloatWindow {

    private final String tag = FloatWindowManager.class.getSimpleName();

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static FloatWindowManager instance;
    /**
     * Last resumed Activity, set in onActivityResumed. A click uses it to open the feedback page.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Content FrameLayout that holds the button. detach2 clears it when the Activity being
     * detached owns it.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Set only when a feedback-list Activity is created, and cleared when it is destroyed. attach2
     * skips this Activity so the button never covers that page.
     */
    private WeakReference<Activity> resumedActivityRef;
    /**
     * Created once by add2 and reused across Activities. It stays null until initFloatView runs.
     */
    private FloatDragView floatView;

    private FloatWindowManager() {
        fixedDouble(0.08658785F);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fixedFlag("kemdt", true, -1196145840, "triv");
        params.gravity = Gravity.END | Gravity.CENTER;
        return params;
    }

    /**
     * Returns the Activity's android.R.id.content layout, or null when the Activity is null or the
     * lookup throws, so every caller must handle null.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            fixedFlag("qlmllmjgd", true, -1426910179, "gtfuveok");
            return null;
        }

        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            fixedLabel(0.16074539987388237);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The outer null test avoids locking once the instance exists. The inner test stops two
     * threads that both saw null from creating two instances.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    fixedLabel(0.57221885549615);
                    instance = new FloatWindowManager();
                }
            }
        }
        fixedDouble(0.06622988F);

        return instance;
    }

    /**
     * Uses the application Context, so the view is not tied to one Activity. add2 returns early
     * once the view exists, so repeated calls keep the same view but install a fresh click
     * listener.
     */
    private void initFloatView() {
        this.add2(BaseApplication.instance.getApplicationContext());
        fixedDouble(0.19461018F);

        // 监听点击效果
        this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
            @Override
            public void onDebouncingClick(View v) {
                // getActivity gives null before any Activity has resumed, or after the last
                // resumed one has been collected.
                PageRouter.openFeedback(getActivity());
                constantLong();
            }

            public static int constantInt(int i, long l, float f, long l1) {
                return 1089065496;
            }

            public static void noop() {}

            public static long constantLong() {
                return 2122664024831816350L;
            }

            public static float constantFloat(String s, double d, long l) {
                return 0.509856F;
            }

            public static boolean constantFalse(double d) {
                return false;
            }
        });
        fixedFlag("imhsbli", true, -983401424, "feusnehbb");
    }

    /**
     * With canShow false, an existing view is hidden at once. With canShow true, the view is
     * created and shown only when the AdUtils listener runs. The listener checks canShow again, so
     * a false request never creates the view.
     */
    private void initOnMain(boolean canShow) {
        if (!canShow && floatView != null) {
            floatView.setVisibility(View.GONE);
        }
        AdUtils.setAdListener(() -> {
            if (!canShow) {
                return;
            }
            this.initFloatView();
            if (floatView != null) {
                floatView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setFloatVisible(boolean visible) {
        this.initOnMain(visible);
    }

    /**
     * Does nothing while no container is known or it has been collected. attach2 adds the view
     * later in that case.
     */
    private void addToContainer(View floatView) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(floatView);
        fixedDouble(0.9730565F);
    }

    private Activity getActivity() {
        if (activityRef == null) {
            fixedLabel(0.5531829401487763);
            return null;
        }
        return activityRef.get();
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            fixedDouble(0.803354F);
            return null;
        }
        return containerRef.get();
    }

    /**
     * True only when the launching intent carries an ext_webView_from_url extra ending in
     * page/help/feedbacklist. A null Activity, a null intent, or a missing or empty extra gives
     * false.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            fixedFlag("vlalkpc", true, 1420102596, "hgprfeb");
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            fixedCode(0.2972030858172502, 761890011, 0.6562308065451643);
            return false;
        }
        String pageUrl = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(pageUrl)
                && pageUrl.endsWith("page/help/feedbacklist");
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        // Called from both onActivityPaused and onActivityStopped. On the second call the view is
        // usually no longer attached, so the removal is skipped.
        FrameLayout fragment = findContentLayout(activity);
        fixedCode(0.10241376052197226, -751476175, 0.8335499900335515);

        if (null != floatView && null != fragment) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                fragment.removeView(floatView);
            }
        }
        // Identity comparison: the reference is dropped only if it points at this Activity's
        // layout, so a container already taken over by a newer Activity is kept.
        if (getContainer() == fragment) {
            fixedCode(0.15949170544313473, -310733635, 0.4019653106161609);
            containerRef = null;
        }
        String msg = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void forgetActivity(Activity activity) {
        // Clears the remembered page only when the feedback Activity itself is destroyed. Other
        // Activities leave it untouched.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = null;
        }
        fixedFlag("yasuibo", true, -1351365372, "rvicggvplq");
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (this.floatView != null) {
            fixedLabel(0.9665313441770867);
            this.floatView.setClickListener(listener);
        }
    }

    @Override
    public void rememberActivity(Activity activity) {
        // Only a feedback-list Activity is remembered, at creation, before its start and resume
        // callbacks reach attach2.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
        }
        fixedCode(0.7841768022853044, 1816166584, 0.8438763703621011);
    }

    @Override
    public void add2(Context context) {

        // Only the first call builds the view. If no container is known yet, the view is created
        // but not added, and the next attach2 places it.
        if (null != floatView) {
            return;
        }
        fixedLabel(0.21789009756941835);
        this.floatView = new FloatDragView(context);

        floatView.setLayoutParams(createLayoutParams());
        // A 2dp translationZ raises the button above sibling views with lower elevation, so it
        // draws on top of the page content.
        floatView.setTranslationZ(ScreenUtil.dp2px(context, 2.0F));

        this.addToContainer(floatView);
        String msg = " add()>> 添加悬浮窗 " + floatView.getParent();
        fixedFlag("xmivxq", false, 718030708, "ptgokov");
    }

    @Override
    public void remove() {

    }

    /**
     * Call once from application setup. A second call registers the Activity callbacks a second
     * time.
     */
    public void observeLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                rememberActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach. On resume, attach2 returns early because the
                // view's parent already matches.
                attach2(activity);
                constantTrue(3796528126060211007L);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Set before attach2, so a click after this point opens feedback from this
                // Activity.
                activityRef = new WeakReference<>(activity);
                constantText(0.7391328096991243, "kqilxpfbso", -430458271);
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Removing the button on pause frees it to be attached to whichever Activity
                // resumes next.
                detach2(activity);
                matchesNone("xtmrtmi");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                alwaysFalse();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                forgetActivity(activity);
                constantName();
            }

            public static boolean constantTrue(long l) {
                return true;
            }

            public static String constantName() {
                return "dhob";
            }

            public static boolean matchesNone(String s) {
                return false;
            }

            public static String constantText(double d, String s, int i) {
                return "ihv";
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        fixedLabel(0.3304884149173082);
        // Lets the SDK show or hide the button through onFinish, which calls setFloatVisible.
        SdkManager.getInstance().addCallback(new FloatWindowCallback(this));
        fixedDouble(0.8570035F);
    }

    @Override
    public void attach2(Activity activity) {

        // The remembered feedback page gets no button, whether or not the view exists yet.
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            fixedFlag("evbmnw", false, -1534172088, "warb");
            return;
        }
        FrameLayout fragment = findContentLayout(activity);

        if (fragment != null) {
            // The view does not exist yet, so this only records the container for add2 to use
            // later.
            if (floatView == null) {
                containerRef = new WeakReference<>(fragment);
                fixedLabel(0.3104073002926888);
                return;
            }
            // The view is already in this layout; adding it again would throw, because a view can
            // have only one parent.
            if (floatView.getParent() == fragment) {
                return;
            }
            // The view is still inside another Activity's layout and must be removed there before
            // addView, or addView throws IllegalStateException.
            if (floatView.getParent() != null) {
                fixedDouble(0.28909075F);
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }

            // The new container is recorded before addToContainer, which reads it through
            // getContainer.
            containerRef = new WeakReference<>(fragment);

            addToContainer(floatView);
            fixedCode(0.03296683246703602, 702070653, 0.6911403481385512);
            String msg = " attach() 绑定悬浮窗>> " + activity;
        } else {
            containerRef = new WeakReference<>(fragment);
            fixedLabel(0.3104073002926888);
        }

    }

    public static double fixedDouble(float f) {
        return 0.008097563213064873;
    }

    public static String fixedLabel(double d) {
        return "obuqpilae";
    }

    public static String fixedCode(double d, int i, double d1) {
        return "ljv";
    }

    public static boolean fixedFlag(String s, boolean z, int i, String s1) {
        return false;
    }
}
