package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDetailsDataModel

/**
 * Extension functions to convert GR user data model objects to their respective object from domain module.
 */

/**
 * Get user data details
 */
fun List<GRFeedUserProfileDataModel>?.getUserProfileDetails(tagUrl: String): GRFeedUserProfileDetailsDataModel {
    // The prefix makes the list start with a comma, e.g. customIds 5 and 9 give ",5,9". A null
    // customId is written as "null".
    val codes = this?.joinToString(separator = ",", prefix = ",") { "${it?.customId}" }
    val codesEdited =
        this?.joinToString(separator = " ") { "@${it?.fullName}" }
    // For 5/"A" and 9/"B" this gives tagUrl + "&&,5,9&&@A @B". A null list puts "null" in both
    // parts.
    val url = tagUrl + "&&" + codes + "&&" + codesEdited
    val usersData =
        GRFeedUserProfileDetailsDataModel(
            hashTags = codesEdited,
            link = url
        )
    return usersData
}
