/*
 * Shows a bottom sheet that the user cannot dismiss, telling them webinar access is denied until
 * consent is given, with a primary and a secondary button. newInstance stores the click callback
 * in a field and puts the entity code and status into the arguments Bundle. onViewCreated copies
 * those two strings into fields, fills in the localized texts, wires the buttons, forces the sheet
 * fully expanded, restyles its background and logs an opening event. Each button click logs its
 * own event, reports a MandatoryConsentClickType to the callback and then dismisses. All three
 * analytics methods derive the screen name the same way and swallow any exception.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.FragmentMandatoryConsentDialogBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CornerUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MandatoryConsentDialog :
    Hilt_MandatoryConsentDialog<FragmentMandatoryConsentDialogBinding>(FragmentMandatoryConsentDialogBinding::inflate) {

    companion object {
        private const val ARG_ENTITY_CODE = "ARG_ENTITY_CODE"
        private const val ARG_STATUS = "ARG_STATUS"

        /**
         * Either string may be null and is then read back as null. Only the two strings go into
         * the Bundle; the callback is assigned straight to the instance's field.
         */
        fun newInstance(
            onButtonClick: ((MandatoryConsentClickType) -> Unit)? = null,
            entityCode: String? = null,
            status: String? = null
        ): MandatoryConsentDialog =
            MandatoryConsentDialog().apply {
                this.onButtonClick = onButtonClick
                arguments = Bundle().apply {
                    putString(ARG_ENTITY_CODE, entityCode)
                    putString(ARG_STATUS, status)
                }
            }
    }
    /**
     * These are filled from the arguments in onViewCreated and read only by the analytics methods;
     * a null entity code is sent as an empty string.
     */
    private var analyticsEntityCode: String? = null
    private var analyticsStatus: String? = null

    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Each button listener invokes this before dismiss(). When it is null, a click only logs and
     * dismisses.
     */
    private var onButtonClick: ((MandatoryConsentClickType) -> Unit)? = null


    private fun ExploreOtherWebinarAnalytics() {
        // requireContext throws if the fragment is detached; this try turns that, or any logging
        // failure, into a silent no-op.
        try {
            val statusNormalized = analyticsStatus?.uppercase()
            // Status is matched after uppercasing, so "live" gives LIVE_WEBINAR_DETAIL_PAGE. Null,
            // or any value other than LIVE or UPCOMING such as "ended", falls through to
            // PAST_WEBINAR_DETAIL_PAGE.
            val pageScreenName = when (statusNormalized) {
                "LIVE" -> "LIVE_WEBINAR_DETAIL_PAGE"
                "UPCOMING" -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .entityType(27)
                            .entityCode(analyticsEntityCode ?: "")
                            .screenName(pageScreenName)
                            .actionOn("EXPLORE_WEBINARS")
                            .actionType("CLICK")
                            .ctaType("BUTTON")
                            .transactionType("DYANAMIC_CONSENT_NOT_SUBMITTED")
                    )
                    .debug(AnalyticsDebug(MandatoryConsentDialog::class.java.name))
                    .build(),
                context = requireContext()
            )
        } catch (_: Exception) {

        }
    }
    private fun sendReviewAndJoinAnalytics() {
        try {
            val statusNormalized = analyticsStatus?.uppercase()
            // This uses the same screen-name mapping as the explore event; the two click events
            // differ only in actionOn.
            val pageScreenName = when (statusNormalized) {
                "LIVE" -> "LIVE_WEBINAR_DETAIL_PAGE"
                "UPCOMING" -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .entityType(27)
                            .entityCode(analyticsEntityCode ?: "")
                            .screenName(pageScreenName)
                            .actionOn("REVIEW_AND_JOIN")
                            .actionType("CLICK")
                            .ctaType("BUTTON")
                            .transactionType("DYANAMIC_CONSENT_NOT_SUBMITTED")
                    )
                    .debug(AnalyticsDebug(MandatoryConsentDialog::class.java.name))
                    .build(),
                context = requireContext()
            )
        } catch (_: Exception) {
        }
    }

    /**
     * show the mandatory consent analytic when opens.
     */
    private fun MandatoryConsentAnalytics() {
        try {
            val statusNormalized = analyticsStatus?.uppercase()
            val pageScreenName = when (statusNormalized) {
                "LIVE" -> "LIVE_WEBINAR_DETAIL_PAGE"
                "UPCOMING" -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }

            // Unlike the click events, this sends eventName ITEM_TRIGGERED with no actionOn or
            // actionType, and it runs once per onViewCreated.
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("ITEM_TRIGGERED")
                            .entityType(27)
                            .entityCode(analyticsEntityCode ?: "")
                            .screenName(pageScreenName)
                            .ctaType("BUTTON")
                            .transactionType("DYANAMIC_CONSENT_NOT_SUBMITTED")
                    )
                    .debug(AnalyticsDebug(MandatoryConsentDialog::class.java.name))
                    .build(),
                context = requireContext()
            )
        } catch (_: Exception) {
            // Logging should never crash the app
        }
    }

    /**
     * The super call must return a BottomSheetDialog or the cast throws. With outside taps and
     * cancel both disabled, the sheet closes only through dismiss() in the button listeners.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Consume the back key so the dialog can't be dismissed with it
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These must be read before MandatoryConsentAnalytics runs at the end of this method,
        // because it reads these fields.
        analyticsEntityCode = arguments?.getString(ARG_ENTITY_CODE)
        analyticsStatus = arguments?.getString(ARG_STATUS)
        setUpView()
        setupListeners()
        // The dialog already exists by onViewCreated, so both sheet helpers can look up
        // design_bottom_sheet. If that view is missing, they return without changing anything.
        configureBottomSheetBehavior()
        updateDialogUI()
        MandatoryConsentAnalytics()
    }

    private fun setUpView() {
        binding?.apply {
            // With the close button hidden and back, outside taps and dragging blocked, the two
            // text buttons are the visible way out.
            btnClose.makeInvisible()
            primaryButton.text =
                localizationManager.getLocaleString(WebinarLocalEnums.REVIEW_AND_JOIN)
            secondaryButton.text =
                localizationManager.getLocaleString(WebinarLocalEnums.EXPLORE_OTHER_WEBINAR)
            title.text = localizationManager.getLocaleString(WebinarLocalEnums.ACCESS_DENY_WEBINAR)
            subTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.PROVIDE_CONSENT)
        }
    }

    private fun setupListeners() {
        binding?.apply {
            // CLOSE is reported before dismissing, in the same order the other two buttons use.
            btnClose.setOnClickListener{
                onButtonClick?.invoke(MandatoryConsentClickType.CLOSE)
                dismiss()
            }

            secondaryButton.setOnClickListener {
                // runCatching also catches non-Exception Throwables, so analytics can never stop
                // the callback and dismiss from running. Analytics goes first while the fragment
                // is still attached for requireContext.
                runCatching { ExploreOtherWebinarAnalytics() }
                onButtonClick?.invoke(MandatoryConsentClickType.SECONDARY)
                dismiss()
            }

            primaryButton.setOnClickListener {
                runCatching { sendReviewAndJoinAnalytics() }
                onButtonClick?.invoke(MandatoryConsentClickType.PRIMARY)
                dismiss()
            }
        }
    }

    private fun configureBottomSheetBehavior() {
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet).apply {
            // With dragging off, swiping cannot collapse or hide the sheet, and skipCollapsed
            // keeps it from settling in the collapsed state.
            isDraggable = false
            isHideable = true
            skipCollapsed = true
        }
        sheet.requestLayout()
        // Set after the layout request so the sheet opens at full height rather than at its peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun updateDialogUI() {
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // CornerUtil builds a shape with 32f as its first two values; the drawable below fills
        // that shape with opaque white.
        val shape = CornerUtil.buildCornerShape(32f, 32f, 0, 0)
        val drawable = MaterialShapeDrawable(shape).apply {
            // This applies the theme's elevation overlay to the drawable and needs an attached
            // context.
            initializeElevationOverlay(requireContext())
            fillColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
        }

        ViewCompat.setBackground(sheet, drawable)
        // Child views are clipped to the drawable's outline so content does not draw past the
        // shaped edges.
        sheet.clipToOutline = true
    }

}
