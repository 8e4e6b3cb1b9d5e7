/*
 * Bridges FileDownloader task callbacks to notification items kept in a NotifyStore. A subclass
 * supplies createItem, called when a task goes pending or through onTaskById, and the item is
 * stored under its id; started, retry and progress events then push state or byte counts to that
 * item through the store. Paused, completed and error events take the item out of the store and
 * cancel its notification unless shouldReplace returns true. isIgnored lets a subclass filter
 * tasks out of every step.
 */
package app.notify;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 下载任务监听
 */
public abstract class DownloadTaskListener extends FileDownloadListener {

    /**
     * Required and fixed at construction; every item update goes through it by task id.
     */
    private final NotifyStore store;

    public DownloadTaskListener(NotifyStore s) {
        if (s == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.store = s;
    }


    //抽象消息类创建
    public abstract NotifyItem createItem(BaseDownloadTask task);

    public NotifyStore getStore() {
        return store;
    }

    public void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) {
            return;
        }
        // Uses the task's int byte counters rather than the callback arguments, and the store
        // marks the item state 3 before updating it.
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }


    //判断下载任务是否可以被处理
    public boolean isIgnored(BaseDownloadTask task) {
        return false;
    }

    public void syncState(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }
        store.updateState(task.getId(), task.getStatus());
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 登记通知对象并同步状态
        syncItem(task);
        // The item is stored first because the store ignores state updates for ids it does not
        // hold.
        syncState(task);
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        syncState(task);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {
        super.retry(task, ex, soFarBytes, totalBytes);
        syncState(task);
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Paused is handled like completion, so a paused task loses its notification.
        onFinishUpdate(task);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        onFinishUpdate(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        onFinishUpdate(task);
    }

    public void syncItem(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }
        NotifyItem item = createItem(task);
        if (item != null) {
            store.put(item);
        }
    }


    /**
     * The default false makes onFinishUpdate cancel the finished task's notification; a subclass
     * returns true to leave it shown.
     */
    public boolean shouldReplace(BaseDownloadTask task, NotifyItem current) {
        return false;
    }

    /**
     * 当前下载任务id
     *
     * @param id 下载任务id
     */
    public void onTaskById(int id) {
        // Id 0 is treated as no task, and an id missing from the running list is also ignored.
        if (id == 0) {
            return;
        }
        BaseDownloadTask.IRunningTask pre = FileDownloadList.getImpl().get(id);
        if (pre != null) {
            syncItem(pre.getOrigin());
        }
    }

    /**
     * 完成或错误状态更新
     *
     * @param task 下载任务
     */
    public void onFinishUpdate(BaseDownloadTask task) {
        if (isIgnored(task)) {
            return;
        }
        // The final status is applied to the item before it is removed, so its render sees the end
        // state.
        store.updateState(task.getId(), task.getStatus());
        //把通知对象取出来
        NotifyItem current = store.take(task.getId());
        // 判断是否需要替换
        if (!shouldReplace(task, current) && current != null) {
            //取消消息对象
            current.cancel2();
        }
    }

}
