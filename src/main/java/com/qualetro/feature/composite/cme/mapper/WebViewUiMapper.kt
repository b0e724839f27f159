/*
 * Wraps an HTML string as the unchanged body of the course-details web view section, titled with
 * the localized COURSE_DETAILS string.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.WebViewDelegateUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class WebViewUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    ) :Mapper<String, WebViewDelegateUiModel>  {
    override fun convert(from: String): WebViewDelegateUiModel {
        return WebViewDelegateUiModel(
            title = localizationManager.getLocaleString(CMELocaleEnum.COURSE_DETAILS),
        htmlString = TextUiModel(
            title = from
        )
        )
    }
}
