/*
 * Shows one text form field in a delegated RecyclerView list and reports its validity and current
 * value through a shared flow. The adapter inflates a ViewHolder for each row. On bind, the holder
 * first emits an initial validity and value. It then sets up the label, length filter, input type
 * and text, adds a focus listener that recolours the bottom line, and runs validation once on the
 * stored value. Later edits arrive through a delayed text-change listener and run the same
 * validation on the typed text. Every holder emits through the adapter's one main-dispatcher
 * scope, so collectors of uiStates get events from all rows, told apart by each field's key.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.text.InputFilter
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.FormItemNormalInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.addDelayedTextChangeListener
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormNormalInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ProfileNudgeFormType
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.utils.EmojiAndLengthFilter
import com.qualetro.obfuscated.createCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EditTextFormFieldDelegateAdapter @Inject constructor(): DelegateAdapter<FormNormalInputField, EditTextFormFieldDelegateAdapter.ViewHolder>(FormNormalInputField::class.java) {
    /**
     * One scope is shared by every holder of this adapter. Each emission is launched in its own
     * coroutine on the main dispatcher.
     */
    private val scope: CoroutineScope = createCoroutineScope(dispatcher = Dispatchers.Main)
    /**
     * With default settings a MutableSharedFlow has no replay and no buffer. Each emit suspends
     * until every current subscriber has received the event, and events emitted while nobody is
     * collecting are lost.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(FormItemNormalInputFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: FormNormalInputField, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // Payloads and position are ignored, so every rebind, including a partial one, runs the
        // full bind.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: FormItemNormalInputFieldBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the model from the latest bind. The text listener is added only once per holder
         * and reads this field, so after recycling it validates against the current row rather
         * than the first one.
         */
        private var boundData: FormNormalInputField? = null
        private var textListenerAdded = false

        private fun handleFocusChange(
            data: FormNormalInputField,
            binding: FormItemNormalInputFieldBinding,
            it: ViewHolder,
            view: View,
            b: Boolean
        ) {
            // Gaining focus marks the field as touched. The flag is never cleared here, and
            // showErrorIfInputInvalid needs it before it shows the red line and error text. Losing
            // focus only turns the line grey and does not validate again.
            if (b) {
                data.isInputFieldClicked = true
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        it.binding.root.context, R.color.color_primary_black
                    )
                )
            } else {
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        it.binding.root.context, R.color.color_grey_300
                    )
                )
            }
        }

        /**
         * Sends the field's starting validity and value before bind sets up the view. Both
         * emissions read the EditText's text at the moment the coroutine runs.
         */
        private fun FormNormalInputField.setValidationAttributes() {
            with(binding) {
                // Non-required fields always report as valid and post their current text. They
                // are always enabled.
                if (validations == null || validations?.required != true) {
                    scope.launch {
                        _uiStates.emit(
                            FormViewState.UpdatedFormField(key, true)
                        )
                        _uiStates.emit(
                            FormViewState.FormValue(
                                key to FormPostRequest(
                                    name.title, FormValuePostRequest(
                                        normalfieldInput.text.toString()
                                    )
                                )
                            )
                        )
                    }
                    normalfieldInput.isEnabled = true
                    return
                }
                // For required fields the enabled state comes from validations.editable, and a
                // missing flag disables the field.
                normalfieldInput.isEnabled = validations?.editable ?: false
                // Validity here is checked against the model's stored value, not the view's text.
                // For example, a null value is checked as "".
                val isInValid = validations?.let {
                    it.isInputValid(value?.text?.title ?: "")
                }
                scope.launch {
                    _uiStates.emit(
                        FormViewState.UpdatedFormField(key, isInValid ?: false)
                    )
                    _uiStates.emit(
                        FormViewState.FormValue(
                            key to FormPostRequest(
                                name.title, FormValuePostRequest(
                                    normalfieldInput.text.toString()
                                )
                            )
                        )
                    )
                }
            }
        }

        /**
         * Runs once per bind with the stored value, then again for each delayed text change with
         * the typed text. Non-required fields are always reported as valid and their input is
         * posted without any visual change.
         */
        private fun showErrorIfInputInvalid(
            input: String,
            data: FormNormalInputField,
            binding: FormItemNormalInputFieldBinding
        ) {
            val validations = data.validations
            val isRequired = (validations?.required == true)
            if (!isRequired) {
                scope.launch {
                    _uiStates.emit(FormViewState.UpdatedFormField(data.key, true))
                    val formValueKey = data.key
                    val formValueTitle = data.name.title
                    val formValue = FormValuePostRequest(input)
                    val formFieldRequest = FormPostRequest(formValueTitle, formValue)

                    _uiStates.emit(FormViewState.FormValue(formValueKey to formFieldRequest))
                }
                return
            }
            // isValid is the value emitted at the end. The condition below evaluates isInputValid
            // again on the same input.
            val isValid = validations?.let { it.isInputValid(input) } ?: false
            if (validations != null && validations.isInputValid(input)) {
                // For valid input the line colour follows focus: black when focused, grey
                // otherwise. The error is hidden and the value is posted.
                if (binding.normalfieldInput.isFocused) {
                    binding.normalfieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_primary_black
                        )
                    )
                } else {
                    binding.normalfieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_grey_300
                        )
                    )
                }
                makeInvisible(binding.formFieldErrorMsg)
                // Only valid input of a required field is posted as a value. Invalid input posts
                // none, so the last value posted for this key is the last valid one.
                scope.launch {
                    val formValueKey = data.key
                    val formValueTitle = data.name.title
                    val formValue = FormValuePostRequest(input)
                    val formFieldRequest = FormPostRequest(formValueTitle, formValue)

                    _uiStates.emit(FormViewState.FormValue(formValueKey to formFieldRequest))
                }
            } else {
                // An invalid field shows the red line and its message only once it has gained
                // focus. An untouched empty required field shows no error when first bound.
                if (data.isInputFieldClicked) {
                    binding.normalfieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_secondary_error_red
                        )
                    )
                    binding.formFieldErrorMsg.text = data.errorMsg.title
                    makeVisible(binding.formFieldErrorMsg)
                }
            }
            // For required fields, validity is emitted whether the input is valid or not.
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, isValid))
            }
        }

        fun bind(data: FormNormalInputField) = with(binding) {
            data.setValidationAttributes()
            var title = data.label.title
            val validations = data.validations
            if (validations?.required == true) {
                // An asterisk marks a required field in the label.
                title = title + "*"
            }
            // The length limit defaults to 100 when validations or maxLength is missing. Assigning
            // the array replaces any filters the EditText already had.
            val maxLength = validations?.maxLength ?: 100
            normalfieldInput.filters = arrayOf<InputFilter>(
                EmojiAndLengthFilter(maxLength)
            )
            normalfieldLabel.text = title
            normalfieldInput.hint = validations?.placeHolder

            // PHONE uses the plain number class, the same as NUMBER. Any type not listed falls
            // back to plain text.
            val inputType = when (data.getType()) {
                ProfileNudgeFormType.TEXT -> InputType.TYPE_CLASS_TEXT
                ProfileNudgeFormType.TEXT_AREA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                ProfileNudgeFormType.NUMBER -> InputType.TYPE_CLASS_NUMBER
                ProfileNudgeFormType.FLOATING_NUMBER -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ProfileNudgeFormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                ProfileNudgeFormType.PHONE -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT
            }
            normalfieldInput.inputType = inputType

            // Only text areas get scrolling and a three-line cap.
            if (data.getType() == ProfileNudgeFormType.TEXT_AREA) {
                normalfieldInput.movementMethod = ScrollingMovementMethod()
                normalfieldInput.isNestedScrollingEnabled = true
                normalfieldInput.isVerticalScrollBarEnabled = true
                normalfieldInput.maxLines = 3
            }
            val inputText = data.value?.text?.title
            // Only a non-blank stored value is written into the field; otherwise the field is cleared.
            if (inputText != null && !inputText.isPurelyEmpty()) {
                normalfieldInput.setText(inputText)
            } else {
                normalfieldInput.setText("")
            }

            // The listener is replaced on each bind, so it always captures the current model.
            normalfieldInput.setOnFocusChangeListener { view, hasFocus ->
                handleFocusChange(data, binding, this@ViewHolder, view, hasFocus)
            }
            // This runs before boundData is updated, using the stored value. With the touched flag
            // unset, it only emits state and sets no error visuals.
            showErrorIfInputInvalid(data.value?.text?.title ?: "", data, binding)
            boundData = data
            // The flag stops a new listener being stacked on each rebind. The lambda reads
            // boundData, so one listener serves every model this holder is bound to.
            if (!textListenerAdded) {
                textListenerAdded = true
                normalfieldInput.addDelayedTextChangeListener(100L) { newText ->
                    boundData?.let { showErrorIfInputInvalid(newText, it, binding) }
                }
            }
        }

    }
}
