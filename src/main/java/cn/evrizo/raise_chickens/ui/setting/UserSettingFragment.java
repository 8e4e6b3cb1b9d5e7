/*
 * Builds the user settings page, a list of menu rows in a RecyclerView under a logo image. Each
 * row is bound with its icon, its title and an optional subtitle. A tap goes by the row's key to a
 * page opener, or, for the teenager row, to a route that says whether a password is stored. The
 * logo and the version row each count taps that land within 800 ms of the previous one, and the
 * seventh tap in such a run opens a hidden info or debug page.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.settings.PermissionActivity;
import app.client.main.adapter.holder.TipViewHolder;
import app.base.core.debug.AppInfoActivity;

import java.util.ArrayList;

import app.ui.PageRouter;

import app.user.MenuItem;

import app.velmetro.AdUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import update.UpdateChecker;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import app.ads2.StringUtils2;

public class UserSettingFragment extends BaseFragment {

    /**
     * 设置项列表
     */
    private ArrayList<MenuItem> settingItems;

    /**
     * Logo连击计数与上次点击时间
     */
    private int logoClickCount = 0;
    /**
     * Only onLogoClick reads or writes the logo fields, and a last-click time of 0 makes the very
     * first tap start a new run.
     */
    private long logoLastClickTime = 0;
    // 版本项连击计数与上次点击时间
    private int itemClickCount = 0;
    /**
     * The version row keeps its own pair, so taps on the logo and on the row never add to one
     * count.
     */
    private long itemLastClickTime = 0;

    public static UserSettingFragment newInstance() {
        Bundle b = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return com.chicken.rabbitgift.R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so settingItems is filled before the adapter is attached and asked for its
        // size.
        setupSettingList();

        //设置Logo
        ImageView logoView = findViewById(R.id.iv_logo);
        int mipmapId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        logoView.setImageResource(mipmapId);
        logoView.setOnClickListener(this::onLogoClick);

    }

    private void onLogoClick(View v) {
        // A gap over 800 ms starts a new run at 1: taps at 0, 500 and 1000 ms give counts 1, 2 and
        // 3, while a further tap at 2000 ms resets to 1.
        if (System.currentTimeMillis() - logoLastClickTime > 800) {
            logoClickCount = 1;
        } else {
            logoClickCount++;

            // Seven taps in one run open AppInfoActivity, and resetting to 0 means seven more
            // quick taps are needed before it opens again.
            if (logoClickCount == 7) {
                logoClickCount = 0;
                AppInfoActivity.start(getActivity());
            }
        }
        // Recorded after the check so each gap is measured from the previous tap, not from the
        // start of the run.
        logoLastClickTime = System.currentTimeMillis();
    }

    private void setupSettingList() {
        settingItems = new ArrayList<>();
        settingItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The subtitle is "V" plus the version name, e.g. V1.2.3, and being non-empty it later
        // replaces the arrow icon with this text.
        settingItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + StringUtils2.getVersionName(getActivity())));
        settingItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        settingItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The teenager mode row is added only when AdUtils.getChannel() returns exactly "0".
        String mAppChannel = AdUtils.getChannel();
        if (!StringUtils.isEmpty(mAppChannel) && mAppChannel.equals("0")) {
            settingItems.add(new MenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }

        RecyclerView listView = findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The anonymous adapter reads the settingItems field on every call rather than keeping its
        // own copy.
        listView.setAdapter(new RecyclerView.Adapter<TipViewHolder>() {
            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            @Override
            public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
                MenuItem item = settingItems.get(position);
                holder.setInfoWithIcon(item.title, item.iconRes);
                // Rows without a subtitle show the arrow and empty text, and rows with one hide
                // the arrow and show the subtitle.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextForId(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // Only the version row uses a plain listener into the tap counter, while every
                // other row goes through QfqFunctionUtil.setClickEvent to the key switch.
                if ("version".equals(item.key)) {
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSettingItemClick(item));
                }
            }

            private void onVersionClick(View view) {
                if (System.currentTimeMillis() - itemLastClickTime > 800) {
                    itemClickCount = 1;
                    // The first tap of each run also asks UpdateChecker for an update, so a
                    // seven-tap burst triggers one check before the debug page opens.
                    UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                } else {
                    itemClickCount++;

                    if (itemClickCount == 7) {
                        itemClickCount = 0;
                        PageRouter.openDebugPage(getActivity());
                    }
                }
                itemLastClickTime = System.currentTimeMillis();
            }

            // Keys without a case, version among them, fall through the switch and do nothing.
            private void onSettingItemClick(MenuItem item) {
                switch (item.key) {
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "feedback":
                        PageRouter.openFeedback(getActivity());
                        break;
                    case "privacy":
                        PageRouter.openPrivacyProtocol(getActivity());
                        break;
                    case "agreement":
                        PageRouter.openProtocol(getActivity());
                        break;
                    case "teenagers_mode":
                        String teenagers_password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                        int status;
                        // Status is 1 when a password is stored under TEENAGERS_PASSWORD and 0
                        // when it is missing or empty.
                        if (!StringUtils.isEmpty(teenagers_password)) {
                            status = 1;
                        } else {
                            status = 0;
                        }
                        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity")
                                .withInt("status", status)
                                .navigation();
                        break;
                }
            }

            @NonNull
            @Override
            public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row view is inflated from layout_usercenter_setting_item without attaching
                // it to the parent, since RecyclerView attaches it itself.
                return new TipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        });
    }

}
