/*
 * Closed set of states for a webinar records screen: loading on or off, a records result, or an
 * error; being sealed, a when over it can cover all three.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsUIModel

public sealed class WebinarRecordsViewState {

  public data class Loading(
    public val isLoading: Boolean,
  ) : WebinarRecordsViewState()

  /**
   * The records model may be null, and isSwipeRefresh is false unless the caller sets it.
   */
  public data class ResultRecords(
    public val recordsUIModel: WebinarRecordsUIModel?,
    public val isSwipeRefresh: Boolean = false,
  ) : WebinarRecordsViewState()

  /**
   * errorCode is -1 when the caller gives none.
   */
  public data class Error(
    public val error: Throwable,
    public val errorCode: Int = -1,
  ) : WebinarRecordsViewState()
}
