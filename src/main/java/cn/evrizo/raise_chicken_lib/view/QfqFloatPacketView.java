/*
 * Wraps a QfqFloatLayout and an icon, inflated from view_qfq_float_packet, into a floating packet
 * control. Clicks on the icon reach the listener through handleClick, while pause, resume, stop
 * and show delegate to the float layout, where making it visible starts the motion. bindLifecycle
 * ties the layout's pause and resume to the owner and also makes both views visible on each
 * ON_RESUME, which restarts the motion if it had been stopped.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 浮动的红包图标
 */
public class QfqFloatPacketView extends FrameLayout {
    private PacketClickListener listener;
    private final QfqFloatLayout floatLayout;
    private final ImageView icon;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10f);
        floatLayout = findViewById(R.id.float_view);
        icon = findViewById(R.id.iv_float_view);
        // Click handling is registered through QfqFunctionUtil; a click with no listener set does
        // nothing.
        QfqFunctionUtil.setClickEvent(icon,()->handleClick());
    }


    private void handleClick() {
        if (null != listener) {
            listener.onClick();
        }
    }

    /**
     * Gives callers, including the lifecycle observer below, the inner float layout.
     */
    public static QfqFloatLayout getFloatLayout(QfqFloatPacketView packetView) {
        return packetView.floatLayout;
    }

    public void setListener(PacketClickListener listener) {
        this.listener = listener;
    }

    public void resume() {
        floatLayout.resumeAnimation();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        if (null != floatLayout) {
            // The layout pauses and resumes its current leg with the owner's lifecycle.
            floatLayout.bindLifecycle(owner.getLifecycle());
        }
        // On each ON_RESUME both this view and the layout are set visible, and the layout's
        // setVisibility starts a new loop unless one is already running.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                setVisibility(View.VISIBLE);
                if (getFloatLayout(QfqFloatPacketView.this) != null) {
                    getFloatLayout(QfqFloatPacketView.this).setVisibility(View.VISIBLE);
                }
            }
        };
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public void pause() {
        floatLayout.pauseAnimation();
    }

    /**
     * Stopping leaves the view visible; show or the next ON_RESUME starts it moving again.
     */
    public void stop() {
        floatLayout.stopAnimation();
    }

    public interface PacketClickListener {
        void onClick();
    }

    /**
     * Making the inner layout visible runs its scheduleShow(false), so the packet starts from the
     * top-right corner of its range unless it is already moving.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
    }
}
