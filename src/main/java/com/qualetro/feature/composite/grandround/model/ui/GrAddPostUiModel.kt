/*
 * Holds an add-post entry with an image, title, hint and verified-user flag. Content compares id
 * and image URL, so a changed title, hint or flag leaves two entries content-equal, while a new
 * image does not.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrAddPostUiModel(val id:String, val imageUrl: BackgroundUiModel?, val title:TextUiModel?, val hint:TextUiModel?,val isVerifiedUser:Boolean):
    DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any = id
    override fun content(): Any = Content(id,imageUrl?.image)
    inner class Content(val id:String , val imageUrl: String?) {

        override fun equals(other: Any?): Boolean {
            if(other is Content){
                return this.id   == other.id && this.imageUrl == other.imageUrl
            }else{
                return false
            }
        }

        // Hash uses only the id, which stays consistent with equals because equal contents always
        // share an id.
        override fun hashCode(): Int {
            return id.hashCode()*32
        }

    }

}
