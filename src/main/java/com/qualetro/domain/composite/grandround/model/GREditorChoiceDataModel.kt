/*
 * Holds one editor-choice entry for the grand round feed: header styling, product items, author
 * profile, specialities and metadata, almost all nullable, and tags itself with the editor-choice
 * product type so code handling GRProductsDataModel can tell it apart.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * The header fields and ecProducts have no defaults, so callers must pass them, even as null.
 */
data class GREditorChoiceDataModel(
    val dateOfUpdation: Long? = null,
    val ecHeaderHighLightText: String?,
    val ecHeaderColor: String?,
    val ecHeaderImageIcon : String?,
    val ecHeaderImageLeft: String?,
    val ecHeaderImageRightGR: String?,
    val ecHeaderImageRightDetail: String?,
    val productType: Int? = null,
    val isBookmarked: Int? = null,
    val ecProducts: List<EcProductsItemDataModel?>?,
    val dateOfCreation: Long?=null,
    val description: String?= null,
    val productTypeId: Int?=null,
    val designation: String? = null,
    val ecUserProfileDataModel: EcUserProfileDataModel?=null,
    val title:String?= null,
    val specialities: List<GRSpecialityDataModel>?=null,
    val metaDataResponse: GRMetaDataResponse?=null,
    val entityCode: String? = null


): GRProductsDataModel(){
    init {
        // Runs after the GRProductsDataModel constructor, so this value replaces whatever grType
        // the base class set.
        grType=GRProductType.EDITOR_CHOICE
    }
}
