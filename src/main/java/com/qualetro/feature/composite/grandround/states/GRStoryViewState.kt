/*
 * Closed set of story view states; each variant carries a user code and a flag telling whether
 * that user has a story available.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRStoryViewState : ViewState {

    data class UpdateStoryHighlighter(val userCode:String, val isStoryAvailable:Boolean):GRStoryViewState()

    data class NewStoryAdded(val userCode:String, val isStoryAvailable:Boolean):GRStoryViewState()

    data class OnStoryDeleted(val userCode:String, val isStoryAvailable:Boolean):GRStoryViewState()

}
