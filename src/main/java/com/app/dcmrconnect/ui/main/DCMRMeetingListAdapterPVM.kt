/*
 * Abstract view-model holding the label strings for an item in a meeting list.
 */
package com.app.dcmrconnect.ui.main

import android.content.Context
import src.dcapputils.viewmodel.DCParentVM

abstract class DCMRMeetingListAdapterPVM() : DCParentVM() {

    private var mContext: Context? = null
    var mName: String? = ""
    var connectText: String? = ""
    var chatText: String? = ""
    var unblockText: String? = ""
    private var bModel: Any? = null


}
