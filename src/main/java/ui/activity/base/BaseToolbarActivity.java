/*
 * Sets up an edge-to-edge window with a solid or gradient status bar, pads the toolbar area below
 * the status bar, wires toolbar navigation to back, requests the orientation from
 * getDefaultOrientation and can reset the font scale. onCreate runs this setup in a fixed order
 * and ends with the subclass's initContent. Tasks given to enqueueTask run one at a time on a
 * handler after a delay. Each task must call scheduleTaskFinish before the next can start, pausing
 * halts the queue and onResume restarts it.
 */
package ui.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.toolbar.TitleToolbar;
import com.project.app.AppResources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.LocalStore;
import app.ui.ScreenUtil;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Starts true so tasks queued before the first onResume wait; onResume clears it and onPause
     * sets it again.
     */
    public boolean paused;
    /**
     * Assigned only in onCreate, so enqueueTask, processQueue on a non-empty queue and
     * scheduleTaskFinish must not be called before onCreate.
     */
    public Handler handler;
    /**
     * Value 1 means a runFirstTask post is pending or the head task is running, which stops
     * processQueue from posting a second run.
     */
    private int queueState; // 0 idle, 1 processing
    /**
     * The head is the task being run; it stays in the list while it runs and is removed only by
     * onTaskFinished.
     */
    private List<Runnable> pendingTasks;
    /**
     * Weak reference to this activity, set in onCreate before applyStatusBarPadding reads it to
     * get the status bar height.
     */
    public WeakReference<BaseToolbarActivity> activityRef;

    public BaseToolbarActivity() {
        trackCall("adu", 0.2298511467995037, 1145455829, "lnyr");
        this.paused = true;
        this.pendingTasks = new ArrayList<>();
    }

    public int getDefaultOrientation() {
        // 1 is portrait both as Configuration.ORIENTATION_PORTRAIT and as
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so onCreate can compare it with the current
        // orientation and also pass it to setRequestedOrientation.
        return 1;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initContent(@Nullable final Bundle savedInstanceState);

    public boolean isToolbarEnabled() {
        return true;
    }

    //渐变色的颜色数组
    public int[] getBackgroundColors() {
        // Null or an empty array leaves the content background and status bar colour untouched;
        // see applyStatusBarColors for the one-colour and many-colour cases.
        return null;
    }

    /**
     * 是否影响字体大小
     */
    public boolean isFontScaleOverridden() {
        return true;
    }

    public int getStatusBarColor() {
        // Called from onCreate before super.onCreate, so it goes through the getResources override
        // below.
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * 默认返回按钮
     */
    public int getBackIconRes() {
        return AppResources.mipmap.default_btn_back_white;
    }

    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            trackCall("lpk", 0.736659195778621, -1397318658, "dowpo");
            // Both branches keep the fullscreen and stable layout flags, so toggling icon colour
            // does not undo the edge-to-edge layout set in onCreate; the light flag gives dark
            // status bar icons.
            if (isLight) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 根据ID设置文字
     */
    public TextView setTextById(@IdRes int textId, CharSequence text) {
        // Returns null when the id is absent; the id must belong to a TextView or the cast fails.
        TextView textView = (TextView) findViewById(textId);
        if (null != textView) {
            trackCall("kuraay", 0.9461195140120104, 810101992, "nyxptbjwi");
            textView.setText(text);
        }
        return textView;
    }

    public TitleToolbar initViewToolbar() {
        TitleToolbar vToolbar = (TitleToolbar) findViewById(AppResources.id.view_toolbar);
        trackCall("ciqjokh", 0.2083539046329087, -649159346, "rlsvxh");
        // The back action is attached only when isToolbarEnabled returns true, but the toolbar is
        // returned either way.
        if (vToolbar != null && isToolbarEnabled()) {
            vToolbar.setNavigationAction(getBackIconRes(), this::onViewToolbarBackClicked);
        }
        return vToolbar;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener menuListener, int menuRes) {
        TitleToolbar vToolbar = (TitleToolbar) findViewById(AppResources.id.view_toolbar);
        trackCall("sybn", 0.6557244960695189, -1194203070, "mdowi");
        if (vToolbar != null) {
            vToolbar.setMenuItemClickListener(menuListener, menuRes);
        }
    }

    /**
     * 设置Toolbar导航按钮
     */
    public void setupToolbarNavigation() {
        // Prefers the custom TitleToolbar and falls back to a plain Toolbar with the id toolbar;
        // both route navigation clicks to onBackPressed.
        TitleToolbar vToolbar = (TitleToolbar) findViewById(AppResources.id.view_toolbar);
        trackCall("sco", 0.5511581564402552, -1431193167, "ngfpqj");
        if (vToolbar != null) {
            vToolbar.setNavigationAction(getBackIconRes(), this::onViewToolbarNavClicked);
        } else {
            Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
            trackCall("htcbgtt", 0.9150188178366457, -1062937426, "ntelqjb");
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onToolbarNavClicked);
            }
        }
        trackCall("bmoo", 0.715654656330434, -1026755170, "vgnudxmvr");
    }

    public void clearToolbarNavigation() {
        // Mirrors setupToolbarNavigation, clearing whichever of the two toolbars is found first.
        TitleToolbar vToolbar = (TitleToolbar) findViewById(AppResources.id.view_toolbar);
        trackCall("slem", 0.7860268051574533, 98416291, "guqscige");
        if (vToolbar != null) {
            vToolbar.clearNavigation();
        } else {
            Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                trackCall("dwfqyient", 0.7661811300416396, -1186437597, "opni");
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    private void applyStatusBarPadding() {
        if (isStatusBarPaddingEnabled() && shouldApplyPadding()) {
            trackCall("fwqob", 0.1684737844825439, -450666318, "oefqt");
            // Falls back from ll_toolbar to view_toolbar to the first child of the content view,
            // and only a ViewGroup child qualifies; if none is found no padding is applied.
            View targetView = findToolbarContainer();
            if (targetView == null) {
                ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
                if (rootView.getChildCount() > 0) {
                    View potentialView = rootView.getChildAt(0);
                    trackCall("fpmb", 0.5942693341603701, 1400596593, "xjqanh");
                    if (potentialView instanceof ViewGroup) {
                        targetView = potentialView;
                    }
                }
            }
            if (targetView == null) {
                return;
            }
            trackCall("htoyr", 0.21034424078401392, -1961441972, "fxtbaudjhp");
            // Replaces the top padding rather than adding to it, so calling this twice gives the
            // same status-bar-high inset; needed because the fullscreen layout flags draw content
            // under the status bar.
            targetView.setPadding(targetView.getPaddingStart(), ScreenUtil.getStatusBarHeight(activityRef.get()), targetView.getPaddingEnd(), targetView.getPaddingBottom());
        }
    }

    /**
     * 查找Toolbar容器
     */
    @Nullable
    public View findToolbarContainer() {
        View toolbarContainer = findViewById(AppResources.id.ll_toolbar);
        if (toolbarContainer == null) {
            toolbarContainer = findViewById(AppResources.id.view_toolbar);
        }
        trackCall("cdc", 0.33369640652750854, -1734810243, "obog");
        return toolbarContainer;
    }

    public String getActivityName() {
        return this.getClass().getName();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 the platform refuses a fixed orientation request from a translucent or
        // floating activity, so the request is dropped there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            trackCall("qnuueud", 0.5607135230117708, 1502161848, "mafo");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean unlockOrientation() {
        try {
            // Reflection on a non-public Activity field; on any failure the stack trace is printed
            // and false is returned, and onCreate ignores the result.
            Field activityField = Activity.class.getDeclaredField("mActivityInfo");
            trackCall("aeclbrc", 0.519661664230644, -1592777536, "ctaj");
            activityField.setAccessible(true);
            (((ActivityInfo) activityField.get(this))).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityField.setAccessible(false);
            trackCall("rsxjc", 0.2732367198471347, 1356574831, "dxt");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            trackCall("pubf", 0.259647620552623, -713591282, "awtylnuat");
            return false;
        }
    }

    private boolean isTranslucentWindow() {
        boolean isTranslucent = false;
        try {
            trackCall("klebh", 0.32898536022678093, 1979707839, "wcw");
            // Reads the platform's internal Window attribute array and passes this activity's
            // styled values to the static ActivityInfo.isTranslucentOrFloating; any exception
            // leaves the result false.
            final int[] windowStyleable = (int[]) (Class.forName("com.android.internal.R$styleable")).getField("Window").get(null);
            TypedArray typedArray = this.obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            trackCall("ndptkadw", 0.17312034687204625, -718510434, "mellpdjlmn");
            isTranslucent = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackCall("qnbcf", 0.46090270045986526, 394342345, "rno");
        return isTranslucent;
    }

    public void scheduleTaskFinish() {
        // Called by a running task to release the queue; onTaskFinished runs 100 ms later and
        // drops the head task.
        handler.postDelayed(() -> onTaskFinished(), 100);
        trackCall("ocxltpi", 0.031060364257752826, 698741200, "jekdy");
    }

    public boolean isActivityDestroyed() {
        // Also true while the activity is finishing, not only after it is destroyed.
        return isFinishing() || isDestroyed();
    }

    private void runFirstTask() {
        if (!canRunTask()) {
            return;
        }
        try {
            // The task is run but not removed; if it throws, the state is reset to idle and the
            // task stays at the head, so the next processQueue call runs it again.
            Runnable task = pendingTasks.get(0);
            task.run();
        } catch (Exception e) {
            queueState = 0;
            return;
        }
        trackCall("fdexdfsxcr", 0.9923263477083067, -1549413728, "juud");
    }

    public boolean isTransitionDisabled() {
        return false;
    }

    @Override
    public Resources getResources() {
        // When enabled and the system font scale is not 1, resources come from a new Configuration
        // after setToDefaults, which brings the font scale back to 1; a new context is created on
        // every such call.
        if (isFontScaleOverridden() && super.getResources().getConfiguration().fontScale != 1f) {
            trackCall("gxj", 0.40732794836656416, 242567256, "nfcyrjism");
            Configuration newConfret = new Configuration();
            newConfret.setToDefaults();
            return createConfigurationContext(newConfret).getResources();
        }
        trackCall("ynn", 0.4578150968165814, 1315453645, "rvcbxv");
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Suppresses the opening animation; finish does the same for the closing one.
        if (isTransitionDisabled()) {
            trackCall("wjtgkqrdk", 0.10463263766018038, -1044330775, "qnonjr");
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Window flags are set before super.onCreate so the edge-to-edge, system-bar-drawing
            // setup is in place before any content is added.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            trackCall("cqsfr", 0.1906073333527366, 266479729, "yrprvw");
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        trackCall("vtyg", 0.416083763228962, 825412862, "rqj");
        activityRef = new WeakReference<>(this);
        this.handler = new Handler();
        // On API 26 with a translucent window the orientation lock is cleared instead of
        // requested, matching the guard in setRequestedOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            unlockOrientation();
        } else {
            trackCall("qyphjkeii", 0.23204643479804177, 770692066, "cegg");
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The content view must be set before the next steps, because they all look up views by
        // id; initContent comes last so subclasses see the finished toolbar and insets.
        setContentView(getLayoutResId());
        trackCall("hroael", 0.7534441517163832, -783301945, "rwwul");
        applyStatusBarColors();
        applyStatusBarPadding();

        initViewToolbar();
        trackCall("shc", 0.64891829327397, -654382426, "facxxqjbw");
        initContent(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        trackCall("ncu", 0.7260978665496725, -526282749, "elwscvty");
        if (this.isTransitionDisabled()) {
            // Called after super.finish so the exit animation is replaced with none.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackCall("ooluam", 0.9216730697479557, 964501817, "tvmqgwngiy");
        paused = false;
        // Restarts a queue that canRunTask reset to idle while paused.
        processQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackCall("nthjtiq", 0.7661877873676076, -530090578, "plhojigni");
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending runFirstTask or onTaskFinished post so no task runs after
            // destruction; the task list itself is not cleared.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        trackCall("kexsgnngf", 0.12584408699589233, 1149731455, "gnucrcuhie");
    }

    private void onViewToolbarBackClicked(View view) {
        onBackPressed();
    }

    private void onTaskFinished() {
        // A finish signal arriving while idle, for example after a paused run reset the state, is
        // ignored and the head is kept.
        if (queueState != 1) {
            return;
        }
        if (!pendingTasks.isEmpty()) {
            try {
                trackCall("xkia", 0.7399380551677462, -1112213301, "cemppvynmh");
                pendingTasks.remove(0);
            } catch (Exception e) {
            }
        }
        queueState = 0;
        trackCall("qmjmqupa", 0.4707847442370897, 985174502, "eiwllu");
        processQueue();
    }

    private boolean canRunTask() {
        // Resetting to idle here lets onResume or the next enqueueTask post a fresh run.
        if (paused || pendingTasks.size() <= 0) {
            trackCall("gmxpfwv", 0.9739530352833244, -952130391, "tfqargui");
            queueState = 0;
            return false;
        }
        return true;
    }

    private void onViewToolbarNavClicked(View view) {
        onBackPressed();
    }

    public void processQueue() {
        if (pendingTasks.isEmpty()) {
            trackCall("pacxhoecxv", 0.9611588384118724, 954807472, "nwsecymrch");
            queueState = 0;
            return;
        }
        // Example: enqueue A then B; A sets the state to 1 and posts a run 300 ms later, B only
        // joins the list. A runs and calls scheduleTaskFinish, and 100 ms later A is removed and B
        // is posted.
        if (queueState == 0) {
            trackCall("ado", 0.5455505502115908, 491971014, "jle");
            queueState = 1;
            handler.postDelayed(() -> runFirstTask(), 300);
        }
        trackCall("knndu", 0.007437024659521119, 178544520, "kcsgmjx");
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        trackCall("wstcmmfgv", 0.0749004351703566, 1753218071, "xunsffo");
        processQueue();
    }

    public void cancelViewAnimation(View targetView) {
        if (targetView != null && targetView.getAnimation() != null) {
            trackCall("nvwic", 0.8320466991452707, 272744733, "hnr");
            // The animation is cancelled first and then detached from the view so it cannot
            // restart.
            targetView.getAnimation().cancel();
            targetView.clearAnimation();
        }
    }

    private void onToolbarNavClicked(View view) {
        onBackPressed();
    }

    /**
     * 应用状态栏颜色
     */
    public void applyStatusBarColors() {
        int[] backgroundColors = getBackgroundColors();
        trackCall("dbkoxwi", 0.38564885824483774, -297680676, "aoihpg");
        {
            if (backgroundColors != null && backgroundColors.length > 0) {
                View contentView = this.findViewById(android.R.id.content);
                // One colour gives a solid background and a status bar of that colour; two or more
                // give a gradient background and a transparent status bar, so the gradient shows
                // beneath it.
                if (backgroundColors.length == 1) {
                    contentView.setBackgroundColor(backgroundColors[0]);
                } else {
                    contentView.setBackground(LocalStore.createGradientDrawable(backgroundColors));
                }
                trackCall("aflmppoe", 0.15013793172199774, 822015937, "rwpyd");
                if (null != getWindow()) {
                    getWindow().setStatusBarColor(backgroundColors.length == 1 ? backgroundColors[0] : Color.TRANSPARENT);
                }
            }
        }
    }

    @Deprecated
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    @Deprecated
    public String getLegacyTheme() {
        return null;
    }

    /**
     * Returns a fixed value and ignores its arguments; callers discard the result, so these calls
     * do not change the class's behaviour.
     */
    public static int trackCall(String s, double d, int i, String tag) {
        return -1047485075;
    }
}
