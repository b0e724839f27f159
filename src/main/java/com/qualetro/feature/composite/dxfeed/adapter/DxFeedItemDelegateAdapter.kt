/*
 * Concrete DxFeed item adapter that fills in the hooks of BaseDxFeedItemDelegateAdapter with
 * constructor-injected dependencies and fixed paddings. Each override returns an injected object
 * or a 16 dp value and has no state of its own. The speciality adapter and comment adapter manager
 * are passed on as Providers rather than instances, so the base class decides when get is called.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.core.image.loader.ImageLoader
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class DxFeedItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val specialityListUseCase: GetSpecialityListUseCase,
    private val singleCommentAdapterManager: Provider<SingleCommentAdapterManager>
) : BaseDxFeedItemDelegateAdapter() {
    /**
     * Returns the delegateScope inherited from the base adapter chain.
     */
    override fun provideDelegateScope(): CoroutineScope = delegateScope

    /**
     * The start and end paddings are both 16 dp, so the content is inset evenly on both sides.
     */
    override fun horizontalPaddingEnd(context: Context): Int = 16.dp(context)

    override fun horizontalPaddingStart(context: Context): Int = 16.dp(context)

    /**
     * The context is not used, so the same injected instance is returned for every caller.
     */
    override fun imageLoader(context: Context): ImageLoader = imageLoader

    override fun localizationManager(context: Context): LocalizationManager = localizationManager

    override fun provideSpecialityItemDelegateAdapter(): Provider<SpecialityItemDelegateAdapter> = specialityItemDelegateAdapter

    override fun provideCompositeAdapterManager(): Provider<SingleCommentAdapterManager> = singleCommentAdapterManager
}
