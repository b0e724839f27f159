/*
 * Applies a bookmark or registration change from a view state to cached CME section models without
 * changing them in place. convert chooses the update from the state's type, and any other state
 * returns the models unchanged. Both updates rebuild every section and replace only the items
 * whose code matches, so the caller must keep the returned list.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class CmeDashboardListUpdateMapper @Inject constructor():
    Mapper<CmeDashboardListUpdateMapper.Param, List<CmeListDataModel>?> {

    /**
     * Pairs the triggering view state with the current sections, which may be null before data is
     * loaded.
     */
    data class Param(
        val state: ViewState,
        val model: List<CmeListDataModel>?
    )

    override fun convert(from: Param): List<CmeListDataModel>? {
        return  when(from.state){
            is CmeListViewState.UpdateBookmark->{
                updateBookmarkState(from.state.code,from.state.isBookmark,from.model)
            }
            is CmeListViewState.UpdateRegisterStatus->{
                updateRegisterState(from.state.productId,from.state.isRegistered,from.model)
            }
            else->{
                from.model
            }
        }
    }

       /**
        * A null model list returns null. If the code matches items in several sections, each of
        * them gets the new bookmark flag.
        */
       private fun updateBookmarkState(itemCode:String,isBookmarked:Boolean,model:List<CmeListDataModel>?):List<CmeListDataModel>?{
        return model?.map { dataModel ->
            dataModel.copy(list = dataModel.list.map { itemModel->
                if (itemModel.code == itemCode) {
                    itemModel.copy(properties = itemModel.properties.copy(bookmark=isBookmarked))
                }else{
                    itemModel
                }
            })
        }
    }
    /**
     * productId is compared with each item's code, and every match across all sections gets the
     * new register flag.
     */
    private fun updateRegisterState(productId: String, isRegistered: Boolean,model:List<CmeListDataModel>?): List<CmeListDataModel>? {
        return model?.map { dataModel ->
            dataModel.copy(
                list = dataModel.list.map { itemModel ->
                    if (itemModel.code == productId) {
                       itemModel.copy(properties = itemModel.properties.copy(register=isRegistered))
                    } else {
                        itemModel
                    }
                }
            )
        }
    }
}
