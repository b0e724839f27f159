/*
 * Holds one media selection: its position, media type, upload field, file code and picked uri.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import android.net.Uri

data class SelectMediaRequest(
    var position: Int,
    var mediaType: Int,
    var dataModel: FormUploadMediaField,
    var mediaFileCode: String,
    var uri: Uri,
)
