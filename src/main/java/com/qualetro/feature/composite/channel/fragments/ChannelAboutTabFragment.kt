/*
 * Shows one channel entry, either its about text or its FAQ, from a model passed in through the
 * fragment arguments. getInstance stores the model under the "model" key. onViewCreated reads it
 * back with getArgs, then setData fills the views, picks which ones are visible from the model's
 * identifier, and wires the click handlers. A click runs the injected click use case in the
 * lifecycle coroutine scope with a read-more or FAQ state. getArgs must run before setData,
 * because setData does nothing while uiModel is null.
 */
package com.qualetro.feature.composite.channel.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.channel.constants.ChannelIdentifier
import com.qualetro.feature.composite.databinding.AboutChannelTabFragmentBinding
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.AboutChannelAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.channel.AboutChannelAdapterClickUseCase
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.IntentBundleHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelAboutTabFragment : Hilt_ChannelAboutTabFragment<AboutChannelTabFragmentBinding>(AboutChannelTabFragmentBinding::inflate) {

    @Inject
    lateinit var aboutChannelAdapterClickUseCase: AboutChannelAdapterClickUseCase
    /**
     * Stays null until getArgs runs, and also when the arguments lack a model.
     */
    private var uiModel: AboutChannelUiModel?=null
    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var navigationManager: NavigationManager
    companion object {
        fun getInstance(model: AboutChannelUiModel): ChannelAboutTabFragment {
            val args = Bundle()
            val fragment = ChannelAboutTabFragment()
            // The key must match the one getArgs reads back on older API levels.
            args.putParcelable("model", model)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getArgs() {
        // On API 33 and above the helper extracts the model; below it, the model is read by the
        // "model" key. Null arguments leave uiModel null.
        uiModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { IntentBundleHelpers.getAboutChannelModelFromBundle(it) as AboutChannelUiModel? }
        } else arguments?.getParcelable("model")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        setUpObservers()
        setData()
    }

     private fun setUpObservers() {
    }

    private fun setData(){
        uiModel?.let { model->
            val binding=binding
            // A null binding or layout skips all text, visibility and listener setup.
            binding?.aboutChannelLayout?.run {
                name.text = model.textHighlight
                textAbout.text = model.description
                readMoreText.text = localizationManager.getString("K580")
                // An identifier matching neither id still gets texts and listeners, but the views
                // keep their current visibility.
                when (model.identifier) {
                    ChannelIdentifier.CHANNEL_ABOUT.id -> {
                        textAbout.toggleVisibility(true)
                        readMoreText.toggleVisibility(true)
                        ivChannelFaq.toggleVisibility(false)
                    }
                    ChannelIdentifier.CHANNEL_FAQ.id -> {
                        textAbout.toggleVisibility(false)
                        readMoreText.toggleVisibility(false)
                        ivChannelFaq.toggleVisibility(true)
                    }
                }
                setOnClickListeners(model)

            }
        }
    }
    /**
     * Captures the model in the listeners, so a click sends the values from the time of setup.
     */
    private fun setOnClickListeners(model:AboutChannelUiModel){
        val binding=binding
        binding?.aboutChannelLayout?.run {
            readMoreText.setOnClickListener {
                lifecycleScope.launch {
                    // Sends the same description that fills textAbout.
                    aboutChannelAdapterClickUseCase.execute(AboutChannelAdapterClickUseCase.Param(AboutChannelAdapterViewState.OnReadMoreClicked(model.description)))
                }
            }
            ivChannelFaq.setOnClickListener {
                lifecycleScope.launch {
                    // A null summary is sent as an empty string.
                    aboutChannelAdapterClickUseCase.execute(AboutChannelAdapterClickUseCase.Param(AboutChannelAdapterViewState.OnFaqClicked(model.summary?: "")))
                }
            }
        }
    }

}
