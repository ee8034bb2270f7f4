/*
 * Builds the keep-alive notification and registers the channel it is posted to. On API 26 and
 * later, createNotificationChannel must run before such a notification is shown, since both sides
 * use the channel ID default_channel. The three-argument getNotification stores its title and text
 * in static fields. The one-argument overload reads those stored values and falls back to string
 * resources when one is null or empty. The last texts used therefore carry over to later calls
 * within the process.
 */
package com.tuya.smart.push.keeplive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.keep_alive.R;

import unnamed.Tracer;

public class KeepAliveNotificationHelper 
{
  /**
   * Last content text passed to the three-argument getNotification; it is null until that method
   * first runs.
   */
  private static String mContentText;
  
  /**
   * Last title passed to the three-argument getNotification; it is null until that method first
   * runs.
   */
  private static String mTitle;
  
  /**
   * createNotificationChannel and the Builder use the literal rather than this constant, so all
   * three must be changed together.
   */
  public static final String KEEP_ALIVE_Notification_CHANNEL = "default_channel";
  
  /**
   * Resolved once when the class is initialised. MicroContext.getApplication must already return
   * the application the first time this class is touched, and a later locale change does not
   * update the name.
   */
  public static final String KEEP_ALIVE_Notification_CHANNEL_NAME = MicroContext.getApplication().getString(R.string.push_channel_default);

  /**
   * Does nothing below API 26, where channels do not exist. On newer versions, re-creating an
   * existing channel ID only updates that channel, so repeated calls add no further channels.
   */
  public static void createNotificationChannel() 
  {
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    if (Build.VERSION.SDK_INT >= 26) 
    {
      // The literal is the service name behind Context.NOTIFICATION_SERVICE.
      NotificationManager notificationManager = (NotificationManager)MicroContext.getApplication().getSystemService("notification");
      // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel are
      // posted without sound.
      NotificationChannel notificationChannel = new NotificationChannel("default_channel", KEEP_ALIVE_Notification_CHANNEL_NAME, 2);
      notificationManager.createNotificationChannel(notificationChannel);
    } 
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
  }

  /**
   * Uses the stored title and text and substitutes a resource string for each one that is null or
   * empty. For example, after getNotification(ctx, "A", "") the title is "A" and the text comes
   * from ty_keep_alive_notification_content. Because it delegates to the three-argument overload,
   * any fallback it picks is stored back into the static fields.
   */
  public static Notification getNotification(Context context) 
  {
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    String title = mTitle;
    if (TextUtils.isEmpty(title)) 
    {
      title = MicroContext.getApplication().getString(R.string.ty_keep_alive_notification_title);
    } 
    String contentText = mContentText;
    if (TextUtils.isEmpty(contentText)) 
    {
      contentText = MicroContext.getApplication().getString(R.string.ty_keep_alive_notification_content);
    } 
    Notification notification1 = getNotification(context, title, contentText);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    return notification1;
  }

  /**
   * Overwrites the stored title and text before building, so a later one-argument call repeats
   * these values. Null or empty arguments are stored as given and are only replaced when the
   * one-argument overload reads them.
   */
  public static Notification getNotification(Context context, String title, String contentText) 
  {
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.trace(0);
    Tracer.mark();
    Tracer.trace(0);
    Notification notification;
    mTitle = title;
    mContentText = contentText;
    // The channel-aware constructor is required from API 26 on, and older versions use the
    // constructor without a channel.
    Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, "default_channel") : new Notification.Builder(context);
    // The tap action is an implicit router action restricted to this app's package, so it resolves
    // only to an activity inside the same app.
    Intent intent = new Intent("com.tuya.smart.action.router");
    intent.setPackage(MicroContext.getApplication().getPackageName());
    // From API 31 on, a PendingIntent must declare its mutability or creation fails, while older
    // versions pass no flags. Both branches otherwise configure the builder identically, with
    // request code 0.
    if (Build.VERSION.SDK_INT > 30) 
    {
      // 67108864 is PendingIntent.FLAG_IMMUTABLE
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 67108864);
      builder.setContentIntent(pendingIntent)
        .setContentTitle(title)
        .setSmallIcon(R.drawable.ic_launcher_48)
        .setContentText(contentText)
        .setWhen(System.currentTimeMillis());
      notification = builder.build();
      Tracer.mark();
      Tracer.trace(0);
      Tracer.mark();
      Tracer.trace(0);
      Tracer.mark();
      Tracer.trace(0);
      Tracer.mark();
    } 
    else 
    {
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
      builder.setContentIntent(pendingIntent)
        .setContentTitle(title)
        .setSmallIcon(R.drawable.ic_launcher_48)
        .setContentText(contentText)
        .setWhen(System.currentTimeMillis());
      notification = builder.build();
      Tracer.trace(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.trace(0);
      Tracer.mark();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.trace(0);
      Tracer.trace(0);
      Tracer.mark();
      Tracer.mark();
    } 
    return notification;
  }
}
