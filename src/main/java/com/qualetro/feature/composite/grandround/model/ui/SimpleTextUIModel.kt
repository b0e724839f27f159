/*
 * Wraps a text model under an integer key so it can be an adapter item; both its identity and its
 * content value come only from that key.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SimpleTextUIModel(
    val key: Int,
    val text: TextUiModel) : DelegateAdapterItem , GRProductBaseUiModel {

    override fun id(): Any {
        return key
    }

    override fun content(): Any {
       return Content(key)
    }

    /**
     * Equality and hash use only the key, so two models with the same key but different text give
     * equal content values; key 3 hashes to 96.
     */
    inner class Content(val key: Int){
        override fun equals(other: Any?): Boolean {
            return other is Content && key == other.key
        }
        override fun hashCode(): Int {
            return key.hashCode()*32
        }

    }
}
