/*
 * Shows a native feed ad inside a layout inflated into this frame, chosen by
 * qfq_native_ad_layout_id. The constructor reads styled attributes, inflates that layout, evens
 * out the padding and, by default, loads at once. loadAd checks login and that the Activity is
 * alive, then finds the layout's main image view by a tag string. It posts the real request so
 * that loadAdIntoView can pass that view's laid-out size to AdLauncher.loadFeedInternal. On error
 * the view hides itself, and show, click and error events go to the optional listener.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.api.launcher.AdLauncher;
import app.base.BaseApplication;
import app.feed.core.R;

import app.ui.ScreenUtil;

import app.velmetro.ServiceLocator;

import ads.feed.binding.AdShowListener;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;
    private String adCode;
    @Nullable
    private AdShowListener listener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int paddingDp = a.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Without qfq_native_ad_layout_id, the large picture layout that the pages give is used.
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        a.recycle();

        // Inflated before padding and loading, so the tagged image view exists when loadAd
        // searches for it.
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied to all sides; otherwise each axis takes its larger side,
        // e.g. 8px start and 4px end both become 8px.
        if (paddingDp > 0) {
            setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        } else {
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }

        if (autoLoad) {
            loadAd();
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(@Nullable AdShowListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !ServiceLocator.getBridge().isLoggedIn()) {
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A non-Activity context, or an Activity that is destroyed or finishing, skips the request
        // entirely.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so its image would measure 0x0; INVISIBLE keeps it
            // hidden but laid out. This also brings back a view hidden by an earlier ad error.
            if (getVisibility() == View.GONE) {
                setVisibility(INVISIBLE);
            }
            // The image view is found by a tag equal to a string resource, read through the
            // application context, so the inflated layout must carry that tag.
            ImageView imageView = findViewWithTag(BaseApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // Wait for layout so the image view has its final size
            imageView.post(() -> loadAdIntoView(activity, imageView));
        }
    }

    /**
     * Runs from the posted runnable, so the width and height passed are the image view's size
     * after layout. The container, layoutId, removeIfClicked and ad code are handed on with them.
     */
    private void loadAdIntoView(Activity activity, ImageView imageView) {
        AdLauncher.loadFeedInternal(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new AdShowListener() {
            @Override
            public void onAdError(int i, String s) {
                String.format("errorCode: %d, error:%s", i, s);
                // A failed ad collapses the view so it takes no space until the next loadAd.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(i, s);
                }
            }

            @Override
            public void onAdShow() {
                // The listener field is read when each event fires, so one set after loadAd still
                // gets it.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    /**
     * Only stores the code; nothing loads until loadAd is called again.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
