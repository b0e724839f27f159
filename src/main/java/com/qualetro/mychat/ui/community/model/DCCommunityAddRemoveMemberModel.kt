/*
 * Mutable, Serializable holder for a community's fields and its selected members and specialities;
 * the init block gives every string an empty value and both lists empty ArrayLists.
 */
package com.qualetro.mychat.ui.community.model

import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import java.io.Serializable

class DCCommunityAddRemoveMemberModel : Serializable {
    var fragType: String
    var communityId: String
    var communityTitle: String
    var communityDesc: String
    var communityLogo: String
    var selectedMembersList: MutableList<DCAppUserBModel>
    var selectedSpecialityList: List<DCSpecialtyNewBModel>
    var joinType: String
    var selectedMembersCount: Int = 0
    var totalCount: Int = 0
    var isFromDetailsPage: Boolean = false
    var dAid: Int? = null
    var productId: Int = 0
    var communityPrivacy: Int = 0

    /**
     * Kotlin requires these non-null properties, declared without initializers, to be assigned
     * here before use.
     */
    init {
        fragType = ""
        communityId = ""
        communityTitle = ""
        communityDesc = ""
        communityLogo = ""
        selectedMembersList = ArrayList()
        selectedSpecialityList = ArrayList()
        joinType = ""
    }
}
