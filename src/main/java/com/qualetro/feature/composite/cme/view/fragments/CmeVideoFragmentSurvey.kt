/*
 * Looks up a survey URL for a code and, if one comes back, opens it with the given title in the
 * fragment's web view.
 */
package com.qualetro.feature.composite.cme.view.fragments

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CmeVideoFragment.showSurvey(dfsCode:String,title:String){
    try {
        val url=dfsRepoContract.getDfsDetailUrl(dfsCode, true)
        url?.let { showWebViewFragment(it,title) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On any other failure, nothing is shown.
    }
}
