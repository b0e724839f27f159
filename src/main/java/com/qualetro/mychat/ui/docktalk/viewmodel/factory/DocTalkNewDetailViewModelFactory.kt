/*
 * Creates the detail-screen view model for ViewModelProvider and hands it the nullable playback
 * repository given to this factory.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.qualetro.mychat.ui.docktalk.domain.repo.VideoPlaybackRepo
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM

@Suppress("UNCHECKED_CAST")
class DocTalkNewDetailViewModelFactory(
    private val videoPlaybackRepo: VideoPlaybackRepo?
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // This branch matches when the requested class is this view model or a supertype of
            // it. Any other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(DcDocTalkNewDetailVM::class.java) -> return DcDocTalkNewDetailVM(videoPlaybackRepo) as T

            else -> throw IllegalArgumentException("ViewModelClass Not Found")
        }
    }
}
