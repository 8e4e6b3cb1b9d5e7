/*
 * Displays tappable overlay items on a transparent View, with drawing handed to a ViewWrapper
 * renderer and hit-testing done here. Two lists are kept: danMuList holds the items that can
 * receive taps and that decide hasDanMu, and allDanMus keeps every item ever shown so that release
 * can free each one. A caller thread uses drawFrame to post an invalidate and then blocks on lock
 * until onDraw calls notifyFrame, which gives one drawn frame per drawFrame call. Each onDraw
 * first drops dead items and reports to the existence listener, then draws.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import danmu.DanMuController;
import danmu.DanMuItem;
import danmu.ParentTouchCallback;

import danmulayout.DanMuLayout;

import danmumodel.AdLayoutState;

import widget.ViewWrapper;

/**
 * 用于展示弹幕效果的视图
 */
public class DanMuView extends View implements DanMuController {


    /**
     * Created once in init and set to null by release; most controller methods dereference it
     * without a check, so they expect release not to have run yet.
     */
    private ViewWrapper renderer; //弹幕渲染器
    private ParentTouchCallback parentTouchCallback;

    public DanMuExistListener existListener;
    /**
     * Every element is cast to AdLayoutState in onTouchEvent and updateDanMus, so only
     * AdLayoutState instances may be added; volatile covers the list reference, not its contents.
     */
    private volatile ArrayList<DanMuItem> danMuList; //当前正在执行的弹幕列表
    /**
     * Guarded by lock: notifyFrame sets it on the UI thread and drawFrame resets it after each
     * frame.
     */
    private boolean frameDone = false; //用于保证一次只画一帧
    private boolean addDanMu = false;  //当前可否添加弹幕的标志
    /**
     * Grows with every item passed to addDanMuItem while a renderer exists and is never pruned
     * here.
     */
    public List<AdLayoutState> allDanMus = new ArrayList<>(); //用于收集当前DanMuView能执行的所有弹幕

    private Object lock = new Object(); //锁

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化弹幕视图
     *
     * @param context 上下文对象
     */
    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        danMuList = new ArrayList<>();

        if (renderer == null) {
            renderer = new ViewWrapper(this);
        }

    }

    /**
     * 添加一条弹幕到栈顶
     *
     * @param item 需要添加的弹幕
     */
    private void addDanMuItem(AdLayoutState item) {
        // A null item is ignored, and so is any item that arrives after release, because renderer
        // is then null.
        if (item == null) {
            return;
        }

        if (renderer != null) {
            // Non-persistent items are still drawn and released, but they never get tap callbacks
            // and do not count toward hasDanMu.
            if (item.isPersistent()) {
                danMuList.add(item);
            }
            allDanMus.add(item);
            int index = -1;
            renderer.insertItem(index, item);
        }
    }

    /**
     * 宣布本帧绘制已完成
     */
    private void notifyFrame() {
        // Wakes a drawFrame call blocked in lock.wait; the flag also covers a draw that finishes
        // before drawFrame starts waiting.
        synchronized (lock) {
            frameDone = true;
            lock.notifyAll();
        }
    }

    @Override
    public void clear() {
        // Only empties the tap and presence list; the renderer's items and allDanMus stay as they
        // are.
        danMuList.clear();
    }

    /**
     * 绘制弹幕
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //清除dead弹幕
        updateDanMus();

        if (renderer != null) {
            renderer.initOnFirstDraw(canvas);
            renderer.draw(canvas);
        }
        // Runs even when renderer is null, so a waiting drawFrame is always released once a draw
        // has happened.
        notifyFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While items are present, the parent is asked not to intercept, so this view keeps the
        // whole gesture.
        if (hasDanMu()) {
            //当前正在渲染弹幕
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Masking removes the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match for any finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Items are checked in list order, and the first one that has a listener and
                // contains the lift point gets the click. For example, if item 0 has no listener
                // and item 1 has one and both overlap the point, item 1 gets the click.
                for (int i = 0, size = danMuList.size(); i < size; i++) {
                    DanMuItem item = danMuList.get(i);
                    boolean iscontain = item.contains(event.getX(), event.getY());
                    AdLayoutState adItem = (AdLayoutState) item;
                    if (adItem.getListener() != null && iscontain) {
                        adItem.getListener().onClick(adItem);
                        return true;
                    }
                }
                // The parent callback is reached only when no item took the click, and it is told
                // whether items were on screen.
                if (!hasDanMu()) {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.onEmptyTouch();
                    }
                } else {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.onDanMuTouch();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, is what makes the later
        // ACTION_UP arrive here.
        return true;
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        existListener = null;
        parentTouchCallback = null;
        clear();
        if (renderer != null) {
            renderer.release();
        }
        renderer = null;
        // Items are released after the renderer, including items that were no longer in danMuList.
        for (AdLayoutState adLayout : allDanMus) {
            adLayout.release();
        }
    }

    /**
     * 用于控制间隔时间添加弹幕
     *
     * @param addDanMu 当前可否添加弹幕的标志
     */
    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    /**
     * 设置弹幕是否存在改变监听
     *
     * @param listener 监听者
     */
    public void setOnDanMuExistListener(DanMuExistListener listener) {
        this.existListener = listener;
    }

    /**
     * 设置弹幕视图外层用于父View点击事件的透传
     *
     * @param parentTouchCallback 外层View点击回调事件
     */
    public void setOnDanMuParentViewTouchCallBackListener(ParentTouchCallback parentTouchCallback) {
        this.parentTouchCallback = parentTouchCallback;
    }

    @Override
    public void resetRenderer() {
        renderer.reset();
    }

    @Override
    public void showItem(AdLayoutState item) {
        // Marks the item shown, registers it with both lists and the renderer, and sets the
        // addDanMu flag.
        item.setShown(true);
        addDanMuItem(item);
        setAddDanMu(true);
    }

    @Override
    public void setRendererEnabled(boolean enabled) {
        renderer.setEnabled(enabled);
    }

    @Override
    public void addItems(List<AdLayoutState> items) {
        // Affects only tap handling and presence; these items are not passed to the renderer.
        danMuList.addAll(items);
    }

    @Override
    public void removeItem(AdLayoutState adLayout) {
        danMuList.remove(adLayout);
    }

    @Override
    public void insertItem(int index, AdLayoutState adLayout) {
        // Goes only to the renderer, so the item is neither hit-tested nor released by this view.
        renderer.insertItem(index, adLayout);
    }

    /**
     * 清除所有数据
     */
    public void clearData() {
        // A null layout is handed to the renderer and refreshed, which clears the rendered data.
        setRenderData(null);
    }

    @Override
    public void setRendererActive(boolean active) {
        renderer.setActive(active);
    }

    @Override
    public void setItems(List<AdLayoutState> items) {
        renderer.setItems(items);
    }

    /**
     * 设置渲染数据
     *
     * @param data 渲染数据
     */
    public void setRenderData(DanMuLayout data) {
        if (renderer != null) {
            renderer.setLayout(data);
            renderer.refresh();
        }
    }

    /**
     * 检查内部是否存在弹幕
     *
     * @return true表示有弹幕存在
     */
    @Override
    public boolean hasDanMu() {
        return danMuList.size() > 0;
    }

    /**
     * 清除{@link #danMuList}中的所有死去的弹幕
     */
    public void updateDanMus() {
        // Decrementing i after a removal re-checks the slot the next element moved into; with
        // [dead A, dead B, C], A and B are both removed at index 0 before C is checked.
        for (int i = 0; i < danMuList.size(); i++) {
            if (!((AdLayoutState) danMuList.get(i)).isAlive()) {
                danMuList.remove(i);
                i--;
            }
        }
        //判断当前是否还有弹幕存在
        if (danMuList.size() == 0) {
            // The listener is called on every draw with the current state, not only when the state
            // changes.
            if (existListener != null) {
                existListener.onExistChanged(false);
            }
        } else {
            if (existListener != null) {
                existListener.onExistChanged(true);
            }
        }
    }

    /**
     * 绘制弹幕
     */
    @Override
    public void drawFrame() {
        if (!renderer.isInitialized()) {
            return;
        }

        synchronized (lock) {
            // On API 16 and above the invalidate is timed to the next display frame; older
            // versions invalidate as soon as possible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // This method must not be called on the UI thread, because only onDraw running there
            // can end the wait. An interrupt also ends the wait, and the method then returns as if
            // the frame had been drawn.
            if (!frameDone) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) {
                }
            }
            // Resetting the flag makes the next call wait for a new draw.
            frameDone = false;
        }
    }

    @Override
    public void pauseRenderer() {
        renderer.pause();
    }

    /**
     * Becomes true once showItem has run and stays true until setAddDanMu(false).
     */
    public boolean isAddDanMu() {
        return addDanMu;
    }

    public interface DanMuExistListener {
        void onExistChanged(boolean isExisted);
    }


}
