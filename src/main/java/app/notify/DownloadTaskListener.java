package app.notify;

import u3d01.u1888_2;
import u3d01.u18db_2;
import u3d01.u1e58_2;

/**
 * 下载任务监听
 */
public abstract class DownloadTaskListener extends u1888_2 {

    private final NotifyStore store;

    /**
     * The store is required; a null one fails construction with IllegalArgumentException.
     */
    public DownloadTaskListener(NotifyStore s) {
        if (s == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.store = s;
    }


    //抽象消息类创建
    public abstract NotifyItem createItem(u1e58_2 task);

    public NotifyStore getStore() {
        return store;
    }

    /**
     * Reports the task's own small-file byte counts, not the soFarBytes and totalBytes arguments.
     */
    public void onProgress(u1e58_2 task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) {
            return;
        }
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }


    //判断下载任务是否可以被处理
    public boolean isIgnored(u1e58_2 task) {
        // Every handler checks this first. It returns false here; overriding it makes a task
        // produce no notification updates.
        return false;
    }

    public void syncState(u1e58_2 task) {
        if (isIgnored(task)) {
            return;
        }
        store.updateState(task.getId(), task.Ṙ());
    }

    @Override
    public void 㦽(u1e58_2 task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void 㷞(u1e58_2 task, int soFarBytes, int totalBytes) {
        // 登记通知对象并同步状态
        syncItem(task);
        // Runs after syncItem() because updateState() ignores ids that are not yet in the store.
        syncState(task);
    }

    @Override
    public void ᣛ(u1e58_2 task) {
    }

    @Override
    public void Ṙ(u1e58_2 task) {
    }

    @Override
    public void Ӛ(u1e58_2 task) {
        super.Ӛ(task);
        syncState(task);
    }

    @Override
    public void 㯩(u1e58_2 task, Throwable ex, int soFarBytes, int totalBytes) {
        super.㯩(task, ex, soFarBytes, totalBytes);
        syncState(task);
    }

    @Override
    public void ɿ(u1e58_2 task, int soFarBytes, int totalBytes) {
        onFinishUpdate(task);
    }

    @Override
    public void ۆ(u1e58_2 task) {
        onFinishUpdate(task);
    }

    @Override
    public void ࡂ(u1e58_2 task, Throwable e) {
        onFinishUpdate(task);
    }

    /**
     * A null from createItem() keeps any existing item. A non-null one replaces the item with the
     * same id without cancelling it.
     */
    public void syncItem(u1e58_2 task) {
        if (isIgnored(task)) {
            return;
        }
        NotifyItem item = createItem(task);
        if (item != null) {
            store.put(item);
        }
    }


    /**
     * Returning true leaves the notification posted after its item has left the store.
     */
    public boolean shouldReplace(u1e58_2 task, NotifyItem current) {
        return false;
    }

    /**
     * 当前下载任务id
     *
     * @param id 下载任务id
     */
    public void onTaskById(int id) {
        // An id of 0 is treated as no task.
        if (id == 0) {
            return;
        }
        u1e58_2.u6c6_2 pre = u18db_2.Ӛ().㦽(id);
        if (pre != null) {
            syncItem(pre.getOrigin());
        }
    }

    /**
     * 完成或错误状态更新
     *
     * @param task 下载任务
     */
    public void onFinishUpdate(u1e58_2 task) {
        if (isIgnored(task)) {
            return;
        }
        // The final state is rendered while the item is still registered. After that the item is
        // taken out and its notification cancelled unless shouldReplace() keeps it.
        // shouldReplace() can receive null when no item was ever registered.
        store.updateState(task.getId(), task.Ṙ());
        //把通知对象取出来
        NotifyItem current = store.take(task.getId());
        // 判断是否需要替换
        if (!shouldReplace(task, current) && current != null) {
            //取消消息对象
            current.cancel2();
        }
    }

}
