/*
 * Shows meeting participants as RecyclerView tiles, using the shared DCLVUtil.speakerList as both
 * its data and the list it edits. The add, remove and update methods change that list, then either
 * notify the RecyclerView or call the per-participant listeners that each bound ViewHolder stores
 * in DCLVUtil maps under model.viewUId. Those listeners let one tile redraw its icons or its video
 * area without a full rebind. Presentation streams go into DCLVUtil.presentationList instead. A
 * presentation whose speaker is not ready yet is parked in DCLVUtil.pendingTask and replayed when
 * a speaker with a custom id is added.
 */
package com.app.agorautil.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.agorautil.DCLVUtil
import com.app.agorautil.R
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.galaxy.RGTextConstants
import com.app.agorautil.viewmodels.DCLVStreamingListAdapterPVM
import com.app.agorautil.viewmodels.DCLVStreamingListAdapterVM
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.TextView
import java.util.concurrent.Executors
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.rguicomponent.uiclasses.RGCustomApiToast
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.uicomponent.DCRelativeLayout

/**
 * Keeps no item list of its own: item count and bound items come from DCLVUtil.speakerList, so any
 * change to that list needs a matching notify call.
 */
class DCLVStreamingListAdapter() : RecyclerView.Adapter<DCLVStreamingListAdapter.ViewHolder>() {

    companion object {
        private val TAG = DCLVStreamingListAdapter::class.java.simpleName
    }


    /**
     * Each bind registers listeners under the model's viewUId, and those listeners keep a
     * reference to this holder and its itemView after it is recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The model most recently bound here. Listener closures keep their own model and compare
         * it by identity, so callbacks left over from an earlier participant do nothing once the
         * holder is rebound.
         */
        private var boundModel: DCLVAgoraVideoBModel? = null
        /**
         * While recording, the local user (customId equal to RGLVConstants.currentUserCustomId)
         * sees only the first word of the trimmed name plus a suffix, e.g. "  Ana Lima " becomes
         * "Ana...(You)". Other users see their full name. The recording label is visible only
         * while isRecording is set.
         */
        private fun recordingMediaUpdate(model: DCLVAgoraVideoBModel, itemView: View) {
            if (model.isRecording){
                if (RGLVConstants.currentUserCustomId == model.customId){
                    itemView.findViewById<TextView>(R.id.userNameTextView).setText("" + model.userName?.trim()?.split("\\s+".toRegex())?.get(0) + "...(You)")
                } else {
                    itemView.findViewById<TextView>(R.id.userNameTextView).setText(model.userName)
                }
                itemView.findViewById<TextView>(R.id.tv_recording).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_recording).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.userNameTextView).setText(model.userName)
            }
        }

        /**
         * Hides the stream container and makes the profile image fully opaque. The stream view
         * stays inside the container, so a later showVideoViewInUI can take over.
         */
        fun showProfileViewInUI(model: DCLVAgoraVideoBModel, itemView: View)
        {
            itemView.findViewById<DCFrameLayout>(R.id.streamParent).visibility = View.GONE
            itemView.findViewById<DCRelativeLayout>(R.id.profileImageLayout).setAlpha(1f)
        }

        /**
         * Shows the stream container over a transparent profile image and puts this model's stream
         * view in it. An Android view can have only one parent, and addView throws if the view is
         * still attached elsewhere, for example to a recycled tile.
         */
        fun showVideoViewInUI (model: DCLVAgoraVideoBModel, itemView: View)
        {
            itemView.findViewById<DCFrameLayout>(R.id.streamParent).visibility = View.VISIBLE
            itemView.findViewById<DCRelativeLayout>(R.id.profileImageLayout).setAlpha(0f)
            // Detach the stream view from its previous parent before re-attaching it here
            if (model.streamLayout?.parent!=null) {
                (model.streamLayout)?.parent?.let {
                    (it as ViewGroup).removeView(model.streamLayout)
                }
            }
            (itemView.findViewById<DCFrameLayout>(R.id.streamParent) as FrameLayout).removeAllViews()
            (itemView.findViewById<DCFrameLayout>(R.id.streamParent) as FrameLayout).addView(model.streamLayout)

        }
        /**
         * Mic on is shown tinted green and mic off tinted red, both from color resources.
         */
        fun updateAudioIcon(model: DCLVAgoraVideoBModel, itemView: View) {
            val micView = itemView.findViewById<ImageView>(R.id.micImage)
            if (model.isAudioOn) {
                micView.setImageResource(R.drawable.ic_mic_on_v1_5)
                micView.setColorFilter(ContextCompat.getColor(micView.context, R.color.color_secondary_warning_success_green))
            } else {
                micView.setImageResource(R.drawable.ic_mic_off_v1_5)
                micView.setColorFilter(ContextCompat.getColor(micView.context, R.color.color_secondary_error_red))

            }
        }

        /**
         * Camera on is shown tinted green and camera off tinted red, matching the mic icon.
         */
        fun updateCameraIcon(model: DCLVAgoraVideoBModel, itemView: View) {
            val cameraView = itemView.findViewById<ImageView>(R.id.iv_video)
            if (model.isCameraOn) {
                cameraView.setImageResource(R.drawable.ic_video_on_v1_5)
                cameraView.setColorFilter(ContextCompat.getColor(cameraView.context, R.color.color_secondary_warning_success_green))

            } else {
                cameraView.setImageResource(R.drawable.ic_video_off_v1_5)
                cameraView.setColorFilter(ContextCompat.getColor(cameraView.context, R.color.color_secondary_error_red))


            }
        }



        /**
         * The share-screen badge appears only on presentation tiles and is hidden on every other
         * tile.
         */
        fun updatePresentationIcon(model: DCLVAgoraVideoBModel, itemView: View) {
            if (model.isPresentationLayer) {
                itemView.findViewById<ImageView>(R.id.iv_share_screen).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_share_screen).visibility = View.GONE
            }
        }
        /**
         * Redraws the whole tile from the model. Items that are not DCLVAgoraVideoBModel skip all
         * UI work but are still passed to viewModel.initData.
         */
        fun bindItems(viewModel: DCLVStreamingListAdapterPVM, model: Any) {
            Log.e(TAG, "data")
            // Sets the share icon drawable again on every bind; updatePresentationIcon later
            // decides whether it is visible.
            itemView.findViewById<ImageView>(R.id.iv_share_screen).setImageResource(R.drawable.ic_share_screen_v1_5);
            if (model is DCLVAgoraVideoBModel)
            {
                Log.e(TAG, "bindItems model "+model)
                boundModel = model
                updateAudioIcon(model, itemView)
                updateCameraIcon(model, itemView)
                // The speciality line shows only when RGLVConstants.isQuarero is set and the
                // description is non-empty. Both else branches hide it, so a recycled tile does
                // not keep earlier text.
                if (RGLVConstants.isQuarero)
                {
                    if (model.description != null && !model.description.isNullOrEmpty())
                    {
                        itemView.findViewById<TextView>(R.id.textSpeciality).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.textSpeciality).text = model.description
                    }
                    else{
                        itemView.findViewById<TextView>(R.id.textSpeciality).visibility = View.GONE
                    }
                }else{
                    itemView.findViewById<TextView>(R.id.textSpeciality).visibility = View.GONE
                }
                // Chooses video or profile: an inactive speaker with the camera on gets video only
                // if enableVideoStreamingInList is set. Presentation tiles with the camera on get
                // video. Any other tile gets video only when some presentation exists and its
                // camera is on. Example: active speaker, camera on, presentationList empty gives
                // profile; with one presentation it gives video.
                if ((!model.isActiveSpeaker && model.isCameraOn)) {
                    if (RGLVConstants.enableVideoStreamingInList) {
                        showVideoViewInUI(model, itemView)
                    } else {
                        showProfileViewInUI(model, itemView)
                    }

                } else if (model.isPresentationLayer && model.isCameraOn) {
                    showVideoViewInUI(model, itemView)
                } else {
                    if (DCLVUtil.presentationList.size > 0) {
                        if (model.isCameraOn)
                            showVideoViewInUI(model, itemView)
                        else
                            showProfileViewInUI(model, itemView)
                    } else {
                        showProfileViewInUI(model, itemView)

                    }

                }
                // Registered under viewUId so that updateActiveStatus and updateVideoStatus can
                // find this tile's listener by the same key.
                DCLVUtil.onActiveOrVideoStateChange.put(model.viewUId, object : OnRemoveOrRefreshListener {
                    override fun onRefresh() {
                        if (boundModel !== model) return
                        Log.e(TAG, "onActiveOrVideoStateChange:camera-" + model.isCameraOn + "activespeaker-" + model.isActiveSpeaker)
                        updateCameraIcon(model, itemView)
                        // Repeats bind's video/profile decision with current model flags, so a
                        // change in active speaker or camera redraws the tile by the same rules.
                        // It also refreshes the share badge.
                        if ((!model.isActiveSpeaker && model.isCameraOn)) {
                            if (RGLVConstants.enableVideoStreamingInList)
                                showVideoViewInUI(model, itemView)
                            else
                                showProfileViewInUI(model, itemView)
                        } else if (model.isPresentationLayer && model.isCameraOn) {
                            showVideoViewInUI(model, itemView)
                        } else {
                            if (DCLVUtil.presentationList.size > 0) {
                                if (model.isCameraOn)
                                    showVideoViewInUI(model, itemView)
                                else
                                    showProfileViewInUI(model, itemView)
                            } else {
                                showProfileViewInUI(model, itemView)

                            }

                        }
                        updatePresentationIcon(model, itemView)
                    }

                    override fun onRemove(data: Any?) {
                    }
                })
                // Audio changes only redraw the mic icon. They never switch between video and
                // profile.
                DCLVUtil.onAudioStateChange.put(model.viewUId, object : OnRemoveOrRefreshListener {
                    override fun onRefresh() {
                        if (boundModel !== model) return
                        Log.e(TAG, "onAudioStateChange:" + model.isAudioOn)
                        updateAudioIcon(model, itemView)
                    }

                    override fun onRemove(data: Any?) {
                    }
                })
                // Updates the camera icon for any tile but switches video or profile only for
                // presentation tiles. In this adapter updateVideoStatus fires
                // onActiveOrVideoStateChange, not this map.
                DCLVUtil.onVideoStateChange.put(model.viewUId, object : OnRemoveOrRefreshListener {
                    override fun onRefresh() {
                        if (boundModel !== model) return
                        Log.e(TAG, "onVideoStateChange: " + model)
                        updateCameraIcon(model, itemView)
                        if (model.isCameraOn) {
                            if (model.isPresentationLayer)
                                showVideoViewInUI(model, itemView)
                        } else {
                            if (model.isPresentationLayer)
                                showProfileViewInUI(model, itemView)
                        }

                    }

                    override fun onRemove(data: Any?) {
                    }
                })
                // Reapplies recordingMediaUpdate, so after this fires the name follows the
                // recording rules even if the name was blank at bind time.
                DCLVUtil.onRecordingStateChange.put(model.viewUId, object : OnRemoveOrRefreshListener {
                    override fun onRefresh() {
                        if (boundModel !== model) return
                        recordingMediaUpdate(model, itemView)
                    }

                    override fun onRemove(data: Any?) {
                    }
                })
                // The else branch below clears the name text so a recycled tile does not show the
                // previous participant's name.
                Log.e(TAG, "normal: audio" + model.isAudioOn + "-video:" + model.isLocalStream)
                // Name and recording label are set from the model when a non-blank name exists.
                // Otherwise the name is cleared and the label follows the recording flag.
                if (model.userName!=null && !model.userName.isNullOrBlank()) {
                    recordingMediaUpdate(model, itemView)
                } else {
                    itemView.findViewById<TextView>(R.id.userNameTextView).setText("")
                    itemView.findViewById<TextView>(R.id.tv_recording).visibility = if (model.isRecording) View.VISIBLE else View.GONE
                }
                updatePresentationIcon(model, itemView)


            }
            // Runs for every item type with a new Any() as the second argument.
            viewModel.initData(model, Any())
        }


    }

    /**
     * Runs the stored presentation add, if any, at most once per stored task.
     */
    private fun updatePresentatinPedingTask() {
        // The pending task is cleared and then runs on the caller's thread.
        DCLVUtil.pendingTask?.let {
            DCLVUtil.pendingTask = null
            it.run()
        }
    }

    /**
     * When recordingUserId is non-empty and matches the stream's customId, marks the matching list
     * entry as recording and fires its recording listener. indexOf relies on equality with an
     * entry already in the list, which is why addItem calls this right after adding the stream.
     * The listener may not exist before the first bind; bind then reads isRecording itself.
     */
    private fun updateRecordingStatus(stream: DCLVAgoraVideoBModel) {
        if (DCLVUtil.recordingUserId.length > 0) {
            if ((stream.customId == DCLVUtil.recordingUserId)) {
                val ind = DCLVUtil.speakerList.indexOf(stream)
                val tempStream = DCLVUtil.speakerList[ind]
                tempStream.isRecording = true
                DCLVUtil.speakerList[ind] = tempStream
                DCLVUtil.onRecordingStateChange.get(DCLVUtil.speakerList[ind].viewUId)?.onRefresh()
            }
        }

    }

    /**
     * The cast throws ClassCastException for anything that is not a DCLVAgoraVideoBModel.
     * Presentations, new speakers and already-listed speakers follow separate branches.
     */
    fun addItem(stream: Any) {
        Log.e(TAG, "addItem called")
        val model = stream as DCLVAgoraVideoBModel
        Log.e(TAG, "addItem called:name" +model.userName+ "-ispresenting:"+model.isPresentationLayer+"-customid:"+model.customId)
        // A presentation already in presentationList (by equality) is ignored. Only one task can
        // be pending, so a later deferral replaces an earlier one.
        if (model.isPresentationLayer) {
            if (!DCLVUtil.presentationList.contains(stream)) {
                if (RGLVConstants.isQuarero) {
                    var toastMsg: String = model.userName + " " + RGTextConstants.strPresenting
                    RGCustomApiToast.CustomToast(toastMsg, Toast.LENGTH_SHORT)
                }
                // customId!! throws if the presentation has no custom id. notifyDataSetChanged
                // rebinds every tile because each tile's view choice depends on
                // presentationList.size.
                if (DCLVUtil.updateSpeakerPresentingFlag(model.customId!!, true)) {
                    DCLVUtil.presentationList.add(model);
                    DCLVUtil.presentationListAdded(model)
                    notifyDataSetChanged()
                } else {
                    // Retry once the speaker is present in the list
                    DCLVUtil.pendingTask = Runnable { addItem(stream) }
                }
            }
        } else if (!DCLVUtil.speakerList.contains(stream)) {
            // A new speaker is added only if it has a non-empty customId. The order matters: add
            // first so updateRecordingStatus can find it, then replay any pending presentation now
            // that the speaker exists. Last comes the insert notification at the new last index,
            // e.g. size 4 gives position 3.
            if (!(model.customId.isNullOrEmpty())) {
                DCLVUtil.speakerList.add(stream)
                updateRecordingStatus(model)
                updatePresentatinPedingTask()
                notifyItemRangeInserted(DCLVUtil.speakerList.size - 1, 1)

            }
        } else {
            // Speaker already listed: the entry with the same viewUId is replaced and its position
            // notified. Without a payload-aware onBindViewHolder override, RecyclerView rebinds
            // the whole tile.
            var pos = -1
            for (i in 0 until DCLVUtil.speakerList.size) {
                if (model.viewUId == DCLVUtil.speakerList[i].viewUId) {
                    pos = i
                    break
                }
            }
            if (pos > -1) {
                DCLVUtil.speakerList.set(pos, stream);
                notifyItemChanged(pos, stream)

            }
        }

    }

    fun addList() {
    }

    fun addItemAtPosition(position: Int, stream: Any) {
    }

    fun removeItemAtPosition(position: Int, stream: Any) {
    }

    /**
     * Removes a presentation with this viewUId first, then the speaker entry with the same
     * viewUId. A participant can appear in both lists.
     */
    fun removeItemByUdiD(udId: Int) {

        Log.e(TAG, "removeItemByUdiD called Udid "+udId)
        // Stops at the first presentation with this viewUId. The list is rebound only when
        // DCLVUtil.presentationRemoved reports a change.
        if (DCLVUtil.presentationList.size > 0) {
            for (i in 0 until DCLVUtil.presentationList.size) {
                if (udId == DCLVUtil.presentationList[i].viewUId) {
                    if (DCLVUtil.presentationRemoved(udId, DCLVUtil.presentationList[i].customId)) {
                        Log.e(TAG, "presentation removed")
                        notifyDataSetChanged()

                    }
                    break
                }

            }
        }
        // pos is raised once per element, so it equals the current element's index. break follows
        // removeAt directly, so iteration does not continue over the changed list.
        var pos = -1;
        for (stream in DCLVUtil.speakerList) {
            if (stream is DCLVAgoraVideoBModel && stream.viewUId == udId) {
                pos = pos + 1;
                val customId = stream.customId!!;
                DCLVUtil.speakerList.removeAt(pos);
                notifyItemRemoved(pos)
                RGCustomApiToast.CustomToast(stream.userName + " left the meeting", Toast.LENGTH_SHORT)
                // Recomputes the active speaker unless another participant is presenting. It runs
                // when presentationList is empty or its first entry belongs to the leaving
                // customId.
                if (!(DCLVUtil.presentationList.size > 0 && DCLVUtil.presentationList[0].customId != customId)) {

                    if (DCLVUtil.updateActiveSpeaker()) {
                        notifyDataSetChanged()

                    }
                }
                break
            } else {
                pos = pos + 1;
            }
        }
    }


    /**
     * The first pass only checks that udId is listed. If it is not, the current active speaker is
     * left alone instead of being cleared.
     */
    fun updateActiveStatus(udId: Int, isActiveSpeaker: Boolean) {
        var isContainsUid = false
        for (stream in DCLVUtil.speakerList) {
            if (udId == stream.viewUId) {
                isContainsUid = true;
                break
            }
        }
        Log.e(TAG, "updateActiveStatus called udId " + udId + "  isActiveSpeaker " + isActiveSpeaker + " isContainsUid " + isContainsUid)
        var pos = -1;
        for (stream in DCLVUtil.speakerList) {
            pos = pos + 1;
            if (stream.viewUId == udId) {
                // The matched stream is updated only when it is not already active, so passing
                // false for the current active speaker changes nothing. Every other active stream
                // is cleared and its tile refreshed.
                if (!stream.isActiveSpeaker) {
                    stream.isActiveSpeaker = isActiveSpeaker
                    DCLVUtil.speakerList.set(pos, stream);
                    DCLVUtil.onActiveOrVideoStateChange.get(DCLVUtil.speakerList[pos].viewUId)?.onRefresh()


                }
            } else if (isContainsUid && stream.isActiveSpeaker) {
                stream.isActiveSpeaker = false
                DCLVUtil.speakerList.set(pos, stream);
                DCLVUtil.onActiveOrVideoStateChange.get(DCLVUtil.speakerList[pos].viewUId)?.onRefresh()

            }
        }
    }

    fun updateItem(udId: Int) {
    }

    /**
     * Changes and refreshes only the first stream with this viewUId, and only when the audio state
     * actually differs, so repeated calls cause no redraw.
     */
    fun updateAudioStatus(udId: Int, isAudioEnable: Boolean) {
        Log.e(TAG, "updateAudioStatus called udId " + udId + "  isAudioEnable " + isAudioEnable)
        var pos = -1;
        for (stream in DCLVUtil.speakerList) {
            pos = pos + 1;
            if (stream is DCLVAgoraVideoBModel)
            if (stream.viewUId == udId && isAudioEnable != stream.isAudioOn) {
                stream.isAudioOn = isAudioEnable
                DCLVUtil.speakerList.set(pos, stream)
                DCLVUtil.onAudioStateChange.get(DCLVUtil.speakerList[pos].viewUId)?.onRefresh()
                break
            }
        }
    }

    /**
     * Same rule as audio, but it fires onActiveOrVideoStateChange, so the video/profile choice is
     * recomputed, not just the icon.
     */
    fun updateVideoStatus(udId: Int, isVideoEnable: Boolean) {
        Log.e(TAG, "updateVideoStatus called udId " + udId + "  isVideoEnable " + isVideoEnable)
        var pos = -1;
        for (stream in DCLVUtil.speakerList) {
            pos = pos + 1;
            if (stream is DCLVAgoraVideoBModel)
            if (stream.viewUId == udId && isVideoEnable != stream.isCameraOn) {
                stream.isCameraOn = isVideoEnable
                DCLVUtil.speakerList.set(pos, stream);
                DCLVUtil.onActiveOrVideoStateChange.get(DCLVUtil.speakerList[pos].viewUId)?.onRefresh()
                break
            }
        }
    }


    /**
     * Empties the shared speaker list and rebinds. presentationList and the listener maps are not
     * touched.
     */
    fun updateList() {
        Log.e(TAG, "updateList called")
        DCLVUtil.speakerList.clear()
        notifyDataSetChanged()
    }

    /**
     * Notifies the last position with the list size passed as the payload object.
     */
    fun updatedItemm() {
        notifyItemChanged((DCLVUtil.speakerList.size-1), DCLVUtil.speakerList.size)

    }

    /**
     * Logs on every call; RecyclerView calls this often during layout.
     */
    override fun getItemCount(): Int {
        Log.e(TAG, "getItemCount called "+ DCLVUtil.speakerList.size)
        return DCLVUtil.speakerList.size
    }

    /**
     * Each bind creates a new view model, so no view-model state carries over between binds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder called pos "+position)
        val viewModel = DCLVStreamingListAdapterVM()
        holder.bindItems(viewModel, DCLVUtil.speakerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.dc_lv_streaming_list_adapter, parent, false)

        return ViewHolder(view)
    }

}
