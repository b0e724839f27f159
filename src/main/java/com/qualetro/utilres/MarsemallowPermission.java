package com.qualetro.utilres;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests for one activity.
 */
public class MarsemallowPermission {

    public static final int PERMISSION_REQUEST_CODE = 101;

    private final Activity activity;

    public MarsemallowPermission(Activity activity) {
        this.activity = activity;
    }

    /** True when every permission is granted. */
    public boolean hasPermissions(String... permissions) {
        return onlyCheckPermissions(activity, permissions);
    }

    /** True when every permission is granted to the context; asks for nothing. */
    public boolean onlyCheckPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every permission is granted already; else asks for the missing ones (the answer comes to the
     * activity's onRequestPermissionsResult) and returns false.
     */
    public boolean callForPermission(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermissions(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    /** Tells why a denied permission is needed and offers the app's settings page. */
    public void openDialogForSetting(Activity activity, int title, int message, boolean cancelable) {
        if (activity == null) {
            return;
        }
        openDialogForSetting(activity, activity.getString(title), activity.getString(message), cancelable);
    }

    public void openDialogForSetting(Activity activity, String title, String message) {
        openDialogForSetting(activity, title, message, true);
    }

    private void openDialogForSetting(Activity activity, String title, String message, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(com.quarero.resourcelib.R.string.setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(com.quarero.resourcelib.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
