/*
 * Drives the chicken-raising screen: withdraw balance, chicken weight progress, feed badge,
 * red-packet entries and a mission list. It implements ChickView for a ChickenPresenter, which is
 * created once per fragment instance and pushes data back through the set and update callbacks,
 * while clicks are forwarded to the presenter or open web pages. Child visibility and sizes are
 * changed by editing ConstraintSets cloned from the layouts and then applying them. EventBus
 * registration lasts from onCreateView to onDestroy, whereas data observation starts on the first
 * resume of each view and its observers are removed in onDestroyView. Queued UI tasks run only
 * when canExecuteTasks allows them.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import melledor.yhf5.emn8.sdk.SdkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.titlebar.TitleBarConfig;
import app.ui.AdCacheUtil;
import app.user.UserCenter;

import zalsaro.ChickView;
import zalsaro.ChickenPresenter;
import zalsaro.UserDataManager;

import api.ApiService;

import event.MessageEvent;

import web.WebUrlBuilder;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements ChickView {

    private static final String TAG = "RaiseChickFragment";


    private ConstraintLayout clNewParent;
    private ConstraintLayout clWithdraw;
    private TextView tvMoney;
    private TextView tvWithdraw;
    private MarqueeTextView tvAccountBalance;
    private TextView tvWithdraw2;

    private ConstraintLayout clChicken;
    private LottieAnimationView lottieChickenMove;
    private LottieAnimationView lottieChickenEat;
    private TextView tvChickenTitle;
    private ProgressBar pbChickenWeight;
    private CustomRoundImageView pbIvShadow;
    private TextView tvCurrentWeight;
    private Group groupPb;
    private TextView tvFeedMark;

    private ConstraintLayout clWechatRp;
    private TextView tvWechatContent;
    private ConstraintLayout clAlipayRp;
    private TextView tvAlipayContent;
    private QfqFloatPacketView floatPacketView;

    private RecyclerView rvContent;

    /**
     * Kept across view recreation, because onCreateView only creates it when null. The null checks
     * elsewhere guard calls that can arrive before onCreateView.
     */
    private ChickenPresenter presenter;

    /**
     * Each set is a snapshot of its layout's constraints taken in initViews. Visibility and width
     * changes are written into the set and then applied, and applyTo rewrites every child it
     * holds, so a change made directly on one of those views would be undone by the next applyTo.
     */
    private ConstraintSet newParentConstraintSet;
    private ConstraintSet chickenConstraintSet;
    private ConstraintSet withdrawConstraintSet;

    private IndexMissionNewAdapter adapter;

    /**
     * Created lazily on the first successful feed and reused as the same object for every later
     * feed.
     */
    private Animator.AnimatorListener eatAnimatorListener;

    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // onCreateView runs again whenever the view is recreated, but the instance stays
        // registered until onDestroy. greenrobot EventBus throws if the same subscriber is
        // registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (this.presenter == null) {
            this.presenter = new ChickenPresenter(this, this.getActivity());
        }
        this.initViews();
        this.bindClicks();

        // Called after initViews and bindClicks, so any view callback it triggers already finds
        // its views in place.
        this.presenter.showRedPacketTips();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps events arriving between views.
        // That is why onMessageEvent touches only the presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Removes every observer tied to this view's lifecycle owner. Any exception is printed
            // so that the flag reset and super.onDestroyView still run.
            UserCenter.getInstance().getWalletLiveData().removeObservers(getViewLifecycleOwner());
            UserDataManager.getInstance().weightRefresh.removeObservers(getViewLifecycleOwner());
            UserDataManager.getInstance().indexReload.removeObservers(getViewLifecycleOwner());
            UserDataManager.getInstance().missionUpdate.removeObservers(getViewLifecycleOwner());
            UserDataManager.getInstance().feedReduce.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the flag makes the next view's first onResume call observeData again with that
        // new view's lifecycle owner.
        this.redPacketShown = false;
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        String log = "onFragmentVisible--->" + visible;
        // Only a change to visible triggers a refresh, and only while the fragment is attached and
        // its presenter exists.
        if (visible && isAdded() && this.presenter != null) {
            this.presenter.refreshOnResumeIfNeeded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with a null or empty type are ignored before any comparison.
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("WITHDRAW_SUCCESS")) {
            ChickenPresenter mPresenter = this.presenter;
            // The index reload after a successful withdrawal happens only once the presenter's
            // dataLoaded flag is set, so an early event does not start a first load.
            if (mPresenter != null && mPresenter.dataLoaded) {
                mPresenter.loadIndexData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume of each view starts observing and loading. Later resumes return early
        // and rely on onFragmentVisible to refresh.
        if (this.redPacketShown) {
            return;
        }
        this.redPacketShown = true;
        this.loadData();
    }

    /**
     * Starts true per fragment instance and is cleared only in setIndexData, so view recreation
     * does not reset it.
     */
    private boolean needsInitialLoad = true;

    private void loadData() {
        this.refreshPresenter();
        AdCacheUtil.cacheNativeFeed(getActivity(), "chicken_taskredpacket_nativefeed");
    }

    private boolean redPacketShown = false;

    private void refreshPresenter() {
        if (this.presenter != null) {
            // Observers are bound to the view lifecycle owner, matching the removals in
            // onDestroyView.
            this.presenter.observeData(this.getViewLifecycleOwner());
            this.presenter.resetCoin();
        }
    }

    private void initViews() {

        this.clNewParent = (ConstraintLayout) this.findViewById(R.id.cl_new_parent);

        this.clWithdraw = (ConstraintLayout) this.findViewById(R.id.cl_withdraw);
        this.tvMoney = (TextView) this.findViewById(R.id.tv_money);

        this.tvWithdraw = (TextView) this.findViewById(R.id.tv_withdraw);
        this.tvAccountBalance = (MarqueeTextView) this.findViewById(R.id.tv_account_balance);
        // A TextView scrolls its marquee only while it is focused or selected, so it also requests
        // focus.
        this.tvAccountBalance.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.tvAccountBalance.requestFocus();
        this.tvWithdraw2 = (TextView) this.findViewById(R.id.tv_withdraw2);

        this.clChicken = (ConstraintLayout) this.findViewById(R.id.cl_chicken);
        this.lottieChickenMove = (LottieAnimationView) this.findViewById(R.id.lottie_chicken_move);
        this.lottieChickenEat = (LottieAnimationView) this.findViewById(R.id.lottie_chicken_eat);
        this.tvChickenTitle = (TextView) this.findViewById(R.id.tv_chicken_title);
        this.pbChickenWeight = (ProgressBar) this.findViewById(R.id.pb_chicken_weight);
        this.pbIvShadow = (CustomRoundImageView) this.findViewById(R.id.pb_iv_shadow);
        this.tvCurrentWeight = (TextView) this.findViewById(R.id.tv_current_weight);
        this.groupPb = (Group) this.findViewById(R.id.group_pb);
        this.tvFeedMark = (TextView) this.findViewById(R.id.tv_feed_mark);

        this.clWechatRp = (ConstraintLayout) this.findViewById(R.id.cl_wechat_rp);
        this.tvWechatContent = (TextView) this.findViewById(R.id.tv_wechat_content);

        this.clAlipayRp = (ConstraintLayout) this.findViewById(R.id.cl_alipay_rp);
        this.tvAlipayContent = (TextView) this.findViewById(R.id.tv_alipay_content);

        this.floatPacketView = (QfqFloatPacketView) this.findViewById(R.id.qfq_float_packet_view);

        this.rvContent = (RecyclerView) this.findViewById(R.id.rv_content);

        // Each clone copies the current constraints of every child of that layout. Later edits
        // start from this state.
        this.newParentConstraintSet = new ConstraintSet();
        this.newParentConstraintSet.clone(this.clNewParent);

        this.chickenConstraintSet = new ConstraintSet();
        this.chickenConstraintSet.clone(this.clChicken);

        this.withdrawConstraintSet = new ConstraintSet();
        this.withdrawConstraintSet.clone(this.clWithdraw);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new IndexMissionNewAdapter(getContext());
        // Spaces the vertical mission rows 13dp apart.
        rvContent.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(this.adapter);
        try {
            //禁止内部动画
            ((SimpleItemAnimator) rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.floatPacketView != null) {
            // Binds the float view to the view lifecycle, not the fragment's, so it follows each
            // recreated view.
            this.floatPacketView.bindLifecycle(this.getViewLifecycleOwner());
        }
    }

    private void bindClicks() {
        this.floatPacketView.setListener(new QfqFloatPacketView.PacketClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeedDialogAlt();
                }
            }
        });
        // The two withdraw entries differ: tvWithdraw opens the presenter's dialog, while
        // tvWithdraw2 opens the withdraw web page.
        QfqFunctionUtil.setClickEvent(this.tvWithdraw, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(this.tvWithdraw2, this::openWithdrawWeb);
        QfqFunctionUtil.setClickEvent(this.clChicken, this::feedChicken);
        QfqFunctionUtil.setClickEvent(this.clAlipayRp, this::openRedEnvelopesWeb);
        QfqFunctionUtil.setClickEvent(this.clWechatRp, this::openRedPacketGroupWeb);
    }

    private void feedChicken() {
        if (this.presenter != null) {
            this.presenter.showLoading();
            // Passes true, unlike the call in setIndexData, which passes false, after first
            // showing the presenter's loading state.
            this.presenter.fetchMissionData(true);
        }
    }

    private void onWithdrawClick() {
        if (this.presenter != null) {
            this.presenter.openWithdrawDialog(false);
        }
    }

    private void openRedEnvelopesWeb() {
        WebUrlBuilder webUrl = new WebUrlBuilder();
        String url = "";
        // The test-mode flag from the SDK config picks between the test and normal URL resources.
        // The same pattern is used in the two methods below.
        if (SdkManager.getInstance().getAppConfig().isTestMode()) {
            url = this.getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        } else {
            url = this.getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }
        this.openWebPage(webUrl.setUrl(url).setTitleBarVisible(false));
    }

    private void openRedPacketGroupWeb() {
        TitleBarConfig config = new TitleBarConfig();
        config.setHasRefresh(false);
        String pageConfig = config.toString();
        // Opens the red-packet group page through ARouter, passing the URL and the serialized
        // title-bar config (refresh disabled) as string extras.
        ARouter.getInstance().build("/red_packet_group_module/rp/web")
            .withString("ext_webView_from_url",
                SdkManager.getInstance().getAppConfig().isTestMode() ? getString(R.string.red_packet_group_inner_web_url_test)
                    : getString(R.string.red_packet_group_inner_web_url_normal))
            .withString("ext_webView_pageconfig", pageConfig)
            .navigation();
    }

    private void openWithdrawWeb() {
        WebUrlBuilder withDraw = new WebUrlBuilder();
        String url = "";
        if (SdkManager.getInstance().getAppConfig().isTestMode()) {
            url = getResources().getString(R.string.with_draw_web_url_test);
        } else {
            url = getResources().getString(R.string.with_draw_web_url_normal);
        }
        this.openWebPage(withDraw.setUrl(url).setTitleBarVisible(false));
    }

    private void openWebPage(WebUrlBuilder webUrl) {
        // Does nothing when there is no ApiService instance or no builder.
        if (ApiService.getInstance() != null && webUrl != null) {
            ApiService.getInstance().openUrl(getContext(), webUrl);
        }
    }

    @Override
    public boolean needsToolbarPadding() {
        return false;
    }

    @Override
    public void onPopupsFinished() {
        // If the fragment is hidden when popups finish, queued tasks are left waiting until later.
        if (this.visible) {
            this.scheduleTasks();
        }
    }

    @Override
    public void setRedPacketTips(CharSequence wechatContent, CharSequence alipayContent) {
        // Null or empty text leaves the current label unchanged.
        if (this.tvWechatContent != null && !StringUtils.isEmpty(wechatContent)) {
            this.tvWechatContent.setText(wechatContent);
        }
        if (this.tvAlipayContent != null && !StringUtils.isEmpty(alipayContent)) {
            this.tvAlipayContent.setText(alipayContent);
        }
    }

    @Override
    public void setIndexData(IndexData indexData) {
        if (indexData != null) {
            // Stores the data in the shared UserDataManager before the list is updated.
            UserDataManager.getInstance().setIndexData(indexData);
            String log = "indexData--->" + indexData.toString();
            this.adapter.setMissions(indexData.getIndexMissionDataList());
        }

        if (this.presenter != null) {
            // Runs even when indexData is null, so mission data is still fetched.
            this.presenter.fetchMissionData(false);
        }

        // The first refreshOnResumeIfNeeded happens after the first index data arrives while
        // visible. The flag is cleared so later index updates do not repeat it.
        if (this.needsInitialLoad && this.visible && this.presenter != null) {
            // Example: data arrives while hidden, so nothing happens. The next arrival while
            // visible refreshes once, and any later arrivals skip this step.
            this.needsInitialLoad = false;
            this.presenter.refreshOnResumeIfNeeded();
        }
    }

    @Override
    public void setWithdrawTitle(CharSequence title, boolean showGroupPb, boolean showTvWithdraw) {
        if (title != null) {
            // A null title keeps the previous amount text.
            this.tvMoney.setText(title);
        }
        if (showGroupPb) {
            this.chickenConstraintSet.setVisibility(this.groupPb.getId(), View.VISIBLE);
        } else {
            this.chickenConstraintSet.setVisibility(this.groupPb.getId(), View.GONE);
        }
        this.chickenConstraintSet.applyTo(this.clChicken);

        // withdrawConstraintSet is not edited here. Applying it puts clWithdraw's children back to
        // the constraints cloned in initViews.
        this.withdrawConstraintSet.applyTo(this.clWithdraw);
    }

    @Override
    public void setCurrentCoin(int balance) {
        if (this.tvAccountBalance != null) {
            // String concatenation turns the int into text, e.g. 1200 shows as "1200".
            this.tvAccountBalance.setText("" + balance);
        }
    }

    @Override
    public void updateMissionItem(int index, String payload) {
        try {
            if (this.adapter != null) {
                // An empty payload rebinds the whole row. A non-empty payload is passed to the
                // adapter's partial bind.
                if (StringUtils.isEmpty(payload)) {
                    this.adapter.notifyItemChanged(index);
                } else {
                    this.adapter.notifyItemChanged(index, payload);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWeightText(CharSequence tip, boolean showProgress, int progress, int max) {
        if (showProgress) {
            this.pbChickenWeight.setMax(max);
            if (tip != null) {
                this.tvCurrentWeight.setText(tip);
            }
            this.pbChickenWeight.setProgress(progress);

            // Shadow width is the filled part of the bar minus 10dp. Multiplying before dividing
            // keeps integer precision. Example: 300px measured width, progress 40 of 100, density
            // 3: 300*40/100 - 30 = 90px. Before measurement the width is 0, so i is negative and
            // the shadow is left alone. getMax() is the divisor, so callers are expected to pass a
            // positive max.
            int i = this.pbChickenWeight.getMeasuredWidth() * progress / this.pbChickenWeight.getMax() - SizeUtils.dp2px(10);
            if (i > 0) {
                this.chickenConstraintSet.constrainWidth(this.pbIvShadow.getId(), i);
                this.pbIvShadow.setImageResource(R.drawable.pb_shadow);
                this.chickenConstraintSet.applyTo(this.clChicken);
            }

            if(this.tvChickenTitle !=null){
                // In progress mode the title is fixed and the tip goes to the weight label.
                // Without progress, the tip becomes the title instead.
                this.tvChickenTitle.setText("养鸡赚100元");
            }

            if (this.tvCurrentWeight != null && tip != null) {
                this.tvCurrentWeight.setText(tip);
            }
        } else {
            if (tip != null) {
                this.tvChickenTitle.setText(tip);
            }
        }
    }

    @Override
    public void onFeedSuccess() {
        // Hides the walking animation and shows the eating one. When eating ends the listener
        // swaps them back and asks the presenter for the feed-success dialog.
        this.chickenConstraintSet.setVisibility(this.lottieChickenEat.getId(), View.VISIBLE);
        if (this.eatAnimatorListener == null) {
            this.eatAnimatorListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (lottieChickenMove != null) {
                        chickenConstraintSet.setVisibility(lottieChickenMove.getId(), View.VISIBLE);
                    }
                    chickenConstraintSet.setVisibility(lottieChickenEat.getId(), View.INVISIBLE);
                    chickenConstraintSet.applyTo(clChicken);

                    // Assumes the presenter still exists when the animation ends.
                    presenter.openFeedSuccessDialog();
                }
            };
        }

        this.lottieChickenEat.playAnimation();
        this.lottieChickenEat.addAnimatorListener(this.eatAnimatorListener);

        // If the animation is not running right after playAnimation, it is resumed.
        if (!this.lottieChickenEat.isAnimating()) {
            this.lottieChickenEat.resumeAnimation();
        }

        this.chickenConstraintSet.setVisibility(this.lottieChickenMove.getId(), View.INVISIBLE);
        this.chickenConstraintSet.applyTo(this.clChicken);
    }

    @Override
    public void setFeedCount(int count) {
        // A count of 0 or less clears the badge and makes it INVISIBLE, so it keeps its space in
        // the layout.
        if (count > 0) {
            this.tvFeedMark.setText(count + "");
            this.chickenConstraintSet.setVisibility(this.tvFeedMark.getId(), View.VISIBLE);
        } else {
            this.tvFeedMark.setText("");
            this.chickenConstraintSet.setVisibility(this.tvFeedMark.getId(), View.INVISIBLE);
        }
        this.chickenConstraintSet.applyTo(this.clChicken);
    }

    @Override
    public void runAction(Runnable r, boolean isFirst) {
        if (isFirst) {
            addTaskFirst(r);
        } else {
            addTask(r);
        }
    }

    @Override
    public boolean canExecuteTasks() {
        // Tasks run only while visible, with a non-empty queue, and when no presenter is feeding.
        // Any other case resets runState to 0 before refusing.
        if (this.visible && taskQueue.size() > 0 && (this.presenter == null || !this.presenter.feeding)) {
            return true;
        }
        this.runState = 0;
        return false;
    }

}
