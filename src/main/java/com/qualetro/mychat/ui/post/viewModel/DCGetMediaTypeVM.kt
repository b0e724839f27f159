/*
 * Maps a list item to a view type for an adapter. A DCMediaBModel is classified by its fileType
 * string, and a DCUploadImageBModel always counts as an image. Null, any other class or an
 * unmatched fileType give 0, and the type argument is ignored.
 */
package com.qualetro.mychat.ui.post.viewModel

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DCGetMediaTypeVM : DCGetModelTypePVM() {

    companion object {
        val TAG = "DCGetMediaTypeVM"
    }

    // 1 = image, 2 = video, 3 = audio, 4 = document, 0 = anything else
    override fun getType(data: Any?, type: Int): Int {
        if (data != null) {
            if (data is DCMediaBModel) {
                // Matching is exact and case-sensitive, so "Image" gives 0.
                when (data.fileType) {
                    "image" -> {
                        return 1
                    }
                    "video" -> {
                        return 2
                    }
                    "audio" -> {
                        return 3

                    }
                    "document" -> {
                        return 4

                    }
                }
            } else if (data is DCUploadImageBModel) {
                return 1
            }
        }
        return 0
    }
}
