/*
 * Receives page load-finished notifications and does nothing with them.
 */
package com.qualetro.util

import com.qualetro.listener.OnNotifyWebPageListener

class CmeWebPageListener :OnNotifyWebPageListener{
    override fun notifyLoadFinish() {
    }

}
