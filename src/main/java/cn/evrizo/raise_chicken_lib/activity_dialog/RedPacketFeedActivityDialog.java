/*
 * Shows a mission list with a native feed ad, and ignores the back key. initContent runs
 * initViews, bindClickListeners and initData in that order, so the adapter exists before the
 * mission request can answer. A reveal of the close button is posted for two seconds after the
 * views are built. The list is filled from the ChickApi red-packet mission call, keeping only
 * missions of type 1 or 2. Choosing a task from the adapter routes to an in-app web page and
 * closes this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import app.feed.ui.NativeFeedAdView;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import app.titlebar.TitleBarConfig;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包任务列表弹窗（含信息流广告）
 */
public class RedPacketFeedActivityDialog extends BaseToolbarActivity {

    private RecyclerView recyclerView;
    private ImageView closeButton;
    private NativeFeedAdView nativeFeedAd;
    private ConstraintLayout contentLayout;
    private LoadingDialogFragment loadingDialog;
    /**
     * Reused across loads: it is created on the first successful response, then cleared and
     * refilled each time, and it holds only the type 1 and type 2 missions.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    /**
     * Snapshot of contentLayout's constraints taken in initViews; showCloseButton edits it and
     * reapplies it.
     */
    private ConstraintSet constraintSet;
    private MissionAdapter missionAdapter;
    
    private void hideLoading() {
        // dismissAllowingStateLoss lets the dismissal go through even if the response arrives
        // after the activity saved its state. When the loader was never shown or is already
        // removed, nothing happens.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        
    }
    
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The ad starts loading as soon as its view is found, independent of the mission request.
        nativeFeedAd.loadAd();
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        missionAdapter.setCallback(new MissionAdapter.MissionCallback() {
            @Override
            public void onNavigateToTask() {
                // The web page opens without a refresh control, and the config travels as its
                // toString text under ext_webView_pageconfig.
                TitleBarConfig config = new TitleBarConfig();
                config.setHasRefresh(false);
                String tiltBarStr = config.toString();
                // The page URL comes from one of two string resources, picked by whether the SDK
                // app config reports test mode.
                ARouter.getInstance()
                        .build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", SdkManager.getInstance().getAppConfig().isTestMode() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                        .withString("ext_webView_pageconfig", tiltBarStr).navigation();
                // This screen closes once navigation has been requested.
                finish();
            }
            
            @Override
            public void onCountdownStarted() {
            
            }
            
            @Override
            public void onDataRefreshed() {
            
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        
        // Cloned after all views are found, so the snapshot holds the layout's current
        // constraints, including the close button's starting visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        
        // The reveal is scheduled only when the inherited handler is non-null; the close button
        // then appears 2000 ms later.
        if (handler != null) {
            handler.postDelayed(this::showCloseButton, 2000);
        }
    }
    
    private void showCloseButton() {
        // Going through the cloned set keeps its stored state in step with the layout; setting the
        // view directly is used only when no set exists.
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
    
    private void initData() {
        loadMissions();
    }
    
    private void loadMissions() {
        showLoading();
        ChickApi.getInstance().hongBaoMission(new AwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                hideLoading();
                // A null body or a null mission list leaves the list and the adapter as they were,
                // once the loader is gone.
                if (data != null && data.getDaymissionlist() != null) {
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    for (MissionBean.DaymissionlistBean mission : data.getDaymissionlist()) {
                        // Example: if missions of types 1, 3 and 2 arrive, the list ends as the
                        // type 1 and type 2 missions in their arrival order.
                        if (mission.getType() == 1 || mission.getType() == 2) {
                            missionList.add(mission);
                        }
                    }
                    
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }
            
            @Override
            public void onFailure(String msg) {
                hideLoading();
                // A null or empty failure message gives no toast.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the only ways out are the close
        // button and task navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onBackPressed() {
    
    }
    
    private void closeDialog() {
        finish();
    }
    
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }
    
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    
    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
    
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Order matters: views and adapter come first, then click handling, then the request that
        // fills the adapter.
        initViews();
        bindClickListeners();
        initData();
    }
    
    
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_activity_red_packet_feed;
    }
    
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Showing is skipped when the loader is already attached or the fragment manager is
        // destroyed. This keeps repeated loads from stacking loaders, and keeps a late call away
        // from a destroyed manager.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }
}
