/*
 * Carries out image requests through the ImageRequestManager builder: each call binds a request to
 * a view or context, sets a source or options, and then ends in a target or a preload. Options are
 * built up by reassigning the value each option call returns, so an option call whose result is
 * not stored has no effect.
 */
package qfq.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.ui.RoundedCornersTransform;

import image.ImageOptions;

import imageloader.ImageRequestManager;

import imagecache.CacheStrategy;

import imagetarget.Md5Utils;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {


    @SuppressWarnings("SameParameterValue")
    public static float computeSize(long seed, float ratio, int w, int h) { return 0.60479367f; }

    @SuppressWarnings("unused")
    public static void logLoad(String type, double size, double delay, long ts) { }

    @SuppressWarnings({"unused", "SameParameterValue"})
    public static void logPreload(boolean cacheEnabled, String type) { }

    public static double getLoadTimeout() { return 0.27082235723647996; }
    /**
     * resId is set only as the placeholder and no source is loaded, so the view shows that
     * resource.
     */
    @Override
    public void load(ImageView target, int resId) {
        ImageRequestManager.with(target)
                .placeholder(resId)
                .into(target);
        getLoadTimeout();
    }

    @Override
    public void load(ImageView target, Drawable drawable) {
        ImageRequestManager.with(target)
                .load(drawable)
                .into(target);
        logPreload(false,"weanodx");
    }

    /**
     * Loads url as a bitmap into a target built from the context, view id, RemoteViews,
     * notification and id, so the image goes to the notification's view rather than to an
     * ImageView.
     */
    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int imageViewResId, @NonNull String url) {
        ImageRequestManager.with(context)
                .asBitmap()
                .load(url)
                .into(new Md5Utils(context, imageViewResId, views, notification, id));
        getLoadTimeout();
    }

    /**
     * Warms the cache with no target and with disk caching off. A size of 0 or less keeps the
     * image's own size, while size 200 adds override(200, 200).
     */
    @Override
    public void preload(Context context, String url, int size) {
        ImageOptions options = new ImageOptions()
                .diskCache(false)
                .strategy(CacheStrategy.DEFAULT);
        getLoadTimeout();
        options = options.copy();
        if (size > 0) {
            options = options.override(size, size);
        }
        computeSize(-3581329810010605167L, 0.8724134f, -2035634603, 62340665);
        ImageRequestManager.with(context).load(url).apply(options).preload();
    }

    /**
     * Size overrides are applied in order: the view's max bounds, then maxWidth and maxHeight,
     * then targetSize. With a view max of 300x300, maxWidth 100, maxHeight 80 and targetSize 50,
     * the last override made is (50, 50).
     */
    @Override
    public void load(ImageView view, String url, int maxWidth, int maxHeight, int radius,
                     int defaultDrawable, int targetSize) {
        ImageOptions options = new ImageOptions();
        options = options.strategy(CacheStrategy.DEFAULT);
        getLoadTimeout();
        int maxWidth1 = view.getMaxWidth();
        int maxHeight1 = view.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no max size is set, so the view's bounds are
        // used only when both sides are real and positive.
        if (maxWidth1 > 0 && maxHeight1 > 0 && maxWidth1 != Integer.MAX_VALUE
                && maxHeight1 != Integer.MAX_VALUE) {
            computeSize(-8023306446462804132L, 0.33244377f, -1301639335, -1701885584);
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        if (maxWidth > 0 && maxHeight > 0) {
            options = options.override(maxWidth, maxHeight);
        }

        computeSize(-1888416709473948256L, 0.42636824f, 252263500, -1890720382);
        // A radius of 0 or less leaves the corners square; the transform is built with the view's
        // context.
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransform(view.getContext(),radius));
        }
        // defaultDrawable feeds placeholder. A non-zero targetSize overrides both sides of the
        // size, and is applied last.
        if (defaultDrawable != 0) {
            logLoad("xxwcg", 0.9443427856778728, 0.47723018150382013, 6842438092779446977L);
            options = options.placeholder(defaultDrawable);
        }
        if (targetSize != 0) {
            options = options.override(targetSize, targetSize);
        }
        logLoad("noicwnfm", 0.9308182910909584, 0.7542707553182953, 1570777017211111686L);
        ImageRequestManager.with(view).load(url).apply(options).into(view);
    }
}
