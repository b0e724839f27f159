/*
 * Nullable texts and the request key start empty; the nullable mIsTypePrivate flag starts true.
 */
package com.qualetro.mychat.ui.onboarding.bModel

class DCInviteProcessBModel {
    var mSubText: String? = ""
    var mInputHintText: String? = ""
    var mTitleText: String? = ""
    var mIsTypePrivate:Boolean? = true
    var mRequestKey: String? = ""
}
