/*
 * Shows a non-cancelable bottom sheet that loads a consent form and submits the user's answers.
 * The consent data arrives as a parcelable argument and is handed to the view model. The view
 * model's flows then drive which views are visible: the progress bar, the form list, the consent
 * checkbox, the submit button, or a lazily inflated error layout. Field edits from the adapter
 * manager go back to the view model through updateFieldData, and a country click opens a country
 * picker. The terms-and-conditions link swaps the form for a WebView, and both the back key and
 * the back button step out of it again. Analytics events are logged when the sheet opens, when
 * submit is clicked and on success.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.webinar.network.model.response.DQRegistrationFormType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarConsentBottomSheetBinding
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog
import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel
import com.qualetro.feature.composite.webinar.screens.consent.adapter.WebinarConsentAdapterManager
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentFormItemUiModel
import com.qualetro.feature.composite.webinar.screens.consent.states.ConsentFormAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.qualetro.atomdesign.theme.R as atomR
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment

/**
 * The dialog cannot be dismissed by touching outside or by the back key. The sheet closes only
 * after a revoke or a submit goes through the view model, when the dismiss event calls
 * onConsentCloseClick and dismiss().
 */
@AndroidEntryPoint
class WebinarConsentBottomSheetFragment : Hilt_WebinarConsentBottomSheetFragment<FragmentWebinarConsentBottomSheetBinding>(FragmentWebinarConsentBottomSheetBinding::inflate) {

    /**
     * Fragment-scoped view model; every handler here reads viewState.value from it, and every user
     * action is forwarded to it.
     */
    internal val viewModel: WebinarConsentBottomSheetViewModel by viewModels()
    
    /**
     * This single manager builds the list adapter, reports field edits through
     * setFieldChangeCallback and emits the merged UI-state flow that carries country clicks.
     */
    @Inject lateinit var webinarConsentAdapterManager: WebinarConsentAdapterManager
    @Inject lateinit var localizationManager: LocalizationManager
    @Inject lateinit var navigation: NavigationManager

    
    /**
     * Stays null until the first error is shown, then caches the binding of the inflated stub so
     * later errors reuse the same layout.
     */
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * Assigned in setupRecyclerView; because it is lateinit, any read before onViewCreated reaches
     * that step throws.
     */
    internal lateinit var compositeAdapter: CompositeAdapter

    
    /**
     * Set only through newInstance and held in memory, not in the arguments bundle, so a fragment
     * recreated by the system has it null.
     */
    internal var onConsentCloseClick: ((FormResultStatus) -> Unit)? = null


    /**
     * Wraps the default BottomSheetDialog so that outside touches and cancel are disabled and the
     * back key is consumed by handleBackPress instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Route the back key to the in-sheet navigation
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acting only on key-up keeps one back press from running handleBackPress
                    // twice; the key-down event falls through to the false below.
                    if (event.action == KeyEvent.ACTION_UP) {
                        handleBackPress()
                        return@setOnKeyListener true
                    }
                }
                // Other keys, and back key-down, are left to the dialog's default handling. With
                // setCancelable(false), that default does not close the sheet.
                false
            }
        }
    }

    /**
     * The order matters. Arguments go into the view model before the open analytics reads
     * consentData, and the adapter is created before the collectors start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getArgs()
        sendConsentPopupOpenedAnalytics(viewModel.consentData?.isMandatory == true)

        // The sheet's background and behavior can be changed here because the dialog already
        // exists by onViewCreated.
        updateDialogUI()
        configureBottomSheetBehavior()
        setupViews()
        setupRecyclerView()
        setupListeners()
        observeViewModel()

        // Unlike the collectors above, this flow is launched without repeatOnLifecycle, so it
        // keeps collecting while the view is stopped until the view is destroyed.
        setObserversForMergedUiState()
    }


    /**
     * If the argument is missing, applyConsentData is never called. consentData then stays
     * whatever the view model holds, and the analytics and submit paths that need it do nothing.
     */
    private fun getArgs() {
        val args = requireArguments().getParcelable<WebinarConsentData>(ARG_CONSENT_DATA) ?: return
        viewModel.applyConsentData(args)
    }

    /**
     * Replaces the sheet container's background with a white MaterialShapeDrawable built from
     * CallbackRouter.buildCornerShape.
     */
    private fun updateDialogUI() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            val shapeDrawable = MaterialShapeDrawable(
                CallbackRouter.buildCornerShape(32.0f, 32.0f, 0, 0)
            ).apply {
                initializeElevationOverlay(requireContext())
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }
            ViewCompat.setBackground(this, shapeDrawable)
            // Clips the sheet's children to the new background outline, so content does not draw
            // over the shaped corners.
            this.clipToOutline = true
        }
    }

    /**
     * Fixes the sheet at a set height, opens it fully expanded and turns off dragging. With
     * skipCollapsed set, the sheet never rests in the collapsed state.
     */
    private fun configureBottomSheetBehavior() {
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        BottomSheetBehavior.from(bottomSheet).apply {
            
            // The height is 71% of the screen height; for example, a 2400 px tall display gives
            // (2400 * 0.71).toInt() = 1704 px. requestLayout applies the new height.
            bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.71).toInt()
            bottomSheet.requestLayout()
            
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isHideable = true
            skipCollapsed = true
        }
    }

    /**
     * Puts the views in the same state as ConsentUiState.Loading until the first state arrives,
     * and wires the click handlers that forward to the view model.
     */
    private fun setupViews() {
        binding?.apply {
            rvConsentItems.makeGone()
            cnsntCheckBoxContainer.makeGone()
            btnSubmit.makeGone()
            pbLoading.makeVisible()

            
            // Each edit in a form item reaches the view model with its field id, new value and
            // validity, which keeps formFieldValues current for submitConsent.
            webinarConsentAdapterManager.setFieldChangeCallback { fieldChangeData ->
                viewModel.updateFieldData(fieldChangeData.fieldId, fieldChangeData.value, fieldChangeData.isValid)
            }

            btnClose.apply {
                // Closing is not a plain dismiss; it asks the view model to revoke consent, and
                // the dismiss path then runs from the view model's event.
                setOnClickListener { viewModel.submitRevokeConsent() }
                imageTintList = null
            }

            btnSubmit.apply {
                // The submit button starts disabled and grey; updateSubmitButtonState later
                // enables it and switches its background once the fields validate.
                isEnabled = false
                background = ContextCompat.getDrawable(this.context, R.drawable.bg_button_disabled)
                findViewById<TextView>(R.id.tvBtnSubmit)?.setTextColor(
                    ContextCompat.getColor(this.context, atomR.color.color_primary_white)
                )
            }

            // The whole checkbox row toggles consent, not just the icon;
            // updateConsentCheckboxState redraws the icon from the resulting state.
            cnsntCheckBoxContainer.setOnClickListener { viewModel.toggleConsentCheckbox() }

            // WebView setup
            webView.apply {
                settings.apply {
                    // JavaScript and DOM storage are turned on for pages shown in the terms
                    // WebView.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                // A plain WebViewClient makes link navigation load inside this WebView rather than
                // handing the URL to another app, which is what lets canGoBack step through
                // history.
                webViewClient = WebViewClient()
            }
            btnBack.setOnClickListener { 
                handleBackPress()
            }
        }
    }

    /**
     * Creates the composite adapter from the manager and stores it in compositeAdapter before the
     * list is attached.
     */
    private fun setupRecyclerView() {
        binding?.rvConsentItems?.apply {
            compositeAdapter = webinarConsentAdapterManager.createCompositeAdapter()
            layoutManager = LinearLayoutManager(context)
            adapter = compositeAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupListeners() {
        binding?.btnSubmit?.setOnClickListener {
            collectFormValuesAndSubmit()
        }
    }

    /**
     * Used by both the back key and btnBack. While the WebView is showing, it first walks back
     * through page history, and only when none is left does it return to the form. While the form
     * is showing, it does nothing.
     */
    private fun handleBackPress() {
        binding?.apply {
            if (webView.isVisible) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return
                }
                // Switches back to the form view and rebuilds the consent text with its tappable
                // link.
                showTermsAndConditions(false)
            }
        }
    }


    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, so the views are rebound
                // from the latest state each time.
                // The full view-state collector: adapter list, submit text, button, checkbox and
                // loading state.
                collectViewState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Success analytics, the close callback and dismiss() run on the dismiss event.
                collectDismissEvent()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTncPreview()
            }
        }
    }

    /**
     * Listens to the manager's merged adapter states; only CountryClicked is acted on, and every
     * other state is ignored.
     */
    private fun setObserversForMergedUiState() {
        webinarConsentAdapterManager.createMergedUiStatesFlow()
            .onEach {
                when (it) {

                    is ConsentFormAdapterViewState.CountryClicked -> {

                        openCountryDialog()
                    }

                    else -> {}
                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Passes the country code of the first Number-type form item as the preselected country; it is
     * null when no such item exists or it has no code.
     */
    private fun openCountryDialog() {
        val currentState = viewModel.viewState.value
        val consentItems = currentState.consentItems
        val selectedCountry =
            consentItems.filterIsInstance<ConsentFormItemUiModel>().find { it.type == DQRegistrationFormType.Number }?.countryCode
        SelectCountryBottomSheetDialog.newInstance(
            { selectedCountry ->
                handleCountrySelection(selectedCountry)
            },
            selectedCountry
        ).show(childFragmentManager, "SelectCountryDialog")
    }

    
    /**
     * Selecting a country rewrites the phone field's value as a FormField that pairs the new
     * country code with the number already typed. It then stores the code on the field itself.
     */
    private fun handleCountrySelection(selectedCountry: CountryUiModel) {
        // Update the number field with the new country
        // Link country code with number field by updating the number field's countryCode
        val currentState = viewModel.viewState.value

        val consentItems = currentState.consentItems
        val numberField = consentItems.filterIsInstance<ConsentFormItemUiModel>().find { it.type == DQRegistrationFormType.Number }
        
        numberField?.let { field ->
            // Update the field with the selected country code
            val phoneNumberValue = FormField(
                selectedCountry.countryCode ?: "",
                field.value ?: ""
            )
            // The field keeps the validity of the number it holds; only its country changes.
            viewModel.updateFieldData(field.id, phoneNumberValue, field.validate())
            
            // A null country code is stored as the empty string here, just as it is in the
            // FormField above.
            viewModel.updateCountryCodeForField(field.id, selectedCountry.countryCode ?: "")
        }
    }

    /**
     * Maps each UI state to exactly one visible region: the progress bar, the form (list, checkbox
     * and submit), or the error layout. Idle leaves the views unchanged.
     */
    internal fun updateLoadingState(uiState: ConsentUiState) {
        val binding = binding ?: return

        when (uiState) {
            is ConsentUiState.Loading -> {
                hideErrorState()
                binding.pbLoading.makeVisible()
                binding.rvConsentItems.makeGone()
                binding.cnsntCheckBoxContainer.makeGone()
                binding.btnSubmit.makeGone()
            }
            is ConsentUiState.Success -> {
                hideErrorState()
                binding.pbLoading.makeGone()
                binding.rvConsentItems.makeVisible()
                binding.cnsntCheckBoxContainer.makeVisible()
                binding.btnSubmit.makeVisible()
                // Validating every field when content first appears lets the submit button reflect
                // fields that are already valid.
                viewModel.validateAllFields()
            }
            is ConsentUiState.Error -> {
                // The error branch hides the form views itself; the error layout is shown by
                // showErrorState, which may leave nothing visible if the stub cannot be inflated.
                binding.pbLoading.makeGone()
                binding.rvConsentItems.makeGone()
                binding.cnsntCheckBoxContainer.makeGone()
                binding.btnSubmit.makeGone()
                showErrorState(uiState.message)
            }
            is ConsentUiState.Idle -> {
            }
        }
    }

    /**
     * Besides enabling the button, this refreshes the localized label and swaps between the active
     * and disabled backgrounds; the text color is white in both cases.
     */
    internal fun updateSubmitButtonState(isValidated: Boolean) {
        val submitBtn = binding?.btnSubmit ?: return
        submitBtn.apply {
            isEnabled = isValidated
            findViewById<TextView>(R.id.tvBtnSubmit)?.text = localizationManager.getLocaleString(WebinarLocalEnums.SUBMIT)
            background = ContextCompat.getDrawable(
                context,
                if (isValidated) R.drawable.bg_watch_now_button else R.drawable.bg_button_disabled
            )
            findViewById<TextView>(R.id.tvBtnSubmit)?.setTextColor(
                ContextCompat.getColor(context, atomR.color.color_primary_white)
            )
        }
    }

    /**
     * Only the icon changes here; the checked value itself lives in the view model state that
     * submitConsent reads.
     */
    internal fun updateConsentCheckboxState(isChecked: Boolean) {
        binding?.cbConsent?.setImageResource(
            if (isChecked) {
                R.drawable.check_box_teal_selected_2_0_icon
            } else {
                R.drawable.ic_checkbox_unselected_v2
            }
        )
    }

    /**
     * Guards against a detached fragment or a destroyed view, because this can run from a state
     * update that arrives late.
     */
    private fun showErrorState(errorMessage: String) {
        if (!isAdded || view == null) return

        binding?.apply {
            if (errorLayoutViewStubBinding == null) {
                try {
                    val stub = errorLayout
                    // A ViewStub loses its parent once inflated, so a null parent means the stub
                    // was already replaced and cannot be inflated again.
                    if (stub.parent == null) return

                    errorLayoutViewStubBinding = ErrorLayoutViewStubV20Binding.bind(stub.inflate())
                } catch (e: Exception) {
                    // Any failure while inflating leaves no error layout on screen, and
                    // errorLayoutViewStubBinding stays null for the next try.
                    return
                }
            }

            errorLayoutViewStubBinding?.apply {
                tvErrorTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                tvErrorTitle.toggleVisibility(true)
                // Falls back to the generic load-failed text when the message is empty, so the
                // message line is never blank.
                tvErrorMesssage.text = errorMessage.ifEmpty {
                    localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                }
                btnErrorRetry.text = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(atomR.drawable.ic_no_data_v2_0)

                // Retry hides the error layout first and then asks the view model to reload; the
                // new Loading state then shows the progress bar.
                btnErrorRetry.setOnClickListener {
                    hideErrorState()
                    viewModel.reloadConsentData()
                }
                root.makeVisible()
            }
        }
    }

    private fun hideErrorState() {
        errorLayoutViewStubBinding?.root?.makeGone()
    }


    /**
     * The submit-click event is logged before the checks in submitConsent, so it is sent even when
     * consent is unchecked and nothing is submitted.
     */
    private fun collectFormValuesAndSubmit() {
        submitConsentPopupOpenedAnalytics(viewModel.consentData?.isMandatory == true)
        submitConsent()
    }

    private fun submitConsent() {
        val state = viewModel.viewState.value
        // An unchecked consent box blocks submission and shows a localized toast instead.
        if (!state.isConsentChecked) {
            Toast.makeText(context, localizationManager.getLocaleString(WebinarLocalEnums.PROVIDE_CONSENT), Toast.LENGTH_SHORT).show()
            return
        }
        val formFieldValues = state.formFieldValues

        // Without an entity code, nothing is submitted and no message is shown.
        viewModel.consentData?.entityCode?.let { entityCode ->
            viewModel.submitConsentWithFormData(entityCode, formFieldValues)
        }
    }


    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        private const val ARG_CONSENT_DATA = "ARG_CONSENT_DATA"

        /**
         * Puts the consent data in the arguments bundle and the close callback on the instance;
         * only the bundle survives a recreated fragment.
         */
        fun newInstance(
            webinarConsentArgs: WebinarConsentData,
            onConsentCloseClick: ((FormResultStatus) -> Unit)? = null
        ): WebinarConsentBottomSheetFragment {
            return WebinarConsentBottomSheetFragment().apply {
                arguments = bundleOf(ARG_CONSENT_DATA to webinarConsentArgs)
                this.onConsentCloseClick = onConsentCloseClick
            }
        }
    }

    /**
     * Logs the popup-opened event. The transaction type depends on whether consent is mandatory,
     * and a missing screen name is sent as the empty string. If consentData is null it returns
     * early, and any exception from building or logging the event is swallowed so the UI is not
     * affected.
     */
    private fun sendConsentPopupOpenedAnalytics(isMandatoryConsent: Boolean) {
        try {
            val webinarData = viewModel.consentData ?: return
            val screenName = viewModel.analyticsUIInfo?.analyticsScreenName ?: ""
            val transactionType = if (isMandatoryConsent) "DYANAMIC_CONSENT_MANDATORY_POPUP" else "DYANAMIC_CONSENT_NON_MANDATORY_POPUP"
            val eventPurple = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .entityType(27)
                .entityCode(webinarData.entityCode)
                .screenName(screenName)
                .actionType("ITEM_TRIGGERED")
                .ctaType("BUTTON")
                .transactionType(transactionType)
                .dreMeta(viewModel.analyticsUIInfo?.analyticsDreMeta)
            // requireContext throws if the fragment is detached; the surrounding catch absorbs
            // that.
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventPurple)
                    .debug(AnalyticsDebug(WebinarConsentBottomSheetFragment::class.java.name)).build(), requireContext()
            )
        } catch (_: Exception) {}
    }

    /**
     * Same shape as the opened event, but logged as a CLICK on SUBMIT_CONSENT when the submit
     * button is tapped.
     */
    private fun submitConsentPopupOpenedAnalytics(isMandatoryConsent: Boolean) {
        try {
            val webinarData = viewModel.consentData ?: return
            val screenName = viewModel.analyticsUIInfo?.analyticsScreenName ?: ""
            val transactionType = if (isMandatoryConsent) "DYANAMIC_CONSENT_MANDATORY_POPUP" else "DYANAMIC_CONSENT_NON_MANDATORY_POPUP"
            val eventPurple = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarData.entityCode)
                .screenName(screenName)
                .actionOn("SUBMIT_CONSENT")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType(transactionType)
                .dreMeta(viewModel.analyticsUIInfo?.analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventPurple)
                    .debug(AnalyticsDebug(WebinarConsentBottomSheetFragment::class.java.name)).build(), requireContext()
            )
        } catch (_: Exception) {}
    }

    /**
     * Logged on success and called from outside this file's handlers. It adds the header title as
     * an extra, using the empty string when there is no header.
     */
    internal fun sendConsentSuccessAnalytics(isMandatoryConsent: Boolean) {
        try {
            val webinarData = viewModel.consentData ?: return
            val screenName = viewModel.analyticsUIInfo?.analyticsScreenName ?: ""
            val transactionType = if (isMandatoryConsent) "DYANAMIC_CONSENT_MANDATORY_POPUP_SUCCESS" else "DYANAMIC_CONSENT_NON-MANDATORY_POPUP_SUCCESS"
            val eventPurple = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .entityType(27)
                .entityCode(webinarData.entityCode)
                .screenName(screenName)
                .actionType("ITEM_TRIGGERED")
                .ctaType("BUTTON")
                .transactionType(transactionType)
                .extra(mapOf("Webinar Title" to (viewModel.headerItemUiModel?.title ?: "")))
                .dreMeta(viewModel.analyticsUIInfo?.analyticsDreMeta)

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventPurple)
                    .debug(AnalyticsDebug(WebinarConsentBottomSheetFragment::class.java.name)).build(), requireContext())
        } catch (_: Exception) {}
    }
    
  
    /**
     * Toggles between the form and the terms WebView. viewsToHide (back button and WebView) and
     * viewsToShow (close button and list) are always set to opposite states, and the consent text
     * is rebuilt for the mode being entered.
     */
    internal fun showTermsAndConditions(isTermsAndConditionsClicked: Boolean) {
        val binding = binding ?: return
        
        // Extract text parts from bottomTncText
        val bottomTncText = viewModel.bottomTncText
        // A null bottom text is parsed as the empty string, so mainText, linkText and linkUrl come
        // from the parser's result either way.
        val parsedText = viewModel.parseConsentText(bottomTncText ?: "")
        
        val mainText = parsedText.mainText
        val linkText = parsedText.linkText
        val linkUrl = parsedText.linkUrl
        
        val viewsToHide = listOf(binding.btnBack, binding.webView)
        val viewsToShow = listOf(binding.btnClose, binding.rvConsentItems)
        
        // Using makeInvisible rather than makeGone keeps the hidden views' space reserved, so the
        // layout does not jump when switching modes.
        if (isTermsAndConditionsClicked) {
            // Show T&C web view, hide the form
            viewsToShow.forEach { it.makeInvisible() }
            // In terms mode the link text is passed as empty, so the consent line loses its link
            // and a tap anywhere on it only toggles the checkbox.
            viewsToHide.forEach { it.makeVisible() }
            
            // Setup dynamic consent text with proper click handling
            binding.tvConsentTitle?.setConsentText(
                fullText = mainText,
                clickablePart = "",
                baseUrl = linkUrl,
                onBaseClick = { viewModel.toggleConsentCheckbox() },
                onLinkClick = { showTermsAndConditions(false) }
            )
        } else {
            // Show the form, hide T&C web view
            viewsToShow.forEach { it.makeVisible() }
            // Back in form mode, the link is restored and tapping it opens the terms view again.
            viewsToHide.forEach { it.makeInvisible() }
            // Setup dynamic consent text with proper click handling
            binding.tvConsentTitle?.setConsentText(
                fullText = mainText,
                clickablePart = linkText ?: "",
                baseUrl = linkUrl,
                onBaseClick = { viewModel.toggleConsentCheckbox() },
                onLinkClick = { showTermsAndConditions(true) }
            )
        }
    }
    
    /**
     * Extension function to set dynamic consent text with proper click handling
     */
    internal fun TextView.setConsentText(
        fullText: String,
        clickablePart: String,
        baseUrl: String?,
        onBaseClick: () -> Unit,
        onLinkClick: () -> Unit
    ) {
        // With a blank URL, the link part is ignored and the whole text becomes one plain span
        // that runs onBaseClick. An empty fullText clears the view's text instead.
        if (baseUrl.isNullOrBlank()) {
            // No link, just display the text with base click span
            if (fullText.isEmpty()) {
                text = ""
                return
            }

            val spannable = SpannableString(fullText)
            val baseEnd = fullText.length

            if (baseEnd > 0) {
                val baseSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onBaseClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        // The span keeps the view's own text color and no underline, so the
                        // tappable base text looks like ordinary text.
                        ds.color = currentTextColor
                    }
                }
                spannable.setSpan(baseSpan, 0, baseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            text = spannable
            // LinkMovementMethod is what routes touches to ClickableSpan.onClick; without it the
            // spans would draw but never fire.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the selection color that LinkMovementMethod would
            // otherwise paint on the tapped span.
            highlightColor = Color.TRANSPARENT
        } else {
            // Link exists, create spannable with base text and link
            val baseText = fullText
            val linkText = clickablePart
            // The two parts are joined by one space. With an empty clickablePart, the displayed
            // text is fullText followed by a trailing space.
            val fullDisplayText = "$baseText $linkText"

            val spannable = SpannableString(fullDisplayText)


            val baseEnd = baseText.length
            // The base span covers exactly the characters of baseText; it is skipped when baseText
            // is empty.
            if (baseEnd > 0 && baseEnd <= fullDisplayText.length) {
                val baseSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onBaseClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = currentTextColor
                    }
                }
                spannable.setSpan(
                    baseSpan,
                    0,
                    baseEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (linkText.isNotEmpty()) {
                // The search starts after baseText and the space, so the underlined link span
                // covers the appended link even if linkText also occurs inside baseText.
                val linkStart = fullDisplayText.indexOf(linkText, baseText.length + 1)
                if (linkStart >= 0) {
                    val linkEnd = linkStart + linkText.length
                    // With a non-empty linkText found in the string, both checks always hold. They
                    // keep setSpan within the string's bounds.
                    if (linkEnd <= fullDisplayText.length && linkEnd > linkStart) {
                        val linkSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onLinkClick()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Only the link part is underlined, and it uses the same color as
                                // the text, which sets it apart from the base span.
                                ds.isUnderlineText = true
                                ds.color = currentTextColor
                            }
                        }
                        spannable.setSpan(
                            linkSpan,
                            linkStart,
                            linkEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }


            // The base span and the link span never overlap, so a tap on the link runs only
            // onLinkClick.
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
