/*
 * An abstract toolbar view model for a form with eight fields: name, mobile number, email,
 * address, postcode, date, time and comment. Each field has its own header, hint, value and
 * required flag. Each field's text changes reach subclasses through a dedicated hook. Subclasses
 * also implement the bottom button and its state, date and time clicks, activity and permission
 * results, initialisation and the API call.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCSampleRequestFragmentPVM : DCToolBarPVM() {
    abstract fun bottomButtonClick()
    open fun currentLocationButtonClick() {}
    abstract fun updateBottomButtonState()
    /**
     * Returns false unless a subclass overrides it.
     */
    open fun accessPermission(): Boolean = false
    abstract fun onDateClick()
    abstract fun onTimeClick()
    /**
     * The parameters match Android's activity-result callback, so its arguments can be passed on
     * unchanged.
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
    /**
     * The parameters likewise match Android's permission-result callback.
     */
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    abstract fun onTextChangeName(text: CharSequence?)
    abstract fun onTextChangeMobileNumber(text: CharSequence?)
    abstract fun onTextChangeEmail(text: CharSequence?)
    abstract fun onTextChangeAddress(text: CharSequence?)
    abstract fun onTextChangePostCode(text: CharSequence?)
    abstract fun onTextChangeComment(text: CharSequence?)
    abstract fun initData(data: Any?, listner: Any?)
    abstract fun callApi()
    var bModel: Any? = Any()
    var mCurrentLocationText: String? = ""
    var nameHeader: String? = ""
    var mobileNumberHeader: String? = ""
    var emailHeader: String? = ""
    var addressHeader: String? = ""
    var postCodeHeader: String? = ""
    var dateHeader: String? = ""
    var timeHeader: String? = ""
    var commentHeader: String? = ""

    var nameHint: String? = ""
    var mobileNumberHint: String? = ""
    var emailHint: String? = ""
    var addressHint: String? = ""
    var postCodeHint: String? = ""
    var dateHint: String? = ""
    var timeHint: String? = ""
    var commentHint: String? = ""

    var nameValue: String? = ""
    var mobileNumberValue: String? = ""
    var emailValue: String? = ""
    var addressValue: String? = ""
    var postCodeValue: String? = ""
    var dateValue: String? = ""
    var timeValue: String? = ""
    var commentValue: String? = ""

    /**
     * Required flags are nullable Ints starting at 0, not Booleans.
     */
    var isNameRequired: Int? = 0
    var isMobileRequired: Int? = 0
    var isEmailRequired: Int? = 0
    var isAddressRequired: Int? = 0
    var isPostcodeRequired: Int? = 0
    var isDateRequired: Int? = 0
    var isTimeRangeRequired: Int? = 0
    var isCommentRequired: Int? = 0

    var calendarStartDate: Long = 0

    /**
     * Editable states are MutableLiveData starting at false, so observers are notified whenever a
     * subclass changes them.
     */
    val isNameEditable = MutableLiveData(false)
    val isMobileEditable = MutableLiveData(false)
    val isEmailEditable = MutableLiveData(false)
    val isAddressEditable = MutableLiveData(false)
    val isDateEditable = MutableLiveData(false)
    val isTimeEditable = MutableLiveData(false)
    val isCommentEditable = MutableLiveData(false)
    var buttonText: String? = ""
    /**
     * timingArray starts as an empty list rather than null.
     */
    var timingArray: ArrayList<Any>? = ArrayList()
    var id: Int = 0
    var timeId: Int = 0
    var consentMessage: String? = null
    var analyticData: Any? = null
    var permissionChkObj: Any = Any()
    var requiredPermissions = arrayOf("")
    /**
     * Both coordinates start at 0.0 until something assigns them.
     */
    var latiitude: Double = 0.0
    var longitude: Double = 0.0

}
