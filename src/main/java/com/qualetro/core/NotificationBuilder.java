/*
 * Builds and posts the app's system notifications through a NotificationManager taken from the
 * constructor's context. Each post goes through getNotificationBuilder, which on Android O and
 * later creates a loud or a silent channel and binds the builder to the matching channel id. The
 * posting methods then add text, style, intents and icons. sendNotification picks a path: with an
 * image URL, sendBanerNotification downloads a bitmap off the main thread and hands it to
 * connectionNotification or notificationChannelsSent, and without one it posts at once. Chat
 * messages use sendNotificationOnetoOneChat, which can add an inline reply action. Most posts
 * first call GlobalSetting.updateBadge, and the builder takes its number from
 * GlobalSetting.badgeCount.
 */
package com.qualetro.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.quarero.resourcelib.R;
import com.qualetro.mychat.DCSplashActivity;
import com.qualetro.obfuscated.NotificationChannelUtil;
import com.qualetro.service.DCLocale;
import com.qualetro.util.DCGlobalUtil;
import com.qualetro.util.Validation;
import com.qualetro.utilres.CalculateImageResolution;
import com.qualetro.utilres.ImageProcess;
import com.qualetro.utilres.UtilsUserInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jetbrains.annotations.Nullable;

public class NotificationBuilder {

    public static final String TAG = "Notificationbuilder";
    /**
     * Action string of the reply broadcast built in sendNotificationOnetoOneChat; it is a mutable
     * static, so whatever receives the reply must listen for the same value.
     */
    public static String REPLY_ACTION = "201";
    public final Context context;
    private NotificationManager mNotificationManager;

    public NotificationBuilder(Context context) {
        this.context = context;
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns null below Android O. isFrndRequest selects the silent variant: true gives a
     * low-priority channel with sound and vibration off, false a high-priority one with vibration
     * pattern {1, 1, 1}. Both get lights, a badge, a red light and public lockscreen visibility,
     * and a null description leaves the default.
     */
    public static NotificationChannel getNotificationChannel(@Nullable String description,boolean isFrndRequest) {
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!isFrndRequest) {
                notificationChannel = NotificationChannelUtil.createHighPriorityChannel();
                if (description != null) {
                    notificationChannel.setDescription(description);
                }
                NotificationChannelUtil.enableLights(notificationChannel);
                NotificationChannelUtil.showBadge(notificationChannel);
                NotificationChannelUtil.setRedLight(notificationChannel);
                NotificationChannelUtil.setPublicLockscreen(notificationChannel);
                notificationChannel.setVibrationPattern(new long[]{1, 1, 1});
                NotificationChannelUtil.enableVibration(notificationChannel);
            }else
            {
                notificationChannel = NotificationChannelUtil.createLowPriorityChannel();
                if (description != null) {
                    notificationChannel.setDescription(description);
                }
                NotificationChannelUtil.enableLights(notificationChannel);
                NotificationChannelUtil.showBadge(notificationChannel);
                NotificationChannelUtil.setRedLight(notificationChannel);
                NotificationChannelUtil.setPublicLockscreen(notificationChannel);
                NotificationChannelUtil.silenceSound(notificationChannel);
                NotificationChannelUtil.disableVibration(notificationChannel);
            }
        }
        return notificationChannel;
    }

    public static String getOnetoOneNotificationTxt() {
        return DCGlobalUtil.INSTANCE.getPhotoWithEmoji();
    }

    /**
     * NEW_TASK lets the intent start from outside an activity, as a pending intent does; together
     * with CLEAR_TASK, opening the notification replaces the app's existing task instead of
     * stacking on it.
     */
    public static void setFlagIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Identical to setIconForGroup. The posting methods apply it last, so its ColorPrimary
     * replaces any color they set earlier on the builder.
     */
    public static void setIcon(Context context, NotificationCompat.Builder notificationBuilder) {
        notificationBuilder.setSmallIcon(R.drawable.notification_icon_above_lolypop);
        notificationBuilder.setColor(context.getResources().getColor(R.color.ColorPrimary));
    }
    public static void setIconForGroup(Context context, NotificationCompat.Builder notificationBuilder) {
        notificationBuilder.setSmallIcon(R.drawable.notification_icon_above_lolypop);
        notificationBuilder.setColor(context.getResources().getColor(R.color.ColorPrimary));
    }

    /**
     * Cancels the notification posted under the fixed id 77777; cancelling an id with nothing
     * posted has no effect.
     */
    public void cancelNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(77777);
        }
    }

    public void cancelNotification(int notificationId) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
    }

    /**
     * Cancels id 0 only when exactly one notification of this app is active; with none or several
     * active, nothing is cancelled.
     */
    public void clearNotificationDecision() {
        int activeNUmber = mNotificationManager.getActiveNotifications().length;
        if (mNotificationManager.getActiveNotifications().length == 1)
            mNotificationManager.cancel(0);
    }

    /**
     * notificationId 0 means allocate one, and GlobalSetting.createNotId supplies it. screenName
     * must not be null, since equals is called on it; "connectToSuggestion" adds an action button
     * that fires avatarIcon. The notification is cancelled before notify, so a repost under the
     * same id is posted anew instead of updating in place.
     */
    public void connectionNotification(Context context, int notificationId, PendingIntent contentIntent, String title, String message, Bitmap bitmap, boolean isFrndRequest, String screenName, PendingIntent avatarIcon) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }


        GlobalSetting.updateBadge();

        if (notificationId == 0) {
            notificationId = GlobalSetting.createNotId();
        }


        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(message, isFrndRequest).setTicker(message).setContentTitle(title)
                .setContentText(message).setAutoCancel(true)
                .setTicker(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(contentIntent);
        notificationBuilder.setColor(context.getResources().getColor(R.color.dc_color_secondary));

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        }
        if (screenName.equals("connectToSuggestion")) {
            notificationBuilder.addAction(R.drawable.ic_add_connection, DCLocale.Companion.getInstance().getK850(), avatarIcon);
        }
        // Below O there are no channels, so sound and vibration go on the builder itself; the
        // later setDefaults(DEFAULT_ALL) replaces DEFAULT_SOUND, and the silent case clears all
        // defaults.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!isFrndRequest)
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setVibrate(new long[]{1, 1, 1}).setDefaults(Notification.DEFAULT_SOUND).setDefaults(Notification.DEFAULT_ALL);
            else
                notificationBuilder.setDefaults(0);
        }
        setIcon(context, notificationBuilder);
        cancelNotification(notificationId);
        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }

    public NotificationManager getManager() {
        return mNotificationManager;
    }

    /**
     * Called once per post, so on O and later the channel is re-created each time with the message
     * as its description. The channel id string is chosen by the same isFrndRequest flag as the
     * channel, and callers pass their silent flag as isFrndRequest.
     */
    public NotificationCompat.Builder getNotificationBuilder(String message, boolean isFrndRequest) {
        NotificationCompat.Builder notificationBuilder = null;
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationChannel = getNotificationChannel(message, isFrndRequest);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(context, !isFrndRequest ? "doc_notification_channel" : "doc_notification_channel_silent").setNumber(GlobalSetting.badgeCount);
        return notificationBuilder;
    }

    /**
     * Uses the same id allocation and pre-O sound handling as connectionNotification but does not
     * cancel first, so a repost under an existing id updates it in place.
     */
    public void notificationChannelsSent(Context context, int notificationId, PendingIntent contentIntent, String title, String message, Bitmap bitmap, boolean isFrndRequest) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }


        GlobalSetting.updateBadge();

        if (notificationId == 0) {
            notificationId = GlobalSetting.createNotId();
        }


        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(message, isFrndRequest).setTicker(message)
                                                                                                      .setContentTitle(title)
                .setContentText(message)
                                                                                                      .setAutoCancel(true)
                .setTicker(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_MAX)
                                                                                                      .setContentIntent(contentIntent)
                .setColor(context.getResources().getColor(R.color.notification_bg));

        // With a bitmap, BigPictureStyle replaces the BigTextStyle: the picture shows when
        // expanded, a circle-cropped copy is the expanded large icon, and the message becomes the
        // summary.
        if (bitmap != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                                                 .setSummaryText(message)
                    .setBigContentTitle(title).bigLargeIcon(ImageProcess.getCircleBitmap(bitmap)));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!isFrndRequest)
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setVibrate(new long[]{1, 1, 1}).setDefaults(Notification.DEFAULT_SOUND).setDefaults(Notification.DEFAULT_ALL);
            else
                notificationBuilder.setDefaults(0);
        }
        setIcon(context, notificationBuilder);
        mNotificationManager.notify(notificationId, notificationBuilder.build());

    }

    /**
     * The notification of a chat dialog, posted under the dialog's local id (the id
     * ReplyBroadcastReceiver cancels after a reply). Nothing is posted for a muted dialog
     * (muteFlag 1). A tap opens the dialog through the splash screen ("dialogId" extra); isToReply
     * adds the inline reply action (REPLY_ACTION with "dialogId", text under "KEY_REPLY"), and
     * isSilent posts on the silent channel.
     */
    public void sendNotificationOnetoOneChat(String message, String title, int count, String dialogId, int notificationId, int muteFlag, boolean isSilent, boolean isToReply) {
        if (muteFlag == 1) {
            return;
        }
        GlobalSetting.updateBadge();
        Intent intent = new Intent(context, DCSplashActivity.class);
        intent.putExtra("dialogId", dialogId);
        setFlagIntent(intent);
        // The notificationId doubles as the PendingIntent request code, so each dialog keeps its
        // own intent and dialogId extra instead of FLAG_UPDATE_CURRENT overwriting another
        // dialog's intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setNumber(count) overrides the badge count that getNotificationBuilder set.
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(message, isSilent).setTicker(message).setContentTitle(title)
                .setContentText(message).setAutoCancel(true).setNumber(count)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(contentIntent);
        if (isToReply) {
            Intent replyIntent = new Intent(REPLY_ACTION).setPackage(context.getPackageName()).putExtra("dialogId", dialogId);
            // FLAG_MUTABLE is needed because the system adds the typed reply as RemoteInput
            // results to this intent; the content intent above stays immutable.
            PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, notificationId, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            String label = context.getString(R.string.chat_notification_reply);
            notificationBuilder.addAction(new NotificationCompat.Action.Builder(R.drawable.notification_icon_above_lolypop, label, replyPendingIntent)
                    .addRemoteInput(new RemoteInput.Builder("KEY_REPLY").setLabel(label).build()).build());
        }
        setIcon(context, notificationBuilder);
        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Any Throwable from building or posting is printed and dropped; nothing is posted when the
     * manager is null.
     */
    public void notifyNotification(int nid, NotificationCompat.Builder notificationBuilder) {
        try {
            if (mNotificationManager != null) {
                mNotificationManager.notify(nid, notificationBuilder.build());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on AsyncTask's shared thread pool, so image downloads for several notifications can
     * overlap. doInBackground returns null on any failure, a malformed URL included, and
     * onPostExecute on the main thread posts the notification either way, with the bitmap when
     * there is one.
     */
    public void sendBanerNotification(String title, String message, PendingIntent contentIntent, int notificationId, Boolean isFrndRequest, String imageUrl, String screenName, PendingIntent avatarIcon) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Bitmap doInBackground(Void... params) {
                URL url = null;
                try {
                    url = new URL(imageUrl);
                    if (NotificationBuilder.this.context != null) {
                        UtilsUserInfo utilsUserInfo = new UtilsUserInfo(NotificationBuilder.this.context);
                        CalculateImageResolution.getInstance().initUtilsUserInfo(utilsUserInfo);

                        // When context is set, the URL is replaced by the 480-resolution variant
                        // from CalculateImageResolution; the URL built from imageUrl is used only
                        // when context is null.
                        url = new URL(CalculateImageResolution.getInstance().generate480RosulationUrl(imageUrl));
                    }
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setDoInput(true);
                        // Timeouts of 50 s to connect and 30 s to read bound how long the
                        // notification waits for its image. try-with-resources closes the stream
                        // and the finally disconnects even when decoding throws; decodeStream
                        // returns null for data that is not an image.
                        connection.setConnectTimeout(50000);
                        connection.setReadTimeout(30000);
                        connection.setInstanceFollowRedirects(true);
                        try (InputStream input = connection.getInputStream()) {
                            return BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap value) {
                try {
                    // screenName must not be null. An exception from the chosen post, that null
                    // case included, falls back to a plain notificationChannelsSent without the
                    // bitmap.
                    if (screenName.equals("connectToSuggestion")) {
                        connectionNotification(NotificationBuilder.this.context, notificationId, contentIntent, title, message, value, isFrndRequest, screenName, avatarIcon);
                    } else {
                        notificationChannelsSent(NotificationBuilder.this.context, notificationId,
                                contentIntent, title, message, value, isFrndRequest);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    notificationChannelsSent(NotificationBuilder.this.context, notificationId,
                            contentIntent, title, message, null, isFrndRequest);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The time argument becomes the notification title. A non-empty imageUrl defers the post until
     * the image download finishes; otherwise the post happens immediately with no image.
     */
    public void sendNotification(String time, String text, PendingIntent contentIntent,
                                 int notificationId, Boolean isFrndRequest, String imageUrl, String screenName, PendingIntent avatarIcon) {
        if (!Validation.INSTANCE.isEmptyString(imageUrl)) {
            sendBanerNotification(time, text, contentIntent, notificationId, isFrndRequest, imageUrl,screenName,avatarIcon);
        } else {
            notificationChannelsSent(context, notificationId,
                    contentIntent, time, text, null, isFrndRequest);
        }
    }
}
