/*
 * Builds speciality details from a list: a space-separated tag string from the names, and a
 * combined string from tagUrl, screenName, productId and the ids.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialtyDetailsDataModel
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers2

fun List<GRSpecialityDataModel?>?.getSpecialityDetail(screenName: Int, productId: String, tagUrl: String): GRSpecialtyDetailsDataModel {

    val specTagStr = this?.joinToString(separator = " ") { CalendarTextHelper.concatTwo("#", it?.specialityName.orEmpty()) }

    // For ids 3 and 7 this gives ",3,7". An empty list gives ",", a null entry adds "null", and a
    // null list leaves both strings null.
    val spcSecondStr = this?.joinToString(separator = ",", prefix = ",") { "${it?.specialityId}" }

    val spcThirdStr = MiscHelpers2.appendFourStrings(
        StringBuilder().append(tagUrl).append("&&").append(screenName).append("&&").append(productId),
        "&&",
        spcSecondStr,
        "&&",
        specTagStr
    )

    return GRSpecialtyDetailsDataModel(specTagStr, spcThirdStr)
}
