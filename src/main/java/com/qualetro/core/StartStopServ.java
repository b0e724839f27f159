/*
 * Holds shared timing constants in milliseconds and request codes. It also checks whether a given
 * service class appears among the running services that ActivityManager reports.
 */
package com.qualetro.core;

import android.app.ActivityManager;
import android.content.Context;

public class StartStopServ {
    private static String TAG = "StartStopServ";
    public static int CMEUpdate_interval_ms = 1 *60* 1000; //timegap in ms 1 minute
    /**
     * 12 * 60 * 60 * 1000 = 43,200,000 ms, which still fits in an int.
     */
    public static int Notification_interval_ms = 12 * 60 * 60 * 1000; //timegap in ms 12 hours
    public static int posting_interval_ms = 1 * 1000; //timegap in ms 1 sec
    public static int chat_interval_ms = 2 *60* 1000; //timegap in ms 2 minutes
    public static int idealtimeToLogout = 2 *60* 1000; //timegap in ms 2 minutes

    private int AppActiveServiceCode = 2222;
    private int QuickBloxServiceCode = 1254;

    private int notificationBrodcast = 123;
    private int postingBrodcast = 1000;
    private int chatBroadcast = 9999;

    /**
     * Compares the fully qualified name of serviceClass with each running service's component
     * class name and returns on the first match. Passing Integer.MAX_VALUE asks for the whole
     * list, so an empty list gives false.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void stopQuickBloxAfter1Mint(Context context) {

    }

    public void setAlarm(Context context) {
    }


    public void stopPrevLogoutPing(Context context){
    }


    public void startUpChatNotification(Context context){

    }
}
