/*
 * Pairs a list of PostTopic items with the name of a tab.
 */
package com.qualetro.domain.composite.posting.model

data class TopicListDataModel(val list: List<PostTopic>, val tabName: String)
