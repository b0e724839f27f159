/*
 * Holds one community entry's display, creator, membership and media data, with every constructor
 * property defaulting so callers pass only what they have. It tags itself as a community product
 * when constructed.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * The flag fields are nullable Ints rather than Booleans, and isContentExpanded is the only
 * property that cannot be null, defaulting to false.
 */
data class GRCommunityDataModel(
    val memberType: String? = null,
    val requestResponse: Int? = null,
    val requestType: String? = null,
    val joinType: String? = null,
    val description: String? = null,
    val privacy: String? = null,
    val title: String? = null,
    val productType: Int? = null,
    val daId: Int? = null,
    val promotionalText: String? = null,
    val createdByFullName: String? = null,
    val createdByCustomId: String? = null,
    val createdByProfilePic: String? = null,
    val attributeBackgroundColor: String?=null,
    val attributeText: String?= null,
    val flagShowJoinButton: Int? = null,
    val flagIsCommunityCreator: Int? = null,
    val flagIsGlobalCommunity: Int? = null,
    val id: String? = null,
    val specialities:List<GRSpecialityDataModel>?= null ,
    val mediaList: List<GRCommunityMediaListDataModel>? = null,
    val isContentExpanded:Boolean = false,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null
) : GRProductsDataModel(){

    /**
     * The init block runs on every construction, including copy(), so each instance is tagged
     * COMMUNITY whatever arguments were given.
     */
    init {
        // grType is not a constructor property, so the data class's equals, hashCode and toString
        // ignore it.
        grType= GRProductType.COMMUNITY
    }
}
