/*
 * Shows a two-pane product filter screen: a list of filter groups and the options of the chosen
 * group. onViewCreated starts the observers, binds the lists and requests the filter list for the
 * CME product type. The loaded model reaches setData, which fills the group list and opens the
 * first group. Option clicks are recorded in a working map keyed by group title, seeded from the
 * selection holder. Apply copies that map into the holder, signals the activity-scoped shared view
 * model and pops the back stack.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ProductFilterDialogFragmentBinding
import com.qualetro.feature.composite.grandround.adapter.ProductFilterDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.ProductFilterTypeDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterListUIModel
import com.qualetro.feature.composite.grandround.states.ProductFilterViewState
import com.qualetro.feature.composite.grandround.states.adapter.ProductFilterState
import com.qualetro.feature.composite.grandround.states.adapter.ProductFilterTypeViewState
import com.qualetro.feature.composite.grandround.uistateholder.ProductFilterSelectionStateHolder
import com.qualetro.feature.composite.grandround.viewmodels.ProductFilterSharedViewModel
import com.qualetro.feature.composite.grandround.viewmodels.ProductFilterViewModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class ProductFilterDialogFragment :
    Hilt_ProductFilterDialogFragment<ProductFilterDialogFragmentBinding>(
        ProductFilterDialogFragmentBinding::inflate
    ) {

    companion object {
        /**
         * Each read of this getter builds a new fragment.
         */
        val instance: ProductFilterDialogFragment
            get() = ProductFilterDialogFragment()
    }

    @Inject
    lateinit var filterAdapter: ProductFilterDelegateAdapter

    @Inject
    lateinit var filterTypeAdapter: ProductFilterTypeDelegateAdapter

    @Inject
    lateinit var localizationManager: LocalizationManager

    private val viewModel by viewModels<ProductFilterViewModel>()
    /**
     * Scoped to the activity, so other screens in the same activity share this instance and
     * receive the apply signal.
     */
    private val productFilterSharedViewModel by viewModels<ProductFilterSharedViewModel>(
        ownerProducer = { requireActivity() })

    @Inject
    lateinit var selectionStateHolder: ProductFilterSelectionStateHolder

    /**
     * Wraps filterAdapter and is attached to filterTypeList, the group list; its text clicks
     * switch the selected group. Lazy, so it is built only after injection has set filterAdapter.
     */
    private val filterTypeCompositeAdapter by lazy {
        CompositeAdapter.Builder().add(filterAdapter).build()
    }

    /**
     * Wraps filterTypeAdapter and is attached to filterList, which shows the options of the
     * selected group.
     */
    private val filterCompositeAdapter by lazy {
        CompositeAdapter.Builder().add(filterTypeAdapter).build()
    }

    /**
     * Index into the model's filterList; option clicks use it to find which group title they
     * belong to.
     */
    private var selectedFilterPosition: Int = 0

    /**
     * Working selections, mapping group tab title to chosen option keys; they reach
     * selectionStateHolder only when Apply is pressed.
     */
    private val tempSelectedItemsV2 = mutableMapOf<String, MutableList<String>>()

    private fun setData(productFilterListUIModel: ProductFilterListUIModel?) {
        productFilterListUIModel?.filterList?.let { filterList ->
            filterTypeCompositeAdapter.submitList(filterList)
        }
        // Always reopens the first group after a load, even when the model or its list is null.
        setSelectedFilterPosition(0)
    }

    private fun setSelectedFilterPosition(position: Int) {
        selectedFilterPosition = position
        // Reads the group from the view model's stored model, not from the setData argument;
        // getOrNull leaves the options list unchanged when the position is out of range.
        viewModel.productFilterListUIModel?.filterList?.let { filterList ->
            filterList.getOrNull(selectedFilterPosition).let { filterListDynamic ->
                filterListDynamic?.list?.let {
                    filterCompositeAdapter.submitList(it)
                }
            }
        }
    }

    private fun setUpAdapterObservers() {
        filterTypeAdapter.uiStates
            .onEach { state ->
                when (state) {
                    is ProductFilterState.OnItemClicked -> {
                        // The group title comes from the currently selected tab; any null along
                        // the chain falls back through orEmpty.
                        val filterTitle =
                            viewModel.productFilterListUIModel?.filterList?.get(selectedFilterPosition)?.tabName?.title.orEmpty()

                        val existingKeys =
                            tempSelectedItemsV2[filterTitle] ?: mutableListOf()
                        val isAlreadySelected = existingKeys.contains(state.key)

                        // Changes the map only when the click differs from what is stored, so a
                        // repeated select or deselect of the same key does nothing.
                        when {
                            state.isSelected && !isAlreadySelected -> {
                                existingKeys.add(state.key)
                                // The put is needed when the list came from the mutableListOf
                                // fallback, because that new list is not yet in the map.
                                tempSelectedItemsV2[filterTitle] = existingKeys
                            }

                            !state.isSelected && isAlreadySelected -> {
                                existingKeys.remove(state.key)
                                tempSelectedItemsV2[filterTitle] = existingKeys
                            }
                        }
                    }

                    else -> Unit
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Clicking group 2 in the group list calls setSelectedFilterPosition(2) and swaps the
        // options list to that group's entries.
        filterAdapter.uiStates
            .onEach { uiState ->
                when (uiState) {
                    is ProductFilterTypeViewState.OnTextViewClicked -> {
                        setSelectedFilterPosition(uiState.position)
                    }

                    else -> Unit
                }
            }
            .flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onApplyFilterClick(it: View) {
        // The holder is updated before the shared view model is signalled, so observers of the
        // signal read the new selections.
        selectionStateHolder.addAll(tempSelectedItemsV2)
        productFilterSharedViewModel.setProductFilterSelected()
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setUpObservers() {
        // Copies each saved list with toMutableList, so edits in this dialog leave the holder
        // untouched unless Apply commits them.
        selectionStateHolder.getAllSelectedFilters().forEach { (title, items) -> tempSelectedItemsV2[title] = items.toMutableList() }
        // Collection is tied to the view lifecycle scope and stops when the view is destroyed.
        viewModel.productFilterViewStatesFlow.onEach { state ->
            when (state) {
                is ProductFilterViewState.ResultProductFilterListUiModel -> {
                    binding?.pbProductFilter?.makeGone()
                    setData(state.uiModel)
                }

                is ProductFilterViewState.ProductFiltersSelected -> {

                }

                is ProductFilterViewState.Error -> requireContext().showToast(state.error?.message.toString())
                is ProductFilterViewState.Loading -> binding?.pbProductFilter?.toggleVisibility(
                    state.isLoading
                )

                else -> {}
            }
        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpUI() {
        binding?.apply {
            filterTypeList.apply {
                adapter = filterTypeCompositeAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            filterList.apply {
                adapter = filterCompositeAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            applyFilterButton.apply {
                // Button and toolbar texts are looked up by key through localizationManager.
                text = localizationManager.getString("K600")
                setOnClickListener { onApplyFilterClick(it) }
            }

            toolbar.apply {
                setTitle(localizationManager.getString("K598"))
                setRightText(localizationManager.getString("K599"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are started before getProductFilterList is called, so the load states it
        // produces are observed.
        setUpObservers()
        setUpAdapterObservers()
        setUpUI()
        viewModel.getProductFilterList(GRProductType.CME.id)
    }
}
