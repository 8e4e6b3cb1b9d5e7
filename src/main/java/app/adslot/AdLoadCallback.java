package app.adslot;

import androidx.annotation.NonNull;

import java.util.List;

import ad.load.BaseLoadCallback;

/**
 * 广告加载回调。
 */
public interface AdLoadCallback extends BaseLoadCallback {

    /**
     * 加载完成。
     *
     * @param slots 广告位句柄集合
     */
    void onLoaded(@NonNull List<AdSlotHandle> slots);

    /**
     * 加载失败。
     *
     * @param cause 异常信息
     */
    void onFailure(@NonNull Exception cause);

    /**
     * Redeclared without a body, so every implementation must define it.
     */
    @Override
    void onStart();
}
