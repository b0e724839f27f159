/*
 * Holds a banner with a file type, file URL and optional meta strings. Both id() and content()
 * turn the nullable id into a string, and content equality compares only that string.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrBannerUiModel(val id:Int?,val fileType:String?,val fileUrl:BackgroundUiModel?,val dreMetaAlgo:String?=null,val dreMetaType:String?=null,val entityCode:String?=null): DelegateAdapterItem,GRProductBaseUiModel{
    /**
     * A null id becomes the string "null", so every banner without an id shares one id and equal
     * content.
     */
    override fun id() = id.toString()
    override fun content(): Any = Content(id.toString())
    inner class Content(val id:String) {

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
