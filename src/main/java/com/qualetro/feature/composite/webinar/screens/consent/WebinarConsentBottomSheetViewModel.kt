/*
 * ViewModel for a webinar consent bottom sheet. It loads a consent form definition, turns it into
 * a list with a header followed by form items, and tracks per-field values and validity in one
 * ConsentViewState. It enables submit only when every required field is valid and the consent box
 * is checked. It sends consent, provide or revoke requests and emits a dismiss event on success.
 * applyConsentData must run first, because loading and every request return early while
 * consentData is null. Every change to the view state goes through setUiState, which also replaces
 * the uiState phase.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.request.FormValue
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.composite.webinar.network.model.response.DQWebinarConsentResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.mapper.toDomain
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentUseCase
import com.qualetro.feature.composite.webinar.screens.consent.mapper.toUiModel
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentFormItemUiModel
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentHeaderItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.qualetro.data.composite.webinar.network.model.request.FormField as RequestFormField

/**
 * Hilt injects the two use cases and the LocalizationManager. The localization manager supplies
 * fallback titles, button text and consent-link text when the API label omits them.
 */
@HiltViewModel
class WebinarConsentBottomSheetViewModel @Inject constructor(
    private val webinarConsentUseCase: WebinarConsentUseCase,
    private val webinarConsentSubmitUseCase: WebinarConsentSubmitUseCase,

    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * Set by applyConsentData. It supplies the ids for loading, the entity and status fields for
     * every request, and the fallback terms link in parseConsentText.
     */
    var consentData: WebinarConsentData? = null
    /**
     * Built on each successful load and placed first in consentItems.
     */
    var headerItemUiModel: ConsentHeaderItemUiModel? = null
    /**
     * The single source for the list items, checkbox, per-field maps and submit flag; the UI only
     * reads it through viewState.
     */
    private val _viewState = MutableStateFlow(ConsentViewState())
    val viewState: StateFlow<ConsentViewState> = _viewState


    /**
     * Holds the parsed consent sentence and link shown under the form; it is replaced whole on
     * each successful load.
     */
    private val _tncPreviewState = MutableStateFlow(BottomTncPreviewState())
    val tncPreviewState: StateFlow<BottomTncPreviewState> = _tncPreviewState
    /**
     * Raw label message from the last successful load, before parseConsentText splits it.
     */
    var bottomTncText:String?=null

    /**
     * No replay, so a dismiss emitted while nothing collects is not redelivered to a later
     * collector.
     */
    private val _dismissEvent = MutableSharedFlow<FormResultStatus>()
    val dismissEvent: SharedFlow<FormResultStatus> = _dismissEvent.asSharedFlow()
    /**
     * Null until applyConsentData has run.
     */
    val analyticsUIInfo: AnalyticsUIInfo?
        get() = consentData?.analyticsUIInfo

    /**
     * A required field counts as valid only if its map entry is exactly true, so a missing id
     * fails. Optional fields are ignored. Example: two required items, one true and one false,
     * with the box checked, gives isSubmitEnabled false. Because the uiState argument defaults to
     * Idle, callers that want to keep Success must pass it.
     */
    private fun checkFormValidity(uiState: ConsentUiState = ConsentUiState.Idle) {
        val state = _viewState.value
        val formItems = state.consentItems.filterIsInstance<ConsentFormItemUiModel>()
        val requiredFormItems = formItems.filter { it.isRequired }
        val allValid = requiredFormItems.all { item ->
            val v = state.fieldValidationStates[item.id]
            v == true
        }
        val isFormValid = if (requiredFormItems.isNotEmpty()) {
            allValid && state.isConsentChecked
        } else {
            // No required form items: enable submit when consent is checked
            state.isConsentChecked
        }
        setUiState(uiState) { it.copy(isSubmitEnabled = isFormValid) }
    }

    /**
     * Every form item starts invalid, and its stored value starts from the item's own countryCode
     * and value. In loadConsentData this is followed at once by validateAllFields, which
     * overwrites both maps.
     */
    private fun initializeValidationStates() {
        val formItems = _viewState.value.consentItems.filterIsInstance<ConsentFormItemUiModel>()
        val validationStates = formItems.associate { item -> item.id to false }
        val formFieldValues = formItems.associate {
            it.id to FormField(
                code = it.countryCode.orEmpty(),
                value = it.value.orEmpty()
            )
        }
        setUiState(ConsentUiState.Idle) {
            it.copy(
                fieldValidationStates = validationStates,
                formFieldValues = formFieldValues
            )
        }
    }

    /**
     * Without consentData or a consentId it returns silently, leaving the state unchanged.
     * formType falls back to "explicit-consent" when none was given.
     */
    private fun loadConsentData() {
        val data = consentData ?: return
        val consentId = data.consentId ?: return
        val productId = data.productId
        val productType = data.productType
        val formType = data.formType ?: "explicit-consent"
        viewModelScope.launch {
            setUiState(ConsentUiState.Loading)
            val param = WebinarConsentUseCase.Param(
                consentCode = consentId,
                onlyLabel = 0,
                formType = formType,
                productId = productId,
                productType = productType
            )
            // Each emission is handled in turn, so the phase can go from Loading to Success or
            // Error several times within one collection.
            webinarConsentUseCase.execute(param).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setUiState(ConsentUiState.Loading)
                    is Resource.Error -> setUiState(ConsentUiState.Error(resource.error.message ?: "Failed to load consent data"))
                    is Resource.Success -> {
                        val res = resource.data
                        val apiMsg = res?.error?.msg
                        // A non-empty API error message wins even inside a Success resource, and
                        // no items are built.
                        if (!apiMsg.isNullOrEmpty()) {
                            setUiState(ConsentUiState.Error(apiMsg))
                            return@collect
                        }
                        // A payload that is missing or of another type ends as an Error state
                        // rather than an empty form.
                        val webinarConsent = res?.data as? DQWebinarConsentResponse
                        if (webinarConsent == null) {
                            setUiState(ConsentUiState.Error("Empty consent data"))
                            return@collect
                        }
                        val formTitle = webinarConsent.label?.formTitle ?: localizationManager.getLocaleString(
                            WebinarLocalEnums.VERIFY_YOUR_PROFILE
                        )
                        val formDescription = webinarConsent.label?.formDescription
                           ?: "Please review your information and confirm consent to unlock webinar access."
                        headerItemUiModel = ConsentHeaderItemUiModel(
                            title = formTitle,
                            subTitle = formDescription
                        )
                        bottomTncText=webinarConsent.label?.message
                        // A null message becomes an empty string, so every part of the preview
                        // falls back to localized text or the stored terms link.
                        val consentText = parseConsentText(bottomTncText?:"")
                        val formItems = webinarConsent.formControl
                            ?.mapNotNull { item ->
                                try {
                                    // An item whose mapping throws is dropped, so one malformed
                                    // control does not fail the whole form.
                                    item?.toDomain()?.toUiModel()
                                } catch (e: Exception) {
                                    null
                                }
                            } ?: emptyList()


                        // The header goes first and the form items follow in API order.
                        val uiItemList = buildList<DelegateAdapterItem> {

                            headerItemUiModel?.let { header -> add(header) }

                            addAll(formItems)
                        }
                        // The title and submit text fall back to localized strings when the label
                        // lacks them.
                        setUiState(ConsentUiState.Success) {
                            it.copy(
                                consentItems = uiItemList,
                                consentTitle = webinarConsent.label?.formTitle
                                    ?: localizationManager.getLocaleString(
                                        WebinarLocalEnums.VERIFY_YOUR_PROFILE
                                    ),
                                submitText = webinarConsent.label?.accept
                                    ?: localizationManager.getLocaleString(
                                        WebinarLocalEnums.SUBMIT
                                    ),
                            )
                        }
                        _tncPreviewState.value = BottomTncPreviewState(previewConsentText = consentText)
                        // These run after the Success update so they see the new items, and
                        // Success is passed on so that validation does not reset the phase to
                        // Idle.
                        initializeValidationStates()
                        validateAllFields(ConsentUiState.Success)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The new phase is applied before the caller's update, so the update sees it and could
     * override it. MutableStateFlow.update may rerun the lambda if another write lands at the same
     * moment, so update lambdas must stay free of side effects.
     */
    private fun setUiState(
        uiviewState: ConsentUiState,
        update: (ConsentViewState) -> ConsentViewState = { it }
    ) {
        _viewState.update { current ->
            update(current.copy(uiState = uiviewState))
        }
    }

    private fun validateField(field: ConsentFormItemUiModel, value: String): Boolean {
        // The checks run in order and the first failure returns false.
        if (field.isRequired && value.isBlank()) return false

        // The length limits are checked even for a blank optional field, so an empty value fails
        // when minLength is 1 or more.
        field.minLength?.let { min ->
            if (value.length < min) return false
        }

        field.maxLength?.let { max ->
            if (value.length > max) return false
        }

        field.regex?.let { pattern ->
            if (value.isNotBlank()) {
                // Patterns may arrive wrapped in slashes, e.g. "/^[0-9]+$/"
                val regexPattern = if (pattern.startsWith("/") && pattern.endsWith("/")) {
                    // For "/^[0-9]+$/" this yields "^[0-9]+$".
                    pattern.substring(1, pattern.length - 1)
                } else pattern
                val regex = try {
                    Regex(regexPattern)
                } catch (e: Exception) {
                    // A pattern that fails to compile skips the regex check, so the field can
                    // still pass.
                    null
                }
                // matches needs the whole value to match, not a substring.
                if (regex != null && !regex.matches(value)) return false
            }
        }

        return true
    }

    fun applyConsentData(consentData: WebinarConsentData) {
        this.consentData = consentData
        // Only the first call, while no items exist, triggers a load. Later calls update the
        // checkbox and keep the items already loaded.
        if (_viewState.value.consentItems.isEmpty()) {
            setUiState(ConsentUiState.Loading) {
                it.copy(isConsentChecked = consentData.isConsentGiven)
            }

            loadConsentData()
        } else {
            setUiState(ConsentUiState.Idle) {
                it.copy(isConsentChecked = consentData.isConsentGiven)
            }
        }
    }

    /**
     * The consent sentence with its link removed, plus the link's label and target, for the
     * preview under the form.
     */
    data class PreviewConsentText(
        val mainText: String,
        val linkText: String,
        val linkUrl: String
    )

    fun parseConsentText(input: String): PreviewConsentText {
        /**
         * Matches a "{label~target}" token. The label cannot contain "~" or "}", and the target
         * cannot contain "}".
         */
        val regex = "\\{([^~}]*)~([^}]*)\\}".toRegex()

        val match = regex.find(input)

        /**
         * Label and target come from the first token only, while replace below removes every token
         * from the main text.
         */
        val extractedText = match?.groupValues?.get(1)?.trim().orEmpty()
        val extractedLink = match?.groupValues?.get(2)?.trim().orEmpty()

        /**
         * Example: "Accept {Terms~url}" gives mainText "Accept", linkText "Terms", linkUrl "url".
         * Blank parts fall back to localized text or the stored terms link.
         */
        val mainText = input.replace(regex, "").trim().ifBlank {
            localizationManager.getLocaleString(
                WebinarLocalEnums.GIVE_CONSENT_TEXT
            )
        }

        val linkText =  extractedText.ifBlank {
            localizationManager.getLocaleString(
                WebinarLocalEnums.VIEW_TNC
            )
        }

        val linkUrl = extractedLink.ifBlank {
            consentData?.termsAndConditionLink.orEmpty()
        }

        return PreviewConsentText(
            mainText = mainText,
            linkText = linkText,
            linkUrl = linkUrl
        )
    }

    fun provideConsent() {
        val data = consentData ?: return

        val status = data.webinarStatus?.value ?: ""
        val entityType = data.entityType
        val entityCode = data.entityCode

        // This goes through provideConsent with consent "0" and no form values; the dismiss
        // reports isConsentGiven = true with CLOSE.
        val request = WebinarConsentSubmitRequestParam(
            consent = "0",
            pageType = status,
            consentStage = "WEBINAR_DETAIL",
            entityType = entityType,
            entityCode = entityCode,
            formData = emptyList()
        )

        // Loading is set before collecting. A failure leaves the sheet open with an Error state
        // and emits no dismiss.
        viewModelScope.launch {
            setUiState(ConsentUiState.Loading)
            webinarConsentSubmitUseCase.provideConsent(request).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        setUiState(ConsentUiState.Success)
                        _dismissEvent.emit(FormResultStatus(isConsentGiven = true, isRegistered = false, dismissType = FormDismissType.CLOSE))
                    }
                    is Resource.Error -> {
                        setUiState(ConsentUiState.Error(resource.error.message ?: "Consent failed"))
                    }
                    is Resource.Loading -> setUiState(ConsentUiState.Loading)
                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike applyConsentData, it loads even when items exist. It does nothing while consentData
     * is null.
     */
    fun reloadConsentData() {
        loadConsentData()
    }

    fun setConsentCheckboxState(isChecked: Boolean) {
        // The submit flag is recomputed afterwards because the checkbox is one of its inputs.
        setUiState(ConsentUiState.Idle) { it.copy(isConsentChecked = isChecked) }
        checkFormValidity()
    }

    fun submitConsentWithFormData(
        consentId: String,
        formFieldValues: Map<String, FormField>
    ) {
        // This recomputes validity from the items' stored values, but its result is not consulted
        // here; the request is built from the formFieldValues argument.
        validateAllFields()

        // Each map key becomes the field name. For example, "phone" with code "+1" and value "555"
        // becomes name "phone" with a FormValue of code "+1" and text "555".
        val formValuesList = formFieldValues.map { (itemId, fieldData) ->
            val formField = RequestFormField(
                name = itemId,
                value = FormValue(
                    code = fieldData.code,
                    text = fieldData.value
                )
            )
            formField
        }
        // The form data is converted first, but nothing is sent while consentData is null.
        val data = consentData ?: return
        val status = data.webinarStatus?.value ?: ""
        val request = WebinarConsentSubmitRequestParam(
            consent = "1",
            pageType = status,
            consentStage = "WEBINAR_DETAIL",
            entityType = data.entityType,
            entityCode = data.entityCode,
            formData = formValuesList
        )
        viewModelScope.launch {
            setUiState(ConsentUiState.Loading)
            webinarConsentSubmitUseCase.submit(request).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        setUiState(ConsentUiState.Success)
                        // Only this path reports isRegistered true and dismisses with SUBMIT.
                        _dismissEvent.emit(FormResultStatus(isConsentGiven = true, isRegistered = true, dismissType = FormDismissType.SUBMIT))
                    }
                    is Resource.Error -> setUiState(ConsentUiState.Error(resource.error.message ?: "Failed to submit consent"))
                    is Resource.Loading -> setUiState(ConsentUiState.Loading)
                    else -> {}
                }
            }
        }
    }

    /**
     * Same payload as provideConsent, with consent "0" and no form data, but it is sent through
     * submit instead of provideConsent and uses a different error fallback.
     */
    fun submitRevokeConsent() {
        val data = consentData ?: return
        val status = data.webinarStatus?.value ?: ""
        val request = WebinarConsentSubmitRequestParam(
            consent = "0",
            pageType = status,
            consentStage = "WEBINAR_DETAIL",
            entityType = data.entityType,
            entityCode = data.entityCode,
            formData = emptyList()
        )
        viewModelScope.launch {
            setUiState(ConsentUiState.Loading)
            webinarConsentSubmitUseCase.submit(request).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        setUiState(ConsentUiState.Success)
                        _dismissEvent.emit(FormResultStatus(isConsentGiven = true, isRegistered = false, dismissType = FormDismissType.CLOSE))
                    }
                    is Resource.Error -> setUiState(ConsentUiState.Error(resource.error.message ?: "Revoke failed"))
                    is Resource.Loading -> setUiState(ConsentUiState.Loading)
                    else -> {}
                }
            }
        }
    }

    fun toggleConsentCheckbox() {
        // The flip reads the current value inside the update lambda, so it acts on the latest
        // state rather than on an earlier snapshot.
        setUiState(ConsentUiState.Idle) { it.copy(isConsentChecked = !it.isConsentChecked) }
        checkFormValidity()
    }

    /**
     * Only the matching item's countryCode changes. formFieldValues, the validity map and
     * isSubmitEnabled are left as they were until the next validation run.
     */
    fun updateCountryCodeForField(fieldId: String, countryCode: String) {
        setUiState(ConsentUiState.Idle) { state ->
            val updatedItems = state.consentItems.map { item ->
                if (item is ConsentFormItemUiModel && item.id == fieldId) {
                    item.copy(countryCode = countryCode)
                } else item
            }
            state.copy(consentItems = updatedItems)
        }
    }

    /**
     * The caller supplies isValid; validateField is not run here. The + on each map inserts a new
     * id or overwrites an existing one.
     */
    fun updateFieldData(fieldId: String, value: FormField, isValid: Boolean) {
        setUiState(ConsentUiState.Idle) { state ->
            val newValidationStates = state.fieldValidationStates + (fieldId to isValid)

            val newFormFieldValues = state.formFieldValues + (fieldId to value)
            state.copy(
                fieldValidationStates = newValidationStates,
                formFieldValues = newFormFieldValues
            )
        }

        checkFormValidity()
    }

    /**
     * Validate all form fields and update validation states
     */
    fun validateAllFields(uiState: ConsentUiState = ConsentUiState.Idle) {
        val state = _viewState.value
        val formItems = state.consentItems.filterIsInstance<ConsentFormItemUiModel>()

        // Validity comes from each item's own value, not from formFieldValues, so entries made
        // only through updateFieldData are not re-checked here.
        val validationStates = formItems.associate { item ->
            val fieldData = FormField(
                code = item.countryCode.orEmpty(),
                value = item.value.orEmpty()
            )
            val isValid = validateField(item, fieldData.value)
            item.id to isValid
        }

        // This rebuilds the value map from the items, replacing any values stored earlier by
        // updateFieldData.
        val formFieldValues = formItems.associate { item ->
            val fieldData = FormField(
                code = item.countryCode.orEmpty(),
                value = item.value.orEmpty()
            )
            item.id to fieldData
        }

        setUiState(uiState) {
            it.copy(
                fieldValidationStates = validationStates,
                formFieldValues = formFieldValues
            )
        }

        // The same uiState is passed on so that the final submit-flag update does not reset the
        // phase to Idle.
        checkFormValidity(uiState)
    }

}
