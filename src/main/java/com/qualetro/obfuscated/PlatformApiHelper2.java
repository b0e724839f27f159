/*
 * Thin static wrappers around Android calls for two video activities and an SMS receiver. They
 * cover entering picture-in-picture, registering broadcast receivers with explicit export flags,
 * starting a foreground service, and a few colour space, canvas clipping and java.time helpers.
 * Each method makes one platform call with its arguments and keeps no state, so behaviour,
 * exceptions and API level needs are those of the wrapped call.
 */
package com.qualetro.obfuscated;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;

import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;
import com.qualetro.receiver.MySMSBroadcastReceiver;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class PlatformApiHelper2 {

    /**
     * Passes the params straight to the activity. The aspect ratio and actions come from however
     * the caller built them.
     */
    public static void enterPipVideoDetail(DcVideoDetailFullScreenActivity dcVideoDetailFullScreenActivity, PictureInPictureParams pictureInPictureParams) {
        dcVideoDetailFullScreenActivity.enterPictureInPictureMode(pictureInPictureParams);
    }

    public static void enterPipPlayer(DcPlayerActivity dcPlayerActivity, PictureInPictureParams pictureInPictureParams) {
        dcPlayerActivity.enterPictureInPictureMode(pictureInPictureParams);
    }

    // player receivers only take broadcasts from this app; the SMS receiver takes them from the sender holding SMS_SEND_PERMISSION
    public static void registerVideoDetailReceiver(DcVideoDetailFullScreenActivity dcVideoDetailFullScreenActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED uses the three-argument overload with flags, which takes no
        // permission and no handler.
        dcVideoDetailFullScreenActivity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPlayerReceiver(DcPlayerActivity dcPlayerActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        dcPlayerActivity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Exported registration would let any app send to the receiver; requiring this permission
     * narrows senders to apps that hold it.
     */
    private static final String SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    public static void startForegroundServiceFrom(Activity activity, Intent intent) {
        // Starts the service as a foreground service through the activity's context and returns
        // nothing. Any failure from the platform propagates to the caller.
        activity.startForegroundService(intent);
    }

    public static void registerSmsReceiver(Activity activity, MySMSBroadcastReceiver mySMSBroadcastReceiver, IntentFilter intentFilter) {
        // A null scheduler means onReceive runs on the main thread.
        activity.registerReceiver(mySMSBroadcastReceiver, intentFilter, SMS_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
    }

    public static void setPipActions(PictureInPictureParams.Builder builder, ArrayList arrayList) {
        // The list is handed to the builder as is, and the actions take effect only once the
        // params are built and applied.
        builder.setActions(arrayList);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Sets the options field in place, so it affects only decodes that use this options object
        // afterwards.
        options.inPreferredColorSpace = colorSpace;
    }

    public static int bt709ColorSpaceIndex() {
        // Returns the ordinal position of the constant in ColorSpace.Named, which follows the
        // enum's declaration order.
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int cieLabColorSpaceIndex() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the current clip, so later drawing skips that region until
        // the canvas is restored.
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static ZoneId utcZoneId() {
        // "Z" parses to ZoneOffset.UTC, a fixed offset rather than a region zone.
        return ZoneId.of("Z");
    }

    public static String formatIsoOffsetDateTime(ZonedDateTime zonedDateTime) {
        // Prints the date, the time and a numeric offset such as +05:30, or Z for UTC. Any zone
        // region id in brackets is left out.
        return zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
