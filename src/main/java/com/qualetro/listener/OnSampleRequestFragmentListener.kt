/*
 * Callbacks that push address, postal code, date and time text and button enable states to a view,
 * and ask it to request permissions or show consent.
 */
package com.qualetro.listener

/**
 * <p>listener interface to manage location detail</p>
 */
interface OnSampleRequestFragmentListener {
    fun updateLocationAndPostalCode(address: String?, postalCode: String?)
    fun updateLocationButtonState(isEnable: Boolean)
    fun updateDate(date: String?)
    fun updateTime(time: String?)
    fun updateBottomButtonState(isEnable: Boolean)
    fun apiCalled()
    fun requestPermission(requested: Array<String>)
    fun showConsent(isConsent: Int)
}
