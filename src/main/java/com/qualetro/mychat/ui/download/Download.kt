package com.qualetro.mychat.ui.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A download's progress as the download services broadcast it under "download": percent done and the
 * sizes in megabytes.
 */
@Parcelize
class Download(
    var progress: Int = 0,
    var currentFileSize: Float = 0f,
    var totalFileSize: Float = 0f,
) : Parcelable
