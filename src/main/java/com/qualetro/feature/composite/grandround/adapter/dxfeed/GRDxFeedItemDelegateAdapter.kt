/*
 * Configures the shared feed item adapter for the grand-round screen by returning the injected
 * dependencies and fixed paddings from the base class's hooks. Each Context parameter is unused,
 * so every call returns the same injected localization manager and image loader. The comment
 * manager and speciality adapter stay wrapped in Provider, leaving the base class to call get()
 * when it needs an instance.
 */
package com.qualetro.feature.composite.grandround.adapter.dxfeed

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.BaseDxFeedItemDelegateAdapter
import com.qualetro.feature.composite.dxfeed.adapter.SingleCommentAdapterManager
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.core.image.loader.ImageLoader
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class GRDxFeedItemDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val imageLoader: ImageLoader,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val specialityListUseCase: GetSpecialityListUseCase,
    private val commentAdapterManager: Provider<SingleCommentAdapterManager>
) : BaseDxFeedItemDelegateAdapter() {

    /**
     * Hands the base class the same delegateScope this adapter already owns, so feed coroutines
     * share its lifetime.
     */
    override fun provideDelegateScope(): CoroutineScope = delegateScope

    override fun localizationManager(context: Context): LocalizationManager = localizationManager

    override fun provideCompositeAdapterManager(): Provider<SingleCommentAdapterManager> = commentAdapterManager

    override fun provideSpecialityItemDelegateAdapter(): Provider<SpecialityItemDelegateAdapter> = specialityItemDelegateAdapter

    override fun imageLoader(context: Context): ImageLoader = imageLoader

    /**
     * 16 and 56 are converted by the dp extension using the given context, making the start inset
     * much wider than the end inset.
     */
    override fun horizontalPaddingEnd(context: Context): Int = 16.dp(context)

    override fun horizontalPaddingStart(context: Context): Int = 56.dp(context)

}
