/*
 * Shows the sheet's error layout through inflateErrorLayout, with the localized strings M155 and
 * M154 as title and message.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.data.core.locale.LocalizationManager

internal fun CmeQuestionsBottomSheetFragment.showErrorLayout() {
    inflateErrorLayout((localizationManager.get() as LocalizationManager).getString("M155"), (localizationManager.get() as LocalizationManager).getString("M154"))
}
