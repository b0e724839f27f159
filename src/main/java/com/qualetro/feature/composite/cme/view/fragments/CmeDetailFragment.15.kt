package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeDetailCompositeAdapterManager
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.media.player.controller.PlayerController
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {


    /**
     * Lazy defers building each dependency until the first get(), then returns that same instance.
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeDetailCompositeAdapterManager>

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var getKeeperMediaTypeUseCase: Lazy<GetKeeperMediaTypeUseCase>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var playerController: Lazy<PlayerController>

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var grInteractor: GRInteractor

    /**
     * Provider can hand out a new ImageLoader on each get() unless it is scoped.
     */
    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    internal lateinit var popupMenuManager: PopupMenuManager

    @Inject
    internal lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Tab data class to hold tab information
     */
    data class TabInfo(
        val title: String,
        val type: String,
        val position: Int,
        var firstItemPosition: Int = -1,
        var itemCount: Int = 0
    )

    companion object {
        fun newInstance(
            routingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?,
        ): CmeDetailFragment {

            val fragment = CmeDetailFragment()

            val args = Bundle().apply {

                // The "arg_fragment" and "analyticsInfo" keys are how these values come back out
                // of the arguments, so any reader must use the same strings. A null
                // analyticsUIInfo is still stored under its key.
                putSerializable("arg_fragment", routingModel)
                putSerializable("analyticsInfo", analyticsUIInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun showMaxLimitReached() {
    }



}
