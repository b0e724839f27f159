/*
 * Closed set of updates a user screen can receive: a text message, a failure with its throwable,
 * or a connection status change.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.ViewState

public sealed class UserViewState : ViewState {

  public data class Message(
    public val msg: String,
  ) : UserViewState()

  public data class Error(
    public val exception: Throwable,
  ) : UserViewState()

  /**
   * Pairs a status action and value with the model id and product type it concerns.
   */
  public data class ConnectionStatusUpdated(
    public val value: String,
    public val modelId: String,
    public val productType: GRProductType,
    public val action: ConnectionStatus,
  ) : UserViewState()
}
