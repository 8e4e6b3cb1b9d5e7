package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading that the host app installs through QfqSdkInfo.setQfqImageLoader.
 */
public interface QfqImageLoader {

    void load(ImageView target, int resId);

    void load(ImageView target, Drawable drawable);

    void load(Context context, int id, Notification notification, RemoteViews views, int imageViewResId, String url);

    void preload(Context context, String url, int size);

    void load(ImageView view, String url, int maxWidth, int maxHeight, int radius, int defaultDrawable, int targetSize);
}
