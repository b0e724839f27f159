/*
 * Shows each registration form control as one row and reports whether the form is filled in
 * correctly. A row can show a label, a text input, a country code group or consent text. Each row
 * binds its control from the view model's form model by position and checks it once, silently,
 * when bound. After that it checks again on every text change, recolouring the row and invoking
 * the callback. All rows share two maps keyed by control name, one of pass/fail flags and one of
 * entered values, so each callback carries the whole form's state.
 */
package com.qualetro.mychat.ui.docktalk.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFormFieldTypeBinding
import com.qualetro.mychat.ui.docktalk.model.DCRegistrationFormType
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.docktalk.model.Validations
import com.qualetro.mychat.ui.docktalk.model.Value
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarRegistrationFormVM
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingGetStartedVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import java.util.HashMap
import java.util.regex.Pattern
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Rows are bound from viewModel.formModel.formControl by position, while the item count comes from
 * list, so list must be no longer than that form control list or the lookup in bindData fails.
 */
class DcWebinarRegistrationFormAdapter(var list: MutableList<FormControl> = mutableListOf(), var viewModel: DcWebinarRegistrationFormVM?, var onTextChange: (HashMap<String, Boolean>, HashMap<String, FormControl>) -> Unit,val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "DcWebinarRegistrationFormAdapter"
    /**
     * Holds true when a field passes validation, keyed by control name. It is shared by every row,
     * and a recycled holder writes under whichever name it is bound to.
     */
    val formStoreValidation = HashMap<String, Boolean>()
    /**
     * Holds a field's entered value, written only when that field passes. A later failure leaves
     * the last passing entry in place, so read it together with formStoreValidation.
     */
    val form = HashMap<String, FormControl>()
    private var mProgressState: MutableLiveData<DCEnumAnnotation>? = null

    fun setProgressState(mProgressState: MutableLiveData<DCEnumAnnotation>?) {
        this.mProgressState = mProgressState
    }

    override fun getItemCount() = list.size


    /**
     * Appends the controls at the end of list but refreshes only the row at position, which must
     * not be null.
     */
    fun addList(position: Int?, list: List<FormControl>) {
        val minPos=this.list.size
        this.list.addAll(list)
        notifyItemChanged(position!!)
    }
    /**
     * The adapter position is passed as the data argument, and bindData casts it back to Int to
     * pick the control.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        (viewHolder as FormFieldViewHolder).bindData(viewModel,pos,lifecycleOwner,onTextChange)
    }

    /**
     * Every form type uses the same layout. bindData shows or hides groups inside it instead of
     * using a view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dc_adapter_form_field_type, parent, false)
        return FormFieldViewHolder(view)
    }

    /**
     * Inner, so rows can write the adapter's shared maps and call its callback.
     */
    inner class FormFieldViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The layout must be a data binding layout, because the assertion fails when bind returns
         * null.
         */
        var binding: DcAdapterFormFieldTypeBinding = DataBindingUtil.bind(view)!!
        /**
         * All of these callbacks do nothing. The object exists only to be handed to
         * countryModel.initData.
         */
        internal var listener: DCOnBoardingListener = object : DCOnBoardingListener {
            override fun updateMobileNumber(mobileNumber: String?) {

            }

            override fun showVerifyOtpLayer(countryCode: String, mobileNumber: String) {

            }

            override fun showEnterMobileLayer(countryCode: String, mobileNumber: String) {

            }

            override fun shrinkBottomSheet() {

            }

            override fun setFirstOtpField(text: String) {

            }

            override fun requestPermission(requested: Array<String>) {

            }

            override fun onResend() {

            }

            override fun moveFocusToPreviousOtpField(fieldPosition: Int) {

            }

            override fun moveFocusToNextOtpField(fieldPosition: Int) {

            }

            override fun hideMobileKeyboard() {

            }

            override fun getCurrentOtpFromFields(): String {
                return ""
            }

            override fun expendBottomSheet() {

            }

            override fun enableButton(isTypeOTP: Boolean, isEnabled: Boolean) {

            }

            override fun dismissBottomSheet() {

            }

            override fun clearFirstOtpField() {

            }

            override fun changeCountryCodeLayoutVisiblity(visible: Boolean) {
            }

            override fun autoInsertOtp(otp: String?) {

            }

            override fun checkCaptchaForSend() {

            }

            override fun checkCaptchaForResend() {
            }

            override fun showMobileKeyboard() {

            }

            override fun timerState(state: Int, progress: Long, formattedTime: String) {

            }

        }
        /**
         * Each view holder owns one country model, and initData runs again on every bind.
         */
        val countryModel=DCOnBoardingGetStartedVM()

        /**
         * Null or empty consent text is skipped. Other text is rendered into tncText by
         * DCGlobalUtil.
         */
        private fun parseConsentData(data: String?) {
            if(!data.isNullOrEmpty())
            DCGlobalUtil.convertStringDataToKeyValueFormat(data.toString(),binding.tncText)
        }

        /**
         * The input type defaults to 0 (InputType.TYPE_NULL), so a read-only field also gets no
         * keyboard.
         */
        fun EditText.setReadOnly(value: Boolean,inputType: Int=0) {
            this.isFocusable = !value
            this.isFocusableInTouchMode = !value
            this.inputType = inputType
        }
        /**
         * A field reaches isValid when required is false, even if empty, or when required is true
         * or null and the text is non-empty. For example, required true with text "" fails without
         * isValid, while required false with "" runs the length and pattern checks. With
         * firstTime, only the flag is written, with no recolouring and no callback.
         */
        private fun runValidations(s: CharSequence?,firstTime: Boolean=false) {
            if (firstTime) {
                if (binding.form?.validations?.required == false || binding.form?.validations?.required == null && !s.isNullOrEmpty() || binding.form?.validations?.required == true && !s.isNullOrEmpty()) {
                    if (isValid(s.toString(), binding.form?.validations)) {
                        binding.form?.name?.let {
                                formStoreValidation[it] = true
                            }
                        } else {
                            binding.form?.name?.let {
                                formStoreValidation[it] = false
                            }
                        }
                    } else {

                    binding.form?.name?.let {
                        formStoreValidation[it] = false
                    }
                }
                return
            }
            if (binding.form?.validations?.required == false || binding.form?.validations?.required == null && !s.isNullOrEmpty() || binding.form?.validations?.required == true && !s.isNullOrEmpty()) {
                if (isValid(s.toString(), binding.form?.validations)) {
                    toNormal(true)
                } else {
                    toNormal(false)
                }
            } else {
                toNormal(false)
            }
        }

        /**
         * A true result greys the label and separator, records the flag and value, and hides the
         * error for Email. A false result turns them red, clears the flag and shows the error for
         * Email. Both outcomes invoke the callback.
         */
        private fun toNormal(b: Boolean) {
            if (b) {
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_500))
                binding.separator.setBackgroundColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_100))
                if(binding.form?.getType()==DCRegistrationFormType.Email)
                    binding.error.visibility=View.GONE
                binding.form?.name?.let {
                    formStoreValidation[it] = true
                    if(binding.form?.getType()==DCRegistrationFormType.Number)
                        // For Number fields, code holds the code field as an Int, and an empty
                        // code gives 0. For example, code "91" with text "98765" gives Value(text
                        // = "98765", code = 91).
                        form[it]= FormControl(value = Value(text = binding.text.text.toString(), code =  binding.code.text.toString().let { if(it.isNotEmpty()) it.toInt() else 0 }), name = it)
                    else
                        form[it]= FormControl(value =  Value(text = binding.text.text.toString() ), name = it)
                }
                // The callback receives the full shared maps, not only this field's entry.
                onTextChange.invoke(formStoreValidation, form)
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_secondary_error_red))
                binding.separator.setBackgroundColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_secondary_error_red))
                if(binding.form?.getType()==DCRegistrationFormType.Email)
                    binding.error.visibility=View.VISIBLE
                binding.form?.name?.let {
                    formStoreValidation[it] = false
                }
                onTextChange.invoke(formStoreValidation, form)
            }
        }


        /**
         * Length limits apply only to non-empty text, so "" passes them. With minLength 3, "ab"
         * fails and "abc" passes. When a pattern exists, its full match decides the result, and
         * null text gives false. With no validations, any text passes.
         */
        fun isValid(text: String?, validations: Validations?): Boolean {
            if(validations!=null) {
                if (validations.minLength != null && !text.isNullOrEmpty() && text.length < validations.minLength!!)
                    return false
                if (validations.maxLength != null && !text.isNullOrEmpty() && text.length > validations.maxLength!!)
                    return false
                if (validations.pattern != null) {
                    // the stored pattern is wrapped in delimiters, strip the first and last character
                    val pattern = Pattern.compile(validations.pattern.let { it?.substring(1, it.length - 1) ?: "" })
                    val matcher = text?.let { pattern.matcher(it) }
                    return matcher?.matches() ?: false
                }
                return true
            }
            return true
        }

        /**
         * The order matters: the shared state and visibility are reset before the type-specific
         * groups are shown. The initial check runs last, so it sees the bound control's rules and
         * the current text.
         */
        fun bindData(viewModel: DcWebinarRegistrationFormVM?, data: Any?,lifeCycleOwner: LifecycleOwner, onTextChange: (HashMap<String, Boolean>, HashMap<String, FormControl>) -> Unit) {
            parseConsentData(viewModel?.consentText)
            binding.form= viewModel?.formModel?.formControl?.get(data as Int)
            binding.groupCode.visibility=View.GONE
            binding.groupConsent.visibility=View.GONE
            binding.groupText.visibility=View.GONE
            binding.error.visibility=View.GONE
            // Each bound field starts as valid, and the first-time check below may overwrite that.
            binding.form?.name?.let { formStoreValidation!![it]=true }


            // A required field gets an asterisk, so label "Email" becomes "Email*".
            if(binding.form?.validations?.required==true){
                binding.title.text="${binding.form?.label}*"
            }else{
                binding.title.text="${binding.form?.label.toString()}"
            }
            countryModel.initData(listener)
            // The country view model is set on the binding only once a country code is emitted.
            countryModel.countryCode.observe(lifeCycleOwner) {
                binding.countryVM=countryModel
            }
            // Only an explicit false makes the field read-only. A null editable value leaves it
            // editable.
            if(binding.form?.validations?.editable==false){
                binding.text.setReadOnly(true)
            }
            // The error text is loaded for every row but is shown only by the Email branch and
            // toNormal.
            binding.error.text=DCLocale.getInstance().k1629
            // The Email, Number and Text branches show the text input. The Consent branch shows
            // only the consent group. Types not listed leave every group hidden.
            when(binding.form?.getType()){
                DCRegistrationFormType.Blank ->{
                     TODO()
                }
                DCRegistrationFormType.Checkbox ->{
                     TODO()
                }
                DCRegistrationFormType.Email ->{
                    binding.groupText.visibility=View.VISIBLE
                    // Gives the field an email keyboard. The format itself is checked only by the
                    // control's pattern.
                    binding.text.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                DCRegistrationFormType.Multiselect ->{
                     TODO()
                }
                DCRegistrationFormType.Number ->{
                // A Number row shows the country code group next to the digit-only text input, and
                // toNormal stores both.
                binding.groupCode.visibility=View.VISIBLE
                    binding.groupText.visibility=View.VISIBLE
                binding.text.inputType= InputType.TYPE_CLASS_NUMBER
                }
                DCRegistrationFormType.Radio ->{
                TODO()
                }
                DCRegistrationFormType.Select ->{
                     TODO()
                }
                DCRegistrationFormType.Text ->{
                    binding.groupText.visibility=View.VISIBLE
                }
                DCRegistrationFormType.Textarea ->{
                     TODO()
                }
                DCRegistrationFormType.Consent ->{
                    binding.groupConsent.visibility=View.VISIBLE
                }
                else -> {
                }
            }
            // Sets the initial flag from any text already in the field, without changing colours
            // or calling back.
            runValidations(binding.text.text.toString(),true)
            // Only onTextChanged acts, re-running validation on each keystroke with the visual
            // update and callback.
            binding.text.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    runValidations(s, false)
                }
            })

            // Focus changes repaint the separator dark or light grey, which replaces the red set
            // by a failed check.
            binding.text.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.separator.setBackgroundColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_700))
                else
                    binding.separator.setBackgroundColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_100))
            }
            // The view model is bound last, after the form and the visibility of the groups are
            // set.
            binding.viewModel=viewModel
        }
    }
}
