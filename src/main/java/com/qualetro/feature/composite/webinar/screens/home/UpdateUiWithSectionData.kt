/*
 * Extension on WebinarHomeFragment that, within a coroutine scope, submits an empty list to the
 * fragment's adapter and switches to the fragment's error state if anything throws.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import kotlinx.coroutines.coroutineScope

suspend fun WebinarHomeFragment.updateUIWithSectionData(sectionData: List<SectionDataModel>) {
    coroutineScope {
        try {
            val totalSections = sectionData.size

            submitAdapterList(ArrayList())
        } catch (e: Exception) {
            e.message
            e.stackTraceToString()
            // A null exception message is rendered as the text null by the string template.
            showErrorState("Failed to load webinar data: ${e.message}")
        }
    }
}
