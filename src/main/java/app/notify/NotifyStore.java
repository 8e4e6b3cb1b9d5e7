/*
 * Keeps notification items in a SparseArray keyed by item id, lets callers fetch, add, remove or
 * cancel them, and routes progress and state updates to the item with a given id. Updates for an
 * id not in the store are ignored.
 */
package app.notify;

import android.util.SparseArray;

/**
 * 消息通知栏对象存取存储器
 */
public class NotifyStore<T extends NotifyItem> {
    //保存缓存
    private final SparseArray<T> items = new SparseArray<>();

    public T take(int id) {
        T v = get(id);
        if (v != null) {
            // Removal happens only when the id was present; an absent id just returns null.
            items.remove(id);
        }
        return v;
    }

    /**
     * 通过id取消消对象
     *
     * @param id 消息id
     */
    public void cancelById(int id) {
        T item = take(id);
        if (item == null) {
            return;
        }
        item.cancel2();
    }

    /**
     * {@link NotifyStore} 封装层
     *
     * @param id 消息
     * @return boolean
     */
    public boolean contains(int id) {
        return get(id) != null;
    }

    public void cancelAll() {
        // The array is copied and cleared before cancelling, so the loop walks a snapshot and the
        // store is already empty.
        SparseArray<T> deleted = items.clone();
        items.clear();
        for (int i = 0; i < deleted.size(); i++) {
            deleted.get(deleted.keyAt(i)).cancel2();
        }
    }

    public T get(int id) {
        return items.get(id);
    }

    public void put(T item) {
        // An item with the same id replaces the old one without cancelling the old notification.
        items.remove(item.getId());
        items.put(item.getId(), item);
    }


    public void updateProgress(int id, int progress, int max) {
        T value = get(id);
        if (value == null) {
            return;
        }
        // Progress updates force state 3 before refreshing, so an item that was in another state
        // renders with the changed flag set and state 3.
        value.setState(3);
        value.update(progress, max);
    }


    public void updateState(int id, int state) {
        T value = get(id);
        if (value == null) {
            return;
        }
        value.setState(state);
        value.refresh(false);
    }

}
