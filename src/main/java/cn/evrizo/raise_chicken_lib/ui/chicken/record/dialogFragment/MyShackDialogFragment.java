/*
 * Shows a centered dialog listing factory records from ChickenRecordStore, loaded ten at a time on
 * an IO thread. Pull-to-refresh reloads page one and load-more appends the next page. Both
 * gestures and the first load share the page field, which each caller sets before calling
 * loadPage. Tapping the confirm view gathers rows flagged as changed and saves each one on an IO
 * thread. It then reports true to the callback and dismisses the dialog, or dismisses right away
 * if nothing changed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import chicken.db.ChickenRecordStore;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    /**
     * One-based page index. Refresh resets it to 1, load-more increments it, and a failed later
     * page decrements it.
     */
    private int page = 1;
    /**
     * Fixed page size passed to listFactoryRecordsPage on every load.
     */
    private final int pageSize = 10;

    private MyShackAdapter adapter;
    private TextView sureView, emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<ChickenFactoryRecord> records;
    /**
     * May be null. It is only invoked after every changed record has been saved.
     */
    private ResultCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 重置Dialog的宽高
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Leaves a 30dp margin on each side. For example, a 1080px-wide screen at density
                // 3 gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Swaps the window's default background for a transparent one, so only the
                // layout's content is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadPage();
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadPage();
    }

    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());
        // Load-more stays off until the first page arrives; onSuccess turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Initial load uses page 1, the field's starting value.
        loadPage();

        QfqFunctionUtil.setClickEvent(sureView, this::submitChanges);
    }

    private void loadPage() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // Reads page when the task runs on the IO thread, so it uses whatever value the
                // last refresh or load-more left there.
                return ChickenRecordStore.getInstance().listFactoryRecordsPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {

                if (refreshLayout != null) {
                    // Both indicators are finished because either gesture may have started this
                    // load.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // Clears the change flag on freshly loaded rows, so submitChanges only
                        // saves edits made after loading.
                        record.setChange(false);
                    }
                }
                refreshLayout.setEnableLoadMore(true);
                // Page 1 replaces the list and toggles the empty view. For example, a refresh
                // returning zero rows shows the empty text and hides the list. Later pages only
                // append, so an empty later page leaves the list as it was.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null && adapter != null) {
                        adapter.addRecords(result);
                    }
                }

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, if page 3 fails, page drops to 2 and the next pull
                // requests 3 again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }
        });
    }

    /**
     * Changed rows go into a new list in the records field, which saveChangedRecords hands to the
     * IO thread; starting a new list keeps rows from an earlier submit from being saved again.
     */
    private void submitChanges() {
        records = new ArrayList<>();

        if (adapter != null) {
            List<ChickenFactoryRecord> list = adapter.getRecords();
            // Scans the adapter's full current list, so rows from the first page and from appended
            // pages are both checked.
            for (ChickenFactoryRecord model : list) {
                if (model.isChange()) {
                    records.add(model);
                }
            }

            if (records != null && records.size() > 0) {
                saveChangedRecords();
            } else {
                dismiss();
            }
        } else {
         dismiss();
        }
    }

    private void saveChangedRecords() {
        // The final local pins this submit's list for the background task, even if a later submit
        // replaces the records field.
        final List<ChickenFactoryRecord> toSave = records;
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (toSave != null) {
                    for (ChickenFactoryRecord record : toSave) {
                        // Records are updated one by one. An exception stops the loop and goes to
                        // onFail, while records already updated stay saved.
                        ChickenRecordStore.getInstance().updateFactoryRecord(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    // Always reports true. On failure the callback is not called and the dialog
                    // stays open with a toast.
                    callback.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("更新失败");
            }
        });
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * Must be set before confirm is tapped to receive the result; a null value just skips the
     * notification.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
