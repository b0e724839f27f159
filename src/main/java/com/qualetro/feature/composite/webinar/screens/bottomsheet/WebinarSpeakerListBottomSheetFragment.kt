/*
 * Shows a bottom sheet that lists webinar speakers and opens a nested speaker sheet when one is
 * tapped. The speaker map passed to newInstance travels through the fragment arguments as a
 * Serializable, and onViewCreated reads it back and hands it to the view model. The view model's
 * speakerListState drives the progress bar and the adapter's list, while the adapter manager's
 * merged UI-state flow reports taps. In onViewCreated the sheet is styled, the RecyclerView gets
 * its adapter and both flows are observed before the argument data is pushed to the view model.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerListBottomSheetBinding
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarSpeakerListBottomSheetAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetViewModel.SpeakerListState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.buildCornerShape
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class WebinarSpeakerListBottomSheetFragment :
    Hilt_WebinarSpeakerListBottomSheetFragment<FragmentWebinarSpeakerListBottomSheetBinding>(
        FragmentWebinarSpeakerListBottomSheetBinding::inflate
    ) {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the map, and
         * getSpeakersDataFromArguments, which reads it back.
         */
        private const val ARG_SPEAKERS_DATA = "ARG_SPEAKERS_DATA"

        /**
         * The parameter is a HashMap rather than a Map because putSerializable needs a
         * Serializable value. With null the bundle stays empty, so onViewCreated never calls
         * setSpeakersData.
         */
        fun newInstance(speakersData: HashMap<String, List<SpeakerListItemUiModel>>? = null): WebinarSpeakerListBottomSheetFragment {
            return WebinarSpeakerListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    speakersData?.let {
                        putSerializable(ARG_SPEAKERS_DATA, it)
                    }
                }
            }
        }

        private fun getSpeakersDataFromArguments(fragment: WebinarSpeakerListBottomSheetFragment): Map<String, List<SpeakerListItemUiModel>>? {
            // The safe cast yields null when the key is absent or the value is not a Map. Erasure
            // means the key and list element types are not checked here, so a wrong element type
            // would surface only where the items are used.
            val serializable = fragment.arguments?.getSerializable(ARG_SPEAKERS_DATA)
            @Suppress("UNCHECKED_CAST")
            return serializable as? Map<String, List<SpeakerListItemUiModel>>
        }
    }

    @Inject internal lateinit var adapterManager: WebinarSpeakerListBottomSheetAdapterManager

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    private val viewModel: WebinarSpeakerListBottomSheetViewModel by viewModels()

    /**
     * The value lives on the fragment instance rather than the view, so a recreated view gets the
     * same adapter back through setupRecyclerView.
     */
    private val compositeAdapter by lazy {
        adapterManager.createCompositeAdapterManager()
    }

    /**
     * Being lazy, this is a single flow instance that each restart of the STARTED block collects
     * again.
     */
    private val mergedUiStatesFlow by lazy {
        adapterManager.createMergedUiStateFlow()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogUI()
        setupViews()
        initObservers()
        setupClickListeners()
        
        // This runs on every view creation, so the same argument map is sent to the view model
        // again after the view is recreated.
        getSpeakersDataFromArguments(this)?.let {
            viewModel.setSpeakersData(it)
        }
    }
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = compositeAdapter
        }
    }
    private fun setupViews() {
        binding?.apply {
            tvTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.SPEAKERS)
            setupRecyclerView(rvSpeakerList)
        }
    }

    private fun updateDialogUI() {
        // Looks up Material's bottom sheet container inside the dialog. If the dialog or view is
        // missing, the default background stays.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val shapeAppearanceModel = buildCornerShape(
                topLeft = 32f,
                topRight = 32f,
                bottomLeft = 0,
                bottomRight = 0
            )
            // Built from the shape with 32f top corners and square bottom corners, then filled
            // white so the rounded top shows against the dimmed backdrop.
            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }
            sheet.background = materialShapeDrawable
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is active only while the fragment is at least STARTED and restarts on
            // each return to that state, so state emitted while stopped is applied on resume.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.speakerListState.collect { state ->
                    when (state) {
                        is SpeakerListState.Loading -> {
                            binding?.pbLoading?.makeVisible()
                        }
                        is SpeakerListState.Success -> {
                            binding?.pbLoading?.makeGone()
                            updateSpeakerList(state.speakers)
                        }
                        is SpeakerListState.Error -> {
                            // An error only hides the spinner, and the list keeps whatever items
                            // it last received.
                            binding?.pbLoading?.makeGone()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only SpeakerItemClicked is acted on, and every other adapter state is ignored
                // here.
                mergedUiStatesFlow.collect { uiState ->
                    when (uiState) {
                        is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {
                            handleSpeakerClick(uiState.speaker)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            btnClose.setOnClickListener {
                // Close a nested sheet first, otherwise dismiss this one
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun handleSpeakerClick(speaker: SpeakerListItemUiModel) {
        // The speaker sheet is shown in childFragmentManager, which ties it to this sheet, and
        // isBackNav is passed as true.
        WebinarSpeakerBottomSheetFragment.newInstance(speaker, isBackNav = true).show(
            childFragmentManager,
            "WebinarSpeakerBottomSheet"
        )
    }

    private fun updateSpeakerList(speakers: List<DelegateAdapterItem>) {
        // Replaces the adapter's items with the list from the latest Success state.
        compositeAdapter.submitList(speakers)
    }
}
