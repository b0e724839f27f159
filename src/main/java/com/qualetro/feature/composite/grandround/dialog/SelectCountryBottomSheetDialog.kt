/*
 * Shows a bottom sheet that loads countries from CountryViewModel, lists them in a RecyclerView,
 * narrows the list by search text and hands the tapped country back to the caller. onViewCreated
 * wires everything after onCreateView has inflated the binding: list setup first, then the flow
 * collectors, then the sheet's height, behavior and background. Loaded data passes through
 * setData, which marks the preselected code, stores the result in originalCountryList and fills
 * the header row. Searching always filters that stored list. A tap runs the callback, records the
 * choice in the view model and closes the sheet.
 */
package com.qualetro.feature.composite.grandround.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.SelectCountryDialogBinding
import com.qualetro.feature.composite.grandround.adapter.SelectCountryItemDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel
import com.qualetro.feature.composite.grandround.states.CountryViewState
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * callback receives the tapped country, and preSelectedCountryCode is compared in setData against
 * both isoCode and countryCode.
 */
@AndroidEntryPoint
class SelectCountryBottomSheetDialog(
    private val callback: (CountryUiModel) -> Unit,
    private val preSelectedCountryCode: String? = null,
) : Hilt_SelectCountryBottomSheetDialog() {

    @Inject
    lateinit var adapter: SelectCountryItemDelegateAdapter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Holds the last list given to setData, with selection flags applied. Until data arrives it is
     * empty, so any search shows an empty list.
     */
    private var originalCountryList: List<CountryUiModel> = emptyList()
    /**
     * lazy defers building until initViews first reads it, after Hilt has injected adapter in
     * onAttach; an eager initializer would read the lateinit field before injection and throw.
     */
    private val compositeAdapter: CompositeAdapter by lazy { CompositeAdapter.Builder().add(adapter).build() }

    private lateinit var binding: SelectCountryDialogBinding
    private val countryViewModel: CountryViewModel by viewModels()

    companion object {
        fun newInstance(
            callback: (CountryUiModel) -> Unit,
            preSelectedCountryCode: String? = null,
        ): SelectCountryBottomSheetDialog {
            return SelectCountryBottomSheetDialog(callback, preSelectedCountryCode)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(
        dialog: Dialog,
        style: Int,
    ) {
        super.setupDialog(dialog, style)
        // Asks for the keyboard whenever the dialog window gains focus, and resizes the window so
        // the list stays above it.
        dialog.window?.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun configureBottomSheetBehavior() {
        // Returns without changes if the dialog or its sheet view is not present.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2400 px tall screen gives (2400 × 0.71).toInt() = 1704 px.
        val desiredHeight = (screenHeight * 0.71).toInt()

        bottomSheet.layoutParams.height = desiredHeight
        bottomSheet.requestLayout()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With dragging off, the sheet stays at the fixed height, and skipCollapsed makes any hide
        // go straight from expanded to hidden.
        behavior.isDraggable = false
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }

    /**
     * Keeps a country when its title or, if present, its countryCode contains the search text,
     * ignoring case. For example, "ger" keeps a title "Germany", and "de" keeps a code "DE". A
     * null code can only match by title.
     */
    private fun filterCountryList(
        list: List<CountryUiModel>,
        searchText: String,
    ): List<CountryUiModel> {
        val filterList = mutableListOf<CountryUiModel>()
        list.forEach { countryUiModel ->
            val countryName = countryUiModel.country.title

            val matchContains = countryName.contains(searchText, ignoreCase = true)
            val matchExact = countryName.equals(searchText, ignoreCase = true)

            val countryCode = countryUiModel.countryCode

            val matchContainsCode = countryCode != null && countryCode.contains(searchText, ignoreCase = true)
            val matchExactCode = countryCode != null && countryCode.equals(searchText, ignoreCase = true)

            if (matchContains || matchExact || matchContainsCode || matchExactCode) {
                filterList.add(countryUiModel)
            }
        }
        return filterList
    }

    private fun initViews() {
        // The hint comes from the localization manager by key rather than from a string resource.
        binding.selectCountrySearchView.setHint(localizationManager.getString("K30"))

        // The adapter and layout manager are set here, before the collectors start, so the first
        // submitted list has a RecyclerView to render into.
        binding.countryRecyclerview.adapter = compositeAdapter
        binding.countryRecyclerview.layoutManager = LinearLayoutManager(context)
    }

    private fun setData(list: List<CountryUiModel>) {
        // Set isSelected by isoCode or countryCode if preSelectedCountryCode is provided
        val updatedList = if (preSelectedCountryCode != null) {
            list.map { countryModel ->
                val matchesCode = countryModel.isoCode == preSelectedCountryCode || 
                                 countryModel.countryCode == preSelectedCountryCode
                countryModel.copy(isSelected = matchesCode)
            }
        } else {
            list
        }
        // Stored before submitting so that later searches filter the list with the selection
        // already marked.
        originalCountryList = updatedList
        compositeAdapter.submitList(originalCountryList)
        setSelectedCountryData(updatedList)
    }

    private fun setSelectedCountryData(list: List<CountryUiModel>) {
        if (list.isNotEmpty()) {
            // Only the first selected item fills the header. If nothing is selected, the header
            // views keep their current content.
            val selectedList = list.filter { it.isSelected }
            if (selectedList.isNotEmpty()) {
                val data = selectedList[0]

                binding.countryName.text = data.country.title
                
                imageLoader
                    .size(ImageSize(binding.countryFlag))
                    .requestOptions {
                        // The globe icon shows while the flag loads and also if loading fails.
                        placeholder(R.drawable.ic_globe_v1_5)
                        error(R.drawable.ic_globe_v1_5)
                    }
                    .fetchImageByFileCode(data.flagUrl.toString())
                    .into(binding.countryFlag)

                binding.countryRadio.isChecked = data.isSelected
            }
        }
    }

    private fun setUpObservers() {
        // The list request is sent first, then the state flow is collected. Only the CountryList,
        // Loading and Error states change the UI.
        countryViewModel.getCountryList()
        countryViewModel.grCountryStatesFlow.onEach { state ->
            if (state is CountryViewState.CountryList) {
                val countryList = state.data.countryList
                if (countryList != null) {
                    setData(countryList)
                } else {
                    Log.e("SelectCountryDialog", "Country list is null in CountryList state")
                }
                // The spinner is hidden even when the list is null, so a missing list does not
                // leave loading shown.
                binding.selectCountryDialogProgress.makeGone()
            }
            else if (state is CountryViewState.Loading) {
                binding.selectCountryDialogProgress.makeVisible()
            }
            else if (state is CountryViewState.Error) {
                binding.selectCountryDialogProgress.makeGone()
            }
        }.flowOnMain().launchIn(lifecycleScope)

        binding.closeCountryDialogIcon.setOnClickListener {
            dismiss()
        }

        // Each emission refilters the full originalCountryList, not the list currently shown, so
        // deleting characters widens the results again.
        binding.selectCountrySearchView.textFlow.onEach { input ->
            if (input.isEmpty()) {
                compositeAdapter.submitList(originalCountryList)
            } else {
                compositeAdapter.submitList(filterCountryList(originalCountryList, input))
            }
        }.flowOnMain().launchIn(lifecycleScope)

        adapter.uiStates.onEach { countryUiModel ->
            callback.invoke(countryUiModel)
            // A country with no isoCode is recorded as an empty string.
            countryViewModel.setSelectedCountry(countryUiModel.isoCode?:"")
            dismiss()
        }.flowOnMain().launchIn(lifecycleScope)
    }

    private fun updateDialogUI() {
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {

            val topRadius = 32f
            // Called with the same radius for both top corners and 0 for the bottom ones, giving a
            // sheet that is rounded only at the top.
            val topCorners = CallbackRouter.buildCornerShape(topRadius, topRadius, 0, 0)

            val materialShapeDrawable = MaterialShapeDrawable(topCorners).apply {
                initializeElevationOverlay(requireContext())
                fillColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
            }

            ViewCompat.setBackground(it, materialShapeDrawable)
            // Clipping to the outline keeps child views inside the rounded top corners.
            it.clipToOutline = true
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without attaching it to the container. The binding must exist
        // before onViewCreated calls the setup methods that read it.
        binding = SelectCountryDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpObservers()
        // The sheet is sized and styled only after the content is set up, since these calls look
        // up the dialog's sheet view.
        configureBottomSheetBehavior()
        updateDialogUI()
    }
}
