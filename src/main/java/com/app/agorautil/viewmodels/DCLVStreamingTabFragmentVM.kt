/*
 * Relays live-stream events from the global `DCLVUtil` callback slot to whatever listener this
 * view model was given. `initData` stores the listener and then registers an anonymous
 * `OnMRTabListener` in `DCLVUtil.onLiveStreamingListener`. Each event is passed on only when the
 * stored listener implements `OnMRTabListener`. A stream addition also shows a join toast with the
 * user's name, except for models already in `DCLVUtil.presentationList`.
 */
package com.app.agorautil.viewmodels

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.app.agorautil.DCLVUtil
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.interfaces.OnMRTabListener
import src.dcapputils.rguicomponent.uiclasses.RGCustomApiToast
import src.dcapputils.utilities.DCEnumAnnotation

class DCLVStreamingTabFragmentVM :
    DCLVStreamingTabFragmentPVM() {
    init {
        // Set in `init` so that the log lines from the registered callbacks carry this subclass's
        // name.
        TAG = DCLVStreamingTabFragmentVM::class.java.simpleName
    }

    /**
     * Read again on every event, so changing `callBackListener` later redirects events without
     * registering again.
     */
    override val liveStreamingInterface: OnMRTabListener?
        get() {
            return if (isLiveStreamingListener) {
                callBackListener as OnMRTabListener
            } else null
        }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Registering assigns a new object to the shared `DCLVUtil.onLiveStreamingListener`, so each
     * call replaces whatever callback was assigned there before.
     */
    override fun initData(listener: Any) {
        super.initData(listener)
        callBackListener = listener
        registerLiveStreamingListner()
    }


    /**
     * False for null and for any listener of another type, so events are then dropped instead of
     * causing a failed cast.
     */
    override val isLiveStreamingListener: Boolean
        get() = callBackListener != null && callBackListener is OnMRTabListener


    override fun registerLiveStreamingListner() {
        super.registerLiveStreamingListner()
        DCLVUtil.onLiveStreamingListener = object : OnMRTabListener {


            override fun streamAdded(model: Any) {
                super.streamAdded(model)
                Log.e(TAG,"streamAdded CALLED  "+model)

                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamAdded(model)
                }
                // Forwarding happens before this check, so presentation streams still reach the
                // listener; the return only skips the join toast.
                if (model is DCLVAgoraVideoBModel) {
                    if (DCLVUtil.presentationList.contains(model)) {
                        return
                    }
                }

                if (model is DCLVAgoraVideoBModel) {
                    // The toast is shown only when the name is non-empty, so an empty name adds no
                    // notice.
                    if (model.userName!!.isNotEmpty()) {
                        RGCustomApiToast.CustomToast(
                            model.userName + " join the meeting",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }

            override fun streamRemovedByUId(udId: Int) {
                super.streamRemovedByUId(udId)
                Log.e(TAG,"streamRemovedByUId CALLED " + udId)

                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamRemovedByUId(udId)
                }
            }

            // This callback and the ones below only forward the event; unlike the two above, they
            // call no super method and write no log.
            override fun streamVideoStatusUpdated(udId: Int, status: Boolean) {
                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamVideoStatusUpdated(udId, status)
                }
            }

            override fun streamAudioStatusUpdated(udId: Int, status: Boolean) {
                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamAudioStatusUpdated(udId, status)
                }
            }

            override fun streamActiveSpeakerUpdated(udId: Int, status: Boolean) {
                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamActiveSpeakerUpdated(udId, status)
                }
            }

            override fun streamListUpdate() {
                if (liveStreamingInterface != null) {
                    liveStreamingInterface!!.streamListUpdate()
                }
            }
        }
    }
}
