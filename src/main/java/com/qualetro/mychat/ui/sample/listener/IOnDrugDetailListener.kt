/*
 * Callback contract for drug detail loading and completion events.
 */
package com.qualetro.mychat.ui.sample.listener

interface IOnDrugDetailListener {
    fun onDetailFetched()
    fun onFinish()
}
