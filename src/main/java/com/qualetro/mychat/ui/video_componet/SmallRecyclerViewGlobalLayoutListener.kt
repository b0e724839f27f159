/*
 * Once the speaker-only container has been laid out, this listener builds a DCAgoraGridAdapter
 * sized to it and stores it in DCAgoraVideoManagerNew.dcAgoraSmallVideoAdapter. It installs that
 * adapter on the speaker-only RecyclerView with a fixed six-span grid, then removes itself so it
 * runs once per registration.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.video_componet.model.DCAgoraItemBModel

class SmallRecyclerViewGlobalLayoutListener(private val items: ArrayList<DCAgoraItemBModel>) :
ViewTreeObserver.OnGlobalLayoutListener {

override fun onGlobalLayout() {
    var span: Int
        if (items.size == 1) {
            span = 1

        } else if (items.size in 2..4) {
            span = 2

        } else {
            span = 3
        }
        val maxRows = DCAgoraVideoManagerNew.getMaxRows(items, span)
        Log.e(DCAgoraVideoManagerNew.TAG, "maxRows small" + maxRows)
        // The !! throws unless mRemoteContainer and its speaker-only layout exist; the values are
        // the laid-out pixel sizes.
        val containerHeight = DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.height!!
        val containerWidth = DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.width!!
        Log.e(DCAgoraVideoManagerNew.TAG, "onGlobalLayoutsmall containerHeight " + containerHeight)
        Log.e(DCAgoraVideoManagerNew.TAG, "onGlobalLayoutsmall containerWidth" + containerWidth)
        DCAgoraVideoManagerNew.dcAgoraSmallVideoAdapter = DCAgoraGridAdapter(ApplicationLifecycleManager.mActivity,
            arrayListOf<DCAgoraItemBModel>(), containerWidth!!, containerHeight!!,
            true,
            DCAgoraVideoManagerNew.mRtcEngine!!,DCAgoraVideoManagerNew.streamingType)
        // The grid has six spans with reverse layout whatever the item count.
        // SmallRecyclerViewSpanSizeLookup gives item 0 a full row, and reversal puts that row at
        // the bottom with the rest in rows of three above it. For example, 4 items give one full
        // row plus one row of three.
        val manager =GridLayoutManager(ApplicationLifecycleManager.mActivity, 6)
            manager.setReverseLayout(true)

            manager.spanSizeLookup = SmallRecyclerViewSpanSizeLookup()
            val animator = SmallRecyclerViewItemAnimator()
            DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnly?.layoutManager = manager
            DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnly?.prevnetBlinking()
            DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnly?.adapter = DCAgoraVideoManagerNew.dcAgoraSmallVideoAdapter
            DCAgoraVideoManagerNew.dcAgoraSmallVideoAdapter?.updateList(items)

        DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
