/*
 * Holds a topic tab's numeric id and display name as a data class that is declared as a delegate
 * adapter item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class TopicTabItemUiModel(
        val id: Int,
        val name: String,
) : DelegateAdapterItem {
        override fun id(): Any {
                TODO("Not yet implemented")
        }

        override fun content(): Any {
                TODO("Not yet implemented")
        }  }
