/*
 * Shows a full-screen status dialog that the user cannot cancel. Its layout is data-bound and
 * driven by a DCSuccessDialogVM. show() is the only entry point. It first logs an entry analytics
 * event and keeps the returned start time in analyticsUIInfo. It then builds the dialog, binding
 * and view model, picks the fallback image by type, and finally shows and stretches the window.
 * The view model can close the dialog only through the listener created here, which logs an exit
 * event carrying that start time before dismissing.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.quarero.resourcelib.R
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnDialogCallBackListener
import com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher

class DCSuccessDialog(var type: String?, var context: Context?, var data: Any?, var analyticsUIInfo: AnalyticsUIInfo?) {

    var binding:com.qualetro.mychat.databinding.DcSuccessDialogBinding?=null
    var viewModel: DCSuccessDialogPVM?=null
    var dialog:Dialog?=null

    /**
     * Does nothing without a window or below API 35. Turning off decor fitting lets the layout
     * draw under the system bars. requestApplyInsets forces a first pass through applyWindowInsets
     * so the toolbar padding is set straight away.
     */
    private fun handleDialogEdgeToEdgeDisplay() {
        if (dialog?.window == null) return
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(dialog!!.window!!, false)
            binding?.root?.let { view -> ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> applyWindowInsets(v, insets) }; ViewCompat.requestApplyInsets(view) }
        }
    }
    // Keeps the toolbar below the system bars when the dialog draws edge to edge
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top system-bar inset becomes padding, and the other sides are zeroed. The
        // insets are returned unconsumed, so child views still receive them.
        val s = insets.getInsets(WindowInsetsCompat.Type.systemBars()); binding?.toolbar?.apply { toolbarMainLayout?.setPadding(0, s.top, 0, 0) }; return insets
    }


    private fun sendAnalyticsEntryEvent()
    {
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(
                MiscHelpers
                    .createEventBuilder("ENTRY", "VERIFICATION_STATUS")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
            )
            .debug(AnalyticsDebug(DCSuccessDialog::class.java.name)).build()

        val mEventData = AnalyticsManagerPurple.logEvent(builder, context)
        // Stores the start time for the exit event. If analyticsUIInfo is null it stays null, and
        // the exit event then sends an empty start time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = mEventData?.startTime)
    }
    /**
     * Sends the start time saved at entry, or "" if none was saved, under a fixed screen name.
     */
    private fun sendAnalyticsExitEvent() {
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(UtilityDispatcher.buildEvent("EXIT").startTime(analyticsUIInfo?.startTime?:"").screenName("VERIFICATION_STATUS")
        )
            .debug(AnalyticsDebug(DCSuccessDialog::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(builder, context)
    }

    fun show() {
        sendAnalyticsEntryEvent()
        // checkNotNull throws if context is null, and at that point the entry event has already
        // been logged.
        dialog = Dialog(checkNotNull(context), R.style.FullScreenDialogStyle).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.qualetro.mychat.R.layout.dc_success_dialog, null, false)
        // This listener is the dialog's only way to close, because the dialog is made
        // non-cancelable below. finishPreviousScreens is left as a no-op.
        viewModel=DCSuccessDialogVM().also { it ->
            it.initData(object : OnDialogCallBackListener {
                override fun dismissDialog() {
                    sendAnalyticsExitEvent()
                    dialog?.dismiss()
                }

                override fun finishPreviousScreens() {
                }
            },data)
        }

        binding?.viewModel=viewModel
        binding?.toolbar?.viewModel=viewModel
        binding?.toolbar?.backAction?.setImageResource(com.qualetro.mychat.R.drawable.ic_close_v1_5)

        // For a nullable String, equals returns false on null, so a null type takes the generic
        // completed image. In both branches the view model's imageUrl is loaded and the drawable
        // serves as the default.
        if(type.equals("intent_association_data_success")) {
            // Both context and imgView are force-unwrapped here and throw if either is null.
            DCGlideHandler.display160ImgWithDefault(context!!, viewModel?.imageUrl, binding?.imgView!!, com.qualetro.mychat.R.drawable.ic_add_association_completed_v1_5)
        }
        else
        {
            DCGlideHandler.display160ImgWithDefault(context!!, viewModel?.imageUrl, binding?.imgView!!, R.drawable.ic_completed)
        }



        dialog?.setContentView(binding?.root!!)
        // Back presses and outside touches are ignored, so only the view model's close paths
        // dismiss the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Starts from the window's current attributes so that only the size changes. The result is
        // applied after show() below.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog?.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog?.show()
        dialog?.window?.setAttributes(layoutParams)
        handleDialogEdgeToEdgeDisplay()
    }



}
