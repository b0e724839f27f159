/*
 * Shows a list of media items full-screen in a swipeable pager inside a borderless, transparent
 * dialog. newInstance stores its arguments in companion-object fields and returns a bare fragment;
 * onCreateView then reads those fields to build DCMediaFullPagerAdp and open it at the requested
 * page. Because the fields are shared by every instance, each newInstance call overwrites the
 * values of the previous one, and newInstance must run before the view is created.
 * destroyActivity1 drives the back button, the back key and dismissal together: when true, back
 * finishes ApplicationLifecycleManager.mActivity and dismiss calls are ignored; when false, back
 * just dismisses the dialog.
 */
package com.qualetro.util

import android.Manifest
import android.annotation.TargetApi
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.post.adp.DCMediaFullPagerAdp
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.utilres.MarsemallowPermission

import java.util.ArrayList

class DCFullImageDialogFragViewPager : DialogFragment() {
    internal var back: ImageView? = null
    internal var viewPager: ViewPager? = null
    var permissioChkObj: MarsemallowPermission? = null
    internal var roateIcon: ImageView? = null
    internal var progress_bar_show_image: View? = null
    internal var saveButton: TextView? = null

    /**
     * Guards against finishing the activity twice from rapid back presses; it is cleared on the
     * first press and restored 1000 ms later by a posted Handler task.
     */
    var backButtonClickable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment instance across activity recreation, such as the rotation
        // triggered by roateIcon, so its fields are not rebuilt from scratch.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the window gets content, which is why it is called
        // here, before the view is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        newConfig.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dc_full_image_dialog_viewpager, container, false)

        //add instance of image view variables
        viewPager = view.findViewById<View>(R.id.viewPager) as ViewPager
        back = view.findViewById<View>(R.id.back) as ImageView


        saveButton = view.findViewById<View>(R.id.saveButton) as TextView

        // The safe cast leaves roateIcon null if the view is missing or not an ImageView; the ?.
        // calls below then simply skip it.
        roateIcon = view.findViewById<View>(R.id.roateIcon) as? ImageView
        roateIcon?.visibility = View.VISIBLE

        progress_bar_show_image = view.findViewById<View>(R.id.progress_bar_show_image) as View
        // Needed by onRequestPermissionsResult to open the settings dialog for denied permissions.
        permissioChkObj = MarsemallowPermission(activity)

        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        MiscHelpers.setWindowBackgroundColor(dialog.window!!, Color.TRANSPARENT)


        // Built from the companion fields set by newInstance; context1!! throws if newInstance was
        // never called.
        val pagerAdapter = DCMediaFullPagerAdp(
            isWithDefaultResolution1,
            arrayList1,
            context1!!
        )
        // Keeps only one page on each side of the visible page alive.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        // Set after the adapter so the index refers to loaded data; for example curretPosition1 =
        // 3 opens the fourth item, and ViewPager clamps an index past the end to the last page.
        viewPager?.currentItem = curretPosition1
        roateIcon?.setOnClickListener {
            // Switches the host activity between portrait and landscape
            val currentOrientation = resources.configuration.orientation
            // Any orientation other than portrait or landscape matches neither branch, so the
            // click does nothing.
            when (currentOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> ApplicationLifecycleManager.mActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Configuration.ORIENTATION_LANDSCAPE -> ApplicationLifecycleManager.mActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        displaySingleDialog()

        return view
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // Only request code 112 is handled. For each denied permission whose rationale should not
        // be shown, a settings dialog with matching strings opens; only storage and camera get
        // one, and other permissions and codes are ignored.
        when (requestCode) {
            112 -> {
                for (index in permissions.indices) {
                    val permission = permissions[index]
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                                permissioChkObj!!.openDialogForSetting(
                                    activity,
                                    com.quarero.resourcelib.R.string.permission_Storage,
                                    com.quarero.resourcelib.R.string.permission_Storage_msg,
                                    false
                                )
                            } else if (Manifest.permission.CAMERA == permission) {
                                permissioChkObj!!.openDialogForSetting(
                                    activity,
                                    com.quarero.resourcelib.R.string.permission_camera,
                                    com.quarero.resourcelib.R.string.permission_camera_msg,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The key listener is installed only when back should finish the activity; otherwise the
        // dialog's default back handling dismisses it.
        if (destroyActivity1) {
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog1: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Back is consumed for both its down and up events, so one press calls this
                    // twice; the backButtonClickable guard makes only the first call finish the
                    // activity within the 1000 ms window.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (backButtonClickable) {
                            backButtonClickable = false
                            ApplicationLifecycleManager.mActivity.finish()
                            Handler().postDelayed(Runnable { backButtonClickable = true }, 1000)
                        }
                        event?.action
                        return true
                    } else {
                        return false
                    }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Reads the dialog once; it is null when the fragment is not shown as a dialog, in which
        // case no window layout is applied.
        val dialog = dialog
        if (dialog != null) {
            // Applied in onStart, once the window exists, so the dialog fills the whole screen
            // instead of wrapping its content.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            MiscHelpers.setWindowBackgroundColor(dialog.window!!, Color.TRANSPARENT)
        }
    }

    fun displaySingleDialog() {
        progress_bar_show_image?.visibility = View.GONE
        back?.setOnClickListener {
            // Same branching as the back-key listener in onResume, so the on-screen back button
            // and the hardware key behave alike.
            if (destroyActivity1) {
                if (backButtonClickable) {
                    backButtonClickable = false
                    ApplicationLifecycleManager.mActivity.finish()
                    Handler().postDelayed({ backButtonClickable = true }, 1000)
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // With destroyActivity1 true the dismissal is not forwarded to DialogFragment, so the
        // dialog stays until its activity finishes.
        if (!destroyActivity1) {
            super.onDismiss(dialog)
        }
    }

    override fun dismiss() {
        // Ignored while destroyActivity1 is true; the only way out is the back path that finishes
        // the activity.
        if (!destroyActivity1) {
            super.dismiss()
        }
    }


    companion object {
        /**
         * Static holders for the newInstance arguments; they are not put into the fragment's
         * arguments bundle.
         */
        internal var arrayList1: ArrayList<Any?>? = ArrayList()
        internal var isOffline1 = false
        internal var context1: Context? = null
        internal var curretPosition1 = 0
        internal var isWithDefaultResolution1 = true
        internal  var destroyActivity1 = true
        val requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        var TAG = DCFullImageDialogFragViewPager::class.java.simpleName

        /**
         * destroyActivity defaults to true, so callers that omit it get back behaviour that
         * finishes the activity.
         */
        fun newInstance(
            context: Context,
            arrayList: ArrayList<Any?>?,
            isOffline: Boolean,
            curretPosition: Int,
            isWithDefaultResolution: Boolean,
            destroyActivity: Boolean = true
        ): DCFullImageDialogFragViewPager {

            context1 = context
            arrayList1 = arrayList
            isOffline1 = isOffline
            curretPosition1 = curretPosition
            isWithDefaultResolution1 = isWithDefaultResolution
            destroyActivity1 = destroyActivity
            return DCFullImageDialogFragViewPager()
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
