/*
 * Callback the referral view model fires once fetched data is applied.
 */
package com.qualetro.mychat.ui.referal.listener

interface OnReferEarnListener{
    fun onDataFetched()
}
