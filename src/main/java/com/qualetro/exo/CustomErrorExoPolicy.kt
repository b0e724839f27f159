/*
 * ExoPlayer load-error policy that retries every failed load carrying an exception after a fixed
 * delay, instead of the default backoff.
 */
package com.qualetro.exo

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import java.util.Objects

class CustomErrorExoPolicy : DefaultLoadErrorHandlingPolicy() {
  private val TAG = CustomErrorExoPolicy::class.java.simpleName

  override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
    val exception = loadErrorInfo.exception
    Objects.toString(exception)
    return if (loadErrorInfo.exception != null) {
      5000 // 5 seconds delay for retry
    } else {
      // With no exception, C.TIME_UNSET tells ExoPlayer not to retry this load.
      C.TIME_UNSET
    }
  }
}
