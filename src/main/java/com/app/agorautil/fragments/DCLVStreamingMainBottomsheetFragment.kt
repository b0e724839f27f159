/*
 * Shows a bottom-sheet menu of meeting actions whose options depend on flags passed at creation.
 * newInstance packs seven booleans into the arguments. onCreateView copies them into companion
 * fields, turns them into visibility settings on the view model and watches its button clicks.
 * Each click closes the sheet and then forwards an action string to the listener picked in
 * onAttach. onStart opens the sheet fully expanded.
 */
package com.app.agorautil.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.agorautil.R
import com.app.agorautil.databinding.DcLvStreamingMainBottonsheetFragmentBinding
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.viewmodels.DCLVStreamingMainBottomsheetPVM
import com.app.agorautil.viewmodels.DCLVStreamingMainBottomsheetVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DCLVStreamingMainBottomsheetFragment : BottomSheetDialogFragment() {

    private var mListener: ItemClickListener? = null
    private lateinit var viewModel: DCLVStreamingMainBottomsheetPVM
    lateinit var binding: DcLvStreamingMainBottonsheetFragmentBinding

    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements ItemClickListener wins. Otherwise the parent fragment
        // must be a DCLVStreamingMainFragment, and the cast throws if there is no such parent.
        if (context is ItemClickListener)
            mListener = context
        else
            mListener = (parentFragment as DCLVStreamingMainFragment).mMoreOptionClickListener

    }

    /**
     * These flags live on the companion, so every instance shares them and each onCreateView
     * overwrites them.
     */
    companion object {
        val TAG = DCLVStreamingMainBottomsheetFragment::class.java.simpleName
        var isStartRecording = false
        var isStopRecording = false
        var isRotateCamera = false
        var isLeaveMeeting = false
        var isEndMeeting = false
        var isIStartedRecording = false
        var isRecordingStarts = false
        /**
         * The keys written here must match the ones read in onCreateView, and any flag left out
         * stays false.
         */
        fun newInstance(
            isStartRecording: Boolean = false,
            isStopRecording: Boolean = false,
            isRotateCamera: Boolean = false,
            isLeaveMeeting: Boolean = false,
            isEndMeeting: Boolean = false,
            isIStartedRecording: Boolean = false,
            isRecordingStarts: Boolean = false
        ): DCLVStreamingMainBottomsheetFragment {
            val argument = Bundle()
            argument.putBoolean("isStartRecording", isStartRecording)
            argument.putBoolean("isStopRecording", isStopRecording)
            argument.putBoolean("isRotateCamera", isRotateCamera)
            argument.putBoolean("isLeaveMeeting", isLeaveMeeting)
            argument.putBoolean("isEndMeeting", isEndMeeting)
            argument.putBoolean("isIStartedRecording", isIStartedRecording)
            argument.putBoolean("isRecordingStarts", isRecordingStarts)
            val instance = DCLVStreamingMainBottomsheetFragment()
            instance.arguments = argument
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_lv_streaming_main_bottonsheet_fragment,
            container,
            false
        )

        viewModel = ViewModelProviders.of(this).get(DCLVStreamingMainBottomsheetVM::class.java)

        // The !! throws when the fragment has no arguments, as happens when it is built without
        // newInstance; a missing key reads as false.
        isStartRecording = arguments?.getBoolean("isStartRecording")!!
        isStopRecording = arguments?.getBoolean("isStopRecording")!!
        isRotateCamera = arguments?.getBoolean("isRotateCamera")!!
        isLeaveMeeting = arguments?.getBoolean("isLeaveMeeting")!!
        isEndMeeting = arguments?.getBoolean("isEndMeeting")!!
        isIStartedRecording = arguments?.getBoolean("isIStartedRecording")!!
        isRecordingStarts = arguments?.getBoolean("isRecordingStarts")!!

        viewModel?.isEndMeetingVisible = isEndMeeting
        viewModel?.isLeaveMeetingVisible = isLeaveMeeting
        viewModel?.isRotateCameraVisible = isRotateCamera
        // When RGLVConstants.isQuarero is set, both recording options are hidden, whatever the
        // flags say.
        if (RGLVConstants.isQuarero) {
            viewModel?.isStopRecordingVisible = false
            viewModel?.isStartRecordingVisible = false
        } else {
            // With recording active and started here, the passed flags decide. With recording
            // active but started by someone else, start recording is forced visible. For example,
            // isRecordingStarts=true, isIStartedRecording=false, isStartRecording=false still
            // shows start recording, greyed out and disabled. With no recording, the passed flags
            // decide.
            if (isRecordingStarts) {
                if (isIStartedRecording) {
                    viewModel?.isStopRecordingVisible = isStopRecording
                    viewModel?.isStartRecordingVisible = isStartRecording
                } else {
                    // Someone else is recording: show the start option, but disabled
                    viewModel?.isStopRecordingVisible = isStopRecording
                    viewModel?.isStartRecordingVisible = true
                    binding.tvStartRecording.setTextColor(
                        resources.getColor(
                            R.color.color_black_4
                        )
                    )
                    binding.tvStartRecording.isEnabled = false
                    binding.tvStartRecording
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_rg_stop_recording_disable, 0, 0, 0)
                }
            } else {
                viewModel?.isStopRecordingVisible = isStopRecording
                viewModel?.isStartRecordingVisible = isStartRecording
            }
        }

        // This uses the fragment as the lifecycle owner. Each known string closes the sheet before
        // notifying the listener, "cancel" is forwarded as "cancelMeeting", and unknown strings
        // are ignored.
        viewModel?.buttomClick?.observe(this, Observer {
            when (it) {
                "cancel" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("cancelMeeting")
                }
                "start_recording" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("start_recording")
                }
                "stop_recording" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("stop_recording")
                }
                "leave_meeting" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("leave_meeting")
                }
                "rotate_camera" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("rotate_camera")
                }
                "end_meeting" -> {
                    dismissAllowingStateLoss()
                    mListener?.onItemClick("end_meeting")
                }

            }
        })

        // Binding happens after the visibility fields are set, so the layout sees their final
        // values.
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Receives one of the action strings forwarded from the click observer.
     */
    interface ItemClickListener {
        fun onItemClick(actionType: String)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops later clicks from reaching a host that is no longer
        // attached.
        mListener = null
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's view is the sheet container that BottomSheetBehavior
        // controls. This runs in onStart, when the view is attached to the dialog, and expanding
        // shows every option without dragging.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
