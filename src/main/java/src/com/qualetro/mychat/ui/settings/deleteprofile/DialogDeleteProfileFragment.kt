/*
 * Shows a full-screen, title-less dialog that asks the user to confirm deleting their profile,
 * with all four texts taken from DCLocale. Cancel only dismisses the dialog. Confirm logs a click
 * event, opens the delete-reasons screen, dismisses the dialog and then calls the listener. The
 * caller sets analyticsUIInfo and the listener before the buttons are tapped; if either is
 * missing, the source is null or no callback runs.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DialogDeleteProfileBinding
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DialogDeleteProfileFragment : DCBaseDialogFragment() {
    var binding: DialogDeleteProfileBinding? = null
    /**
     * Only sourceScreenName is read from this, as the navigation source; a null value passes a
     * null source.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding stays null until this runs, so every later access goes through safe calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_profile, container, false)
        // A window feature must be requested before content is added, which is why it happens here
        // and not in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to fill the screen here, after super.onStart. With the
        // transparent background set earlier, the layout itself decides what the user sees.
        dialog?.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding?.dialogHeading?.text = DCLocale.getInstance().getK1607()
        binding?.dialogContent?.text = DCLocale.getInstance().getK1601()
        binding?.cancelButton?.text = DCLocale.getInstance().getK1603()
        binding?.deleteAccount?.text = DCLocale.getInstance().getK1602()

        binding?.cancelButton?.setOnClickListener {
           dismiss()
        }

        // The event is logged first, then navigation runs, then the dialog closes, and only after
        // that is the listener told. Navigation uses the app's current activity, not this dialog.
        binding?.deleteAccount?.setOnClickListener {
            sendAnalyticsConfirmDeleteClick()
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_delete_reasons", source = analyticsUIInfo?.sourceScreenName)
            dismiss()
            listener?.onContinueDeleteProfile()
        }

    }

    private fun sendAnalyticsConfirmDeleteClick() {
        // All five string values are passed by position and identify this button click on the
        // delete-profile popup.
        val analyticsPropertiesBuilder = CallbackRouter.buildEventPurple(
                "CLICK",
                "DELETE_PROFILE_POPUP",
                "CLICK",
                "CONFIRM_DELETE_PROCESS",
                "BUTTON"
        )
        // The event is flagged to go to the server, and the class name is attached as its debug
        // label.
        val analyticsBuilder =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(analyticsPropertiesBuilder)
                        .debug(AnalyticsDebug(DialogDeleteProfileFragment::class.java.name))
                        .build()

        AnalyticsManagerPurple.logEvent(analyticsBuilder, context)
    }

    /**
     * This stays null unless setDeleteProfileDialogListener is called. Without it, confirming
     * still navigates and dismisses, but no callback runs.
     */
    private var listener: DeleteProfileDialogListener? = null
    fun setDeleteProfileDialogListener(listener: DeleteProfileDialogListener) {
        this.listener = listener
    }
}
