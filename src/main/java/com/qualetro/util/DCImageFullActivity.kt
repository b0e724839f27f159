/*
 * Starts a host activity that opens one of two full-screen image dialogs. The companion helpers
 * pack their parameters into Intent extras. onCreate reads those extras back and chooses a dialog
 * by the deepLink string. Each dialog is shown through the fragment manager of
 * ApplicationLifecycleManager.mActivity.
 */
package com.qualetro.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity

import java.util.ArrayList

class DCImageFullActivity : DCBaseActivity(), DialogInterface.OnDismissListener {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Missing extras fall back to defaults: position 0 and false for every flag.
        // isWithDefaultResolution therefore defaults to false here, while the pager dialog's own
        // field starts at true.
        val arrayList = getIntent().getSerializableExtra("mediaList") as ArrayList<Any>?
        val currentPosition = getIntent().getIntExtra("currentPosition", 0)
        val isWithDefaultResolution = getIntent().getBooleanExtra("isWithDefaultResolution", false)
        val isOffline = getIntent().getBooleanExtra("isOffline", false)
        val isSave = getIntent().getBooleanExtra("isSave", false)
        val deepLink = getIntent().getStringExtra("deepLink")
        val imageUrl = getIntent().getStringExtra("imageUrl")
        val isToDecodeByteArray = getIntent().getBooleanExtra("isToDecodeByteArray", false)
        // Any other deepLink value, including null, shows no dialog and leaves this activity open.
        if (deepLink == "intent_image_viewpager") {
            // destroyActivity is not passed, so its default of true applies: back in the pager
            // finishes the activity instead of dismissing.
            DCFullImageDialogFragViewPager.newInstance(ApplicationLifecycleManager.mActivity, arrayList as ArrayList<Any?>, isOffline, currentPosition, isWithDefaultResolution).show(ApplicationLifecycleManager.mActivity.getFragmentManager(), "")
        } else if (deepLink == "intent_image_full_screen") {
            DCFullImageDialogFrag.newInstance(ApplicationLifecycleManager.mActivity, imageUrl, isOffline, isSave, isWithDefaultResolution, isToDecodeByteArray).show(ApplicationLifecycleManager.mActivity.getFragmentManager(), "")
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Finishes whichever activity ApplicationLifecycleManager.mActivity refers to when a
        // dialog reports dismissal here.
        ApplicationLifecycleManager.mActivity.finish()
    }

    companion object {
        val TAG: String = "DCImageFullActivity"
        fun openDCImageFullActivity(context: Context, imageUrl: String?, isOffline: Boolean, isSave: Boolean,
                                    isWithDefaultResolution: Boolean, deepLink: String?, isToDecodeByteArray: Boolean? = false) {
            // The mActivity!! throws if no current activity is recorded; the keyboard is hidden
            // before the new screen opens.
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity!!)
            val intent = Intent(context, DCImageFullActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("isOffline", isOffline)
            intent.putExtra("isWithDefaultResolution", isWithDefaultResolution)
            intent.putExtra("isSave", isSave)
            intent.putExtra("deepLink", deepLink)
            intent.putExtra("isToDecodeByteArray", isToDecodeByteArray)
            context.startActivity(intent)
        }

        fun openDCImageViewPager(context: Context, mediaList: ArrayList<Any>?, isOffline: Boolean,
                                 curretPosition: Int, isWithDefaultResolution: Boolean, deepLink: String?) {
            val intent = Intent(context, DCImageFullActivity::class.java)
            // The list is sent as a Serializable extra, so its items must be serializable; the
            // caller's deepLink must be "intent_image_viewpager" for onCreate to open the pager.
            intent.putExtra("mediaList", mediaList)
            intent.putExtra("currentPosition", curretPosition)
            intent.putExtra("isWithDefaultResolution", isWithDefaultResolution)
            intent.putExtra("isOffline", isOffline)
            intent.putExtra("deepLink", deepLink)
            context.startActivity(intent)
        }
    }
}
