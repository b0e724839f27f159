package com.qualetro.feature.composite.cme.view.fragments

internal suspend fun CmeVideoFragment.showSurvey(dfsCode:String,title:String){
    try {
        val url=dfsRepoContract.getDfsDetailUrl(dfsCode, true)
        // A null URL shows nothing.
        url?.let { showWebViewFragment(it,title) }
    } catch (e: Exception) {
        // On any failure, dfsCode itself is opened in place of the detail URL.
        showWebViewFragment(dfsCode,title)
    }
}
