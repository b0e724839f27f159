/*
 * Requests the nudge list from a new DCBackgroundRepo, reporting through a new
 * GRDataLoadedListener.
 */
package com.qualetro.interactor

import com.qualetro.mychat.ui.DCBackgroundRepo

suspend fun setGRDataLoaded() {
    DCBackgroundRepo().getNudgeList(1,GRDataLoadedListener())

}
