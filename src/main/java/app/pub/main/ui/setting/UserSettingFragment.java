/*
 * Builds the settings menu as a fixed list of five MenuItem rows in a RecyclerView, and sends row
 * taps to pages through handleAction by each item's key. onCreateView calls setupList, which fills
 * items with loadItems before the adapter reads it. The version row and the logo ignore single
 * taps. A seven-click sequence on the version row turns on debug mode and opens the debug page,
 * and the same sequence on the logo opens the app info screen.
 */
package app.pub.main.ui.setting;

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

import com.blankj.utilcode.util.ClickUtils;

import cn.evrizo.z_common.base_abstract.BaseFragment;
import app.pub.main.R;

import app.settings.PermissionActivity;
import app.client.main.adapter.holder.TipViewHolder;
import app.ui.PageRouter;
import app.user.MenuItem;
import app.base.core.debug.AppInfoActivity;

import java.util.ArrayList;

import debug.DebugManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import app.ads2.AppVersionUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Filled by loadItems. The adapter reads it on every bind and count, so it must be set before
     * the adapter is attached.
     */
    public ArrayList<MenuItem> items;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupList() {
        loadItems();
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerView.Adapter<TipViewHolder>() {


            @NonNull
            @Override
            public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new TipViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
                MenuItem menuItem = items.get(position);
                holder.setInfoWithIcon(menuItem.title, menuItem.iconRes);
                // Rows without a subtitle show the arrow icon and empty text. Rows with one, such
                // as the version row, hide the arrow and show the subtitle.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(menuItem.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextForId(R.id.moreTv, TextUtils.isEmpty(menuItem.subtitle) ? "" : menuItem.subtitle);
                // The version row uses a multi-click listener instead of the normal click handler,
                // so handleAction never receives the version key.
                if ("version".equals(menuItem.key)) {
                    // onTriggerClick runs only after seven clicks, each coming less than 800 ms
                    // after the one before. Slower tapping starts the count again.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int pos) {
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            DebugManager.getInstance().setDebugMode(getActivity(), true);
                            PageRouter.openDebugPage(getActivity());
                        }
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(menuItem));
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onItemClicked(MenuItem item) {
                handleAction(item.key);
            }

        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupList();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int pos) {

            }

            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
            }
        });
    }

    /**
     * Returns true when the key maps to a page, and false for any other key, including version. A
     * null key throws in the switch on a String.
     */
    public boolean handleAction(String key) {
        switch (key) {
            case "feedback":
                PageRouter.openFeedback(getActivity());
                return true;
            case "privacy":
                PageRouter.openPrivacyProtocol(getActivity());
                return true;
            case "agreement":
                PageRouter.openProtocol(getActivity());
                return true;
            case "permission":
                // Permission management is started directly by class, while the other entries go
                // through PageRouter.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            default:
                return false;
        }
    }

    public void loadItems() {
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The subtitle is the version name with V in front, so a version name of 2.1.0 shows as
        // V2.1.0. The other rows pass empty subtitles and show the arrow instead.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppVersionUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
