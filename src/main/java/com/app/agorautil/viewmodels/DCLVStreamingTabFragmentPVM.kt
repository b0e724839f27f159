/*
 * Base view model for streaming tab fragments. By default it reports no tab listener and no
 * live-streaming listener, and leaves initData and registration empty for subclasses to override.
 */
package com.app.agorautil.viewmodels

import android.content.Context

import com.app.agorautil.interfaces.OnMRTabListener

import src.dcapputils.viewmodel.DCParentVM

abstract class DCLVStreamingTabFragmentPVM: DCParentVM() {
    private var mContext: Context? = null


    open val liveStreamingInterface : OnMRTabListener?
        get() = null
    open val isLiveStreamingListener: Boolean
        get() = false

    open fun initData(listener: Any) {

    }

    open fun registerLiveStreamingListner() {}

}
