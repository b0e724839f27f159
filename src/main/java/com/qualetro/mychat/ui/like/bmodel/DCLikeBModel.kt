/*
 * Gson-mapped holder whose single field takes the user_profile JSON object as a DCAppUserBModel.
 */
package com.qualetro.mychat.ui.like.bmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

class DCLikeBModel {

    @Expose
    @SerializedName("user_profile")
    var userModel: DCAppUserBModel? = null
}
