/*
 * Holds the state of a location form on top of the toolbar state from DCToolBarPVM: header texts,
 * placeholders and entered values for country, state, city, full address and postal code, plus
 * coordinates and permission data. The text-change, button and GPS hooks do nothing by default, so
 * a subclass overrides only the ones it needs. Every subclass must supply initData and the two
 * result callbacks, whose parameters match Android's activity-result and permission-result
 * callbacks.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCProfileLocationFragmentPVM(): DCToolBarPVM() {

    /**
     * Starts as a plain Any instance rather than null, so it is non-null until something replaces
     * it.
     */
    var mDataBModel : Any? = Any()
    var mCountryHeaderText : String? = ""
    var mStateHeadeText  : String? = ""
    var mCityHeadeText  : String? = ""
    var mFullAddressHeadeText  : String? = ""
    var mPostalCodeHeaderText  : String? = ""
    var mId : Int? = 0
    var appFormId : Int? = 0

    var mCountryPlaceHolderText : String? = ""
    var mStatePlaceHolderText  : String? = ""
    var mCityPlaceHolderText  : String? = ""
    var mFullAddressPlaceHolderText  : String? = ""
    var mPostalCodePlaceHolderText  : String? = ""

    var mCountry : String? = ""
    var mState  : String? = ""
    var mCity  : String? = ""
    var mFullAddress  : String? = ""
    var mPostalCode  : String? = ""
    var mSaveButtonText  : String? = ""
    var mCurrentLocationText  : String? = ""
    /**
     * Both coordinates start at 0.0 until a subclass assigns them.
     */
    var latiitude  = 0.0
    var longitude  = 0.0

    /**
     * Starts as a one-element array holding an empty string, not as an empty array.
     */
    var requiredPermissions = arrayOf("")
    var permissionChkObj = Any()


    open fun countryTextChangeListner(inputText : CharSequence?){}
    open fun stateTextChangeListner(inputText : CharSequence?){}
    open fun cityTextChangeListner(inputText : CharSequence?){}
    open fun fullAddressTextChangeListner(inputText : CharSequence?){}
    open fun postalTextChangeListner(inputText : CharSequence?){}
    open fun currentLocationButtonClick(){}
    open fun turnGPSOn(){}
    /**
     * Returns false unless a subclass overrides it.
     */
    open fun accessPermission(): Boolean {
        return false
    }

    abstract fun initData(data : Any? , listner : Any?)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?)
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

}
