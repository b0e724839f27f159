/*
 * Renders dropdown and searchable-dropdown form fields in a delegate-based RecyclerView and turns
 * what the user does into FormViewState events on a shared flow. A full bind applies the
 * validation rules, label, icon and stored text, then wires focus, click and debounced text
 * listeners. Typing, or focusing an empty field, emits a DropdownSearchList request, and the
 * results return as an OnTextChanged payload that bindViewHolder passes to showList. All view
 * holders share the outer coroutine scope, the uiStates flow, the isTextSelected flag and one
 * DropdownAdapter. Validation runs on bind and again on each debounced change, and each run emits
 * UpdatedFormField along with FormValue events.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FormItemDropdownInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.debounce
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ProfileNudgeFormType
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.DropdownAdapter
import com.qualetro.mychat.ui.profile_nudge.utils.EmojiAndLengthFilter
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DropdownFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormDropdownInputField, DropdownFormFieldDelegateAdapter.ViewHolder>(
        FormDropdownInputField::class.java,
    ) {

    /**
     * Set by a dropdown item click and cleared at the next search decision, so the text that the
     * click writes does not start a new search. It lives on the adapter, so every holder reads and
     * clears the same flag.
     */
    private var isTextSelected: Boolean = false
    /**
     * Every launch in this class uses this scope, which is created with Dispatchers.Main.
     * Emissions and the popup work in showList are therefore queued on the main thread.
     */
    private val scope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)
    /**
     * A default MutableSharedFlow has no replay and no buffer. emit suspends until current
     * collectors take the value, and anything emitted while nothing collects uiStates is dropped.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()
    val searchIcon = R.drawable.search_icon_profile_nudge
    val dropdownIcon = R.drawable.arrow_down_small_v1_5

    /**
     * One DropdownAdapter instance serves every holder's field. showList loads the latest results
     * into it before attaching it.
     */
    val adapter = DropdownAdapter(
        mutableListOf()
    )

    /**
     * Inflated with attachToRoot false, so RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            FormItemDropdownInputFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: FormDropdownInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. Anything that is not an OnTextChanged, including an
        // empty payload list, falls through to a full bind.
        when (val payload = payloads.firstOrNull() as? FormDropdownInputField.ChangePayload) {
            is FormDropdownInputField.ChangePayload.OnTextChanged -> {
                // Decides when fresh search results open the list. Text "del" with results opens
                // it when the stored value title is "Delhi". Text "Delhi" that equals the stored
                // title is skipped, so the field's own value does not reopen the popup. Empty text
                // with results always opens it.
                if (payload.text.isNotEmpty() || payload.value.isEmpty()) {
                    val currentContent = model.value?.text?.title
                    if (currentContent != payload.text) {
                        model.dropDownList = payload.value
                        viewHolder.showList(model)
                    }
                } else {
                    model.dropDownList = payload.value
                    viewHolder.showList(model)
                }
            }

            else -> {
                viewHolder.bind(model)
            }
        }
    }

    /**
     * Keeps only its own bound field and listener flag. Everything else it uses belongs to the
     * outer adapter.
     */
    inner class ViewHolder(val binding: FormItemDropdownInputFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var boundData: FormDropdownInputField? = null
        /**
         * Makes sure each holder gets one debounced listener for its lifetime, however many times
         * it is rebound.
         */
        private var textListenerAdded = false

        /**
         * A click only requests focus; the focus listener does the rest.
         */
        private fun onFieldClicked(binding: FormItemDropdownInputFieldBinding, it: View) {
            binding.fieldInput.requestFocus()
        }

        private fun autocompleteHandling(
            binding: FormItemDropdownInputFieldBinding,
            data: FormDropdownInputField,
            position: Int,
        ) {
            val endPoint = data.ctaDataUiModel?.getOrNull(0)?.endPoint
            val method = data.ctaDataUiModel?.getOrNull(0)?.method
            binding.fieldInput.setOnClickListener { onFieldClicked(binding = binding, it) }
            // The selection is marked before setText. The next search check, whether in the
            // debounced callback or the empty-field branch, then skips one search and resets the
            // flag.
            binding.fieldInput.setOnItemClickListener { adapterView, _, i, _ ->
                val item = adapterView.getItemAtPosition(i)
                isTextSelected = true
                if (item is DropdownUiModel) {
                    binding.fieldInput.setText(item.value)
                    // Moves the cursor to the end of the chosen text; a null text counts as length
                    // 0.
                    val length = binding.fieldInput.text?.length ?: 0
                    binding.fieldInput.setSelection(length)
                }
            }
            debounceFunction(binding = binding, data, position)
        }

        private fun debounceFunction(
            binding: FormItemDropdownInputFieldBinding,
            data: FormDropdownInputField,
            position: Int,
        ) {
            // Stored so that the single listener, attached on an earlier call, validates and
            // searches against whatever field this holder shows now, not the field bound when the
            // listener was made.
            boundData = data
            val endPoint = data.ctaDataUiModel?.getOrNull(0)?.endPoint ?: ""
            val method = data.ctaDataUiModel?.getOrNull(0)?.method ?: ""
            // A touched empty field gets an immediate search with an empty keyword instead of
            // waiting for the debounce. This path returns before the listener is attached, so no
            // listener is added on such a call.
            if (binding.fieldInput.text.isEmpty() && data.isInputFieldClicked) {
                showErrorIfInputInvalid("", data, binding)
                if (!isTextSelected) {
                    binding.fieldInput.dismissDropDown()
                    scope.launch {
                        _uiStates.emit(
                            FormViewState.DropdownSearchList(
                                DropdownSearchListRequest(
                                    position = position,
                                    endPoint = endPoint,
                                    method = method,
                                    keyword = ""
                                )
                            )
                        )
                    }
                }
                // Cleared even when no search was sent, so one selection suppresses exactly one
                // search.
                isTextSelected = false
                return
            }
            // Waits 500 ms after the last change, so fast typing sends one request with the final
            // text. One listener per holder acts on the field bound last.
            if (textListenerAdded) return
            textListenerAdded = true
            binding.fieldInput.debounce(500L) {
                val field = boundData ?: return@debounce
                showErrorIfInputInvalid(it, field, binding)
                if (!isTextSelected) {
                    binding.fieldInput.dismissDropDown()
                    // Any non-empty keyword shorter than 3 characters sends nothing. For example,
                    // "ab" is dropped, while "abc" and "" each emit a request.
                    if (it.length >= 3 || it.isEmpty()) {
                        // fetch list and update the view
                        scope.launch {
                            _uiStates.emit(
                                FormViewState.DropdownSearchList(
                                    DropdownSearchListRequest(
                                        position = this@ViewHolder.position,
                                        endPoint = field.ctaDataUiModel?.getOrNull(0)?.endPoint ?: "",
                                        method = field.ctaDataUiModel?.getOrNull(0)?.method ?: "",
                                        keyword = it
                                    )
                                )
                            )
                        }
                    }
                }
                isTextSelected = false
            }
        }

        /**
         * Gaining focus marks the field as touched, which enables error colouring and the
         * empty-field search. Losing focus only resets the bottom line to grey and leaves any
         * error message in place.
         */
        private fun onFocusChanged(
            field: FormDropdownInputField,
            binding: FormItemDropdownInputFieldBinding,
            holder: ViewHolder,
            v: View,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                field.isInputFieldClicked = true
                binding.formItemDropdownInputFieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_primary_black
                    )
                )
                // isInputFieldClicked was just set, so only emptiness matters here. An empty
                // focused field goes through debounceFunction's empty branch and emits a search
                // with an empty keyword.
                if (binding.fieldInput.text.isEmpty() && field.isInputFieldClicked) {
                    debounceFunction(
                        binding = binding,
                        data = field,
                        position = holder.position
                    )
                }
            } else {
                binding.formItemDropdownInputFieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_grey_300
                    )
                )
            }
        }

        /**
         * Picks the popup's vertical offset from the field's place on screen. Example: screen
         * height 2000 px, field top 1200 and height 100 leave 700 px below. Since 1200 > 700, the
         * offset becomes minus dimen_20dp; otherwise it is plus dimen_8dp.
         */
        fun calculatePopupOffset() {
            val displayMetrics = binding.root.context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val location = IntArray(2)
            binding.fieldInput.getLocationOnScreen(location)
            val viewTop = location[1]
            val viewBottom = viewTop + binding.fieldInput.height
            val spaceBelow = screenHeight - viewBottom
            if (viewTop > spaceBelow) {
                // Display dropdown above if not enough space below
                binding.fieldInput.dropDownVerticalOffset =
                    -binding.root.context.resources
                        .getDimensionPixelOffset(com.qualetro.atomdesign.theme.R.dimen.dimen_20dp)
            } else {
                // Display dropdown below if enough space
                binding.fieldInput.dropDownVerticalOffset =
                    binding.root.context.resources
                        .getDimensionPixelOffset(com.qualetro.atomdesign.theme.R.dimen.dimen_8dp)
            }
        }

        /**
         * Applies the validation rules to the view and reports the stored value. Optional fields
         * are reported valid, enabled and unfiltered. Required fields are enabled only when
         * editable is true and capped at maxLength (100 when absent) through EmojiAndLengthFilter.
         * They are then reported with isInputValid on the stored text. Both branches emit
         * UpdatedFormField and then FormValue within one launch, so collectors see them in that
         * order.
         */
        private fun setValidationAttributes(data: FormDropdownInputField) {
            val field = binding.fieldInput
            val validations = data.validations
            // -- processing validations attributes --
            if (validations?.required != true) {
                scope.launch {
                    _uiStates.emit(
                        FormViewState.UpdatedFormField(
                            field = data.key,
                            isUpdated = true
                        )
                    )
                    _uiStates.emit(
                        FormViewState.FormValue(
                            data.key to FormPostRequest(
                                name = data.name.title,
                                FormValuePostRequest(
                                    text = data.value?.text?.title ?: ""
                                )
                            )
                        )
                    )
                }
                field.isEnabled = true
                field.filters = arrayOf()
                return
            }
            // A null editable leaves a required field disabled.
            field.isEnabled = validations.editable ?: false
            val maxLength = validations.maxLength ?: 100
            field.filters = arrayOf(EmojiAndLengthFilter(maxLength))
            val fieldInput = data.value?.text?.title ?: ""
            val isValid = validations.isInputValid(fieldInput)
            // -- processing validations attributes --
            scope.launch {
                _uiStates.emit(
                    FormViewState.UpdatedFormField(
                        field = data.key,
                        isUpdated = isValid
                    )
                )
                _uiStates.emit(
                    FormViewState.FormValue(data.key to FormPostRequest(
                        name = data.name.title,
                        FormValuePostRequest(
                            text = fieldInput
                        )
                    )))
            }
        }

        /**
         * Checks text typed by the user rather than the stored value. Optional fields are reported
         * valid with the input, and nothing on screen changes. For required fields, the bottom
         * line turns black or grey by focus when valid, and red when invalid. This colouring and
         * the error message both appear only after the field was touched.
         */
        private fun showErrorIfInputInvalid(
            input: String,
            data: FormDropdownInputField,
            binding: FormItemDropdownInputFieldBinding,
        ) {
            val validations = data.validations
            // -- processing validations attributes --
            if (validations?.required != true) {
                scope.launch {
                    _uiStates.emit(
                        FormViewState.UpdatedFormField(
                            field = data.key,
                            isUpdated = true
                        )
                    )
                    _uiStates.emit(
                        FormViewState.FormValue(data.key to FormPostRequest(
                            name = data.name.title,
                            FormValuePostRequest(
                                text = input
                            )
                        )))
                }
                return
            }
            val isValidInput = validations.isInputValid(input)
            if (data.isInputFieldClicked) {
                if (binding.fieldInput.isFocused) {
                    // Field is focused
                    val borderColor = if (isValidInput) {
                        com.qualetro.atomdesign.theme.R.color.color_primary_black        // Custom focused color
                    } else {
                        com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                    }
                    binding.formItemDropdownInputFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            borderColor
                        )
                    )
                } else {
                    // Field is not focused
                    val borderColor = if (isValidInput) {
                        com.qualetro.atomdesign.theme.R.color.color_grey_300        // Custom stroke color
                    } else {
                        com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                    }
                    binding.formItemDropdownInputFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            borderColor
                        )
                    )
                }
            }
            // -- processing validations attributes --
            if (isValidInput) {
                binding.formFieldErrorMsg.makeInvisible()
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(data.key to FormPostRequest(
                            name = data.name.title,
                            FormValuePostRequest(
                                text = input
                            )
                        )))
                }
            } else {
                if (data.isInputFieldClicked) {
                    binding.formFieldErrorMsg.text = data.errorMsg.title
                    binding.formFieldErrorMsg.makeVisible()
                }
            }
            // Runs for valid and invalid required input alike, in its own launch.
            scope.launch {
                _uiStates.emit(
                    FormViewState.UpdatedFormField(
                        field = data.key,
                        isUpdated = isValidInput
                    )
                )
            }
        }

        /**
         * The order matters here. Validation is applied first, so the enabled state and filter are
         * set before the text is written. The focus and text listeners are wired last, after the
         * stored text is in place.
         */
        fun bind(data: FormDropdownInputField) {
            with(binding) {
                setValidationAttributes(data = data)
                val validations = data.validations

                // Required fields get "*" combined with the label through
                // MiscHelpers.concatStrings.
                formItemDropdownInputFieldFieldLabel.text = (
                    if (validations?.required == true) MiscHelpers.concatStrings(
                        data.label.title,
                        "*",
                    ) else data.label.title
                    )

                fieldInput.hint = validations?.placeHolder

                // -- apply input field type --
                fieldInput.threshold = 0
                // Only the key "zipCode" gets a numeric keyboard; every other key uses plain text.
                fieldInput.inputType = if (data.key == "zipCode") InputType.TYPE_CLASS_NUMBER else
                    InputType.TYPE_CLASS_TEXT
                // Set the Drawable on the right side (index 2)
                if (data.type == ProfileNudgeFormType.DROPDOWN.id)
                    // DROPDOWN and any unknown type show the arrow at the end. DROPDOWN_SEARCH
                    // shows the search icon at the start with 12 dp of padding.
                    fieldInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropdownIcon, 0)
                else if (data.type == ProfileNudgeFormType.DROPDOWN_SEARCH.id) {
                    fieldInput.setCompoundDrawablesWithIntrinsicBounds(searchIcon, 0, 0, 0)
                    fieldInput.compoundDrawablePadding =
                        DCGlobalUtil.convertDpToPixel(12f)
                } else fieldInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropdownIcon, 0)

                val fieldInputText = data.value?.text?.title
                // Null or blank stored values clear the field.
                if (fieldInputText != null && !fieldInputText.isPurelyEmpty()) {
                    fieldInput.setText(fieldInputText)
                } else {
                    fieldInput.setText("")
                }
                // Set again on each bind, so focus events act on the field this holder currently
                // shows.
                fieldInput.setOnFocusChangeListener { v, hasFocus ->
                    onFocusChanged(data, binding = binding, this@ViewHolder, v, hasFocus)
                }
                // -- apply view helpers --
                autocompleteHandling(binding = binding, data = data, position)
            }
        }

        /**
         * Does nothing for an empty list and leaves any open popup as it is. Otherwise it loads
         * the results into the shared adapter, attaches the adapter, picks the popup offset and
         * opens the list. All of this is queued on the main dispatcher rather than run inline
         * during bind.
         */
        fun showList(model: FormDropdownInputField) {
            scope.launch {
                if (model.dropDownList.isNotEmpty()) {
                    adapter.addItems(model.dropDownList.toMutableList())
                    binding.fieldInput.setAdapter(adapter)
                    calculatePopupOffset()
                    binding.fieldInput.showDropDown()
                }
            }
        }
    }
}
