/*
 * Starts the chat SDK in one of two ways: through login, reporting failures to a login listener,
 * or from an existing token, with an optional credentials listener.
 */
package com.quarero.samvaad.interfaces

import com.quarero.samvaad.domain.SamvaadAnalyticsManager

interface DCSamvaadConnection
{
  fun initSamvaadSdk(listener: SamvaadLoginListener, analyticsManager: SamvaadAnalyticsManager)
  fun initSamvaadSdk(token: String, listener: SamvaadCredentialsListener?, analyticsManager: SamvaadAnalyticsManager)
}
