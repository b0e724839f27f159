/*
 * Renders a form row where the user builds a list of text chips, either by typing or by picking
 * from a search popup, and reports the chips and their validity to the host. The adapter owns one
 * coroutine scope and one shared flow, which every ViewHolder uses. A bind restores chips from the
 * model, applies validation and wires a text handler whose input triggers DropdownSearchList
 * requests. The host answers with an OnTextChanged payload, which opens the popup. Each chip added
 * or removed revalidates the row and emits UpdatedFormField and FormValue states.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.qualetro.mychat.databinding.FormItemMultitextInputFieldBinding
import com.qualetro.mychat.databinding.MultitextChipLayoutBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.debounce
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiTextInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiTextPopup
import com.qualetro.mychat.ui.profile_nudge.utils.EmojiAndLengthFilter
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Exposes a single uiStates stream for every row it binds, so collectors must tell rows apart by
 * field key or position.
 */
class MultiTextFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormMultiTextInputField, MultiTextFormFieldDelegateAdapter.ViewHolder>(
        FormMultiTextInputField::class.java
    ) {

    /**
     * Assigned only in showList; the text handler checks isInitialized before dismissing, because
     * no popup exists until the first search result arrives.
     */
    lateinit var multiSelectPopup: MultiTextPopup
    /**
     * Every emission to _uiStates is launched here on Dispatchers.Main, so UI calls made inside
     * these coroutines, such as showHint, stay on the main thread.
     */
    private val scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)

    /**
     * Created with no replay and no buffer, so emit waits for active collectors, and values
     * emitted while nothing collects are lost.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            FormItemMultitextInputFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only the first payload is read, and only the dropdown field's ChangePayload type is
     * recognised; no payload or any other type falls through to a full bind.
     */
    override fun bindViewHolder(model: FormMultiTextInputField, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        val payload = payloads.firstOrNull() as? FormDropdownInputField.ChangePayload
        when(payload){
            is FormDropdownInputField.ChangePayload.OnTextChanged -> {
                // Results and typed text are stored on the model first, because showList reads
                // them from there rather than from the payload.
                model.dropDownList = payload.value
                model.typedText = payload.text
                viewHolder.showList(model)
            }
            else -> viewHolder.bind(model)
        }
    }

    /**
     * Inner so it can reach the adapter's scope, _uiStates and multiSelectPopup.
     */
    inner class ViewHolder(val binding: FormItemMultitextInputFieldBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Held by each ViewHolder, so every row has its own chip list. Each entry pairs a chip's
         * root view with its text, so a chip can later be removed by view identity.
         */
        private val addedChips: MutableList<Pair<View, String>> = mutableListOf()

        /**
         * Builds a fresh copy each call, in the order chips were added.
         */
        private fun getListOfString(): MutableList<String> = addedChips.map { it.second }.toMutableList()

        /**
         * Matching ignores case, so for values ["Kotlin", "Java"], typing "java" leaves the list
         * as is, while "Go" appends an entry marked isTypedText with an empty first argument.
         */
        private fun addEnteredTextInList(list: List<DropdownUiModel>, text: String): List<DropdownUiModel> {
            for (model in list)
                if (model.value.equals(text, ignoreCase = true))
                    return list
            return list + DropdownUiModel("", text, isTypedText = true)
        }

        /**
         * The duplicate check is case-sensitive, unlike addEnteredTextInList, so "Java" and "java"
         * can both become chips.
         */
        private fun addNewChip(text: String, data: FormMultiTextInputField, parentBinding: FormItemMultitextInputFieldBinding) {
            with(binding) {

                if (!getListOfString().contains(text)) {
                    val chipBinding: MultitextChipLayoutBinding = MultitextChipLayoutBinding.inflate(
                        LayoutInflater.from(flexboxLayout.context),
                        flexboxLayout,
                        false
                    )
                    val chipView = MultiTextChipViewHolder(chipBinding, flexboxLayout, data, parentBinding)

                    chipView.chipText.text = text

                    // Inserting at childCount - 1 keeps whichever view is last in the flexbox at
                    // the end; on an empty layout the index is -1, which ViewGroup treats as
                    // append.
                    flexboxLayout.addView(
                        chipView.rootView,
                        flexboxLayout.childCount - 1
                    )

                    // Recorded with its root view so onCloseClicked and bindChips can later find
                    // this chip by view identity.
                    addedChips.add(Pair(chipView.rootView, text))

                    // Runs once per added chip, so restoring three values in bindChips validates
                    // three times with lists of size 1, 2 and 3.
                    showErrorIfInputInvalid(getListOfString(), data, parentBinding)
                } else {
                    Toast.makeText(
                        binding.root.context, DCLocale.getInstance().getK2069(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        private fun bindChips(data: FormMultiTextInputField, binding: FormItemMultitextInputFieldBinding) {
            // Removes only the views this holder recorded, clearing chips left from whatever item
            // the recycled holder showed before, and leaves the layout's other children in place.
            addedChips.forEach { binding.flexboxLayout.removeView(it.first) }
            addedChips.clear()

            // Needed because the loop below never validates an empty list; a null objectValue
            // skips both steps.
            if (data.objectValue?.isEmpty() == true)
                showErrorIfInputInvalid(getListOfString(), data, binding)

            data.objectValue?.forEach {
                addNewChip(it, data, binding)
            }
        }

        private fun setAutoCompleteTextHandler(field: FormMultiTextInputField) {
            // Takes the endpoint and method from the first CTA entry only, falling back to empty
            // strings when the list or its values are missing.
            val endPoint = field.ctaDataUiModel?.getOrNull(0)?.endPoint ?: ""
            val method = field.ctaDataUiModel?.getOrNull(0)?.method ?: ""
            with(binding.autoCompleteTextView) {
                threshold = 0
                dropDownVerticalOffset = DCGlobalUtil.convertDpToPixel(2f)
                setDropDownAnchor(binding.formItemMultitextBottomLine.id)

                // For each debounced text value, the block revalidates, closes any open popup,
                // then requests a search only for empty text or at least 3 characters: "ko" sends
                // nothing, while "kot" or "" sends a request.
                debounce(500) {
                    showErrorIfInputInvalid(getListOfString(), field, binding)
                    if (this@MultiTextFormFieldDelegateAdapter::multiSelectPopup.isInitialized)
                        multiSelectPopup.dismiss()
                    if (it.length >= 3 || it.isEmpty())
                        // The request carries this holder's position and the typed text, so the
                        // host's reply can target this row with an OnTextChanged payload.
                        scope.launch {
                            _uiStates.emit(
                                FormViewState.DropdownSearchList(
                                    DropdownSearchListRequest(
                                        this@ViewHolder.position,
                                        endPoint,
                                        method,
                                        it,
                                        true
                                    )
                                )
                            )
                        }
                }
            }
        }

        /**
         * When the field is not required, including when validations is null, it is reported valid
         * with the current chips. Otherwise the editability and length filter are set and the
         * computed validity is reported.
         */
        private fun setValidationAttributes(data: FormMultiTextInputField) {
            val autoCompleteTextView = binding.autoCompleteTextView
            val validations = data.validations

                if (validations?.required != true)
                    scope.launch {
                        _uiStates.emit(FormViewState.UpdatedFormField(data.key, true))
                        _uiStates.emit(
                            FormViewState.FormValue(
                                data.key to FormPostRequest(
                                    data.name.title,
                                    FormValuePostRequest(arrayList = getListOfString())
                                )
                            )
                        )
                    }
                else {
                    autoCompleteTextView.run {
                        // A missing editable flag disables the field.
                        isEnabled = validations.editable ?: false
                        // Input length defaults to 100 when maxLength is absent.
                        filters = arrayOf(EmojiAndLengthFilter(validations.maxLength ?: 100))
                    }
                    
                    val selectedValues = getListOfString()
                    // Computed before launching, so the emitted validity and values reflect the
                    // chips at bind time.
                    val isValidInput = validations.isInputValid(selectedValues)
                    
                    scope.launch {
                        _uiStates.emit(FormViewState.UpdatedFormField(data.key, isValidInput))
                        _uiStates.emit(
                            FormViewState.FormValue(
                                data.key to FormPostRequest(
                                    data.name.title,
                                    FormValuePostRequest(arrayList = selectedValues)
                                )
                            )
                        )
                    }
                }
        }

        /**
         * The shared validation step, called after bind, each chip add or removal and each
         * debounced text change.
         */
        private fun showErrorIfInputInvalid(
            input: List<String>,
            data: FormMultiTextInputField,
            binding: FormItemMultitextInputFieldBinding
        ) {
            val validations = data.validations

            if (validations?.required != true) {
                // In this branch the input parameter is ignored, and chips are read when the
                // coroutine runs.
                scope.launch {
                    _uiStates.emit(FormViewState.UpdatedFormField(data.key, true))
                    val value = data.key to FormPostRequest(
                        data.name.title,
                        FormValuePostRequest(arrayList = getListOfString())
                    )

                    showHint(data)

                    _uiStates.emit(FormViewState.FormValue(value))
                }
            } else {
                val isValidInput = validations.isInputValid(input)

                // The listener is replaced on every call and captures this call's isValidInput.
                // Focus then colours the bottom line black when valid, grey when unfocused and
                // valid, and red when invalid.
                binding.autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Marks the field as touched; the error text below stays hidden until this
                        // has been set once.
                        data.isInputFieldClicked = true
                        binding.formItemMultitextBottomLine.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context, if (isValidInput) {
                                    com.qualetro.atomdesign.theme.R.color.color_primary_black
                                } else {
                                    com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                                }
                            )
                        )
                    } else {
                        binding.formItemMultitextBottomLine.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                if (isValidInput) com.qualetro.atomdesign.theme.R.color.color_grey_300 else com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                            )
                        )
                    }
                }

                // A valid result hides the error and emits the chip values.
                if (isValidInput) {
                    binding.formFieldErrorMsg.makeInvisible()

                    scope.launch {
                        val value = data.key to FormPostRequest(
                            data.name.title,
                            FormValuePostRequest(arrayList = input.toMutableList())
                        )

                        showHint(data)

                        _uiStates.emit(FormViewState.FormValue(value))
                    }

                } else {
                    // An invalid result emits no FormValue, only the false UpdatedFormField below.
                    binding.formFieldErrorMsg.text = data.errorMsg.title
                    if (data.isInputFieldClicked)
                        binding.formFieldErrorMsg.makeVisible()

                    showHint(data)
                }

                // Both required branches report validity, whatever the outcome.
                scope.launch {
                    _uiStates.emit(FormViewState.UpdatedFormField(data.key, isValidInput))
                }
            }

        }

        /**
         * The placeholder appears only while there are no chips; with one or more chips the hint
         * is cleared.
         */
        fun showHint(data: FormMultiTextInputField){
            if (getListOfString().size == 0)
                binding.autoCompleteTextView.hint = data.validations?.placeHolder
            else
                binding.autoCompleteTextView.hint = ""
        }

        fun bind(data: FormMultiTextInputField) {

            // Required fields get "*" appended to their label.
            val fieldLabel = if (data.validations?.required == true)
                MiscHelpers.concatStrings(
                    data.label.title, "*"
                )
            else data.label.title

            binding.fieldLabel.text = fieldLabel

            // Chips are restored first, so setValidationAttributes and the text handler see this
            // item's chips rather than the previous item's.
            bindChips(data, binding)
            setValidationAttributes(data)
            setAutoCompleteTextHandler(data)
        }

        /**
         * Does nothing for an empty result list, so no popup opens.
         */
        fun showList(model: FormMultiTextInputField) {
            if (model.dropDownList.isNotEmpty()) {
                // A new popup is built on each call and replaces the stored reference. Choosing an
                // item adds it as a chip and clears the typed text.
                multiSelectPopup = MultiTextPopup(
                    binding.autoCompleteTextView.context, mutableListOf(), selectItem = { item ->
                        addNewChip(item.value, model, binding)
                        binding.autoCompleteTextView.text.clear()

                    })
                // The typed text is offered as an extra choice when no result matches it; the
                // popup is as wide as the bottom line.
                multiSelectPopup.showAsDropDown(
                    binding.formItemMultitextBottomLine,
                    addEnteredTextInList(model.dropDownList, model.typedText).toMutableList(),
                    width = binding.formItemMultitextBottomLine.width
                )
                binding.autoCompleteTextView.requestFocus()
            }
        }

        /**
         * One per chip, not a RecyclerView holder; it is inner so its close action can edit the
         * row's addedChips.
         */
        inner class MultiTextChipViewHolder(
            private val binding: MultitextChipLayoutBinding,
            private val chipGroup: FlexboxLayout,
            data: FormMultiTextInputField,
            parentBinding: FormItemMultitextInputFieldBinding
        ) {

            /**
             * Removes the chip's record, matched by root view, then the view itself, then
             * revalidates with the chips that remain.
             */
            private fun onCloseClicked(holder: MultiTextChipViewHolder,viewHolder: ViewHolder,field: FormMultiTextInputField,parentBinding: FormItemMultitextInputFieldBinding) {
                addedChips.find { it.first == holder.binding.root }
                    ?.let {
                        addedChips.remove(it)
                    }

                chipGroup.removeView(holder.binding.root)
                viewHolder.showErrorIfInputInvalid(getListOfString(),field,parentBinding)
            }

            init {
                // closeButton is read before its declaration, which works because it is a getter
                // with no backing field, evaluated on each access.
                closeButton.setOnClickListener {
                    onCloseClicked(this, this@ViewHolder, data, parentBinding)
                }
            }

            /**
             * These getters read the chip binding on every access.
             */
            private val closeButton: ImageButton
                get() = binding.multitextChipLayoutIvCloseButton

            val chipText: TextView
                get() = binding.multitextChipLayoutTvText

            val rootView: FrameLayout
                get() = binding.root
        }
    }
}
