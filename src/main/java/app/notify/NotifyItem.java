/*
 * Holds one download notification's id, name, channel, progress, max and state, and lets a
 * subclass draw it in render. State can be set at any time, while appliedState records the state
 * last handed to render; refresh compares the two, applies the new one and passes both facts to
 * render. cancel2 removes the notification by id through a NotificationManager fetched on first
 * use.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import app.base.BaseApplication;

/**
 * 消息通知对象
 */
public abstract class NotifyItem {

    /**
     * Both states start at 0; state is the requested one and appliedState the one last applied by
     * refresh.
     */
    private int progress, max, appliedState, state;
    private String name, channelId;
    private int id;

    public NotifyItem(int id, String name, String channelId) {
        this.state = 0;
        this.appliedState = 0;
        this.id = id;
        this.name = name;
        this.channelId = channelId;
    }

    public void update(int progress, int max) {
        this.progress = progress;
        this.max = max;
        // Progress updates always call refresh with true, while state-only updates from the store
        // pass false.
        refresh(true);
    }

    /**
     * 是否当前状态和即将应用的状态不一致
     *
     * @return boolean
     */
    public boolean hasStateChanged() {
        return appliedState != state;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getAppliedState() {
        return appliedState;
    }


    public abstract void render(boolean isChanged, int appliedState, boolean refresh);

    public int getId() {
        return id;
    }

    public NotificationManager getManager() {
        // Fetched once from the application instance on first use and cached in the field.
        if (manager == null) {
            manager = (NotificationManager) BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    private NotificationManager manager;


    public void refresh(boolean refresh) {
        // The change flag is read before applyState copies state over, since afterwards the two
        // always match; for example state 3 after applied state 0 gives render true and 3.
        boolean hasStateChanged = hasStateChanged();
        int appliedState = applyState();
        render(hasStateChanged, appliedState, refresh);
    }

    /**
     * 设置状态
     *
     * @param state 状态
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    /**
     * 设置id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置频道
     *
     * @param channelId ch
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void cancel2() {
        getManager().cancel(id);
    }

    /**
     * set the name of notify
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get the name of notify
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * 更新已应用函数,同时返回更新后的已应用状态
     *
     * @return 新状态
     */
    public int applyState() {
        // The assignment's value is returned, so the caller gets the new applied state.
        return appliedState = state;
    }

}
