/*
 * Builds the list adapter for a detail screen from nine injected delegates, with optional
 * analytics info handed to the builder, and merges all their UI event streams into one ViewState
 * flow. The setters write straight into fields of the list-item and parent-module delegates. These
 * are the same instances that are registered with the builder and that feed the merged flow, so
 * the values set are held on objects the composite was built with.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory

import com.qualetro.feature.composite.cme.view.adapters.CmeCertificateDetailDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeViewCourseDetailsDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.MediaDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.TopicCoveredDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.WebViewDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.module.CmeParentModuleDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarBottomSheetSpeakerDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class CmeDetailCompositeAdapterManager @Inject constructor(
    private val topicCoveredDelegateAdapter: TopicCoveredDelegateAdapter,
    private val mediaDelegateAdapter: MediaDelegateAdapter,
    private val webViewDelegateAdapter: WebViewDelegateAdapter,
    private val cmeListItemDelegateAdapter: CmeListItemDelegateAdapter,
    private val cmeParentModuleDelegateAdapter: CmeParentModuleDelegateAdapter,
    private val cmeCertificateDetailDelegateAdapter: CmeCertificateDetailDelegateAdapter,
    private val cmeViewCourseDetailsDelegateAdapter: CmeViewCourseDetailsDelegateAdapter,
    private val specialityItemDelegateAdapter: SpecialityItemDelegateAdapter,
    private val webinarBottomSheetSpeakerDelegateAdapter: WebinarBottomSheetSpeakerDelegateAdapter,
) {

    /**
     * Passes analyticsUIInfo to the builder exactly as given, null included, before any delegate
     * is registered.
     */
    fun createCompositeAdapter(analyticsUIInfo: AnalyticsUIInfo?): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(topicCoveredDelegateAdapter)
            .add(mediaDelegateAdapter)
            .add(webViewDelegateAdapter)
            .add(cmeListItemDelegateAdapter)
            .add(cmeParentModuleDelegateAdapter)
            .add(cmeCertificateDetailDelegateAdapter)
            .add(cmeViewCourseDetailsDelegateAdapter)
            .add(specialityItemDelegateAdapter)
            .add(webinarBottomSheetSpeakerDelegateAdapter)
            .build()
    }

    /**
     * All nine registered delegates are merged here. filterIsInstance keeps only emissions that
     * are ViewState and drops any other value, null included. This lets the result be typed
     * Flow<ViewState> whatever element types the sources declare.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            cmeParentModuleDelegateAdapter.uiStates,
            cmeViewCourseDetailsDelegateAdapter.uiStates,
            cmeCertificateDetailDelegateAdapter.uiStates,
            cmeListItemDelegateAdapter.uiStates,
            mediaDelegateAdapter.uiStates,
            topicCoveredDelegateAdapter.uiStates,
            webViewDelegateAdapter.uiStates,
            specialityItemDelegateAdapter.uiStates,
            webinarBottomSheetSpeakerDelegateAdapter.uiStates,
        ).filterIsInstance<ViewState>()
    }

    // Setter methods
    fun setFromDetailScreen(isFromDetailPage: Boolean, entityCode: String) {
        // Both values go only to the list-item delegate, stored as its isFromDetailPage and
        // subEntityCode. A later call overwrites what an earlier one set.
        cmeListItemDelegateAdapter.isFromDetailPage = isFromDetailPage
        cmeListItemDelegateAdapter.subEntityCode = entityCode
    }

    /**
     * Only the parent-module delegate receives the name, and a later call replaces it.
     */
    fun setScreenName(name: String) {
        cmeParentModuleDelegateAdapter.screenName = name
    }
}
