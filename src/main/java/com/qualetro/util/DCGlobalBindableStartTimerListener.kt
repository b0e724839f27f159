/*
 * A timer callback that ignores every response, used where startTimer needs a listener but nothing
 * should follow.
 */
package com.qualetro.util

import com.qualetro.listener.OnGlobalDataListener

class DCGlobalBindableStartTimerListener : OnGlobalDataListener {
    override fun onResponse(value: Any) {}
}
