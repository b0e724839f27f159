/*
 * Holds one therapeutic entry with a title, channel list and drug list. Content equality compares
 * only the integer id, so entries that differ just in title or lists count as content-equal.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRTherapeuticUiModel(val id:Int, val etmpId:Int,val title: TextUiModel, val channelList:List<GRPharmaUIModel>, val drugList:List<GRTherapeuticDrugUIModel>,val dreMetaAlgo:String?=null,val dreMetaType:String?=null,val entityCode:String?=null):
    DelegateAdapterItem, GRProductBaseUiModel{
    override fun id(): Any = id
    override fun content(): Any = Content(id)
    /**
     * Hash is the id's hash times 32; for example, id 3 gives 96, so equal contents always share a
     * hash.
     */
    inner class Content(val id:Int) {

        override fun equals(other: Any?): Boolean {
            if(other is Content){
                return this.id   == other.id
            }else{
                return false
            }
        }

        override fun hashCode(): Int {
            return id.hashCode()*32
        }

    }

}
