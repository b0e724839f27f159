package com.quarero.mobile.renletec.core.platform

import android.content.Context

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Holds the Android [Context] injected through Koin. */
internal object AndroidUrlOpener : KoinComponent {
  /**
   * Resolved lazily by Koin on first read, so Koin must be started before anything reads this.
   */
  val context: Context by inject()
}
