/*
 * Shows a bottom sheet offering to continue, or to save and exit, an incomplete CME tagged with an
 * entity code passed through its arguments. newInstance stores the code, and onViewCreated reads
 * it back and wires the buttons. Every button logs a click event, where one is defined, and
 * dismisses the sheet. The host learns of the choice only through a listener set with
 * setOnBottomSheetActionListener before the user taps. onResume logs a popup-triggered event each
 * time the sheet comes to the foreground, and all events carry the code or an empty string.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FragmentCmeContinueRestartBottomsheetBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.PurpleEvents
import com.qualetro.obfuscated.MiscHelpers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeContinueRestartBottomSheetFragment : Hilt_CmeContinueRestartBottomSheetFragment<FragmentCmeContinueRestartBottomsheetBinding>(
    FragmentCmeContinueRestartBottomsheetBinding::inflate
) {
    /**
     * Null until onViewCreated reads the arguments; the analytics builders substitute an empty
     * string while it is null.
     */
    private var entityCode: String? = null

    interface OnBottomSheetActionListener {
        fun onContinueClicked()
        fun onSaveAndExitClicked()
    }

    /**
     * Held in a plain field, so callbacks are skipped with no error when no listener has been set.
     */
    private var actionListener: OnBottomSheetActionListener? = null

    companion object {
        private const val ARG_ENTITY_CODE = "arg_entity_code"

        fun newInstance(code: String): CmeContinueRestartBottomSheetFragment {
            val fragment = CmeContinueRestartBottomSheetFragment()
            val args = Bundle()
            args.putString(ARG_ENTITY_CODE, code)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onStart() {
        super.onStart()
        // Clear the dialog window background
        dialog?.window?.setBackgroundDrawable(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the sheet logs the triggered
        // event again; by then onViewCreated has already set entityCode.
        leaveCmeAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entityCode = arguments?.getString(ARG_ENTITY_CODE)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.apply {
            ivCancel.setOnClickListener {
                // Handle cancel click
                try {
                    // Any exception from dismissing is swallowed, so the tap never crashes the
                    // screen.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
            
            btnContinue.setOnClickListener {
                // Handle continue click
                clickOnContinueAnalytics()
                // The listener is told before the sheet dismisses, whereas the save button
                // dismisses first and notifies afterwards.
                actionListener?.onContinueClicked()
                try {
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
            
            btnSave.setOnClickListener {
                // Handle save and exit click
                btnSaveClickAnalytics()
                try {
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
                actionListener?.onSaveAndExitClicked()
            }
        }
    }

    /**
     * Must be called by the host after creating the sheet; the listener is not stored in the
     * arguments bundle.
     */
    fun setOnBottomSheetActionListener(listener: OnBottomSheetActionListener) {
        actionListener = listener
    }

    private fun btnSaveClickAnalytics() {
        // Both click events share the event name, section, entity type and transaction type, and
        // differ only in the actionOn value.
        val analyticsEvent = PurpleEvents.createEventBuilder(
            "CLICK",
            "CME_TEST",
        ).entityType(GRProductType.CME.id)
            .actionOn("SAVE_EXIT")
            .entityCode(entityCode ?: "")
            .transactionType("INCOMPLETE_CME_NUDGE_POPUP")

        val eventBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsEvent)
            .debug(AnalyticsDebug(CmeContinueRestartBottomSheetFragment::class.java.name))

        AnalyticsManagerPurple.logEvent(eventBuilder.build(), context)
    }
    private fun clickOnContinueAnalytics() {
        val analyticsEvent = PurpleEvents.createEventBuilder(
            "CLICK",
            "CME_TEST",
        ).entityType(GRProductType.CME.id)
            .actionOn("CONTINUE_CME_POPUP")
            .entityCode(entityCode ?: "")
            .transactionType("INCOMPLETE_CME_NUDGE_POPUP")

        val eventBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsEvent)
            .debug(AnalyticsDebug(CmeContinueRestartBottomSheetFragment::class.java.name))

        AnalyticsManagerPurple.logEvent(eventBuilder.build(), context)
    }
    private fun leaveCmeAnalytics() {
        // Unlike the click events, the entity type here is set through
        // CalendarTextHelper.setEntityType with the product type rather than its id, and no
        // actionOn is given.
        val analyticsEvent = CalendarTextHelper.setEntityType(
            GRProductType.CME,
            PurpleEvents.createEventBuilder(
                "ITEM_TRIGGERED",
                "CME_TEST",
            )
        ).entityCode(entityCode ?: "")
            .transactionType("INCOMPLETE_CME_NUDGE_POPUP")

        val eventBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsEvent)
            .debug(AnalyticsDebug(CmeContinueRestartBottomSheetFragment::class.java.name))

        AnalyticsManagerPurple.logEvent(eventBuilder.build(), context)
    }

}
