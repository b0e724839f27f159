/*
 * Process-wide signal that bookmark lists should reload. markDirty both sets a flag and emits an
 * event, so active collectors react at once and screens that resume later can poll the flag.
 */
package com.qualetro.feature.composite.bookmark_listing

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object BookmarkListRefreshNotifier {
  /**
   * No replay plus one slot that drops the oldest value lets tryEmit succeed and collapses bursts
   * of requests.
   */
  private val _refreshRequests = MutableSharedFlow<Unit>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  val refreshRequests: SharedFlow<Unit> = _refreshRequests.asSharedFlow()

  @Volatile
  private var pending = false

  fun markDirty() {
    pending = true
    _refreshRequests.tryEmit(Unit)
  }

  /**
   * Reads and clears the flag, so a later call returns false until markDirty runs again.
   */
  fun consumePendingRefresh(): Boolean {
    if (!pending) return false
    pending = false
    return true
  }

  fun clearPending() {
    pending = false
  }
}
