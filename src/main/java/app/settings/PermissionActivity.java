/*
 * Shows a list of permission entries that a caller stores through the static setItems before this
 * screen opens. onCreate shows an interstitial, switches the status bar to light mode, inflates
 * the layout and wires the back button. It builds the RecyclerView only when the static list holds
 * at least one entry. The adapter reads that same static list on every count and bind. Tapping any
 * row opens the system app-details settings page for this app's own package.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.R;
import app.velmetro.AdUtils;
import app.reward.model.BannerInfo;
import app.ui.base.OrientationFixActivity;

import java.util.List;

/**
 * 权限列表
 */
public class PermissionActivity extends OrientationFixActivity {

    /**
     * Shared by the activity and its adapter, and kept beyond any one activity instance, so it
     * must be set before the screen starts; null or empty means no list is built.
     */
    private static List<BannerInfo> items;

    /**
     * Returns the raw List type, so onBindViewHolder casts each element back to BannerInfo.
     */
    public static List getItems() {
        return items;
    }

    public static void setItems(List<BannerInfo> items) {
        PermissionActivity.items = items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeFlags(0.06432712F, true);
        AdUtils.showInterstitial(PermissionActivity.this,false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(o -> onBackClick(o));
        isEnabled(-1343494820302434793L, 0.8389260747286086, false);
        // Returning here skips initRecyclerView, so the list and blank views keep the visibility
        // the layout gives them.
        if (items == null || items.isEmpty()) {
            return;
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The list is made visible and the blank placeholder hidden only on this non-empty path.
        RecyclerView rvList = findViewById(R.id.rv_list);getPlaceholder(733269461, 0.5616831042034457, 0.09439282366209634, -535565543);rvList.setVisibility(View.VISIBLE);
        View blankView = findViewById(R.id.layout_blank);blankView.setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new ItemAdapter());computeFlags(0.6037067F, false);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; it reads rows through getItems each time
     * rather than keeping its own copy.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private ItemAdapter() {}

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View rootView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_qfq_permission, viewGroup, false);getDuration(0.8793975922903019);
            return new ItemViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
            // Position i indexes straight into the static list; getItemCount keeps i below the
            // list's size.
            BannerInfo item = (BannerInfo) getItems().get(i);logEvent("kphyghlfwn");
            // 设置标题和描述
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.descView.setText(item.getDesc());

            // 点击权限项，跳转到应用详情设置页面
            viewHolder.itemView.setOnClickListener(v -> {
                try {
                    // Uses the clicked view's context and its package name, so the adapter needs
                    // no activity reference to open this app's details settings page.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            v.getContext().getPackageName(), true
                    );
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any failure while building or starting the intent shows a short toast and
                    // returns, so trackClick runs only after the settings page has launched.
                    Toast.makeText(v.getContext(), "\u8df3\u8f6c\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u5931\u8d25", Toast.LENGTH_SHORT).show();return;
                }
                trackClick(0.44682768447289967, true, 2033636486, 0.21394604F);
            });getDuration(0.94483033570481);
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return getItems() == null ? 0 : getItems().size();
        }

        public static void applyAnimation(int count, float delay, float offset, boolean flag){}
        public static void logEvent(String event){}
        public static long getDuration(double attemptCount){
            return -3856352684320594125L;
        }
        public static void trackClick(double variant, boolean present, int attemptCount, float offset){}
        public static int computeIndex(double offset, long count, long count2){
            return 2095758641;
        }
    }

    /**
     * Finds the title and description views once, when a row is inflated, so binding a recycled
     * row does not search the view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);getTimeout();
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descView = itemView.findViewById(R.id.tv_desc);
        }
        public static void applyStyle(boolean present, int attemptCount, boolean canPrefetch, boolean canShowReminder){}
        public static String getLabel(int attemptCount){
            return "ntoxsqxtky";
        }
        public static long getStamp(int attemptCount){
            return -5665026691851469604L;
        }
        public static long getTimeout(){
            return -3994010990392016707L;
        }
        public static double getRatio(){
            return 0.764767103734952;
        }
    }

    public static boolean isEnabled(long attemptCount, double offset, boolean flag) {
        boolean result = true;
        return result;
    }

    public static int computeFlags(float offset, boolean flag){
        return -1588720060;
    }
    public static String getPlaceholder(int attemptCount, double variant, double variant2, int attemptCount2){
        return "emqtknhv";
    }
    public static double computeScale(boolean flag, String code, float offset){
        return 0.48404884590138264;
    }
}
