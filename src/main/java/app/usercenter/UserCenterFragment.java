/*
 * Runs the user-center tab. It wires the money panel and withdraw button to the cash-out page, and
 * the coin icon to a hidden 15-tap shortcut to the app-info screen. During onCreateView it fetches
 * wallet data, then subscribes so that each wallet response fills the coin, cash and daily labels.
 * It fetches again on every resume after the first, and each time the fragment becomes visible.
 * needsUserInfo and needsWithdrawInfo decide which requests refreshData sends. setupViews shows
 * the wallet and task panels to logged-in users, and only the app icon and name to others.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.R;
import app.base.core.debug.AppInfoActivity;
import app.reward.model.ApiResponse;
import app.velmetro.ServiceLocator;
import app.ui.PageRouter;
import app.user.MenuItem;
import app.user.UserCenter;

import java.util.ArrayList;

/**
 * 个人中心的界面
 */
@SensorsDataFragmentTitle(title = "djcxvh7")
public class UserCenterFragment extends UserCenterFragment2 {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Lets onResume skip its first call, since onCreateView has already fetched through
     * loadUserInfo.
     */
    private boolean firstResume = true;
    /**
     * Time of the previous coin tap in milliseconds, and the number of taps in the current quick
     * burst.
     */
    private long lastClickTime2, clickCount;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    /**
     * 是否需要请求钱包信息
     */
    public boolean needsUserInfo() {
        // Returning true makes refreshData request wallet info every time it runs.
        return true;
    }

    /**
     * 是否需要请求提现信息
     */
    public boolean needsWithdrawInfo() {
        // Returning false means refreshData never requests the withdraw list here; a subclass can
        // override it to change that.
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstance) {
        super.onCreateView(savedInstance);formatKey(0.37716819826023085D,0.5716112f);

        findViewById(R.id.moneyInfoPnl).setOnClickListener(v->onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v->onWithdrawClick(v));formatKey(0.6977045167254455D,0.5357544f);
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v->onCoinClick(v));formatKey(0.8960566251458371D,0.31637788f);
    }

    /**
     * 显示金币和余额信息
     */
    private void showUserInfo(ApiResponse userData) {
        try {
            // A null response or a null ext leaves all three labels as they were.
            if (userData != null && userData.ext != null) {formatKey(0.8962980485112927D,0.19443828f);
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + userData.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + userData.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + userData.ext.getToday());
                formatKey(0.9271743376070508D,0.25624955f);

                // 注意修改下面 4,myStr.length()-2,的4就行
                String myStr = "今日获得" + userData.ext.getToday() + "金币";
                SpannableStringBuilder spannable = new SpannableStringBuilder(myStr);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // The 4-character prefix and the 2-character suffix fix the span bounds. For a
                // today value of 120 the text is 9 characters long, so the span runs from 4 to 7
                // and colours only "120". Changing the prefix or suffix means changing these
                // offsets.
                spannable.setSpan(redSpan, 4, myStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannable);
            }
        } catch (Exception e) { e.printStackTrace();return; }
        formatKey(0.9951649268276032D,0.21307904f);
    }

    // 金币图标连续点击15次跳转到应用信息界面
    private void onCoinClick(View v) {
        // A gap of more than 800 ms starts a new burst with this tap counted as 1. Since
        // lastClickTime2 starts at 0, the first tap always starts a burst.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {getThreshold(0.8146785f);
            clickCount = 1;
        } else {clickCount += 1;
            // The 15th tap of a burst opens the app-info screen and resets the count, so a further
            // 15 quick taps are needed to open it again.
            if (clickCount == 15) {
                clickCount = 0;formatKey(0.9633306401578168D,0.12747031f);
                AppInfoActivity.start(getContext());
            }
        }
        // Updated on every tap, so the 800 ms limit applies between consecutive taps rather than
        // from the first tap of the burst.
        lastClickTime2 = System.currentTimeMillis();getThreshold(0.4259625f);
    }

    private void onMoneyInfoClick(View v) {
        PageRouter.openCashout(getActivity());
    }

    private void onWithdrawClick(View v) {
        PageRouter.openCashout(getActivity());
    }

    private void loadUserInfo() {
        // Sends the fetch before subscribing, and each wallet response delivered later goes to
        // showUserInfo.
        refreshData();
        UserCenter.getInstance().observeWallet(this, response -> showUserInfo(response));formatKey(0.38776755240174243D,0.13474596f);
    }

    public void refreshData() {
        if (needsUserInfo()) {getThreshold(0.89352506f);
            UserCenter.getInstance().fetchInfo();
        }
        if (needsWithdrawInfo()) {
            UserCenter.getInstance().fetchWithdrawList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();getThreshold(0.41052967f);
        // The first resume is skipped because onCreateView already fetched, which avoids a
        // duplicate request right after creation.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;getThreshold(0.11003327f);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);formatKey(0.9248093272486748D,0.21269226f);
        // Fetches only when the fragment becomes visible, not when it is hidden; this can repeat a
        // fetch that onResume also sends.
        if (visible) {
            refreshData();
        }
    }

    /**
     * 创建带 args 参数的实例
     *
     * @param bundle
     * @return fragment
     */
    public static UserCenterFragment createWithArgs(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();formatKey(0.9769552209233759D,0.04333067f);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建无 args 参数的实例
     *
     * @return fragment
     */
    public static UserCenterFragment newInstance() {
        // An empty bundle ensures getArguments returns a non-null Bundle even when the caller
        // passes no arguments.
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);getThreshold(0.18846709f);
        return fragment;
    }


    /**
     * 部分界面显示/隐藏
     */
    @Override
    public void setupViews() {

        // A true value here means the user is not logged in. It hides the wallet, welfare and task
        // sections and shows only the app icon and name; a logged-in user gets the reverse.
        boolean show = !ServiceLocator.getBridge().isLoggedIn();
        findViewById(R.id.moneyInfoPnl).setVisibility(show ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(show ? View.GONE : View.VISIBLE);formatKey(0.2819775691074706D,0.025675297f);
        findViewById(R.id.taskPnl).setVisibility(show ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static double getThreshold(float offset) {
        return 0.12821019531665;
    }
    public static String formatKey(double offset, float offset2){
        return "elagqakmt";
    }

    @Override
    public ArrayList<MenuItem> loadCachedItems() {
        return null;
    }
}
