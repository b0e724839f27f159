/*
 * Receives a global data callback, casts the value to DCSpecialtyNewBModel when possible and reads
 * its specialty name.
 */
package com.qualetro.mychat.ui.community

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel

class NavigateToScreenListener : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        val model = (value as? DCSpecialtyNewBModel)
        model?.specialityName
    }
}
