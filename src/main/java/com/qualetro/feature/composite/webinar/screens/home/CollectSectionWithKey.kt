/*
 * Feeds each keyed section data state into SectionWithKeyCollector for this fragment, suspending
 * while collecting.
 */
package com.qualetro.feature.composite.webinar.screens.home

private suspend fun WebinarHomeFragment.collectSectionWithKey() {
    viewModel.sectionWithKeyDataState.collect(SectionWithKeyCollector(this))
}
