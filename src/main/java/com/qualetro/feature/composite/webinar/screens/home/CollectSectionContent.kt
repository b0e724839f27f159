/*
 * Feeds each section content state from the view model into SectionContentCollector, suspending
 * while collecting.
 */
package com.qualetro.feature.composite.webinar.screens.home

private suspend fun WebinarHomeFragment.collectSectionContent() {
    viewModel.sectionContentState.collect(SectionContentCollector(this))
}
