/*
 * Singleton function object that receives a chosen webinar more-option item and an optional extra
 * string.
 */
package com.qualetro.interactor

import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem

object MoreOptionBottomSheetCallback : (WebinarMoreOptionItem, String?) -> Unit {
    override fun invoke(item: WebinarMoreOptionItem, extra: String?) {

    }
}
