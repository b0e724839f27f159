package com.qualetro.mychat.ui.story.utils

/**
 * The state of one request of the story, verification-nudge and profile-nudge repositories: data on
 * success, a message on error, and no data when the server had none.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class NoData<T> : Resource<T>()
}
