package com.qualetro.mychat.ui.video_componet.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The player is only queried on the main thread.
suspend fun readPlaybackPosition(vm: DcDetailPlayerVM): Long? = withContext(Dispatchers.Main) {
    // Null, not zero, when there is no player.
    vm.getCurrentExoPlayer()?.currentPosition
}
