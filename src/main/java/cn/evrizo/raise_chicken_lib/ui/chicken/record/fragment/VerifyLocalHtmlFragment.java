/*
 * Lists entries described by the asset file chicken_verify/data.json. For each entry that names an
 * icon, the icon is loaded from the assets as a Drawable on an IO thread. The resulting list
 * replaces the items in a LocalHtmlAdapter. The view is built and the first load starts in
 * onCreateView, and the button runs the same load again.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util2.AdCacheStore;

import app.ads2.StringUtils2;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StringUtils2.setStatusBarStyle(getActivity(), true, null, true);

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spaces the rows 12dp apart.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);
        Button button = (Button) findViewById(R.id.btn);
        // Each tap reparses the JSON, reloads every icon and replaces the adapter items.
        button.setOnClickListener(this::onButtonClicked);
        loadLocalHtmlData();
    }

    private void onButtonClicked(View view) {
        loadLocalHtmlData();
    }

    /**
     * Parsing and icon decoding run in doInBackground. onSuccess replaces the adapter items, and
     * onFail only shows a toast, leaving the current list as it is.
     */
    public void loadLocalHtmlData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null result comes from an unparsable or empty JSON array and leaves the
                // current list unchanged.
                if (result == null) {
                    return;
                }
                if (adapter != null) {
                    adapter.setItems(result);
                }
            }

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                final String json = AdCacheStore.readAssetText(getContext(), "chicken_verify/data.json");
                final List<LocalHtmlBean> items = JSON.parseArray(json, LocalHtmlBean.class);
                if (items == null) {
                    return items;
                }
                for (LocalHtmlBean item : items) {
                    // Null entries and entries without an icon path are kept in the list but get
                    // no drawable.
                    if (item == null) {
                        continue;
                    }
                    if (StringUtils.isEmpty(item.getIconUrl())) {
                        continue;
                    }
                    final Drawable drawable = loadIconDrawable(item.getIconUrl());
                    // When the icon cannot be opened, the item is kept but its drawable is left
                    // unset.
                    if (drawable != null) {
                        item.setIconDrawable(drawable);
                    }
                }
                return items;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Treats iconUrl as a path inside the app's assets, not a network address. Returns null when
     * the asset cannot be opened, and the finally block closes the stream whether or not decoding
     * succeeds.
     */
    private Drawable loadIconDrawable(String iconUrl) {
        try {
            final InputStream stream = getContext().getAssets().open("" + iconUrl);
            try {
                return Drawable.createFromStream(stream, null);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
