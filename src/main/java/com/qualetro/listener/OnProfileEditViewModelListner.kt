package com.qualetro.listener

/**
 * Profile edit view model callbacks for focus and keyboard control, the profile image, male and
 * female button modes, location, speciality with a flag for prompting the user, summary count text
 * and dismissal.
 */
interface OnProfileEditViewModelListner {
    fun focusOnEmail()
    fun focusOnBio()
    fun hideKeyboard()
    fun onUpdateProfileImage(url: String?, name: String?, presence: Int)
    fun updateMaleButtonMode(type: Int)
    fun updateFemaleButtonMode(type: Int)
    fun updateLocation(text: String?)
    fun updateSpeciality(speciality: String?, isNeedToPromptTheUser: Boolean)
    fun updateSummaryCountText(summaryCount: String?)
    fun onDismissCallback()
}
