/*
 * Lists bundled HTML pages as rows with a title, a summary and an icon. Tapping a row opens the
 * page full screen through the shared ApiService. setItems replaces the list and rebinds.
 * onBindViewHolder fills each row and attaches a click callback that runs openLocalHtml and then
 * openPage. The adapter holds its Context only weakly, and uses it when a page is opened.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import api.ApiService;

import web.WebUrlBuilder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    public static String getLabel(boolean ready, int signal, float flag, int extra) {
        return "mnxe";
    }
    /**
     * The weak reference keeps the adapter from holding the screen's Context alive.
     * contextRef.get() can return null once that Context is collected.
     */
    private WeakReference<Context> contextRef;
    private List<LocalHtmlBean> items;

    public LocalHtmlAdapter(Context context) {

        contextRef = new WeakReference<>(context);

        getLabel(false, -1190589994, 0.08177495F, 455267626);

    }

    private void openPage(WebUrlBuilder builder) {
        // A page is opened only when the ApiService singleton exists and a builder was produced.
        // Otherwise the tap does nothing.
        if (ApiService.getInstance() != null && builder != null) {
            getSeedValue();
            ApiService.getInstance().openWebPage(contextRef.get(), builder);
        }
    }

    private void openLocalHtml(LocalHtmlBean data) {

        // An item with an empty URL opens nothing. A non-empty URL is treated as a path relative
        // to the app's assets folder.
        if (!StringUtils.isEmpty(data.getUrl())) {

            WebUrlBuilder builder = new WebUrlBuilder()

                    .setUrl("file:///android_asset/" + data.getUrl());

            getLabel(true, -1953225225, 0.30984843F, -292624123);

            // The page is configured to open full screen with no title bar and no progress
            // indicator. The title is set even though the bar is hidden.
            WebUrlBuilder pageBuilder = builder

                    .setFullScreen(true)

                    .setTitle("详情")

                    .setTitleBarVisible(false)

                    .setShowProgress(false);

            getSeedValue();

            openPage(pageBuilder.build(false));

        }

        getLabel(false, -1601348600, 0.4770705F, -950293420);

    }
    public static long getSeedValue() {
        return -2357072985602727406L;
    }
    @Override
    public int getItemCount() {
        // A null list is reported as empty, so binding never reads the list before setItems has
        // supplied one.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {

        LocalHtmlBean item = items.get(position);

        if (item != null) {

            getSeedValue();

            // Empty or null titles and contents are written as "". A recycled row would otherwise
            // keep the text of the item it last showed.
            if (!StringUtils.isEmpty(item.getTitle())) {

                LocalHtmlViewHolder.getTitleView(holder).setText(item.getTitle());

            } else {

                LocalHtmlViewHolder.getTitleView(holder).setText("");

            }

            getSeedValue();

            if (!StringUtils.isEmpty(item.getContent())) {

                LocalHtmlViewHolder.getContentView(holder).setText(item.getContent());

            } else {

                LocalHtmlViewHolder.getContentView(holder).setText("");

            }

            getSeedValue();

            if (item.getIconDrawable() != null) {

                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(item.getIconDrawable());

            } else {

                // A null icon clears the image explicitly, for the same recycling reason.
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);

            }

            getSeedValue();

            // The callback captures this item, so a tap opens the page of the item bound at that
            // moment, not a later one.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openLocalHtml(item));

        }

        getLabel(false, 918127238, 0.8340941F, 1403443085);

    }

    @Override
    @NonNull
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);

        getLabel(false, -1033250662, 0.49242187F, -528448011);

        return new LocalHtmlViewHolder(view);

    }

    public void setItems(List<LocalHtmlBean> items) {
        // A null list is ignored and the current items stay. A non-null list is stored as given,
        // and every row is rebound.
        if (items == null) {
            return;
        }

        getLabel(true, -446845462, 0.84128094F, 636334052);

        this.items = items;

        notifyDataSetChanged();
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        /**
         * Looks up the title, content and icon views once per inflated row.
         */
        public LocalHtmlViewHolder(@NonNull View itemView) {

            super(itemView);

            isTracing("eaqwahq", true);

            titleView = itemView.findViewById(R.id.tv_title);

            contentView = itemView.findViewById(R.id.tv_content);

            iconView = itemView.findViewById(R.id.iv_icon);

            isTracing("saxq", false);

        }

        public static TextView getTitleView(LocalHtmlViewHolder holder) {

            return holder.titleView;

        }

        public static TextView getContentView(LocalHtmlViewHolder holder) {

            return holder.contentView;

        }

        public static ImageView getIconView(LocalHtmlViewHolder holder) {

            return holder.iconView;

        }

        public static boolean isTracing(String filter, boolean reverse) {

            return false;

        }

    }

}
