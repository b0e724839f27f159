package com.qualetro.mychat.ui.video_componet.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the player state on the main thread, then sends the stats update off it.
suspend fun sendStatsInOneMint(vm: DcDetailPlayerVM) = withContext(Dispatchers.Main) {
    val isPlaying = vm.getCurrentExoPlayer()?.isPlaying

    withContext(Dispatchers.IO) {
        // A missing player yields null, treated as not playing; the other flag still sends.
        if (isPlaying == true || vm.isAgoraPlaying) {
            vm.updatedSqsModel()
        }
    }
}
