/*
 * Generic result callback: a typed value on success, a message on failure.
 */
package com.qualetro.mychat.ui.story.listeners

interface StoryResListener<T> {
    fun onSuccess(data: T)
    fun onError(msg: String)
}
