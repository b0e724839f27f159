/*
 * Base view model for a community about screen. It holds the product type values, community id,
 * description and specialty list, and leaves data setup, analytics and specialty tag rendering to
 * subclasses.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.model.DCSpecialtyNewBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcCommunityAboutPVM: DCToolBarPVM() {
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)

    var productType:Int?=-1
    var productTypeId:Int?=0

    var communityId:Int=0
    var communityDesc: String? = null

    var listSpeciality: List<DCSpecialtyNewBModel>? = listOf<DCSpecialtyNewBModel>()

    abstract fun initData(data: Any?)
    abstract fun addSpecialityTags(view: TextView)

}
