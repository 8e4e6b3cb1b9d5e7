package imagetarget;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;

/**
 * Puts a loaded bitmap into an image view of a notification's RemoteViews and shows the
 * notification again (Glide's notification target).
 */
public class Md5Utils extends NotificationTarget {

    public Md5Utils(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        super(context, viewId, remoteViews, notification, notificationId);
    }
}
