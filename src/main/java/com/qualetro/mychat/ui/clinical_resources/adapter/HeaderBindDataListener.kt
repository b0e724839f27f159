/*
 * An OnGlobalDataListener whose onResponse ignores the value it receives.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import com.qualetro.listener.OnGlobalDataListener

class HeaderBindDataListener : OnGlobalDataListener{
    override fun onResponse(value: Any) {

    }
}
