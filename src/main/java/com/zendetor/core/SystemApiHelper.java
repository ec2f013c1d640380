/*
 * Static one-line wrappers around Android calls for notification channels, job scheduling,
 * StrictMode, content queries and foreground services. Each wrapper except noOp calls APIs added
 * in Android 8.0 (API 26), so callers must check the SDK level first.
 */
package com.zendetor.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

public abstract class SystemApiHelper {
    public static void enableBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static NotificationChannel createChannel(int i, String str) {
        // The argument order differs from the constructor's: str becomes the channel id and i the
        // importance, under a fixed display name.
        return new NotificationChannel(str, "com.luck.picture.lib", i);
    }

    public static NotificationChannel findAvailabilityChannel(NotificationManager notificationManager) {
        // Looks up the same fixed channel id that createAvailabilityChannel uses; the result is
        // null until such a channel exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; str is the user-visible channel
        // name.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        // The null CancellationSignal means the query cannot be cancelled once started; the Bundle
        // carries the query arguments.
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static void setLockscreenHidden(NotificationChannel notificationChannel) {
        // 0 is Notification.VISIBILITY_PRIVATE.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void noOp() {
    }

    public static void isBypassingDnd(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static void setBlueLight(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-16776961);
    }
}
