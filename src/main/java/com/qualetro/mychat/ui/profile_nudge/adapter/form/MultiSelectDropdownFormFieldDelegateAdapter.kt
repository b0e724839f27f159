/*
 * Renders one form field where the user picks several dropdown values, each shown as a removable
 * chip inside a flexbox. Tapping the icon or the chip area emits a DropdownSearchList state on
 * uiStates. When a later bind arrives with an OnTextChanged payload, its list is stored on the
 * model and opened in a MultiSelectPopup, with items checked to match the current chips. The popup
 * callback adds chips for new selections and removes chips that are no longer selected. Every chip
 * change reruns validation, which colours the field and emits UpdatedFormField and FormValue
 * states. The popup and the flow belong to the adapter and are shared by all holders, while chips
 * belong to each holder.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.databinding.FormItemMultiSelectDropdownInputFieldBinding
import com.qualetro.mychat.databinding.MultitextChipLayoutBinding
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.core.extensions.requestFocusItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiSelectDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiSelectPopup
import com.qualetro.mychat.ui.profile_nudge.utils.EmojiAndLengthFilter
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Delegate for FormMultiSelectDropdownInputField rows. A caller collects uiStates to receive
 * search requests, validity and value updates from every row this adapter binds.
 */
class MultiSelectDropdownFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormMultiSelectDropdownInputField, MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder>(
        FormMultiSelectDropdownInputField::class.java
    ) {

    /**
     * Holds the most recently opened popup, which is replaced on every non-empty showList. Until
     * the first one is opened, the click listener checks isInitialized rather than reading it.
     */
    lateinit var multiSelectPopup: MultiSelectPopup
    private val scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)
    /**
     * Has no replay or buffer, so an emit while nobody collects is dropped, and an emit while a
     * collector is slow suspends its coroutine.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    /**
     * Rebuilds every flag from the chips rather than trusting the server's isChecked. For example,
     * selected ["A"] and server [A(unchecked), B(checked)] give [A(checked), B(unchecked)].
     */
    private fun updateListWithSelectedData(
        selectedList: List<String>,
        serverList: List<DropdownUiModel>,
    ): MutableList<DropdownUiModel> {
        return serverList.map { model ->
            when (model.value in selectedList) {
                true -> model.copy(isChecked = true)
                false -> model.copy(isChecked = false)
            }
        }.toMutableList()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FormItemMultiSelectDropdownInputFieldBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: FormMultiSelectDropdownInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is examined. No payload, or any other kind, leads to a full bind.
        when (val item = payloads.firstOrNull()) {
            is FormDropdownInputField.ChangePayload.OnTextChanged -> {
                // Stored on the model so the list outlives this bind call.
                model.dropDownList = item.value
                viewHolder.showList(model)
            }

            else -> {
                viewHolder.bind(model)
            }
        }
    }

    inner class ViewHolder(val binding: FormItemMultiSelectDropdownInputFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This list belongs to one holder, so each bound field reads and changes only its own
         * chips. Each entry pairs a chip view with its text, and getListOfString() derives the
         * field's current values from it.
         */
        private val addedChips = mutableListOf<Pair<View, String>>()

        private fun getListOfString(): MutableList<String> {
            return addedChips.map { it.second }.toMutableList()
        }

        fun bind(data: FormMultiSelectDropdownInputField) {
            with(binding) {
                fieldLabel.text = when (data.validations?.required == true) {
                    true -> MiscHelpers.concatStrings(data.label.title, "*")
                    false -> data.label.title
                }
                // Chips are rebuilt before validation runs, so the validity and value emitted
                // below reflect objectValue.
                bindChips(data, binding)
                setValidationAttributes(data)
                setIconClickListener(data)
            }
        }

        private fun setIconClickListener(data: FormMultiSelectDropdownInputField) {
            // Opens the dropdown unless the popup is already showing
            val onClickListener = { _: View ->
                when (!this@MultiSelectDropdownFormFieldDelegateAdapter::multiSelectPopup.isInitialized || !multiSelectPopup.isPopUpShowing()) {
                    true -> {
                        // Focus moves to the chip area before the search request goes out.
                        binding.flexboxLayout.requestFocusItem()
                        dropdownApi(data)
                    }

                    false -> {

                    }
                }
            }
            binding.formItemMultiSelectDropdownIvIcon.setOnClickListener(onClickListener)
            binding.flexboxLayout.setOnClickListener(onClickListener)
        }


        fun showList(model: FormMultiSelectDropdownInputField) {
            when (model.dropDownList.isNotEmpty()) {
                true -> {
                    // A new popup is created for each list. Its callback receives the whole
                    // current selection, and a null selection changes nothing. Additions run
                    // before removals; for example, chips [A,B] and selection [B,C] become [A,B,C]
                    // and then [B,C].
                    multiSelectPopup = MultiSelectPopup(binding.autoCompleteTextView.context) { value ->
                        value?.let {
                            handleSelectedItems(model, value)
                            handleRemovedItems(model, value)
                        }
                    }


                    // location[1] is the field's top edge in screen pixels. On a 2000 px screen, a
                    // field at y 1200 is past 1000, so the lower-half branch applies.
                    val location = IntArray(2)
                    binding.mainLayout.getLocationOnScreen(location)
                    var gravity = 2
                    var popupY: Int = location[1]
                    var offsetY = 0
                    // In the lower half of the screen the popup opens above the field
                    if (location[1] > (GlobalSetting.getScreenHeight(ApplicationLifecycleManager.mActivity)) / 2) {
                        gravity = 1
                        val density =
                            ApplicationLifecycleManager.mActivity.resources.displayMetrics.density
                        // Dp values are converted to pixels with rounding. At density 2.0,
                        // 16*2+0.5 gives 32 px and 200*2+0.5 gives 400 px, so popupY moves up by
                        // 400 and offsetY becomes 32.
                        val triangleHeightPx = (16 * density + 0.5f).toInt()
                        val popupHeightPx = (200 * density + 0.5f).toInt()
                        popupY = popupY - popupHeightPx
                        offsetY = triangleHeightPx
                    }

                    // The popup is anchored to the bottom line and sized to its width. Its check
                    // flags come from the chips present at this moment.
                    multiSelectPopup.showAsDropDown(
                        binding.normalfieldBottomLine,
                        updateListWithSelectedData(getListOfString(), model.dropDownList).toMutableList(),
                        binding.normalfieldBottomLine.width,
                        0,
                        50,
                        gravity,
                        popupY,
                        offsetY, binding.fieldLabel
                    )
                }

                // An empty list opens nothing and leaves any popup already shown untouched.
                false -> {}
            }
        }

        private fun dropdownApi(data: FormMultiSelectDropdownInputField) {
            // adapterPosition tells the collector which row asked. Without a first CTA entry, the
            // endpoint and method are sent as empty strings.
            scope.launch {
                val list = FormViewState.DropdownSearchList(
                    DropdownSearchListRequest(
                        adapterPosition,
                        data.ctaDataUiModel?.getOrNull(0)?.endPoint ?: "",
                        data.ctaDataUiModel?.getOrNull(0)?.method ?: "",
                        ""
                    )
                )
                _uiStates.emit(list)
            }
        }

        private fun handleSelectedItems(model: FormMultiSelectDropdownInputField, selectedItems: List<DropdownUiModel>) {
            selectedItems.forEach { selectedItem ->
                handleChipAddition(selectedItem.value, model)
            }
        }

        /**
         * Chips whose text is absent from the selection are removed, both their view and their
         * entry. Validation runs after each single removal.
         */
        private fun handleRemovedItems(model: FormMultiSelectDropdownInputField, selectedItems: List<DropdownUiModel>) {
            addedChips.filter { chip ->
                selectedItems.none { it.value == chip.second }
            }.forEach { chipToRemove ->
                addedChips.firstOrNull { it.second == chipToRemove.second }?.let { (view, _) ->
                    binding.flexboxLayout.removeView(view)
                    addedChips.remove(chipToRemove)
                    showErrorIfInputInvalid(getListOfString(), model, binding)
                }
            }
        }

        private fun handleChipAddition(chipText: String, model: FormMultiSelectDropdownInputField) {
            // Chip text acts as a key: a value already shown never gets a second chip.
            if (addedChips.none { it.second == chipText }) {
                addNewChip(chipText, model,binding)
            }
        }

        /**
         * A field that is not required always reports valid, refreshes its hint and emits its
         * current chips as the value.
         */
        private fun handleNonRequiredValidation(data: FormMultiSelectDropdownInputField) {
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, true))
                showHint(data)
                emitFormValue(data, null)
            }
        }


        private fun bindChips(data: FormMultiSelectDropdownInputField, binding: FormItemMultiSelectDropdownInputFieldBinding) {
            when {
                // An empty objectValue only validates the current chips. A null one does nothing,
                // and a non-empty one replaces the chips with one chip per distinct value.
                data.objectValue?.isEmpty() == true -> showErrorIfInputInvalid(getListOfString(), data, binding)
                else -> data.objectValue?.let { values ->
                    addedChips.forEach { binding.flexboxLayout.removeView(it.first) }
                    addedChips.clear()
                    values.forEach { handleChipAddition(it, data) }
                }
            }
        }

        /**
         * Each addition triggers validation, so bindChips with three values validates and emits
         * three times.
         */
        private fun addNewChip(text: String, data: FormMultiSelectDropdownInputField, parentBinding: FormItemMultiSelectDropdownInputFieldBinding) {
            val chipBinding = MultitextChipLayoutBinding.inflate(
                LayoutInflater.from(binding.flexboxLayout.context),
                binding.flexboxLayout,
                false
            )
            val holder = MultiTextChipViewHolder(chipBinding, data, parentBinding)
            holder.getChipText().text = text
            // Each chip is inserted before the flexbox's last child, so that child stays at the
            // end.
            binding.flexboxLayout.addView(holder.getRootView(), binding.flexboxLayout.childCount - 1)
            addedChips.add(holder.getRootView() to text)
            showErrorIfInputInvalid(getListOfString(), data, parentBinding)
        }

        inner class MultiTextChipViewHolder(
            private val binding: MultitextChipLayoutBinding,
            data: FormMultiSelectDropdownInputField,
            parentBinding: FormItemMultiSelectDropdownInputFieldBinding,
        ) {

            init {
                // The chip is found by view identity rather than text, so the entry removed is
                // exactly the one whose close button was tapped.
                getCloseButton().setOnClickListener { _ ->
                    val chipToRemove = addedChips.find { it.first == binding.root }
                    chipToRemove?.let { addedChips.remove(it) }
                    parentBinding.flexboxLayout.removeView(binding.root)
                    showErrorIfInputInvalid(getListOfString(), data, parentBinding)
                }
            }

            private fun getCloseButton(): ImageButton = binding.multitextChipLayoutIvCloseButton

            fun getChipText(): TextView = binding.multitextChipLayoutTvText

            fun getRootView(): FrameLayout = binding.root
        }


        private fun setValidationAttributes(data: FormMultiSelectDropdownInputField) {
            with(binding) {
                data.validations?.let { rules ->
                    when (rules.required) {
                        true -> {
                            with(autoCompleteTextView) {
                                // Editing is enabled only when editable is explicitly true; null
                                // disables it.
                                isEnabled = rules.editable == true
                                // With no maxLength, the filter limit is 100.
                                filters = arrayOf(EmojiAndLengthFilter(rules.maxLength ?: 100))
                            }
                            val input = getListOfString()
                            val isValid = rules.isInputValid(input)
                            handleValidationUpdate(data, input, isValid)
                        }
                        else -> {
                            handleNonRequiredValidation(data)
                        }
                    }
                } ?: handleNonRequiredValidation(data)
            }
        }

        /**
         * The validity and the explicit input list are emitted from a coroutine, so the calling
         * bind does not wait on collectors.
         */
        private fun handleValidationUpdate(data: FormMultiSelectDropdownInputField, input: MutableList<String>, isValid: Boolean) {
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, isValid))
                emitFormValue(data, input)
            }
        }


        private fun showErrorIfInputInvalid(
            input: MutableList<String>,
            data: FormMultiSelectDropdownInputField,
            binding: FormItemMultiSelectDropdownInputFieldBinding
        ) {
            val validationRules = data.validations
            // Both a null and a false required value take the non-required path. Reaching the true
            // branch implies validations is non-null.
            when (validationRules?.required) {
                true -> {
                    val isValid = validationRules!!.isInputValid(input)
                    handleUIUpdate(isValid, data, binding)
                    emitFormFieldUpdate(data, isValid)
                }

                else -> {
                    handleNonRequiredValidation(data)
                }
            }
        }

        /**
         * A valid field gets a grey line, a hidden (still space-taking) error message and an
         * emitted value of its current chips. An invalid field gets a red line and a visible
         * errorMsg, and no value is emitted here. The hint is refreshed in both cases.
         */
        private fun handleUIUpdate(
            isValid: Boolean, data: FormMultiSelectDropdownInputField, binding: FormItemMultiSelectDropdownInputFieldBinding
        ) {
            val color = when (isValid) {
                true -> R.color.color_grey_300
                false -> R.color.color_secondary_error_red
            }
            binding.normalfieldBottomLine.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, color
                )
            )
            if (isValid) {
                binding.formFieldErrorMsg.makeInvisible()
                scope.launch {
                    emitFormValue(data, null)
                    showHint(data)
                }
            } else {
                binding.formFieldErrorMsg.text = data.errorMsg.title
                binding.formFieldErrorMsg.makeVisible()
                showHint(data)
            }
        }

        private fun emitFormFieldUpdate(data: FormMultiSelectDropdownInputField, isValid: Boolean) {
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, isValid))
            }
        }

        /**
         * A null inputList means the chips are read when the coroutine runs, not when this is
         * called. The result is copied into a new list before posting.
         */
        fun emitFormValue(data: FormMultiSelectDropdownInputField, inputList: MutableList<String>?) {
            scope.launch {
                _uiStates.emit(
                    FormViewState.FormValue(
                        data.key to FormPostRequest(
                            data.name.title, FormValuePostRequest(
                                arrayList = (inputList ?: getListOfString()).toMutableList()
                            )
                        )
                    )
                )
            }
        }

        fun showHint(data: FormMultiSelectDropdownInputField) {
            // The placeholder shows only while there are no chips; otherwise the hint is cleared.
            binding.autoCompleteTextView.hint = when (getListOfString().isEmpty()) {
                true -> data.validations?.placeHolder
                false -> ""
            }
        }
    }
}
