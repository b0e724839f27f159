/*
 * Sends broadcasts that stay inside this app through LocalBroadcastManager, using the application
 * context from DocApplication. Three of the methods share one feed-update action string and add an
 * int "mType" extra that tells the receiver which kind of update the intent carries. The profile
 * method uses its own action string and sends no type.
 */
package com.qualetro.receiver;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qualetro.core.DocApplication;

public class LocalBroadCast {

    private static String TAG = LocalBroadCast.class.getSimpleName();
    /**
     * These are the values for the "mType" extra. The methods below send only SUBSCRIBE,
     * EVENT_UPDATE and COMMENT.
     */
    public static int BRODCAST_UPDATE = 1;
    public static int BRODCAST_DELETE = 2;
    public static int BRODCAST_COMMENT = 3;
    public static int BRODCAST_REPLY = 4;
    public static int BRODCAST_SUBSCRIBE = 6;
    public static int BRODCAST_EVENT_UPDATE = 7;

    public static void brodcastProfilePercenatge(int percenatge) {
        Intent intent = new Intent("com.virnchi.profilepercenatge");
        intent.putExtra("percentage", percenatge);
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent);
    }

    public static void brodcastSubscribe(int targetId, int isSubscibe) {
        Intent intent = new Intent("com.qualetro.mychat.update_feed");
        intent.putExtra("targetId", targetId);
        intent.putExtra("showSubscribeLayout", isSubscibe);
        intent.putExtra("mType", BRODCAST_SUBSCRIBE);
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent);
    }

    public static void eventUpdateRegister(int eventId, int isRegister) {
        Intent intent = new Intent("com.qualetro.mychat.update_feed");
        intent.putExtra("eventId", eventId);
        intent.putExtra("isRegister", isRegister);
        intent.putExtra("mType", BRODCAST_EVENT_UPDATE);
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent);
    }

    /**
     * The extras do not match the parameter names: entity goes under "product_id" and entityId
     * under "content", so receivers must read those keys.
     */
    public static void brodcastUpdateComment(String entity, String entityId) {
        Intent intent = new Intent("com.qualetro.mychat.update_feed");
        intent.putExtra("mType", BRODCAST_COMMENT);
        intent.putExtra("product_id", entity);
        intent.putExtra("content", entityId);
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent);
    }

}
