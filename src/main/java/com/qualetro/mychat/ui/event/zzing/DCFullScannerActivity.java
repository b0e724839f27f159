/*
 * Hosts a full-screen scan screen that is started for a result. It inflates a data-bound layout
 * and wires a custom toolbar whose back arrow finishes with RESULT_CANCELED. Flash and auto-focus
 * switches are kept as boolean fields and toggled from overflow menu items. Those two flags, the
 * selected-format list and the camera id are written to the instance-state bundle and read back in
 * onCreate, so they survive recreation. Dialog fragments tagged "format_selector" and
 * "scan_results" are dismissed whenever the screen pauses.
 */
package com.qualetro.mychat.ui.event.zzing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.qualetro.cview.QuareroBaseActivity;
import com.qualetro.mychat.databinding.ActivityFullScannerBinding;

import java.util.ArrayList;

public class DCFullScannerActivity extends QuareroBaseActivity {
    private static final String AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE";
    private static final String CAMERA_ID = "CAMERA_ID";
    private static final String FLASH_STATE = "FLASH_STATE";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS";
    private static final String TAG = "DCFullScannerActivity";
    public ActivityFullScannerBinding b;
    /**
     * -1 is both the fresh-start value and the fallback when a restored bundle lacks the key.
     */
    private int mCameraId = -1;
    private boolean mFlash;
    private boolean mAutoFocus;
    /**
     * Only saved and restored here; a null list is stored as null and read back as null.
     */
    private ArrayList<Integer> mSelectedIndices;

    /**
     * The context is cast to Activity, so an application or service context throws
     * ClassCastException. The screen starts with request code 1, and the three ints travel as the
     * extras "mType", "event_type_id" and "event_type".
     */
    public static void openInstance(Context context, int type, int eventTypeId, int eventType) {
        Intent intent = new Intent(context, DCFullScannerActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("event_type_id", eventTypeId);
        intent.putExtra("event_type", eventType);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * Looks the fragment up by tag and dismisses it only if one is attached, so an absent tag is a
     * no-op. The cast assumes anything stored under that tag is a DialogFragment.
     */
    public void closeDialog(String tag) {
        DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public void closeFormatsDialog() {
        closeDialog("format_selector");
    }

    public void closeMessageDialog() {
        closeDialog("scan_results");
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The getBoolean and getInt fallbacks match the fresh-start values in the else branch:
        // flash off, auto-focus on, camera -1.
        if (bundle != null) {
            this.mFlash = bundle.getBoolean(FLASH_STATE, false);
            this.mAutoFocus = bundle.getBoolean(AUTO_FOCUS_STATE, true);
            this.mSelectedIndices = bundle.getIntegerArrayList(SELECTED_FORMATS);
            this.mCameraId = bundle.getInt(CAMERA_ID, -1);
        } else {
            this.mFlash = false;
            this.mAutoFocus = true;
            this.mSelectedIndices = null;
            this.mCameraId = -1;
        }
        // The binding has to exist before the toolbar calls below, because every view reference
        // goes through b.
        b = DataBindingUtil.setContentView(this, com.qualetro.mychat.R.layout.activity_full_scanner);
        setSupportActionBar(b.afsToolBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false); // Disabling back button in action bar

        // The built-in title is blanked so that only the custom title view inside the toolbar
        // shows text.
        b.afsToolBar.toolbar.setTitle("");

        b.afsToolBar.backAction.setImageResource(com.quarero.resourcelib.R.drawable.ic_back_arrow_white);
        b.afsToolBar.mainToolbarTitle.setTextColor(ContextCompat.getColor(this, com.qualetro.mychat.R.color.white));
        // The custom back arrow goes through onBackPressed, so a toolbar tap sets the same cancel
        // result as the system back key.
        b.afsToolBar.backAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        b.afsToolBar.mainToolbarTitle.setText(com.quarero.resourcelib.R.string.aeaScanQR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Titles are picked from the current flags, so a restored state shows correctly.
        // Show-as-action 0 keeps both items in the overflow menu, and the ids added here are the
        // ones matched in onOptionsItemSelected.
        if (this.mFlash) {
            MenuItemCompat.setShowAsAction(menu.add(0, com.quarero.resourcelib.R.id.menu_flash, 0, com.quarero.resourcelib.R.string.flash_on), 0);
        } else {
            MenuItemCompat.setShowAsAction(menu.add(0, com.quarero.resourcelib.R.id.menu_flash, 0, com.quarero.resourcelib.R.string.flash_off), 0);
        }
        if (this.mAutoFocus) {
            MenuItemCompat.setShowAsAction(menu.add(0, com.quarero.resourcelib.R.id.menu_auto_focus, 0, com.quarero.resourcelib.R.string.auto_focus_on), 0);
        } else {
            MenuItemCompat.setShowAsAction(menu.add(0, com.quarero.resourcelib.R.id.menu_auto_focus, 0, com.quarero.resourcelib.R.string.auto_focus_off), 0);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each toggle flips its flag, rewrites the tapped item's title and returns true to consume
        // the event; any other id falls through to the superclass. Example: with mFlash false, a
        // tap sets it to true and the title becomes flash_on.
        if (menuItem.getItemId() == com.quarero.resourcelib.R.id.menu_flash) {
            this.mFlash = !this.mFlash;
            if (this.mFlash) {
                menuItem.setTitle(com.quarero.resourcelib.R.string.flash_on);
            } else {
                menuItem.setTitle(com.quarero.resourcelib.R.string.flash_off);
            }
            return true;
        } else if (menuItem.getItemId() != com.quarero.resourcelib.R.id.menu_auto_focus) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            this.mAutoFocus = !this.mAutoFocus;
            if (this.mAutoFocus) {
                menuItem.setTitle(com.quarero.resourcelib.R.string.auto_focus_on);
            } else {
                menuItem.setTitle(com.quarero.resourcelib.R.string.auto_focus_off);
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Open dialogs are dismissed on every pause. Any exception from the fragment manager is
        // printed and does not stop the pause.
        try {
            closeMessageDialog();
            closeFormatsDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The keys match those read in onCreate, so all four values round-trip across recreation.
        try {
            bundle.putBoolean(FLASH_STATE, this.mFlash);
            bundle.putBoolean(AUTO_FOCUS_STATE, this.mAutoFocus);
            bundle.putIntegerArrayList(SELECTED_FORMATS, this.mSelectedIndices);
            bundle.putInt(CAMERA_ID, this.mCameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
