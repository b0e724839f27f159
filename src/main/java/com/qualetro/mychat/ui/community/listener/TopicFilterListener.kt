/*
 * Reports a topic fetch outcome; success and failure both carry untyped, nullable data.
 */
package com.qualetro.mychat.ui.community.listener

interface TopicFilterListener {
    fun onTopicFetchSuccess(data: Any?)
    fun onTopicFetchFailure(data: Any?)
}
