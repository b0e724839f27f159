/*
 * Shows a vertical list of streams in a RecyclerView, fed by a lazily built adapter that survives
 * view recreation. onCreateView inflates the data-binding layout and gets the view model;
 * onViewCreated then attaches the layout manager and adapter, subscribes to two shared LiveData
 * values that refresh the list, and registers a listener through initData. Each listener method
 * maps a view-model event to one adapter change keyed by user id. The context captured in onAttach
 * is needed by the layout manager, so it must be set before onViewCreated.
 */
package com.app.agorautil.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.agorautil.DCLVUtil
import com.app.agorautil.R
import src.dcapputils.uicomponent.DCWrapContentLinearLayoutManager
import com.app.agorautil.adapter.DCLVStreamingListAdapter
import com.app.agorautil.databinding.DcLvStreamingTabFragmentLayoutBinding
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnMRTabListener
import com.app.agorautil.viewmodels.DCLVStreamingTabFragmentPVM
import com.app.agorautil.viewmodels.DCLVStreamingTabFragmentVM

class DCLVStreamingTabFragment : Fragment() {
    lateinit var binding: DcLvStreamingTabFragmentLayoutBinding
    /**
     * Set in onAttach; being lateinit, reading it before attachment throws.
     */
    private lateinit var mContext: Context
    private lateinit var viewModel: DCLVStreamingTabFragmentPVM
    /**
     * Built on first access, so one adapter per fragment instance keeps its rows while views are
     * recreated.
     */
    val streamListAdapter: DCLVStreamingListAdapter by lazy { DCLVStreamingListAdapter() }

    companion object {
        private val TAG = DCLVStreamingTabFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the adapter and its items are not
        // rebuilt with the view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_lv_streaming_tab_fragment_layout, container, false)
        viewModel = ViewModelProviders.of(this).get(DCLVStreamingTabFragmentVM::class.java)
        Log.e(TAG, "onCreateView called")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated called")

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = DCWrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = streamListAdapter

        // Observed for the lifetime of the view, so any emitted value, true or false, refreshes the
        // speaker list.
        RGLVConstants.isLandscapeModeUIMutableLiveData.observe(viewLifecycleOwner) {
            DCLVUtil.updateSpeakerListInLandscapeMode()
        }

        // Any emission redraws every row, regardless of the value sent.
        DCLVUtil.notifyadapterMutableLiveData.observe(viewLifecycleOwner) {
            streamListAdapter.notifyDataSetChanged()
        }

        // Turning off change animations lets frequent status updates redraw rows in place without
        // a crossfade.
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // The view model calls these methods as streams change; each forwards the event to the
        // adapter.
        viewModel.initData(object : OnMRTabListener {

            override fun streamAdded(model: Any) {
                Log.e(TAG, "streamAdded called model $model")
                // Order matters: the item is added first, then the landscape speaker list is
                // refreshed, then all rows are redrawn.
                streamListAdapter.addItem(model)
                DCLVUtil.updateSpeakerListInLandscapeMode()
                streamListAdapter.notifyDataSetChanged()
            }

            override fun streamListUpdate() {
                streamListAdapter.updateList()
            }

            override fun streamVideoStatusUpdated(udId: Int, status: Boolean) {
                Log.e(TAG, "updateVideoStatus udId $udId")
                streamListAdapter.updateVideoStatus(udId, status)
            }

            override fun streamAudioStatusUpdated(udId: Int, status: Boolean) {
                Log.e(TAG, "streamAudioStatusUpdated udId $udId")
                streamListAdapter.updateAudioStatus(udId, status)
            }

            override fun streamActiveSpeakerUpdated(udId: Int, status: Boolean) {
                Log.e(TAG, "streamActiveSpeakerUpdated udId $udId status $status")
                streamListAdapter.updateActiveStatus(udId, status)
            }

            override fun streamRemovedByUId(udId: Int) {
                // Runs the interface's default body before removing the row for this user id.
                super.streamRemovedByUId(udId)
                Log.e(TAG, "streamRemovedByUId udId $udId")
                streamListAdapter.removeItemByUdiD(udId)
            }
        })
    }
}
