/*
 * Runs one mobile-number form row in a RecyclerView, made of a country-code picker and a numeric
 * input. Binding splits the stored "code-number" value, fills the views, validates, then loads the
 * country list and auto-selects the entry matching the stored code. Countries come from a shared
 * in-memory list when it has entries, otherwise from a repository call. Each validity result and
 * the current combined number are published as FormViewState values on one shared flow. Tapping
 * the code or the flag opens a popup list, and a pick there updates the code and revalidates.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.FormItemMobileInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.addDelayedTextChangeListener
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.core.extensions.requestFocusItem
import com.qualetro.mychat.ui.profile_nudge.data.repository.ProfileNudgeRepository
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.CountryDropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMobileInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.model.mapper.CountryDropdownUiMapper
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.CountryDropdownAdapter
import com.qualetro.mychat.ui.profile_nudge.utils.EmojiAndLengthFilter
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MobileFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormMobileInputField, MobileFormFieldDelegateAdapter.ViewHolder>(FormMobileInputField::class.java) {

    /**
     * Every holder made by this adapter launches its emissions and click work here, on the main
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * No replay or buffer is set, so emit suspends until current collectors take the value, and
     * values emitted while nothing collects are dropped.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    /**
     * Declared inner so each holder can use the adapter's scope and flow.
     */
    inner class ViewHolder(val binding: FormItemMobileInputFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Code without the leading "+", set by splitCountryCodeAndMobileNumber and by a dropdown
        // pick; validity also requires it to be non-empty.
        private var countryCode = ""
        private var mobileNumber = ""
        private var boundData: FormMobileInputField? = null
        // Keeps the delayed text listener to one per holder across rebinds; boundData lets that
        // single listener see the model bound most recently.
        private var textListenerAdded = false

        // For required fields, applies the editable flag and the emoji and length filter, then
        // checks validity against the stored value text, not the typed text.
        private fun setValidationAttributes(data: FormMobileInputField) {
            binding.mobileFieldInput.run {
                if (data.validations?.required == true) {
                    isEnabled = data.validations?.editable ?: true

                    filters = arrayOf<InputFilter>(
                        EmojiAndLengthFilter(
                            data.validations?.maxLength ?: 100
                        )
                    )

                    val isValid = data.validations!!.isInputValid(data.value?.text?.title ?: "").and(countryCode.isNotEmpty())

                    // Both helpers launch their own coroutines, so this launch only defers the
                    // calls. emitFormValue then reads the views at that later point.
                    scope.launch {
                        emitUpdatedFormField(
                            data.key,
                            isValid = isValid
                        )

                        emitFormValue(data)
                    }

                } else {
                    // A field that is not required is always reported valid.
                    emitUpdatedFormField(data.key, true)
                    emitFormValue(data)
                }
            }
        }

        fun emitUpdatedFormField(key: String, isValid: Boolean) {
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(key, isValid))
            }
        }

        // The number comes from the views when this runs, not from data.value, so it carries
        // unsaved edits.
        fun emitFormValue(data: FormMobileInputField) {
            Pair(data.key, FormPostRequest(data.name.title, FormValuePostRequest(createFullMobileNumber())))
                .let {
                    scope.launch { _uiStates.emit(FormViewState.FormValue(it)) }
                }
        }

        // splitCountryCodeAndMobileNumber runs first so countryCode is set before the views are
        // filled. The views are filled before validation so the emitted number matches the new
        // data.
        fun bind(data: FormMobileInputField) {
            splitCountryCodeAndMobileNumber(data.value?.text?.title ?: "")

            // The "+" is only for display; createFullMobileNumber strips it again.
            binding.mobileCode.text = if (countryCode.isEmpty()) "" else "+$countryCode"
            binding.mobileFieldInput.setText(mobileNumber)

            setValidationAttributes(data)

            // Auto-select uses the parsed code. If nothing matches, the "+code" text stays without
            // a flag.
            getCountryData(true, countryCode, data)

            binding.mobileFieldLabel.text =
                if (data.validations?.required == true)
                    "${data.label.title}*"
                else
                    data.label.title

            binding.mobileFieldInput.hint = data.validations?.placeHolder

            binding.mobileFieldInput.inputType = InputType.TYPE_CLASS_NUMBER

            boundData = data
            if (!textListenerAdded) {
                textListenerAdded = true
                // Added once per holder; each change is checked against boundData, the model bound
                // most recently.
                binding.mobileFieldInput.addDelayedTextChangeListener(100) { s ->
                    boundData?.let { showErrorIfInputInvalid(s, it, binding) }
                }
            }

            // Replaced on every bind. It only recolours the bottom line, black with focus and grey
            // without.
            binding.mobileFieldInput.setOnFocusChangeListener { _, hasFocus ->
                binding.mobileFieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (hasFocus) R.color.color_primary_black else R.color.color_grey_300
                    )
                )
            }

            // The code text and the flag both open the dropdown. With auto-select off, the empty
            // code argument is not used.
            binding.mobileCode.setOnClickListener {
                scope.launch {
                    binding.countryView.requestFocusItem()
                    getCountryData(false, "", data)
                }
            }

            binding.countryView.setOnClickListener {
                scope.launch {
                    binding.countryView.requestFocusItem()
                    getCountryData(false, "", data)
                }
            }
        }

        // The stored value has the form "<countryCode>-<mobileNumber>"
        private fun splitCountryCodeAndMobileNumber(value: String) {
            // Only the first "-" splits. "91-9876543210" gives "91" and "9876543210", and "1-23-4"
            // gives "1" and "23-4". With no "-", the whole value becomes the number and the code
            // is cleared.
            val index = value.indexOf("-")
            if (index != -1) {
                countryCode = value.substring(0, index)
                mobileNumber = value.substring(index + 1)
            } else {
                mobileNumber = value
                countryCode = ""
            }
        }

        // For required fields, validity needs both a valid input and a non-empty code. The bottom
        // line turns red when invalid, and otherwise black or grey depending on focus. The error
        // view is made visible every time, with empty text when valid.
        private fun showErrorIfInputInvalid(
            input: String,
            data: FormMobileInputField,
            binding: FormItemMobileInputFieldBinding,
        ) {
            if (data.validations?.required == true) {
                val isValid = data.validations!!.isInputValid(input).and(countryCode.isNotEmpty())

                if (binding.mobileFieldInput.isFocused) {
                    binding.mobileFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (isValid) R.color.color_primary_black else R.color.color_secondary_error_red
                        )
                    )
                } else {
                    binding.mobileFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (isValid) R.color.color_grey_300 else R.color.color_secondary_error_red
                        )
                    )
                }

                binding.formFieldErrorMsg.apply {
                    text = if (isValid) "" else data.errorMsg.title
                    makeVisible()
                }

                scope.launch {
                    emitUpdatedFormField(data.key, isValid)
                    emitFormValue(data)
                }
            } else {
                emitUpdatedFormField(data.key, true)
                emitFormValue(data)
            }
        }

        // Rebuilds the value from what is on screen. "+91" and "98765" give "91-98765", and an
        // empty code gives "98765".
        private fun createFullMobileNumber(): String {
            val _countryCode: String = (binding.mobileCode.text?.toString() ?: "").removePrefix("+")
            val _mobileNumber: String = binding.mobileFieldInput.text?.toString() ?: ""

            return if (_countryCode.isNotEmpty()) {
                _countryCode + "-" + _mobileNumber
            } else {
                "$_mobileNumber"
            }
        }

        /**
         * The countryCode parameter shadows the holder field of the same name.
         */
        private fun getCountryData(
            isAutoSelectCountry: Boolean,
            countryCode: String,
            modelData: FormMobileInputField
        ) {
            // The shared list is preferred when it has entries. Its items are filtered to
            // DCCountryBModel and mapped to dropdown models together with the image base path.
            if (SingleInstace.getInstace().listCountries.isNotEmpty()) {
                DCCountryDataBModel().apply {
                    countryList = SingleInstace.getInstace().listCountries.filterIsInstance<DCCountryBModel>() as ArrayList<DCCountryBModel>
                    imageBasePath = SingleInstace.getInstace().imageBasePath
                }.let {
                    val countryData = CountryDropdownUiMapper().convert(it)
                    if (isAutoSelectCountry)
                        setCountryCode(
                            countryData, binding, countryCode, modelData
                        )
                    else
                        showDropdown(countryData, binding, modelData)
                }
            } else {
                // On failure the callback does nothing, so there is no auto-select and no
                // dropdown.
                ProfileNudgeRepository().getCountryData { isSuccess, dcCountryDataBModel ->
                    if (isSuccess) {
                        val countryData = CountryDropdownUiMapper().convert(dcCountryDataBModel)
                        if (isAutoSelectCountry)
                            setCountryCode(
                                countryData, binding, countryCode, modelData
                            )
                        else
                            showDropdown(countryData, binding, modelData)
                    }
                }
            }
        }

        // Builds a fresh modal popup on each call, anchored to the label and as wide as the bottom
        // line.
        fun showDropdown(
            dropdownItems: List<CountryDropdownUiModel>,
            binding: FormItemMobileInputFieldBinding,
            modelData: FormMobileInputField
        ) {
            val popupMenu = ListPopupWindow(
                binding.root.context
            ).apply {
                anchorView = binding.mobileFieldLabel
                width = binding.mobileFieldBottomLine.width
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                setAdapter(
                    CountryDropdownAdapter(
                        binding.root.context, dropdownItems
                    )
                )
                isModal = true

                // Applies the picked country, which also revalidates and emits, then closes the
                // popup.
                setOnItemClickListener { _, _, position, _ ->
                    setCountryDataInUI(dropdownItems[position], binding, modelData)
                    dismiss()
                }
            }
            popupMenu.show()
        }


        fun setCountryCode(
            countryResponse: List<CountryDropdownUiModel>,
            binding: FormItemMobileInputFieldBinding,
            countryCode: String, data: FormMobileInputField
        ) {
            // A blank code stops here, so a stored value without a "-" gets no flag.
            if (countryCode.isBlank()) return

            // Matches the model value exactly against the code without "+". With no match the UI
            // is left unchanged.
            countryResponse.firstOrNull { it.value == countryCode }
                ?.let { setCountryDataInUI(it, binding, data) }
        }

        @SuppressLint("SetTextI18n")
        private fun setCountryDataInUI(
            model: CountryDropdownUiModel,
            binding: FormItemMobileInputFieldBinding,
            data: FormMobileInputField
        ) {
            // The flag loads only when an image path is present. Otherwise the ImageView keeps
            // whatever it showed before, which matters when holders are reused.
            if (!Validation.isEmptyString(model.image)) {
                DCGlideHandler.display160ImgWithDefault(
                    binding.root.context,
                    model.image,
                    binding.countryView,
                    com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new,
                )
            }
            binding.mobileCode.text = "+${model.value}"
            // Updates the holder field so the next validity checks use the new code.
            countryCode = model.value

            // Revalidates the current typed text, so the error state and the emitted number
            // reflect the new code.
            showErrorIfInputInvalid(binding.mobileFieldInput.text.toString(), data, binding)
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to parent, as RecyclerView attaches holder views itself.
        return FormItemMobileInputFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::ViewHolder)
    }

    override fun bindViewHolder(
        model: FormMobileInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored; every update is a full rebind.
        viewHolder.bind(model)
    }
}
