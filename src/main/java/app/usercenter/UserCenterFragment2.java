/*
 * Builds a user-center screen: a RecyclerView of menu entries, up to two server-supplied task
 * cards, and a feed ad and a dialog ad that are throttled by time. onCreateView drives everything
 * in a set order. It inflates the subclass layout, reads the ad settings from saved state or
 * arguments, fills the list, lets the subclass set up its views, then requests the ads and the
 * tasks. Ad throttling rests on two boolean flags that a Handler sets back to true after a delay.
 * The menu list comes from the subclass cache or, when that is empty, from UserCenter's live data.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.base.AppResources;
import app.ad.api.launcher.AdLauncher;
import app.reward.model.AppLinkInfo;
import app.reward.model.ActionItem;
import app.settings.PermissionActivity;
import app.settings.SettingsActivity;
import app.client.main.adapter.holder.TipViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.PageRouter;

import app.user.ApiUrls;
import app.user.UserCenter;
import app.user.ImageLoaderUtil;
import app.user.MenuItem;

import ad.sdk.AdShower;
import ad.sdk.AdFacade;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;
import app.velmetro.AdUtils;

import debug.DebugManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout and a cached menu list, and set up their own views. The layout must
 * hold the recyclerView id, because initRecyclerView casts and configures that view without a null
 * check. bindExtraItem and onOtherTabClick are empty hooks that subclasses may override.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment {

    /**
     * These keys serve both the arguments bundle and the saved state. Gap times in arguments are
     * in seconds and are turned into milliseconds on first creation, while saved state stores the
     * milliseconds already converted.
     */
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";

    /**
     * Set in onCreateView and null before that, so this class's findViewById returns null until
     * the view exists.
     */
    private View contentView;
    private RecyclerView.Adapter<TipViewHolder> adapter;
    /**
     * The whole list is replaced, never edited in place, by the cache or the live-data result, and
     * the adapter reads whatever list this field holds at bind time.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Counts taps on the version entry that came within 800 ms of each other.
     */
    private long versionClickCount;
    /**
     * Time of the previous version tap in milliseconds; starting at 0 makes the first tap always
     * fall outside the window and reset the count to 1.
     */
    private long lastClickTime = 0;

    public abstract int getContentLayoutId();

    public abstract void setupViews();

    /**
     * The adapter reads the items field directly, so after swapping the list only
     * notifyDataSetChanged is needed.
     */
    private void initRecyclerView() {
        UserCenter userCenter = UserCenter.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<TipViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TipViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TipViewHolder holder, final int position) {
                final MenuItem item = items.get(position);
                final int itemPosition = position;
                holder.setInfoWithIcon(item.title, item.iconRes);
                View moreView = holder.itemView.findViewById(AppResources.id.moreIv);
                // The arrow icon shows only when there is no subtitle, and the subtitle text shows
                // only when there is one, so exactly one of the two is visible per row.
                moreView.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextForId(AppResources.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                holder.itemView.setOnClickListener((v) -> {
                    UserCenter.ItemClickListener clickListener = userCenter.getClickListener();
                    // A listener registered on UserCenter gets the first chance at the click;
                    // returning true from it skips the built-in routing below.
                    if (clickListener == null || !clickListener.onItemClick(itemPosition, item)) {
                        switch (item.key) {
                            // Both keys lead to the same cash-out list page.
                            case "beanDetail":
                            case "withdraw":
                                PageRouter.openCashoutList(getActivity());
                                break;
                            case "person":
                                PageRouter.openBindAccount(getActivity());
                                break;
                            case "permission":
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                            case "privacy":
                                PageRouter.openPrivacyProtocol(getActivity());
                                break;
                            case "feedback":
                                PageRouter.openFeedback(getActivity());
                                break;
                            case "version":
                                // seven quick taps on the version entry open the debug page
                                if (System.currentTimeMillis() - lastClickTime > 800) {
                                    versionClickCount = 1;
                                } else {
                                    ++versionClickCount;
                                    // Example: taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms
                                    // each land within 800 ms of the one before, so the count runs
                                    // 1 to 7. On the seventh tap debug mode is switched on, the
                                    // page opens and the count drops to 0. A pause longer than 800
                                    // ms at any point starts again at 1.
                                    if (versionClickCount == 7) {
                                        versionClickCount = 0;
                                        DebugManager.getInstance().setDebugMode(getActivity(), true);
                                        PageRouter.openDebugPage(getActivity());
                                    }
                                }

                                // Recorded after the check, so every tap, whether counted or
                                // resetting, opens the next 800 ms window.
                                lastClickTime = System.currentTimeMillis();
                                break;
                            case "agreement":
                                PageRouter.openProtocol(getActivity());
                                break;
                            case "settings":
                                startActivity(new Intent(getContext(), SettingsActivity.class));
                                break;
                            default:
                                // Keys with no built-in route go to the subclass hook.
                                onOtherTabClick(item.key);
                        }

                    }
                });
                // Runs after the default binding, so a subclass can overwrite what was set above.
                UserCenterFragment2.this.bindExtraItem(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);
        // A non-empty cache wins and the live data is then never observed; a null or empty cache
        // falls back to UserCenter's menu.
        List<MenuItem> localItems = this.loadCachedItems();
        if (localItems != null && !localItems.isEmpty()) {
            items = localItems;
            adapter.notifyDataSetChanged();
        } else {
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            userCenter.getMenuLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }

    }

    public void bindExtraItem(TipViewHolder holder, MenuItem item) {
    }

    public void onOtherTabClick(String itemKey) {
    }

    /**
     * Null results are ignored, so the list already shown stays in place.
     */
    private void onItemsLoaded(List<MenuItem> menuItems) {
        if (menuItems != null) {
            this.items = menuItems;
            this.adapter.notifyDataSetChanged();
        }

    }

    public abstract ArrayList<MenuItem> loadCachedItems();

    /**
     * When false, the matching ad is not requested; Handler callbacks set them back to true after
     * the interval.
     */
    private boolean canShowFeedAd = true;
    private boolean canShowDialogAd = true;
    private Handler handler = new Handler();
    private String feedAdUnitId;
    private String interactionAdUnitId;
    /**
     * Both are in milliseconds once onCreateView(Bundle) has run; a dialog interval below zero
     * means the dialog ad stays off.
     */
    private int feedAdIntervalMs = 0;
    private int dialogAdIntervalMs = 0;

    private void allowFeedAd() {
        this.canShowFeedAd = true;
    }

    private void allowDialogAd() {
        this.canShowDialogAd = true;
    }

    private void pauseFeedAd() {
        this.canShowFeedAd = false;
        // With the default 60000 ms, a feed ad loaded now blocks the next feed load for one
        // minute.
        this.handler.postDelayed(this::allowFeedAd, (long) this.feedAdIntervalMs);
    }

    private void scheduleDialogAd() {
        // A negative interval posts no re-enable, so the flag stays false and the dialog ad stays
        // off.
        if (this.dialogAdIntervalMs < 0) {
            return;
        }
        this.canShowDialogAd = false;
        this.handler.postDelayed(this::allowDialogAd, (long) this.dialogAdIntervalMs);
    }

    /**
     * Called on view creation and each time it is shown. Both ads pass through their own flags, so
     * repeated calls within an interval load nothing.
     */
    private void showFeedAd() {
        try {
            // Feed and dialog ads both need an attached fragment, an inflated view holding the
            // advert container, and a logged-in user.
            if (isAdded() && contentView != null && this.findViewById(AppResources.id.advertIv) != null) {
                if (ServiceLocator.getBridge().isLoggedIn()) {
                    if (this.canShowFeedAd) {
                        FrameLayout adPnl = (FrameLayout) this.findViewById(AppResources.id.advertIv);
                        adPnl.setVisibility(View.VISIBLE);
                        AdLauncher.loadFeedByGroup(getActivity(), adPnl, this.feedAdUnitId, null);
                        // Starts the throttle right after the request, whether or not the ad later
                        // loads.
                        this.pauseFeedAd();
                    }

                    // The flag is cleared before the request, so a second call while this one is
                    // loading starts nothing. Failing or closing the ad then schedules the
                    // re-enable.
                    if (isVisible && canShowDialogAd) {
                        this.canShowDialogAd = false;
                        AdLauncher.loadInteractionInternal(getActivity(), 2, interactionAdUnitId, true, new AdShower.ShowListener() {
                            @Override
                            public void onError(int i, String s) {
                                triggerDialogAd(UserCenterFragment2.this);
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                triggerDialogAd(UserCenterFragment2.this);
                            }
                        });
                    }

                }
            }
        } catch (Exception e) {
            // Any exception from the ad calls is printed and swallowed, so view creation still
            // finishes.
            e.printStackTrace();
        }

    }

    public View findViewById(int id) {
        // Looks inside the inflated content view only, not the whole activity.
        return contentView != null ? contentView.findViewById(id) : null;
    }

    private void loadOtherTabs() {
        // Requests the task list only for a logged-in user, tagged with the usercenter flag;
        // nothing happens otherwise.
        if (ServiceLocator.getBridge().isLoggedIn()) {
            JSONObject object = new JSONObject();
            try {
                object.put("flags", "usercenter");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AdFacade.getAdProvider().postRequest(ApiUrls.getBaseUrl(), "v1/OtherTabs", object, new WebBridgeApi.WebResponseCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject model = null;
                        if (response != null) {
                            // A response without a model object throws here, and the exception is
                            // caught at the end, leaving the panel untouched.
                            model = response.optJSONObject("model").optJSONObject("tabs");
                        }

                        if (model != null && model.has("usercenter")) {
                            ArrayList<ActionItem> items = (ArrayList) QfqStringUtil.fromJson(model.opt("usercenter").toString(), (new TypeToken<ArrayList<ActionItem>>() {
                            }).getType());
                            // An empty or unparsable list also leaves the panel's current cards in
                            // place.
                            if (items == null || items.isEmpty()) {
                                return;
                            }

                            LinearLayout taskPnl = (LinearLayout) UserCenterFragment2.this.findViewById(AppResources.id.taskPnl);
                            // Cleared before adding, so repeated loads replace the cards rather
                            // than stacking them.
                            taskPnl.removeAllViews();

                            // Example: with entries for an already installed app's download, a web
                            // page and a reward video, the first is skipped and the other two fill
                            // the panel. Skipped entries don't count toward the limit, since the
                            // check reads the panel's child count.
                            for (final ActionItem actionItem : items) {
                                // at most two task entries are shown
                                if (taskPnl.getChildCount() >= 2) {
                                    break;
                                }

                                int action = actionItem.action;
                                // download tasks are skipped when the app is already installed
                                if (action != 4 || actionItem.actionSetting == null || !AdUtils.isPackageInstalled(getActivity(), actionItem.actionSetting.packageName, "{}")) {
                                    View itemView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                                    ((TextView) itemView.findViewById(AppResources.id.titleTv)).setText(actionItem.title);
                                    ((TextView) itemView.findViewById(AppResources.id.descTv)).setText(actionItem.desc);
                                    ((TextView) itemView.findViewById(AppResources.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                    ImageLoaderUtil.loadImage(getActivity(), actionItem.icon, (ImageView) itemView.findViewById(AppResources.id.imageIv));
                                    itemView.setOnClickListener((v) -> {
                                        AppLinkInfo setting = actionItem.actionSetting;
                                        // Without action settings the click does nothing and no
                                        // statistic is sent.
                                        if (setting != null) {
                                            switch (action) {
                                                case 4:
                                                    AdUtils.showAd(getActivity(), actionItem.actionSetting.url, actionItem.actionSetting.name, "", "{}");
                                                    break;
                                                case 6:
                                                    PageRouter.openWebPageWithTitle(getActivity(), actionItem.actionSetting.url, actionItem.title);
                                                    break;
                                                case 7:
                                                    // Action 7 plays a reward ad for the settings URL,
                                                    // and action 6 above opens it as a titled web page.
                                                    AdUtils.loadRewardAd(1, setting.url, null, getActivity());
                                                    break;
                                                default:
                                                    break;
                                            }

                                            // The "usercenter_" prefix keeps the statistic id
                                            // non-empty, so reportStatistic always posts it.
                                            UserCenterFragment2.reportTaskClick(UserCenterFragment2.this, "usercenter_" + actionItem.id, "");
                                        }

                                    });
                                    taskPnl.addView(itemView);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onErrorResponse(String response) {
                }
            });
        }

    }

    private void reportStatistic(String statisticid, String eventName) {
        // An empty id sends nothing. A failure to fill the body is printed, yet the request still
        // goes out, and its reply is ignored.
        if (!TextUtils.isEmpty(statisticid)) {
            JSONObject body = new JSONObject();

            try {
                body.put("statisticid", statisticid);
                body.put("eventName", eventName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdFacade.getAdProvider().postRequest(ApiUrls.getBaseUrl(), "home/Recommend2Summary0602", body, new WebBridgeApi.WebResponseCallback() {
                @Override
                public void onResponse(JSONObject jSONObject) {
                }

                @Override
                public void onErrorResponse(String s) {
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set first, because every later step finds its views through it.
        contentView = inflater.inflate(this.getContentLayoutId(), container, false);
        // Ad unit ids and intervals must be read before showFeedAd below uses them.
        onCreateView(savedInstanceState);
        initRecyclerView();
        setupViews();
        showFeedAd();
        loadOtherTabs();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending callbacks also drops any scheduled re-enable of the two ad flags.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // With its re-enable callback gone, the feed flag is set back here so a recreated view can
        // load a feed ad at once.
        this.canShowFeedAd = true;

    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        // Runs showFeedAd again when isFirstVisible is true; the ad flags still decide whether
        // anything loads.
        if (isFirstVisible) {
            showFeedAd();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These intervals are already in milliseconds, which is why the restore path copies them
        // without converting.
        outState.putInt(FEED_AD_GAP_TIME, feedAdIntervalMs);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdIntervalMs);
        outState.putString(FEED_AD_CODE, feedAdUnitId);
        outState.putString(INTERACTION_AD_CODE, interactionAdUnitId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Saved state takes priority over arguments, and a null arguments bundle falls back to fixed
     * defaults.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.feedAdIntervalMs = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            this.dialogAdIntervalMs = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            this.feedAdUnitId = savedInstanceState.getString(FEED_AD_CODE);
            this.interactionAdUnitId = savedInstanceState.getString(INTERACTION_AD_CODE);
            // A negative saved dialog interval means the dialog ad was off, so it stays off after
            // recreation.
            if (this.dialogAdIntervalMs < 0) {
                this.canShowDialogAd = false;
            }
        } else {
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                // Seconds with a floor of 60: an argument of 30 gives 60000 ms, 120 gives 120000
                // ms, and a missing key (0) gives 60000 ms.
                this.feedAdIntervalMs = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                this.dialogAdIntervalMs = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                this.feedAdUnitId = bundle.getString(FEED_AD_CODE, "usercenter_feed");
                this.interactionAdUnitId = bundle.getString(INTERACTION_AD_CODE, "usercenter_interaction");
                // An absent dialog key reads as -1, which keeps the interval at -1 and turns the
                // dialog ad off; any other value gets the same 60-second floor and conversion as
                // the feed interval.
                if (this.dialogAdIntervalMs != -1) {
                    this.dialogAdIntervalMs = Math.max(this.dialogAdIntervalMs, 60) * 1000;
                } else {
                    this.canShowDialogAd = false;
                }
            } else {
                // With no arguments at all, both ads are on with one-minute intervals.
                this.feedAdIntervalMs = 60000;
                this.dialogAdIntervalMs = 60000;
                this.feedAdUnitId = "usercenter_feed";
                this.interactionAdUnitId = "usercenter_interaction";
            }
        }

    }

    /**
     * Static helper that lets outside callers such as the ad listener start the dialog-ad delay.
     */
    public static void triggerDialogAd(UserCenterFragment2 fragment) {
        fragment.scheduleDialogAd();
    }

    /**
     * Returns the current list itself, the same object the adapter reads.
     */
    public static List getItems(UserCenterFragment2 fragment) {
        return fragment.items;
    }

    public static long getVersionClickCount(UserCenterFragment2 fragment) {
        return fragment.versionClickCount;
    }

    /**
     * The setters return the value they stored.
     */
    public static long setVersionClickCount(UserCenterFragment2 fragment, long newVal) {
        fragment.versionClickCount = newVal;
        return newVal;
    }

    public static long getLastClickTime(UserCenterFragment2 fragment) {
        return fragment.lastClickTime;
    }

    public static long setLastClickTime(UserCenterFragment2 fragment, long newVal) {
        fragment.lastClickTime = newVal;
        return newVal;
    }

    public static long incrementVersionClickCount(UserCenterFragment2 fragment) {
        // Post-increment: the value returned is the count from before the increment.
        return fragment.versionClickCount++;
    }

    public static void reportTaskClick(UserCenterFragment2 fragment, String code, String name) {
        // Sends a statistic for code with name as its event name, through the same empty-id check
        // as reportStatistic.
        fragment.reportStatistic(code, name);
    }
}
