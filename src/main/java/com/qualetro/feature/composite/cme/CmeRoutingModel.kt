/*
 * Holds the values one CME screen hands to the next in a single object. Every field has a default,
 * so callers name only what they need. Implementing Serializable lets an instance be written out
 * whole, but only if every held value is serializable, including whatever sits in metaData.
 */
package com.qualetro.feature.composite.cme

import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionDataWrapper
import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, including the var fields, so
 * changing a var later also changes equality. For example, CmeRoutingModel(id = 5) has identifier
 * "" and code "", while mi stays null.
 */
data class CmeRoutingModel(
    val id: Int = 0,
    val identifier: String = "",
    val toolbar: String = "",
    val metaData: Any? = null,
    val code: String? = "",
    val mi: Int? = null,
    val isToShowPreview: Boolean? = false,
    val dataModel: CmeDetailDataModel? = null,
    val topicCommunityFlag: Int = 0,
    var submitQuestionDataModel: SubmitQuestionDataModel? = null,
    val questionData: List<CmeQuestionDataWrapper>? = null,
    val sponsorCode: String = "",
    val showResultToUnverified: Boolean = false,
    val parentModuleCode: String = "",
    var sectionCode: String = "",
    var nextStepDataModel: CmeParentModuleNextStepDataModel? = null,
    var maxRespondentLimitReached: Boolean = false,
    var thankYouMsg: String = "",
    var filteredCta: Map<String,String>? = null,
    val categoryType: String? = null,
    val cmeLiveRegisterStatus:String? = null,
    val errorCode: String? = null,
    val errorMsg: String? = null,
):Serializable
