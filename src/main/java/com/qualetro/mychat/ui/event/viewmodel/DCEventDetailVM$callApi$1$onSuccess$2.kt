/*
 * Reloads the event detail by calling `vm.callApi()` when a broadcast arrives with key 25; all
 * other keys are ignored.
 */
package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.listener.OnValueUpdateViaBroadcastListener

class ViewUpdateBroadcastListener(private val vm: DCEventDetailVM) : OnValueUpdateViaBroadcastListener {
    override fun valueUpdated(key: Int?, value: Any?) {
        vm.TAG
        when (key) {
            25 -> vm.callApi()
        }
    }

}
