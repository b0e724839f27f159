/*
 * Once the full-screen grid container has been laid out, this listener reads its pixel size and
 * builds a DCAgoraGridAdapter for that size. It picks a GridLayoutManager from the item count,
 * installs both on the full-screen RecyclerView, then fills the adapter. Views, engine and the
 * resulting adapter all go through DCAgoraVideoManagerNew's shared fields. The listener removes
 * itself at the end, so each registration triggers one rebuild.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.video_componet.model.DCAgoraItemBModel
import com.qualetro.util.DCGlobalUtil

class LargeRecyclerViewGlobalLayoutListener(private val items: ArrayList<DCAgoraItemBModel>) :
ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout mRemoteContainer?.height!! px" + DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height
        )
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout mRemoteContainer?.width!! px" + DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width
        )
        // The !! here throws if mRemoteContainer or its full-screen layout is null, so both must
        // exist before this listener fires.
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout mRemoteContainer?.height!! dp" + DCGlobalUtil.convertPixelsToDp(
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height!!.toFloat()
            )
        )
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout mRemoteContainer?.width!! dp" + DCGlobalUtil.convertPixelsToDp(
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width!!.toFloat()
            )
        )
        // Span follows the item count: 1 item gives 1, 2 to 4 give 2, and anything else, including
        // an empty list, gives 3; it feeds getMaxRows.
        var span: Int = 0
        if (items.size == 1) {
            span = 1

        } else if (items.size in 2..4) {
            span = 2

        } else {
            span = 3
        }
        val itemDecorationCount = DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreen?.itemDecorationCount
        Log.e(DCAgoraVideoManagerNew.TAG, "setupVideoArray decorationCount called " + itemDecorationCount)
        // Five dp per item decoration, converted to pixels: with two decorations this is 10 dp
        // worth of pixels.
        val offset =
                DCGlobalUtil.convertDpToPixel(5f) * (itemDecorationCount?.toInt() ?: 0)
        val maxRows = DCAgoraVideoManagerNew.getMaxRows(items, span)
        Log.e(DCAgoraVideoManagerNew.TAG, "maxRows" + maxRows)
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout containerHeight px before" + DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height!!


        )
        Log.e(
            DCAgoraVideoManagerNew.TAG,
            "onGlobalLayout containerWidth px before" + DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width!!


        )
        // These are read inside onGlobalLayout, so they are the container's laid-out pixel sizes
        // rather than the zero sizes a view has before layout.
        val containerHeight =DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height!!
        val containerWidth = DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width!!
        Log.e(DCAgoraVideoManagerNew.TAG, "onGlobalLayout containerHeight px" + containerHeight!!)
        Log.e(DCAgoraVideoManagerNew.TAG, "onGlobalLayout containerWidth px" + containerWidth!!)
        // The adapter starts with an empty list, and the items arrive through updateList only
        // after it is attached. The small listener passes true where this one passes false.
        DCAgoraVideoManagerNew.dcAgoraVideoAdapter = DCAgoraGridAdapter(
            ApplicationLifecycleManager.mActivity,
            arrayListOf<DCAgoraItemBModel>(), containerWidth!!, containerHeight!!,

            false, DCAgoraVideoManagerNew.mRtcEngine!!, DCAgoraVideoManagerNew.streamingType

        )
        var manager: GridLayoutManager
        // The grid is chosen by count: 1 item gets one column, 3 items get four spans with
        // FirstTwoWideSpanLookup, and 2 or 4 items get two columns. Five or more items, and also
        // an empty list, fall to a six-span grid with LargeGridSpanLookup over the items.
        if (items.size == 1) {
            manager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 1)

            manager.spanSizeLookup = SingleSpanLookup()

        } else if (items.size in 2..4) {
            if (items.size == 3) {
                manager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 4)
                manager.spanSizeLookup = FirstTwoWideSpanLookup()
            } else {
                manager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                manager.spanSizeLookup = DefaultSpanLookup()
            }
        } else {
            manager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 6)
            manager.spanSizeLookup = LargeGridSpanLookup(items)
        }
        var animator = LargeRecyclerViewItemAnimator()

        DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreen?.prevnetBlinking()
        DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreen?.layoutManager = manager
        DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreen?.adapter = DCAgoraVideoManagerNew.dcAgoraVideoAdapter
        DCAgoraVideoManagerNew.dcAgoraVideoAdapter?.updateList(items)
        DCAgoraVideoManagerNew.progressBar?.visibility = View.GONE
        DCAgoraVideoManagerNew.addFullScreenButtonChild()
        // Setting the manager and adapter causes another layout pass; without this removal the
        // listener would fire again and rebuild the adapter each time.
        DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(this)
    }


}
