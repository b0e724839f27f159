/*
 * Backs a filter bottom sheet whose state is a list of categories, each holding single-choice
 * options and an isSelected flag for the expanded category. initData must run first: it builds the
 * default categories, applies earlier selections and emits the first state. Click handlers replace
 * categoryListItem with copied items rather than mutating them, then emit FilterCategoryUpdated or
 * FilterSubCategoryUpdated on the shared flow. onApplyFilter and clearFilter read or reset that
 * same list, so they reflect every click made so far.
 */
package com.qualetro.mychat.ui.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.filter.model.FilterCategoryBottomSheetItemUiModel
import com.qualetro.mychat.ui.filter.model.FilterSubCategoryItemUiModel
import com.qualetro.mychat.ui.filter.model.updateSelectedStatus
import com.qualetro.mychat.ui.filter.model.constants.FilterType
import com.qualetro.mychat.ui.filter.states.FilterBottomSheetViewState
import com.qualetro.mychat.ui.filter.states.FilterMetaData
import com.qualetro.service.DCLocale
import com.qualetro.util.core.isNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterBottomSheetViewModel @Inject constructor() : ViewModel() {

    /**
     * Created with no replay, so a state emitted before the screen starts collecting is dropped.
     */
    private val _filterUiStates = MutableSharedFlow<FilterBottomSheetViewState>()
    val filterUiStates: SharedFlow<FilterBottomSheetViewState> = _filterUiStates.asSharedFlow()
    private var updatedFilterListUiModel: MutableList<FilterCategoryBottomSheetItemUiModel> =
        mutableListOf()
    /**
     * Last category picked through categoryFilterClicked; used only to ignore repeat clicks on the
     * same category.
     */
    private var currentCategory: FilterCategoryBottomSheetItemUiModel? = null
    /**
     * Maps a category identifier to the identifier of its chosen option, e.g. "posted_by" to "ME",
     * in the same shape onApplyFilter returns.
     */
    private var selectedCategoriesIds: Map<String, String>? = null
    private var categoryListItem: MutableList<FilterCategoryBottomSheetItemUiModel> = mutableListOf()
    private var topicList: List<PostTopic>? = null
    private var isTopicEnabled:Boolean? = false;

    /**
     * Calling this again rebuilds categoryListItem from the defaults and discards any clicks made
     * since the last call.
     */
    fun initData(
        filters: Map<String, String>?,
        topicList: List<PostTopic>?,
        isTopicEnabled: Boolean? = false
    ) {
        selectedCategoriesIds = filters
        this.topicList = topicList
        this.isTopicEnabled = isTopicEnabled

        setInitialData()
        updateFilter()
    }

    private fun getSubTopicFilterList(): MutableList<DelegateAdapterItem> {
        // The "All" option has an empty identifier, is selected by default and is always placed
        // first, so the returned list is never empty.
        val topicAll = FilterSubCategoryItemUiModel("1", "", "All", true)
        val list = topicList?.map {
            FilterSubCategoryItemUiModel("", it.id, it.name, false)
        }?.toMutableList<DelegateAdapterItem>()
        return if (list != null) {
            list.add(0, topicAll)
            list
        } else {
            val emptyTopics = mutableListOf<DelegateAdapterItem>()
            emptyTopics.add(0, topicAll)
            emptyTopics
        }
    }

    private fun getDefaultFilters(): MutableList<FilterCategoryBottomSheetItemUiModel> {
        // The selection map stores the second argument, not the first; "All" carries an empty
        // string there.
        val allFilter = FilterSubCategoryItemUiModel("1", "", DCLocale.instance.m137, true)
        val meFilter = FilterSubCategoryItemUiModel("2", "ME", DCLocale.instance.m138, false)
        val otherFilter = FilterSubCategoryItemUiModel("3", "OTHERS", DCLocale.instance.m139, false)
        val clinicalFilter =
            FilterSubCategoryItemUiModel("4", "CLINICAL", DCLocale.instance.m140, false)
        val nonClinicalFilter =
            FilterSubCategoryItemUiModel("5", "NON_CLINICAL", DCLocale.instance.m141, false)
        val qnAFilter = FilterSubCategoryItemUiModel("6", "QNA", DCLocale.instance.m143, false)
        // The third argument is the category's isSelected flag, so "posted_by" starts expanded and
        // "content_type" collapsed.
        val postedBy = FilterCategoryBottomSheetItemUiModel(
            DCLocale.instance.m132.orEmpty(),
            "posted_by",
            true,
            listOf(allFilter, meFilter, otherFilter),
            filterType = FilterType.COMMUNITY
        )

        val contentType = FilterCategoryBottomSheetItemUiModel(
            DCLocale.instance.m134,
            "content_type",
            false,
            listOf(allFilter, clinicalFilter, nonClinicalFilter, qnAFilter),
            filterType = FilterType.COMMUNITY
        )

        val topic = FilterCategoryBottomSheetItemUiModel(
            "Topics",
            "topic",
            true,
            getSubTopicFilterList(),
            filterType = FilterType.COMMUNITY
        )

        // Topics enabled with, say, three topics gives [topic (expanded), posted_by (collapsed)];
        // enabled with a null or empty topic list gives [posted_by]; disabled gives [posted_by,
        // content_type]. The subCategoryList check always passes because "All" is always present.
        return if(isTopicEnabled == true){
            if(topicList?.isNotEmpty() == true && topic.subCategoryList.isNotEmpty()){
                mutableListOf(topic,postedBy.copy(isSelected = false))// posted-by starts collapsed
            }else{
                mutableListOf(postedBy)
            }

        }else{
            mutableListOf(postedBy, contentType)
        }

    }

    private fun setInitialData() {
        categoryListItem = getDefaultFilters()
        // With {"posted_by" to "ME"}, posted_by ends with ME selected and All deselected;
        // categories missing from the map keep their defaults, and a value matching no option
        // leaves that category with nothing selected.
        if (selectedCategoriesIds?.isNotEmpty() == true) {
            val list = categoryListItem.map {
                if (selectedCategoriesIds?.containsKey(it.identifier) == true) {

                    val subCatList = it.subCategoryList.map { sub ->
                        if (sub is FilterSubCategoryItemUiModel) {
                            val isSelected =
                                selectedCategoriesIds?.get(it.identifier) == sub.identifier
                            sub.copy(isSelected = isSelected)
                        } else sub
                    }
                    it.copy(subCategoryList = subCatList)
                } else
                    it
            }
            categoryListItem = list.toMutableList()
        }
    }

    /**
     * With no argument, the options shown are those of the first category; first() would throw on
     * an empty list, but getDefaultFilters never returns one.
     */
    private fun updateFilter(updatedList: MutableList<FilterCategoryBottomSheetItemUiModel>? = null) =
        viewModelScope.launch {
            val categoryList = updatedList ?: categoryListItem
            val subList = updatedList?.first()?.subCategoryList ?: categoryListItem.first().subCategoryList
            _filterUiStates.emit(
                FilterBottomSheetViewState.FilterCategoryUpdated(
                    categoryList,
                    subList
                )
            )
        }

    fun getSubCategories(query: CharSequence?): List<DelegateAdapterItem>? {
        return updatedFilterListUiModel.toList().firstOrNull { it.isSelected }?.subCategoryList
    }

    fun categoryFilterClicked(metaData: FilterMetaData) {
        var subCatList: List<DelegateAdapterItem> = mutableListOf()
        // Clicking the category that is already current does nothing and emits no state.
        if (currentCategory.isNotNull && currentCategory?.identifier == metaData.identifier)
            return

        val uiModelList = mutableListOf<FilterCategoryBottomSheetItemUiModel>()
        // Only the clicked category takes metaData.isSelected and every other one is collapsed, so
        // at most one category is expanded at a time.
        categoryListItem.map {
            if (it.identifier == metaData.identifier) {
                currentCategory = it
                // Taken from the item before its copy; the options do not change here, only the
                // category's flag.
                subCatList = it.subCategoryList
                uiModelList.add(it.copy(isSelected = metaData.isSelected))
            } else {
                uiModelList.add(it.copy(isSelected = false))
            }
        }
        // currentCategory is never cleared, so a later click on the same category, even one that
        // would collapse it, is ignored.
        categoryListItem = uiModelList.toMutableList()

        viewModelScope.launch {
            _filterUiStates.emit(
                FilterBottomSheetViewState.FilterCategoryUpdated(
                    categoryListItem,
                    subCatList
                )
            )
        }
    }

    /**
     * Single choice inside the expanded category: the clicked option takes metaData.isSelected and
     * every sibling is set false, so clicking ME deselects All and OTHERS.
     */
    fun subCategoryFilterClicked(metaData: FilterMetaData) {
        val categoryList = categoryListItem.map {
            // Collapsed categories keep their option states, so earlier choices in them survive
            // and are still applied.
            if (it.isSelected) {
                it.subCategoryList.map { subCat ->
                    if (subCat is FilterSubCategoryItemUiModel) {
                        val isSelected = if (subCat.identifier == metaData.identifier)
                            metaData.isSelected else false;
                        subCat.updateSelectedStatus(isSelected)
                    } else {
                        subCat
                    }
                }.let { subCatList ->
                    it.copy(subCategoryList = subCatList)
                }
            }
            else {
                it
            }
        }

        categoryListItem = categoryList.toMutableList()

        viewModelScope.launch {
            // Sends the expanded category's options, or an empty list when no category is
            // expanded.
            val subCategoryList = categoryListItem.firstOrNull { it.isSelected }?.subCategoryList ?: emptyList()
            _filterUiStates.emit(
                FilterBottomSheetViewState.FilterSubCategoryUpdated(
                    subCategoryList
                )
            )
        }
    }

    /**
     * For each category the identifier of its selected option is stored, the last one winning if
     * several are selected; categories with no selected option are left out of the map.
     */
    fun onApplyFilter(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // map is used only for its side effect on the outer map; its result is discarded.
        categoryListItem.map { cat ->
            cat.subCategoryList.map { subCat ->
                if (subCat is FilterSubCategoryItemUiModel) {
                    if (subCat.isSelected) {
                        map[cat.identifier] = subCat.identifier
                    }
                } else {
                    subCat
                }
            }
        }
        return map
    }

    /**
     * Only the expanded category is reset, including its "All" option, so collapsed categories
     * keep their choices and no option is left selected in the reset one.
     */
    fun clearFilter(): List<DelegateAdapterItem>  {
        val uiModels = mutableListOf<FilterCategoryBottomSheetItemUiModel>()
        categoryListItem.map { bottomSheetItemUiModel ->
            if (bottomSheetItemUiModel.isSelected) {
                val subCategoryList = bottomSheetItemUiModel.subCategoryList.map { item ->
                    if (item is FilterSubCategoryItemUiModel) {
                        item.updateSelectedStatus(false)
                    } else {
                        item
                    }
                }
                bottomSheetItemUiModel.copy(subCategoryList = subCategoryList)
            } else {
                bottomSheetItemUiModel
            }.let {
                uiModels.add(it)
            }
        }

        categoryListItem = uiModels
        // Returns the reset options for redrawing, or an empty list when no category is expanded;
        // unlike the click handlers, nothing is emitted on the flow.
        return categoryListItem.firstOrNull { it.isSelected }?.subCategoryList ?: emptyList()
    }

}
