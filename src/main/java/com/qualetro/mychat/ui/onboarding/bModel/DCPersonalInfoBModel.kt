/*
 * Eight nullable flags, all false by default, separately mark the first, middle and last name and
 * the email as optional or hidden.
 */
package com.qualetro.mychat.ui.onboarding.bModel

class DCPersonalInfoBModel
{
    var mIsFirstNameOptional:Boolean? = false
    var mIsMiddleNameOptional:Boolean? = false
    var mIsLastNameOptional:Boolean? = false
    var mIsEmailOptional:Boolean? = false
    var mIsToHideFirstName:Boolean? = false
    var mIsToHideMiddleName:Boolean? = false
    var mIsToHideLastName:Boolean? = false
    var mIsToHideEmail:Boolean? = false
}
