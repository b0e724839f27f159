package com.qualetro.mychat.ui.sample.viewmodel

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.app.AlertDialog
import androidx.core.content.ContextCompat
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnSampleRequestFragmentListener
import com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM
import com.qualetro.mychat.ui.sample.DCDataDrugBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.DCPreferedTimeBModel
import com.qualetro.mychat.ui.sample.DCSampleRepo
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The drug sample request form: loads the drug's form setup (autofill details, required flags,
 * time slots, consent), keeps the typed values, and sends the order once every required field is
 * filled.
 */
class DCSampleRequestFragmentVM : DCSampleRequestFragmentPVM() {

    private var listener: OnSampleRequestFragmentListener? = null

    init {
        TAG = this::class.java.simpleName
        requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun initData(data: Any?, listner: Any?) {
        bModel = data
        listener = listner as? OnSampleRequestFragmentListener
        id = (data as? DCDrugBModel)?.drugId ?: 0
        callApi()
    }

    override fun callApi() {
        DCSampleRepo(mProgressState).getTimeSlot(id, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                (value as? DCDataDrugBModel)?.let { applyFormData(it) }
                listener?.apiCalled()
                updateBottomButtonState()
            }

            override fun onError(value: Any) {}
        })
    }

    private fun applyFormData(model: DCDataDrugBModel) {
        model.drugValidationFlags?.let {
            isNameRequired = it.isNameRequired
            isMobileRequired = it.isMobileRequired
            isEmailRequired = it.isEmailRequired
            isAddressRequired = it.isAddressRequired
            isPostcodeRequired = it.isPostcodeRequired
            isDateRequired = it.isDateRequired
            isTimeRangeRequired = it.isTimeRangeRequired
            isCommentRequired = it.isCommentRequired
        }
        model.autofillDetails?.forEach { detail ->
            val editable = detail.validation.editable == 1
            when (detail.key) {
                "name" -> { nameHeader = detail.label; nameHint = detail.placeholder; nameValue = detail.value; isNameEditable.postValue(editable) }
                "mobile" -> { mobileNumberHeader = detail.label; mobileNumberHint = detail.placeholder; mobileNumberValue = detail.value; isMobileEditable.postValue(editable) }
                "email" -> { emailHeader = detail.label; emailHint = detail.placeholder; emailValue = detail.value; isEmailEditable.postValue(editable) }
                "address" -> { addressHeader = detail.label; addressHint = detail.placeholder; addressValue = detail.value; isAddressEditable.postValue(editable) }
                "postcode" -> { postCodeHeader = detail.label; postCodeHint = detail.placeholder; postCodeValue = detail.value }
                "order_date" -> { dateHeader = detail.label; dateHint = detail.placeholder; isDateEditable.postValue(editable) }
                "schedule_id" -> { timeHeader = detail.label; timeHint = detail.placeholder; isTimeEditable.postValue(editable) }
                "comment" -> { commentHeader = detail.label; commentHint = detail.placeholder; commentValue = detail.value; isCommentEditable.postValue(editable) }
            }
        }
        timingArray = ArrayList<Any>(model.preferedTimeList ?: emptyList())
        calendarStartDate = model.orderStartDate
        buttonText = model.orderButtonLabel
        consentMessage = model.consentBModel?.consentText
        listener?.showConsent(model.consentBModel?.isConsent ?: 0)
    }

    /** A field counts as missing when the form marks it required (1) and its value is empty. */
    private fun missing(required: Int?, value: String?) = required == 1 && DCValidation.isInputPurelyEmpty(value)

    fun isFormComplete(): Boolean =
        !(missing(isNameRequired, nameValue) || missing(isMobileRequired, mobileNumberValue) ||
            missing(isEmailRequired, emailValue) || missing(isAddressRequired, addressValue) ||
            missing(isPostcodeRequired, postCodeValue) || missing(isDateRequired, dateValue) ||
            missing(isTimeRangeRequired, timeValue) || missing(isCommentRequired, commentValue))

    override fun updateBottomButtonState() {
        listener?.updateBottomButtonState(isFormComplete())
    }

    override fun bottomButtonClick() {
        if (!isFormComplete()) return
        if (!DCValidation.isInputPurelyEmpty(emailValue) && !DCValidation.isValidEmailString(emailValue!!)) {
            DCGlobalUtil.displayToastOrSnackBar(emailHint)
            return
        }
        listener?.updateBottomButtonState(false)
        // The repository's parameters stand in the order of the request builder's: drug id, name,
        // mobile, email, address, postcode, comment, order date, schedule id.
        DCSampleRepo(mProgressState).orderSampleRequest(id, nameValue, mobileNumberValue, emailValue,
            addressValue, postCodeValue, commentValue, dateValue, timeId,
            object : OnGlobalCallWithErrorCodeListener {
                override fun onSuccess(value: Any) {
                    DCGlobalUtil.displayToastOrSnackBar(value as? String)
                    DCGlobalDataHolder.backPressListeneDrugOrder?.onBackPressed()
                }

                override fun onError(value: Any, errorCode: Int) {
                    DCGlobalUtil.displayToastOrSnackBar(value as? String)
                    updateBottomButtonState()
                }
            })
    }

    override fun onDateClick() {
        val activity = ApplicationLifecycleManager.mActivity ?: return
        val calendar = Calendar.getInstance()
        if (calendarStartDate > calendar.timeInMillis) calendar.timeInMillis = calendarStartDate
        DatePickerDialog(activity, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            dateValue = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time)
            listener?.updateDate(dateValue)
            updateBottomButtonState()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = calendar.timeInMillis
        }.show()
    }

    override fun onTimeClick() {
        val activity = ApplicationLifecycleManager.mActivity ?: return
        val slots = timingArray?.filterIsInstance<DCPreferedTimeBModel>() ?: return
        if (slots.isEmpty()) return
        val labels = slots.map { "${it.slotOne} - ${it.slotTwo}" }.toTypedArray()
        AlertDialog.Builder(activity).setTitle(timeHeader).setItems(labels) { _, which ->
            slots.forEach { it.isSelected = false }
            slots[which].isSelected = true
            timeId = slots[which].id ?: 0
            timeValue = labels[which]
            listener?.updateTime(timeValue)
            updateBottomButtonState()
        }.show()
    }

    override fun accessPermission(): Boolean {
        val activity = ApplicationLifecycleManager.mActivity ?: return false
        return requiredPermissions.any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }

    override fun currentLocationButtonClick() {
        if (accessPermission()) fetchLocation() else listener?.requestPermission(requiredPermissions)
    }

    private fun fetchLocation() {
        val activity = ApplicationLifecycleManager.mActivity ?: return
        val manager = activity.getSystemService(LocationManager::class.java) ?: return
        listener?.updateLocationButtonState(false)
        val location = try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
        if (location != null) {
            latiitude = location.latitude
            longitude = location.longitude
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(activity, Locale.getDefault()).getFromLocation(latiitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            address?.let {
                addressValue = it.getAddressLine(0)
                postCodeValue = it.postalCode ?: postCodeValue
                listener?.updateLocationAndPostalCode(addressValue, it.postalCode)
            }
        }
        listener?.updateLocationButtonState(true)
        updateBottomButtonState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 112 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) fetchLocation()
    }

    override fun onTextChangeName(text: CharSequence?) { nameValue = text?.toString(); updateBottomButtonState() }
    override fun onTextChangeMobileNumber(text: CharSequence?) { mobileNumberValue = text?.toString(); updateBottomButtonState() }
    override fun onTextChangeEmail(text: CharSequence?) { emailValue = text?.toString(); updateBottomButtonState() }
    override fun onTextChangeAddress(text: CharSequence?) { addressValue = text?.toString(); updateBottomButtonState() }
    override fun onTextChangePostCode(text: CharSequence?) { postCodeValue = text?.toString(); updateBottomButtonState() }
    override fun onTextChangeComment(text: CharSequence?) { commentValue = text?.toString(); updateBottomButtonState() }
}
