/*
 * Shows a dialog-style screen with a horizontal check-in row and a vertical list of daily
 * missions, both filled from one asynchronous `ChickApi.chickMission` request. After loading, it
 * keeps only mission types 3 to 6, reorders them and, if any mission is frozen, starts a
 * one-second ticker that counts freeze seconds down locally. It then chooses a guide target: the
 * current check-in item if it is not yet checked in, otherwise a mission chosen by a type
 * priority. A Lottie finger is then placed over that target's on-screen rectangle. `missionBean`,
 * `missionList`, `guideStep`, `guidePosition` and `visibleRect` are shared by the loader, the
 * ticker, the guide methods and the layout listener. Back is swallowed, so the screen closes only
 * through the close button or by navigating to a task.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import event.LocalStore;

/**
 * Acts as a global layout listener so the finger's hand-set bounds are reapplied after every
 * layout pass. It is added to `fingerAnim` in `initViews` and removed in `onDestroy`.
 */
public class GetFeedActivityDialog extends BaseToolbarActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView closeView;
    private LottieAnimationView fingerAnim;
    private RecyclerView taskRecycler, signRecycler;
    private ConstraintLayout parentLayout;
    private RelativeLayout rootLayout;
    /**
     * Ordered missions handed to `missionAdapter`; indexes in this list are the adapter positions
     * used by `guidePosition` and `notifyItemChanged`.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    private MissionAdapter missionAdapter;
    private SignAdapter signAdapter;
    private CountDownTimer countDownTimer;
    /**
     * `isCounting` keeps at most one ticker running. `isFreezeMission` is only ever set to true,
     * so once any frozen mission is seen, every later reload calls `startCountdown` again, which
     * returns early while a ticker runs.
     */
    private boolean isCounting =false, isFreezeMission =false;
    /**
     * `guideStep` is -1 for no guide, 0 for the check-in guide, or the mission type (3 to 6) being
     * guided; `guidePosition` is that mission's index in `missionList`.
     */
    public int guideStep = -1, guidePosition = -1;
    // 引导文案对应的任务位置
    private int freeTipPosition = -1, adTipPosition = -1;
    /**
     * Intermediate copy of the server list with type-4 missions moved to the front, rebuilt on
     * each successful load.
     */
    private List<MissionBean.DaymissionlistBean> dayMissions;
    private LinearLayoutManager layoutManager;
    private MissionBean missionBean;
    /**
     * Screen rectangle of the current guide target; null makes `positionGuideIcon` hide the
     * finger.
     */
    private Rect visibleRect;

    /**
     * Receives `LocalStore` events on the main thread; a null event or an empty action is ignored.
     * Step 7 guides the mission at `adTipPosition`, and `LAST_GUIDE_END` calls `dismissGuide`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(LocalStore event) {
        if (null == event || StringUtils.isEmpty(event.action)){
            return;
        }
        // The `instanceof` check makes sure the unboxing cast to int cannot throw.
        if (event.action.equals("NEXT_GUIDE_STEP") && event.data instanceof Integer) {
            int step = (int) event.data;
            if (step == 7) {
                onGuideStep(adTipPosition);
            }
        } else if (event.action.equals("LAST_GUIDE_END")) {
            dismissGuide();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The ticker runs for `Long.MAX_VALUE` milliseconds, so it must be cancelled here or it
        // would keep touching the adapter after the screen is gone.
        isCounting = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
        // 解注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (fingerAnim != null) {
            // Removes the listener added in `initViews`, so layouts after destroy no longer call
            // back into this activity.
            fingerAnim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Posting defers the work until after pending layout, so visible positions are current; the
     * argument is used as an adapter position by `scrollAndGuide`.
     */
    public void onGuideStep(int guideStep) {
        taskRecycler.post(() -> scrollAndGuide(guideStep));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        signRecycler = findViewById(R.id.rv_sign);
        taskRecycler = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnim = findViewById(R.id.sign_finger);
        // The close button is one of only two ways out, because back presses are consumed below.
        QfqFunctionUtil.setClickEvent(closeView, this::closeDialog);
        signRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        // 添加提示监听器
        signAdapter.setTipListener(new SignAdapter.OnSignTipListener() {
            @Override
            public void onTipDismiss() {
               // 更新签到引导
                updateSignGuide();
            }
            @Override
            public void onTipAction(Rect targetRect, boolean show) {
            }
        });

        signRecycler.setAdapter(signAdapter);
        // The finger is positioned manually, so it must be re-placed after each layout of its
        // tree.
        fingerAnim.getViewTreeObserver().addOnGlobalLayoutListener(this);

        layoutManager = new LinearLayoutManager(this);
        taskRecycler.setLayoutManager(layoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        // `onCountdownStarted` reuses the shared ticker (a no-op if it already runs),
        // `onNavigateToTask` leaves the screen, and `onDataRefreshed` recomputes the guide target.
        missionAdapter.setCallback(new MissionAdapter.MissionCallback() {
            @Override
            public void onCountdownStarted() {
                startCountdown();
            }
            @Override
            public void onNavigateToTask() {
                // Opens the web page whose URL comes from the test or the normal string resource,
                // depending on the SDK app config, then finishes this screen.
                ARouter.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", SdkManager.getInstance().getAppConfig().isTestEnvironment()? getString(R.string.red_packet_group_inner_web_url_test):getString(R.string.red_packet_group_inner_web_url_normal)).navigation();
                finish();
            }

            @Override
            public void onDataRefreshed() {
                updateSignGuide();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        taskRecycler.setAdapter(missionAdapter);
        // Loading runs last because the success callback writes into both adapters, which must
        // already exist.
        loadMissionData();
    }

    /**
     * Shows a full `GuideView` overlay on a mission's `ll_btn`. It returns via `dismissGuide` when
     * the row is not attached, for example when it is scrolled off-screen.
     */
    private void showGuide(int position, String text) {
        // 1. 检查ViewHolder是否可见
        View itemView = taskRecycler.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            dismissGuide();
            return;
        }

        // 2. 获取ViewHolder
        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
        if (holder == null) {
            dismissGuide();
            return;
        }

        // 3. 引导
        GuideView guideView = new GuideView(this);
        GuideView guide = guideView.setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                        .setContentText("" + text)
                        .setIconTargetView(holder.itemView.findViewById(R.id.ll_btn))
                        .setFingerVisible(false);
       // Places the icon 34dp above the target and the text to its right, 6dp into the bottom
       // offset and 10dp back to the left.
       guide.setIconOffsetY(-SizeUtils.dp2px(34))
                        .setContentLocation(GuideView.ContentLocation.RIGHT)
                        .setContentBottomOffset(-SizeUtils.dp2px(6))
                        .setContentOffsetX(-SizeUtils.dp2px(10));
        List<GuideViewBean> targetViews = new ArrayList<>();
        // Two highlight regions: the whole row padded by 10dp, and its button with no padding.
        targetViews.add(new GuideViewBean(itemView, false, SizeUtils.dp2px(10),new Rect()));
        targetViews.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0,new Rect()));
        guideView.show((ViewGroup) findViewById(android.R.id.content),targetViews);
    }

    private void closeDialog() {
        finish();
    }
    
    /**
     * 加载任务数据
     */
    public void loadMissionData() {
        // The request is asynchronous; all list and guide updates happen inside the callbacks.
        ChickApi.getInstance().chickMission(new AwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                // A null result leaves the previously shown data and guide untouched.
                if (result == null) return;
                missionBean=result;
                // 设置签到数据
                if (result.getCheckin() != null && result.getCheckin().getList() != null) {
                    if (signAdapter != null) {
                        signAdapter.setCheckinData(result.getCheckin().getDay(), result.getCheckin().getList());
                    }
                }
                // 处理日常任务
                if (result.getDaymissionlist() != null) {
                    // The same list instances are cleared and reused, so the adapter and the
                    // ticker keep seeing the object they already hold.
                    if (missionList == null) missionList = new ArrayList<>();
                    else missionList.clear();
                    if (dayMissions == null) dayMissions = new ArrayList<>();
                    else dayMissions.clear();
                    // Type-4 missions are inserted at index 0, so they end up first, in reverse
                    // input order. Example: types [3, 4a, 5, 4b] give [4b, 4a, 3, 5].
                    for (int i = 0; i < result.getDaymissionlist().size(); i++) {
                        MissionBean.DaymissionlistBean missionBean = result.getDaymissionlist().get(i);
                        if (missionBean.getType() == 4) {//type 4 放在最前面
                            dayMissions.add(0, missionBean);
                        } else {
                            dayMissions.add(missionBean);
                        }
                    }

                    // Walks backwards and inserts unfinished missions at the front, so they keep
                    // their `dayMissions` order, while finished ones (status 3) are appended in
                    // reverse. Example: [A, B done, C, D done] gives [A, C, D, B]. Types outside 3
                    // to 6 are dropped.
                    for (int i = dayMissions.size() - 1; i >= 0; i--) {
                        MissionBean.DaymissionlistBean mission = dayMissions.get(i);
                        if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 5||mission.getType() == 6) {
                            if (mission != null) {
                                switch (mission.getType()) {
                                    case 3:
                                        mission.setResIcon(R.drawable.mission_type_3);
                                        break;
                                    case 4:
                                        mission.setResIcon(R.drawable.mission_type_4);
                                        break;
                                    case 5:
                                        mission.setResIcon(R.drawable.mission_type_5);
                                        break;
                                    case 6:
                                        mission.setResIcon(R.drawable.mission_type_6);
                                        break;
                                }
                                if (mission.getStatus() == 3) {//已完成的放后面
                                    missionList.add(mission);
                                } else {
                                    missionList.add(0, mission);
                                }
                                // One positive freeze count is enough to need the ticker.
                                if (mission.getFreezeseconds() > 0) {
                                    isFreezeMission = true;
                                }
                            }
                        }
                    }
                    if (isFreezeMission) {//有冻结的，开始倒计时
                        startCountdown();
                    }
                    // The guide is recomputed only after the adapter has the new list, because
                    // guide positions index into it.
                    missionAdapter.setMissions(missionList);
                    updateSignGuide();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures only show a toast when a message is present; the current data stays.
                if (!StringUtils.isEmpty(msg)) ToastUtils.showShort(msg + "");
            }
        });
    }

    /**
     * 伪倒计时 更新展示
     */
    public void startCountdown() {
        if (isCounting) return;
        isCounting = true;
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // `missionList` is read fresh on every tick, so a reload that clears and refills
                // the same list is picked up by the running ticker.
                if (missionList != null && !missionList.isEmpty()) {
                    for (int i = 0; i < missionList.size(); i++) {
                        MissionBean.DaymissionlistBean item = missionList.get(i);
                        // Example: a freeze of 2 becomes 1 on the first tick (row refreshed). On
                        // the second tick it becomes 0, the status becomes 2, the button text is
                        // set and the guide is recomputed.
                        if (item.getFreezeseconds() > 0) {
                            item.setFreezeseconds(item.getFreezeseconds() - 1);
                            if (item.getFreezeseconds() <= 0) {
                                // Status 2 is the value the type-5 branch of `updateGuideStep`
                                // looks for.
                                item.setStatus(2);
                                // Update the button text once the freeze has ended
                                if (item.getType()==3){
                                    item.setButton("领1份");
                                }else if (item.getType()==4){
                                    item.setButton("领1份");
                                }else if (item.getType()==6){
                                    if (item.getData() != null) {
                                        // Type-6 text is built from the `getNumberPart` format
                                        // resource and the award count; if there is no data
                                        // object, the text is left unchanged.
                                        item.setButton(String.format(getResources().getString(R.string.getNumberPart),item.getData().getAwardcount()));
                                    }
                                }else {
                                    item.setButton("");
                                }
                                updateSignGuide();
                            }
                            // Notify the adapter of the item change (button background)
                            missionAdapter.notifyItemChanged(i, "更新按钮背景");
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                isCounting = false;
            }
        };
        // A start failure is only logged, not rethrown.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新签到引导
     */
    private void updateSignGuide() {
        // 重置引导状态
        guideStep = -1;
        guidePosition = -1;
        // Resets the guide state first, so a stale target cannot survive a recompute that returns
        // early.
        if (missionBean == null || missionBean.getCheckin() == null || missionBean.getCheckin().getList() == null) return;
        // 当前签到项的下标为 day - 1
        int canSign = missionBean.getCheckin().getDay() - 1;
        // An out-of-range day returns without calling `updateGuideStep`, so no mission guide is
        // chosen on this call.
        if (canSign < 0 || canSign >= missionBean.getCheckin().getList().size()) return;
        // 检查当前可签到的项是否已签到
        MissionBean.CheckinBean.ListBean canSignItem = missionBean.getCheckin().getList().get(canSign);
        // An unchecked current item gets the check-in guide after the row has laid out; otherwise
        // the guide falls through to the missions.
        if (canSignItem != null && !canSignItem.isIscheckin()) {
            if (signRecycler != null) {
                // 在RecyclerView布局后执行
                signRecycler.post(() -> {
                    // 直接高亮显示当前可签到的签到项
                    highlightSignItem(canSign);
                });
            }
        } else {
            // 当前可签到的项已签到或不存在，跳过并更新引导步骤
            updateGuideStep();
        }
    }

    /**
     * 更新引导步骤
     */
    public void updateGuideStep() {
        // Priority is type 4 over 6 over 5 over 3, and check-in step 0 outranks everything except
        // type 4. Within one type, the last qualifying mission wins, because no guard blocks its
        // own step value. Example: ready missions [6, 3] give step 6 at index 0.
        if (missionList == null) return;
        for (int i = 0; i < missionList.size(); i++) {
            MissionBean.DaymissionlistBean daymissionlistBean = missionList.get(i);
            // type=4 优先级最高
            if (daymissionlistBean.getType() == 4&& daymissionlistBean.getStatus() != 3&& daymissionlistBean.getFreezeseconds() <= 0) {
                guideStep = 4;
                guidePosition = i;
            }
            // type=6
            else if (daymissionlistBean.getType() == 6 && daymissionlistBean.getStatus() != 3 && daymissionlistBean.getFreezeseconds() <= 0) {
                if (guideStep != 4 && guideStep != 0) { // 如果没有更高优先级的引导
                    guideStep = 6;
                    guidePosition = i;
                }
            }
            // type=5
            else if (daymissionlistBean.getType() == 5 && daymissionlistBean.getStatus() == 2) {
                if (guideStep != 4 && guideStep != 0 && guideStep != 6) { // 如果没有更高优先级的引导
                    guideStep = 5;
                    guidePosition = i;
                }
            }
            // type=3
            else if (daymissionlistBean.getType() == 3 && daymissionlistBean.getStatus() != 3&& daymissionlistBean.getFreezeseconds() <= 0) {
                if (guideStep != 4 && guideStep != 0 && guideStep != 6 && guideStep != 5) { // 如果没有更高优先级的引导
                    guideStep = 3;
                    guidePosition = i;
                }
            }
        }
        // 如果有需要引导的步骤，显示引导
        if (guideStep != -1) {
            if (guideStep == 0) {
                // 签到引导，直接定位手指
                positionGuideIcon();
            } else {
                if (guidePosition != -1) {
                    scrollToGuide(guidePosition);
                }
            }
        } else {
            // 没有需要引导的步骤，隐藏引导手指
            visibleRect = null;
            positionGuideIcon();
        }
    }

    // 签到引导：高亮显示当前可领取项
    private void highlightSignItem(int canSign) {
        // 获取对应位置的ViewHolder
        View itemView = signRecycler.getLayoutManager().findViewByPosition(canSign);
        // A check-in item that is not attached leaves the guide and finger as they were.
        if (itemView == null) {
            return;
        }

        // 获取SignViewHolder
        SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(itemView);

        // 获取签到项的"立即领取"按钮
        TextView getFeedButton = holder.itemView.findViewById(R.id.tv_get_feed);
        // Posting waits for the button's layout, so its global rectangle is measured at its final
        // place.
        if (getFeedButton != null) {
            // 在布局后执行
            getFeedButton.post(() -> {
                locateFeedButton(getFeedButton);
            });
        }
    }

    // 任务引导
    private void scrollAndGuide(int guideStep) {
        // 检查ViewHolder是否可见
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Visibility uses the first fully visible row but the last partly visible one, so a
        // half-shown last row still counts as on screen.
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (guideStep >= firstVisible && guideStep <= lastVisible) {
            // 已在当前屏幕，直接显示引导
            String text = null;
            if (guideStep == freeTipPosition){
                text = "点击免费领1份";
            } else if (guideStep == adTipPosition){
                text = "点击看视频领1份";
            }
            showGuide(guideStep,text);
        } else {
            // 滑动到目标位置再显示
            int totalCount = taskRecycler.getAdapter() != null ? taskRecycler.getAdapter().getItemCount() : 0;
            // Out-of-range positions are ignored; otherwise it scrolls, then checks again after
            // the next layout.
            if (guideStep < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(guideStep);
                // 滚动后再触发显示
                taskRecycler.post(() -> showGuideAfterScroll(guideStep));
            }
        }
    }


    private void showGuideAfterScroll(int guideStep) {
        // 获取可见范围
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // If the row is still not in range after one layout pass, no guide is shown.
        if (guideStep >= firstVisible && guideStep <= lastVisible) {
            String text = null;
            if (guideStep == freeTipPosition){
                text = "点击免费领1份";
            } else if (guideStep == adTipPosition){
                text = "点击看视频领1份";
            }
            showGuide(guideStep,text);
        }
    }

    public void showGuideAt(int guideStep) {
        // Unlike `showGuide`, this moves only the finger to the row's button and adds no overlay.
        View itemView = taskRecycler.getLayoutManager().findViewByPosition(guideStep);
        if (itemView == null) {
            return;
        }

        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
        if (holder == null) {
            return;
        }

        LinearLayout btnLayout = holder.itemView.findViewById(R.id.ll_btn);
        if (btnLayout != null) {
            // 在布局后执行
            btnLayout.post(() -> {
                locateGuideButton(btnLayout);
            });
        }
    }

    /**
     * 滚动到引导位置
     */
    public void scrollToGuide(int position) {
        // Guards against calls made before `initViews` has created the list and its layout
        // manager.
        if (taskRecycler == null || layoutManager == null) return;
        // 在布局后执行
        taskRecycler.post(() -> {
            scrollToTaskGuide(position);
        });
    }


    private void scrollToTaskGuide(int position) {
        // 检查ViewHolder是否可见
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Same visibility rule as `scrollAndGuide`, leading to the finger instead of the overlay.
        if (position >= firstVisible && position <= lastVisible) {
            // 已在当前屏幕，直接显示引导
            showGuideAt(position);
        } else {
            // 滑动到目标位置再显示
            if (position < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(position);
                // 滚动后再执行
                taskRecycler.post(() -> {
                    showGuideWhenVisible(position);
                });
            }
        }
    }

    private void showGuideWhenVisible(int position) {
        // 再次检查是否可见
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Shows the finger only if the scroll actually brought the row into range.
        if (position >= firstVisible && position <= lastVisible) {
            showGuideAt(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consuming the back key, together with the empty `onBackPressed` below, means back
            // never closes this screen.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 定位签到按钮并更新引导
     */
    private void locateFeedButton(TextView getFeedButton){
        // 定位到"立即领取"按钮
        visibleRect = new Rect();
        // `getGlobalVisibleRect` gives the visible part of the button in window coordinates.
        getFeedButton.getGlobalVisibleRect(visibleRect);
        // 引导手指
        guideStep = 0;
        updateGuideStep();
    }

    /**
     * 只显示引导手指
     */
    private void locateGuideButton(LinearLayout btnLayout){
        visibleRect = new Rect();
        // Records the mission button's rectangle and moves the finger there at once.
        btnLayout.getGlobalVisibleRect(visibleRect);
        positionGuideIcon();
    }

    @Override
    public void onGlobalLayout() {
        // Layout would reset the bounds set by hand in `positionGuideIcon`, so they are applied
        // again here.
        positionGuideIcon();
    }

    /**
     * 隐藏引导
     */
    public void dismissGuide() {

    }


    /**
     * 定位引导图标
     */
    public void positionGuideIcon() {
        // Centres the finger on the target and shifts it 20px left. Example: rectangle (100,
        // 200)-(300, 260) with an 80x80 icon gives top 260-30-40=190, left 300-100-40-20=140,
        // right 220, bottom 270.
        if (visibleRect != null) {
            // 按目标区域中心定位手指图标
            int iconWidth = fingerAnim.getMeasuredWidth();
            int iconHeight = fingerAnim.getMeasuredHeight();
            fingerAnim.setTop(visibleRect.bottom - visibleRect.height() / 2 - iconHeight / 2);
            fingerAnim.setLeft(visibleRect.right - visibleRect.width() / 2 - iconWidth / 2 - 20);
            fingerAnim.setRight(fingerAnim.getLeft() + iconWidth);
            fingerAnim.setBottom(fingerAnim.getTop() + iconHeight);
            fingerAnim.setVisibility(View.VISIBLE);
            // Starting only when idle keeps repeated layout passes from restarting the animation.
            if (!fingerAnim.isAnimating()) {
                fingerAnim.playAnimation();
            }
        } else {
            // 无引导目标时隐藏图标
            fingerAnim.setVisibility(View.INVISIBLE);
            if (fingerAnim.isAnimating()) {
                fingerAnim.cancelAnimation();

            }
        }
    }
}
