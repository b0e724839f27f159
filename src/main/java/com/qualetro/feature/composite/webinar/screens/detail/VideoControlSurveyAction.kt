/*
 * Click action that opens the survey for a linked product by passing its entity code to the
 * fragment's static survey bridge.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel

internal class VideoControlSurveyAction(public val fragment: WebinarDetailFragment, public val model: WebinarLinkedProductDataModel) : () -> Unit {

    override fun invoke() {
        val entityCode = model.entityCode
        WebinarDetailFragment.showSurveyFromBridge(fragment, entityCode)
    }
}
