/*
 * Shows a bottom sheet that asks the user to confirm rejecting another user's join request, with
 * that user's name inserted into a localized title. A caller builds it through newInstance, which
 * stores the user model and an optional yes/no listener in fields that onViewCreated reads when it
 * wires up the buttons. Each of the two action buttons calls the listener and then dismisses the
 * sheet, while the close icon only dismisses it. Only the yes button also sends an analytics
 * event, and the screen name in that event depends on which activity is in front.
 */
package com.qualetro.mychat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.R
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.mychat.databinding.BottomSheetRejectJoinRequestBinding
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

class BottomSheetRejectJoinRequest : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetRejectJoinRequestBinding

    /**
     * Read in onViewCreated to build the title; when it is null, the name part of the title is
     * empty.
     */
    var data: DCAppUserBModel? = null
    var listener: OnDialogYesNoListenerV2? = null

    companion object {
        /**
         * Sets data and listener straight onto the new instance after it is constructed, so they
         * are kept only in these fields and not in the fragment's arguments.
         */
        fun newInstance(
            data: DCAppUserBModel,
            listener: OnDialogYesNoListenerV2? = null
        ): BottomSheetRejectJoinRequest {
            return BottomSheetRejectJoinRequest().apply {
                this.data = data
                this.listener = listener
            }
        }
    }

    /**
     * Applies the shared V2 bottom sheet dialog style to this sheet's dialog.
     */
    override fun getTheme(): Int {
        return com.qualetro.atomdesign.theme.R.style.CustomBottomSheetDialogThemeV2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRejectJoinRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the [user_name] placeholder in the localized text, and if there is no data or
        // no mName the placeholder becomes an empty string.
        binding.tvTitle.text = DCLocale.instance.k1749.replace("[user_name]", data?.mName ?: "")
        binding.btnYes.text = DCLocale.instance.k502
        binding.btnNo.text = DCLocale.instance.k503

        binding.btnYes.setOnClickListener {
            // The analytics event is sent before the listener is called and before the sheet is
            // dismissed.
            triggerAnalytics()
            listener?.onNoClick(null)
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            listener?.onYesClick(null)
            dismiss()
        }

        // Closing dismisses the sheet without calling the listener.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun triggerAnalytics() {

        var dcAnalyticsBModel = DcAnalyticsBModel()
        // The screen name depends on the activity current at click time: community details inside
        // DCCommunityActivity, grand round anywhere else.
        dcAnalyticsBModel.screenName =
            if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                R.string.analytic_screen_community_details
            } else {
                com.quarero.resourcelib.R.string.grand_round
            }
        dcAnalyticsBModel.eventName = com.quarero.resourcelib.R.string.analytic_event_community_request_reject_click
        // Read from DCCommunityActivity's companion, not from this sheet's data.
        dcAnalyticsBModel.productTypeId = DCCommunityActivity.Companion.productTypeId
        // The product type is always the community value, whatever the screen name is.
        dcAnalyticsBModel.productType = DQProductType.COMMUNITY.numVal
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            dcAnalyticsBModel, true
        )
    }

}
