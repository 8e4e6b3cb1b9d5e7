/*
 * Wraps one ad host and its load callback so callers can position, bound, check and release that
 * slot. Every operation except getHost goes through the AdManager singleton with the stored host.
 */
package app.adslot;

import ad.host.AdHost;
import ad.manager.AdManager;
import ad.view.AdContainer;

/**
 * 广告位句柄，操作均委托给 AdManager。
 */
public class AdSlotHandle {
    private final AdHost holder;
    private final AdLoadCallback callback;

    public AdSlotHandle(AdHost holder, AdLoadCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public void setIndex(int position) {
        AdManager.getInstance().setIndex(holder, position);
    }

    public void setBounds(int low, int high) {
        AdManager.getInstance().setBounds(holder, low, high);
    }

    public boolean isReady() {
        // This is the only call that also hands the stored callback to the manager.
        return AdManager.getInstance().isReady(holder, callback);
    }

    public void release() {
        AdManager.getInstance().release(holder);
    }

    public AdContainer getHost() {
        return holder.getContainer();
    }
}
