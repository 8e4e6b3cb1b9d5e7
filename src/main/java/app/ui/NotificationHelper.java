package app.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

  /**
   * Filled by the first call that passes a non-null context, then reused. Later contexts are
   * ignored. The application context is used so no activity is held by this static field.
   */
  private static NotificationManager cachedManager;

  /**
   * Creates a notification builder for the given channel.
   *
   * @param context The context to use.
   * @param id The ID of the channel.
   * @param title The name of the channel.
   * @param smallIcon The small icon of the notification.
   * @return The notification builder.
   */
  public static NotificationCompat.Builder buildNotification(
      Context context, String id, String title, int smallIcon) {
    // No group is given, so the channel becomes its own group, using its id and name.
    return buildNotificationWithChannel(context, id, title, null, null, smallIcon);
  }

  /**
   * Cancels a notification with the given ID.
   *
   * @param context The context to use.
   * @param id The ID of the notification to cancel.
   */
  public static void cancelNotification(Context context, int id) {
    // With a null context and an empty cache the manager is null, and nothing is cancelled.
    NotificationManager notificationManager = getNotificationManager(context);
    if (notificationManager != null) {
      notificationManager.cancel(id);
    }
  }

  /**
   * Finds and returns a notification channel group with the specified ID from the provided
   * {@link NotificationManager}.
   *
   * @param notificationManager The {@link NotificationManager} instance.
   * @param groupId The ID of the channel group to find.
   * @return The {@link NotificationChannelGroup} instance found, or null if not found.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  private static NotificationChannelGroup findChannelGroup(
      NotificationManager notificationManager, String groupId) {
    // Ids are compared with TextUtils.equals, so a null groupId only matches a group whose id is
    // also null.
    if (notificationManager == null) {
      return null;
    }
    List<NotificationChannelGroup> groups = notificationManager.getNotificationChannelGroups();
    for (NotificationChannelGroup group : groups) {
      if (TextUtils.equals(group.getId(), groupId)) {
        return group;
      }
    }
    return null;
  }

  /**
   * Opens the overlay permission settings.
   *
   * @param act The activity to start the settings from.
   */
  public static void openOverlayPermissionSettings(Activity act) {
    // There is no try/catch here, unlike the other settings openers. A missing overlay settings
    // screen throws to the caller.
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, act.getPackageName());
    act.startActivity(intent);
  }

  /**
   * Shows a notification with the given ID and notification object.
   *
   * @param context The context to use.
   * @param id The ID of the notification to show.
   * @param notification The notification object.
   */
  public static void showNotification(Context context, int id, Notification notification) {
    // A null notification is dropped silently rather than passed to the system.
    if (null == notification) {
      return;
    }
    NotificationManager notificationManager = getNotificationManager(context);
    if (notificationManager != null) {
      notificationManager.notify(id, notification);
    }
  }

  /**
   * Checks if the app has permission to draw overlays over other apps.
   *
   * @param context The context to use.
   * @return True if the app can draw overlays, otherwise false.
   */
  public static boolean canDrawOverlays(Context context) {
    return Settings.canDrawOverlays(context);
  }

  /**
   * Opens the app details settings.
   *
   * @param activity The activity to start the settings from.
   */
  public static void openAppDetailsSettings(Activity activity) {
    // Each opener falls back to a broader screen: notification settings, then app details, then
    // general settings. Every failure is logged before the next one is tried.
    try {
      Intent intent = new Intent();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      openGeneralSettings(activity);
    }
  }

  /**
   * Opens the notification settings for the app.
   *
   * @param activity The activity to start the settings from.
   */
  public static void openNotificationSettings(Activity activity) {
    try {
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
      intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
      intent.putExtra("app_package", activity.getPackageName());
      intent.putExtra("app_uid", activity.getApplicationInfo().uid);
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      openAppDetailsSettings(activity);
    }
  }

  /**
   * Obtains a reference to the NotificationManager. If not available, it gets a new instance from
   * the provided context.
   *
   * @param context The context to use.
   * @return The NotificationManager instance.
   */
  private static NotificationManager getNotificationManager(Context context) {
    // Cached only once. A later call with a different context still gets the first manager.
    if (cachedManager == null && context != null) {
      cachedManager =
          (NotificationManager)
              context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return cachedManager;
  }

  /**
   * Checks if notifications are enabled for the app using {@link NotificationManagerCompat}.
   *
   * @param context The context to use.
   * @return True if notifications are enabled, otherwise false.
   */
  public static boolean areNotificationsEnabled2(Context context) {
    // A null context reports "disabled" instead of throwing.
    if (context == null) {
      return false;
    }
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  private static void openGeneralSettings(Activity activity) {
    try {
      Intent intent = new Intent(Settings.ACTION_SETTINGS);
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates a notification builder, creating its channel and channel group first if needed.
   *
   * @param context The context to use.
   * @param id The ID of the channel.
   * @param name The name of the channel.
   * @param groupId The ID of the group.
   * @param groupName The name of the group.
   * @param smallIcon The small icon of the notification.
   * @return The notification builder.
   */
  public static NotificationCompat.Builder buildNotificationWithChannel(
      Context context,
      String id,
      String name,
      String groupId,
      String groupName,
      int smallIcon) {

    // Notification channels exist only from API 26. Below that, the builder still takes the id,
    // and the compat library ignores it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = getNotificationManager(context);
      if (notificationManager != null) {
        // Create new channel if does not exists
        if (notificationManager.getNotificationChannel(id) == null) {

          // High importance allows heads-up display, while the lines below turn off lights,
          // vibration and sound.
          NotificationChannel channel =
              new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);

          channel.enableLights(false);
          channel.enableVibration(false);
          channel.setVibrationPattern(new long[] {0});
          channel.setSound(null, null);
          // Secret visibility hides the notification on a secure lock screen.
          channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

          // If the channel is within no group, make it a group of itself
          if (TextUtils.isEmpty(groupId)) {
            groupId = id;
          }

          // An empty group name falls back to the channel name, matching the group-id fallback
          // above.
          if (TextUtils.isEmpty(groupName)) {
            groupName = name;
          }

          // An existing group is reused as found, so groupName is ignored whenever the group id
          // already exists.
          NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
          if (group == null) {
            group = new NotificationChannelGroup(groupId, groupName);
            notificationManager.createNotificationChannelGroup(group);
          }

          channel.setGroup(group.getId());
          notificationManager.createNotificationChannel(channel);
        }
      }
    }
    // Built on every API level. The id must match the channel created above for the channel
    // settings to apply.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
    builder.setAutoCancel(true);
    // Re-posting with the same notification id updates it without sounding or showing it again.
    builder.setOnlyAlertOnce(true);
    builder.setSmallIcon(smallIcon);
    // The timestamp is taken when the builder is made, not when the notification is shown.
    builder.setWhen(System.currentTimeMillis());
    return builder;
  }
}
