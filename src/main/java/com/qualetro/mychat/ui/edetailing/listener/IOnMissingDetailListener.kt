/*
 * Callbacks for a picked workplace or specialty, submit-button toggling and dismissal.
 */
package com.qualetro.mychat.ui.edetailing.listener

interface IOnMissingDetailListener {
    fun onWorkPlaceSelected(workplace: String?)
    fun onSpecialtySelected(speciality: String?)
    fun enableSubmitButton(isEnabled: Boolean)
    fun dismiss()
}
