/*
 * Shows a header of flock totals (birds alive, plus today's feed, eggs and dead birds) above a
 * paged list of production records, with both read from ChickenRecordStore on an IO thread. The
 * first onResume runs initData, which seeds default data, then loads the header and calls
 * autoRefresh. autoRefresh reaches onRefresh, which loads page 1 of the list, and onLoadMore loads
 * the pages after it. EventBus messages from other screens reload the header, refresh the whole
 * list or patch one row in place. A single LoadingDialogFragment is shared by initData and by the
 * adapter through its LoadingListener.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import chicken.db.ChickenRecordStore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Tag for every Log.e call in the failure callbacks below.
     */
    private static final String TAG = "verify";

    private TextView totalAliveView;
    private TextView consumptionView;
    private TextView eggCountView;
    private TextView deadCountView;
    private SmartRefreshLayout refreshLayout;
    private TextView myShackView;
    private TextView addChickensView;
    private RecyclerView recordList;
    private ProductRecordAdapter adapter;
    private LoadingDialogFragment loadingDialog;

    /**
     * One-based page number shared by onRefresh, onLoadMore and both callbacks of loadRecordList.
     * It is read again when the load completes to decide whether to replace or append.
     */
    private int pageIndex = 1;
    /**
     * Page length passed to listRecordItems together with pageIndex.
     */
    private final int pageSize = 10;

    /**
     * Zero means the fragment has not been resumed yet; afterwards it holds the time the header
     * was last checked for a new day.
     */
    private long lastRefreshTime = 0;
    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, so events can
        // arrive while view fields are still null. The guard keeps EventBus from rejecting a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean loaded = false;

    @Override
    public void onResume() {
        super.onResume();
        // On a later resume the header reloads only if the stored time is no longer today. For
        // example, resuming just after midnight replaces yesterday's feed, egg and dead counts
        // with today's.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadOverview();
            }
        } else {
            lastRefreshTime = System.currentTimeMillis();
        }
        // initData runs only on the first resume; later resumes rely on the day check above and on
        // pull-to-refresh.
        if (loaded) {
            return;
        }
        loaded = true;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("ADD_NEW_CHICKEN_SHACK")) {
            loadOverview();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else if (event.type.equals("UPDATE_RECORD_ITEM")) {
            if (!(event.data instanceof RefreshFormBean)) {
                return;
            }
            RefreshFormBean bean = (RefreshFormBean) event.data;
            // The header shows only today's totals, so an edited record from another day does not
            // reload it.
            if (bean != null && bean.getChickenBreedRecord() != null && bean.getChickenBreedRecord().getRecordTime() != null && TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                // 刷新数据
                loadOverview();
            }

            // An item position of -1 means the sender has no list row to patch.
            if (recordList == null || bean.getItemPosition() == -1 || recordList.getLayoutManager() == null) {
                return;
            }

            // The view is null when the row is not currently laid out, such as when it is scrolled
            // off screen; in that case nothing is patched.
            final View view = recordList.getLayoutManager().findViewByPosition(bean.getItemPosition());
            if (view == null) {
                return;
            }
            final RecyclerView.ViewHolder viewHolder = recordList.getChildViewHolder(view);
            if (viewHolder == null) {
                return;
            }
            if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                // Updates only the child record at getRecordItemPosition inside the outer row,
                // without rebinding the whole list.
                adapter.updateChildRecord((ProductRecordAdapter.RecordViewHolder) viewHolder, bean.getRecordItemPosition(), bean.getChickenBreedRecord());
            }
        } else if (event.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            if (!(event.data instanceof RefreshFormBean)) {
                return;
            }
            RefreshFormBean bean = (RefreshFormBean) event.data;
            if (recordList == null) {
                return;
            }
            if (bean.getItemPosition() == -1 || recordList.getLayoutManager() == null) {
                return;
            }
            // Writes the new alive count into the adapter at the given row position.
            if (recordList.getAdapter() instanceof ProductRecordAdapter) {
                ((ProductRecordAdapter) recordList.getAdapter()).updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());
            }
        }
    }

    private void initViews() {
        addChickensView = (TextView) findViewById(R.id.tv_add_chickens);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recordList = (RecyclerView) findViewById(R.id.rv_content);
        totalAliveView = (TextView) findViewById(R.id.tv_total_alive);
        consumptionView = (TextView) findViewById(R.id.tv_consumption);
        eggCountView = (TextView) findViewById(R.id.tv_egg);
        deadCountView = (TextView) findViewById(R.id.tv_dead);
        myShackView = (TextView) findViewById(R.id.tv_my_shack);

        QfqFunctionUtil.setClickEvent(myShackView, this::showMyShackDialog);
        QfqFunctionUtil.setClickEvent(addChickensView, this::openCreateShack);

        // The fragment receives both pull-down refresh and pull-up load-more and routes them to
        // loadRecordList through pageIndex.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());
        // Lets adapter operations show the same loading dialog the fragment uses, instead of
        // creating their own.
        adapter.setLoadingListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void showLoading() {
                ProductionRecordsIndexFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                ProductionRecordsIndexFragment.this.dismissLoading();
            }
        });
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recordList.setAdapter(adapter);
    }

    private void openCreateShack() {
        final Intent it = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(it);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so onSuccess replaces the adapter contents.
        pageIndex = 1;
        loadRecordList();
    }

    /**
     * 加载列表
     */
    public void loadRecordList() {
        // Queries one page in the background. onFail stops the refresh indicators and rolls
        // pageIndex back, and onSuccess stops the indicators and sets or appends the rows.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                }
                finishRefreshing();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a failure on page 3 sets pageIndex to 2, and the next
                // pull requests page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtils.showShort("查询失败");
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenRecordStore.getInstance().listRecordItems(pageIndex, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                finishRefreshing();
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the list, and any later page appends to it.
                if (pageIndex == 1) {
                    adapter.setRecordItems(result);
                } else {
                    adapter.appendRecordItems(result);
                }
            }
        });
    }

    /**
     * Both finish calls are made because the same callback serves either gesture, and only the
     * active one is affected.
     */
    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before loading; loadRecordList's onFail reverts it if the query fails.
        pageIndex++;
        loadRecordList();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Shows the loading dialog while the store seeds its default data. Both outcomes then call
        // autoRefresh so the list loads, but the header loads only on success.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onFail(Throwable t) {
                dismissLoading();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                loadOverview();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on the IO thread and passes the fragment's context to the store.
                ChickenRecordStore.getInstance().initDefaultData(ProductionRecordsIndexFragment.this.getContext());
                return true;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismisses only a dialog that is attached. dismissAllowingStateLoss avoids an
            // exception if the state was already saved.
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            // Returns without showing when the dialog is already attached or the parent manager is
            // destroyed.
            if (loadingDialog.isAdded() || getParentFragmentManager().isDestroyed()) {
                return;
            }
            loadingDialog.show(getChildFragmentManager(), "loading");
        } catch (Exception e) {
            // Any exception from showing the dialog is printed and dropped, so a failed show does
            // not interrupt the load that called it.
            e.printStackTrace();
        }
    }

    /**
     * Reads the header totals in the background and writes them to the four header views on
     * success. A failure shows a toast and keeps the old values.
     */
    private void loadOverview() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                }
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenRecordStore.getInstance().getVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    // 存鸡只
                    totalAliveView.setText(result.getTotalAliveCount() + "只");
                    // 饲料用量
                    final BigDecimal feedBg = new BigDecimal(result.getTodayConsumeFeed());
                    // Rounds the feed weight to two decimals, half up. For example, 1.5 becomes
                    // "1.50千克" and 3 becomes "3.00千克".
                    consumptionView.setText(feedBg.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");

                    // 产蛋
                    eggCountView.setText(result.getTodayEggCount() + "只");
                    // 死淘
                    deadCountView.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens the shack dialog. When its callback reports a change, the list is refreshed and the
     * header reloads.
     */
    private void showMyShackDialog() {
        final MyShackDialogFragment fragment = new MyShackDialogFragment();
        fragment.setCallback(new MyShackDialogFragment.ResultCallback() {
            @Override
            public void onResult(boolean modify) {
                if (modify) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadOverview();
                }
            }
        });
        if (fragment.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        fragment.show(getChildFragmentManager(), "myShack");
    }
}
