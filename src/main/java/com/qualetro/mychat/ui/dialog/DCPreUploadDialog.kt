/*
 * Builds a full-screen dialog from the dc_success_dialog layout, backs it with a
 * DCPreUploadDialogVM, and ties closing the dialog to the current activity. show() creates the
 * Dialog, inflates the binding, lets the view model fill its texts from data, loads the image,
 * then shows the window at full size and pads the toolbar for system bars on newer devices. The
 * isHardCodeBackPress flag links the view model callback and the dismiss listener: it starts true
 * and only the callback's dismissDialog clears it, so any other dismissal finishes
 * ApplicationLifecycleManager.mActivity. show() needs a non-null context.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnDialogCallBackListener
import com.qualetro.mychat.databinding.DcSuccessDialogBinding
import com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM

class DCPreUploadDialog(var type: String?, var context: Context?, var data: Any?) {
    var TAG="DCPreUploadDialog"
    var dialog: Dialog?=null
    var isHardCodeBackPress = true
    var binding: DcSuccessDialogBinding?=null
    var viewModel : DCSuccessDialogPVM?=null
    fun show() {
        // The non-null assertion throws before any dialog exists when context is null.
        dialog = Dialog(context!!, R.style.FullScreenDialogStyle)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), com.qualetro.mychat.R.layout.dc_success_dialog, null, false)
        viewModel=DCPreUploadDialogVM()
        // initData runs before the binding gets the view model, so the texts and image URL it sets
        // are in place when the layout first reads them.
        viewModel?.initData(object : OnDialogCallBackListener{
            override fun dismissDialog() {
                // Closed from inside the dialog, so the host screen stays open
                isHardCodeBackPress=false
                dialog?.dismiss()
            }

            override fun finishPreviousScreens() {

            }

        }, data)

        binding?.viewModel=viewModel
        binding?.toolbar?.viewModel = (viewModel)
        binding?.toolbar?.backAction?.setImageResource(com.qualetro.mychat.R.drawable.ic_arrow_back_v1_5)
        DCGlideHandler.display160ImgWithDefault(context!!, viewModel?.imageUrl, binding?.imgView!!, com.qualetro.mychat.R.drawable.ic_mrn_verification_pending_v1_5)
        dialog?.setContentView(binding?.root!!)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog?.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // The full-size parameters are applied after show(), so they replace the size the window
        // took from its style when shown.
        dialog?.show()
        dialog?.window?.setAttributes(lp)
        handleDialogEdgeToEdgeDisplay()

        // Any other dismissal (back press, outside touch) also finishes the host screen
        dialog?.setOnDismissListener {
            // Calling dismiss() on a dialog that is already dismissed returns without effect, so
            // this does not call the listener again.
            if(dialog!=null){
                dialog?.dismiss()
            }
            if (isHardCodeBackPress){
                ApplicationLifecycleManager.mActivity.finish()
            }
        }
    }

    /**
     * Does nothing if the dialog or its window is missing, or below API 35.
     */
    private fun handleDialogEdgeToEdgeDisplay() {
        val dialog = dialog?: return
         val window = dialog.window ?: return
        // On API 35+ the window is drawn edge to edge, so the toolbar is padded below the system bars
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val root = binding?.root ?: return
            // The listener returns the insets unchanged, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                applyToolbarInsets(windowInsets)
            }
            // Asks for a first insets pass, so the padding is set without waiting for the next
            // layout change.
            ViewCompat.requestApplyInsets(root)
        }
    }
    /**
     * Sets only top padding and zeroes the others, replacing any padding from the layout; a 24 px
     * status bar gives padding (0, 24, 0, 0).
     */
    fun applyToolbarInsets(windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding?.toolbar?.toolbarMainLayout
            ?.setPadding(0, systemBars.top, 0, 0)
        return windowInsets
    }
}
