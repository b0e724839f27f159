/*
 * Base activity that sets up shared helpers before subclasses run and offers small device queries.
 * attachBaseContext wraps the base context through LocaleHelper. onCreate then hands this activity
 * to the shared-preference utility and SingleInstace, and builds a UtilsUserInfo that
 * CalculateImageResolution also receives, so subclasses find these ready after calling
 * super.onCreate. When the activity is first opened from a notification, it records an analytics
 * event for the click. onResume reads the device's low-memory flag each time it runs.
 */
package com.qualetro.cview;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

import androidx.appcompat.app.AppCompatActivity;

import com.qualetro.util.AnalysticsEvent;
import com.qualetro.util.SingleInstace;
import com.qualetro.utilres.CalculateImageResolution;
import com.qualetro.utilres.LocaleHelper;
import com.qualetro.utilres.MarsemallowPermission;
import com.qualetro.utilres.UtilsUserInfo;

import src.dcapputils.utilities.DCSharedPrefUtils;

public abstract class QuareroBaseActivity extends AppCompatActivity {
    private String TAG = QuareroBaseActivity.class.getSimpleName();
    /**
     * Created anew in each onCreate and null before it; the same object is also given to
     * CalculateImageResolution.
     */
    public UtilsUserInfo userInfo;

    /**
     * Reads the system auto-rotate setting, where 1 means rotation follows the accelerometer. If
     * the setting is missing, the exception is printed and the default 0 makes the result false.
     */
    public static boolean getRotationScreenFromSettingsIsEnabled(Context context) {
        int screenRotationIsEnable = 0;
        try {
            screenRotationIsEnable = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenRotationIsEnable == 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DCSharedPrefUtils.Companion.getInstance().initContext(this);
        userInfo = new UtilsUserInfo(this);
        // Must follow the line above, because this helper receives the UtilsUserInfo just created.
        CalculateImageResolution.getInstance().initUtilsUserInfo(userInfo);

        SingleInstace.getInstace().initContext(this);

        // savedInstanceState is null only on a fresh start, so recreating the activity does not
        // log the same click again. The extra defaults to false, and parentProductId defaults to 0
        // when absent.
        if(savedInstanceState == null && getIntent().getBooleanExtra("notificationReceived",false)){
            // Reports the click directly here and again through backgroundWork on the next line,
            // both with the same string resources and product id.
            AnalysticsEvent.analysticsEvent(this, com.quarero.resourcelib.R.string.background_notification,com.quarero.resourcelib.R.string.background_notification_cliked,0,getIntent().getIntExtra("parentProductId",0),0,true);
            new AnalysticsEvent().backgroundWork(com.quarero.resourcelib.R.string.background_notification,com.quarero.resourcelib.R.string.background_notification_cliked,0,getIntent().getIntExtra("parentProductId",0),0,true,this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        doSomethingMemoryIntensive();
    }

    /**
     * Maps the display rotation to an ActivityInfo orientation constant, inferring the device's
     * natural orientation by comparing width and height under the current rotation.
     */
    public int getScreenOrientation() {
        Display getOrient = getWindowManager().getDefaultDisplay();
        // Both switches below have a default, so this starting value is always replaced.
        int orientation = Configuration.ORIENTATION_UNDEFINED;
        int rotation = getOrient.getRotation();
        // if the device's natural orientation is portrait:
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Natural portrait is detected when the screen is taller than wide at 0 or 180 degrees, or
        // wider than tall at 90 or 270. For example, rotation 90 at 1920x1080 lands here and gives
        // LANDSCAPE.
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            // Example: a natural-landscape tablet at rotation 0 and 1280x800 gives LANDSCAPE. A
            // square display, with width equal to height, never passes the test above and always
            // falls here.
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }

        return orientation;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Final, so subclasses cannot skip the locale wrapping; resource lookups in this activity
        // go through the context that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Opens the battery-optimization settings screen when the app is not exempt from Doze. Any
     * exception from starting the activity is caught and its message discarded.
     */
    private void ignoreDozeMode() {
        try {
            Intent intent = new Intent();
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
            }
            startActivity(intent);
        } catch (Exception e) {
            String d = e.getMessage();
        }
    }

    /**
     * Fills a fresh MemoryInfo snapshot from ActivityManager; its lowMemory flag is set when
     * available memory is at or below the system's threshold.
     */
    private ActivityManager.MemoryInfo getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Requests microphone and external-storage write permissions together and returns whatever
     * MarsemallowPermission.callForPermission reports.
     */
    public boolean callForAudioRecordPermission() {
        MarsemallowPermission marsemallowPermission = new MarsemallowPermission(this);
        String[] mPermission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return marsemallowPermission.callForPermission(mPermission);
    }

    public void doSomethingMemoryIntensive() {
        // Reads whether the device is in a low memory state; the result is not acted on.
        boolean lowMemory = getAvailableMemory().lowMemory;
    }
}
