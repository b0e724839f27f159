/*
 * Renders one editable consent-form field per RecyclerView row and keeps the entered values in a
 * map keyed by field id. Binding a row fills the title, text, input type and country code from the
 * item, then attaches a TextWatcher. On each edit the watcher writes the text into the item and
 * the map, validates it and reports the result through onFieldChanged. Bind also reports once with
 * the initial value, so onFieldChanged should be assigned before rows are bound. Taps on the
 * country views go out as CountryClicked events on uiStates.
 */
package com.qualetro.feature.composite.webinar.screens.consent.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.webinar.network.model.response.DQRegistrationFormType
import com.qualetro.feature.composite.databinding.ConsentFormItemLayoutBinding
import com.qualetro.feature.composite.webinar.screens.consent.FormField
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentFormItemUiModel
import com.qualetro.feature.composite.webinar.screens.consent.states.ConsentFormAdapterViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ConsentFormItemDelegateAdapter @javax.inject.Inject constructor(
    private val imageLoader: javax.inject.Provider<ImageLoader>,
    private val sharedPrefManager: SharedPrefManager
) : DelegateAdapter<ConsentFormItemUiModel, ConsentFormItemDelegateAdapter.ViewHolder>(ConsentFormItemUiModel::class.java) {

    // State properties
    var isValidated: Boolean = false

    // Data reported for each field change
    data class FieldChangeData(val fieldId: String, val value: FormField, val isValid: Boolean)

    // Callback for when a field changes
    var onFieldChanged: ((FieldChangeData) -> Unit)? = null

    fun updateCountryCodeForField(fieldId: String, countryCode: String) {
    }

    /**
     * A MutableSharedFlow created with no arguments has no replay or buffer, so emit suspends
     * until every current collector takes the event, and events emitted while nobody collects are
     * lost.
     */
    private val _uiStates = kotlinx.coroutines.flow.MutableSharedFlow<ConsentFormAdapterViewState>()
    val uiStates: kotlinx.coroutines.flow.SharedFlow<ConsentFormAdapterViewState> = _uiStates.asSharedFlow()

    // --- Start of Model Manager Pattern ---
    // Internal map to store current values of all fields in the form, organized by their ID.
    private val currentFieldValues = mutableMapOf<String, String>()


    // Provides a snapshot of all current form field values.
    fun getAllFormFieldValues(): Map<String, String> {
        return currentFieldValues.toMap() // Return a copy to prevent external modification
    }

    // Returns the current value of a field handled by this adapter, or an empty string.
    fun getFormFieldValue(fieldId: String): String {
        // A field that has never been bound returns "", the same as a field whose text was
        // cleared.
        return currentFieldValues[fieldId] ?: ""
    }

    // Updates the stored value of a field.
    fun updateFormFieldValue(fieldId: String, value: String) {
        // Only the map changes here; the item's value and the EditText are left alone, so the next
        // bind of that row overwrites this entry with item.value.
        currentFieldValues[fieldId] = value
    }
    // --- End of Model Manager Pattern ---

    override fun bindViewHolder(
        model: ConsentFormItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every update does a full rebind.
        viewHolder.bind(model)
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ConsentFormItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // --- ViewHolder ---
    inner class ViewHolder(private val binding: ConsentFormItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so the next bind can detach it; otherwise a recycled holder would keep old watchers
         * that write edits into earlier items.
         */
        private var textWatcher: TextWatcher? = null

        private fun hideError() {
            binding.errorMessage.text = ""
            binding.errorMessage.visibility = View.GONE
        }

        private fun showError(message: String) {
            binding.errorMessage.text = message
            binding.errorMessage.visibility = View.VISIBLE
        }

        /**
         * Returns null when no onFieldChanged callback is set, and Unit otherwise.
         */
        fun bind(item: ConsentFormItemUiModel): Unit? {
            // Remove previous TextWatcher to avoid multiple listeners or incorrect behavior
            textWatcher?.let { binding.consentEditText.removeTextChangedListener(it) }

            binding.consentEditText.isEnabled = item.isEditable

            // Both country views emit the same event, and the event does not carry the field id.
            binding.countryCode.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(ConsentFormAdapterViewState.CountryClicked(true))
                }
            }

            binding.countryButton.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(ConsentFormAdapterViewState.CountryClicked(true))
                }
            }


            // A required field titled "Email" shows as "Email *".
            binding.consentFormTitle.text = if (item.isRequired) item.title + " *" else item.title

            //input field
            val rawText = item.value ?: ""
            // The text is set before the new watcher is attached, so filling the field does not
            // count as a user edit.
            binding.consentEditText.setText(rawText)

            // Clears an error left over from the row's previous item; the validation at the end of
            // bind shows it again if it still applies.
            binding.errorMessage.text = ""
            binding.errorMessage.visibility = View.GONE

            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val fieldText = editable?.toString() ?: ""

                    // The typed text is written back to the item so it survives the row scrolling
                    // away and being bound again.
                    item.value = fieldText
                    // Update the internal state map directly
                    currentFieldValues[item.id] = fieldText
                    // validate reads the EditText itself, which at this point holds the same text
                    // as fieldText.
                    val isValid = validate(item)
                    val countryCode = item.countryCode ?: ""
                    val formFieldValue = FormField(countryCode, fieldText)
                    onFieldChanged?.invoke(FieldChangeData(item.id, formFieldValue, isValid))
                }
            }
            binding.consentEditText.addTextChangedListener(textWatcher)

            item.id
            item.type.toString()
            // Only a number field shows the country button; a recycled row hides it first.
            binding.countryButton.visibility = View.GONE
            // Each type sets its own input type, so a recycled row does not keep the keyboard of
            // its previous field.
            when (item.type) {
                DQRegistrationFormType.Text -> {
                    binding.consentEditText.visibility = View.VISIBLE
                    binding.countryButton.visibility = View.GONE
                    binding.consentEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT
                }

                DQRegistrationFormType.Email -> {
                    binding.consentEditText.visibility = View.VISIBLE
                    binding.countryButton.visibility = View.GONE
                    binding.consentEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }

                DQRegistrationFormType.Number -> {
                    binding.consentEditText.visibility = View.VISIBLE
                    binding.countryButton.visibility = View.VISIBLE
                    binding.consentEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    val currentCountryCode = item.countryCode
                    // Example: with a null item code and "44" stored as the current country, the
                    // label reads "+44". That code is saved into the item, so later edits and
                    // rebinds report it.
                    if (currentCountryCode != null) {
                        binding.countryCode.text = "+$currentCountryCode"
                    } else {
                        val code = sharedPrefManager.currentCountry
                        binding.countryCode.text = "+$code"
                        item.countryCode = code
                    }
                }

                // Checkbox, Radio, Select and other types change no views, so the EditText keeps
                // the visibility and input type from whatever this holder bound last.
                DQRegistrationFormType.Checkbox -> {
                }

                DQRegistrationFormType.Radio -> {
                }

                DQRegistrationFormType.Select -> {
                }

                else -> {
                }
            }
            // Store initial value in the map
            currentFieldValues[item.id] = item.value ?: "" // Initialize the value in the map

            // Initial validation
            val isValid = validate(item)
            // Pass the current country code and value of the item to the data class
            val countryCode = item.countryCode ?: "" // Use the item's current country code
            // Fields without a country code report "" as the code.
            val formFieldValue = FormField(countryCode, item.value ?: "")
            // This first report gives the caller the validity of prefilled or untouched fields.
            // Because validate runs during bind, a required empty field shows its error before the
            // user types anything.
            return onFieldChanged?.invoke(FieldChangeData(item.id, formFieldValue, isValid))
        }

        /**
         * Checks run in a fixed order: required, then minimum length, then maximum length, then
         * regex, and the first failure sets the error message. The length and regex checks skip
         * empty text, so an optional empty field always passes. Example: minLength 3 and text "ab"
         * fails with "Minimum 3 characters required", while "" passes.
         */
        fun validate(item: ConsentFormItemUiModel): Boolean {
            val currentFieldText = binding.consentEditText.text?.toString() ?: ""
            val minLength = item.minLength?.toInt()
            val maxLength = item.maxLength?.toInt()
            val regex = item.regex
            // Basic validation logic remains in the adapter for fields it manages
            if (item.isRequired && currentFieldText.isBlank()) {
                showError("This field is required")
                return false
            } else if (minLength != null && currentFieldText.length > 0 && currentFieldText.length < minLength) {
                showError("Minimum $minLength characters required")
                return false
            } else if (maxLength != null && currentFieldText.length > 0 && currentFieldText.length > maxLength) {
                showError("Maximum $maxLength characters allowed")
                return false
            } else if (regex != null && currentFieldText.isNotBlank()) {
                // Patterns may be wrapped in slashes, e.g. "/^[0-9]+$/"
                var patternString: String = regex
                // Only a pattern that both starts and ends with a slash is trimmed; a slash at
                // just one end is kept as part of the regex.
                if (patternString.startsWith("/") && patternString.endsWith("/")) {
                    patternString = patternString.substring(1, patternString.length - 1)
                }
                // A pattern that fails to compile becomes null, so the format check is skipped and
                // the field counts as valid.
                val pattern = try { Regex(patternString) } catch (e: Exception) { null }
                // Regex.matches requires the whole text to match, not just a substring, so "12a"
                // fails "[0-9]+".
                if (pattern != null && !pattern.matches(currentFieldText)) {
                    showError("Invalid format")
                    return false
                }
            }
            // Reached only when every check passes, which removes any error shown before.
            hideError()
            return true
        }


    }
}
