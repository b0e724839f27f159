/*
 * Holds a chat user's profile as Gson reads it from JSON: name parts, contact and location ids,
 * and nested lists of certifications, educations, professions, publications, rewards, specialities
 * and associations. Unannotated fields such as mIsSelected, mTypeOfView and header have no JSON
 * key of their own and are filled only when a key with that exact field name appears. Equality and
 * hashing rest on mCustomId alone, and Serializable lets a user travel whole between components.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.master.bModel_api.InfoUpdateBModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel

import java.io.Serializable
import java.util.ArrayList

class DCAppChatUserBModel : Serializable {

    @Expose
    @SerializedName("bio")
    var bio: String? = null

    @Expose
    @SerializedName("certifications")
    var certificates: ArrayList<DCCertifcateBModel>? = null

    @Expose
    @SerializedName("city_id")
    var cityId: Int? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null

    @Expose
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null

    @Expose
    @SerializedName("educations")
    var education: ArrayList<DCEducationBModel>? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("info_update")
    var infoUpdate: ArrayList<InfoUpdateBModel>? = null

    @Expose
    @SerializedName("jabber_name")
    var jabberName: String? = null

    @SerializedName("chat_id")
    var mChatId = 0

    var mIsSelected: Boolean = false


    @Expose
    @SerializedName("mobile")
    var mobile: String? = null

    @Expose
    @SerializedName("password_flag")
    var passwordFlag: String? = null

    @Expose
    @SerializedName("password_flag_text")
    var passwordFlagText: String? = null

    @Expose
    @SerializedName("professions")
    var profession: ArrayList<DCProfessionBModel>? = null

    @Expose
    @SerializedName("profile_completed")
    var profileCompleted: DCProfileCompletedParent? = null

    @Expose
    @SerializedName("profile_views")
    var profileViews: String? = null

    @Expose
    @SerializedName("publications")
    var publications: ArrayList<DCPublicationBModel>? = null

    @Expose
    @SerializedName("requested_data")
    var requestedData: ArrayList<DCRequestedData>? = null

    @Expose
    @SerializedName("rewards")
    var rewards: ArrayList<DCRewardBModel>? = null

    /**
     * Accepts either key; if both appear in one object, the one read last overwrites the first.
     */
    @Expose
    @SerializedName(value = "speciality", alternate = ["specialities"])
    var speciality: ArrayList<DCSpecialtyNewBModel>? = null

    var topic: String? = null

    @Expose
    @SerializedName("total_connection")
    var totalConnection: Int? = null

    @Expose
    @SerializedName("track_id")
    var trackId: String? = null

    @Expose
    @SerializedName("user_association_list")
    var userAssociationList: ArrayList<DCAssociationNewBModel>? = null


    @Expose
    @SerializedName("user_connection")
    var userConnection: DCUserConnection? = null

    @Expose
    @SerializedName("user_type")
    var userType: String? = null

    @Expose
    @SerializedName("username")
    var username: String? = null

    /**
     * Filled from "registered_name" or "name", with the later key in the JSON winning when both
     * are sent.
     */
    @SerializedName(value = "registered_name", alternate = ["name"])
    var mName: String? = ""

    @SerializedName("first_name")
    var mFirstName: String? = ""

    @SerializedName("last_name")
    var mLastName: String? = ""

    @SerializedName("middle_name")
    var mMiddleName: String? = ""

    @SerializedName("profile_pic")
    var mPhoto: String? = ""

    @SerializedName("custom_id")
    var mCustomId: String? = ""

    @SerializedName("speciality_name")
    var mSpeciaityName: String? = ""

    @SerializedName("speciality_id")
    var mSpeciaityId: Int?=0

    var mSpecialityLogo: String? = ""


    @SerializedName( "permission")
    var mPermission: String?=""

    @SerializedName("connection_status")
    var mConnectionStatus: Int?=0

    @SerializedName("chat_allow")
    var mChatAllowed: Int?=0

    @SerializedName("is_connect_enable")
    var isConnectEnable: Int?=0

    var isSuspendedGroupUser:Boolean?=false

    var mTypeOfView: Int? = 0

    @SerializedName("suggestion_based_on_text")
    var mSuggestionbBasedOnText: String? = ""

    var mrnPlaceholder:String?=""
    var mrnTitle: String?=""
    var uuid: String?=""
    @Expose
    @SerializedName("email")
    var email:String?=""

    var mPresence: Int?=0


    /**
     * Two users are equal when their mCustomId values match, whatever the other fields hold, and
     * two users whose mCustomId is null are also equal. The class check means a subclass instance
     * never equals a plain DCAppChatUserBModel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DCAppChatUserBModel

        if (mCustomId != other.mCustomId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only mCustomId, keeping it consistent with equals, so a null id hashes to 0 and
        // sets or maps treat users with the same id as one entry.
        return mCustomId?.hashCode() ?: 0
    }


    /**
     * Declared after the methods and without annotations, so Gson fills it only from a JSON key
     * named "header".
     */
    var header: DcGrandRoundHeader? = null

    companion object {
        public val TAG = "DCAppChatUserBModel"
    }
}
