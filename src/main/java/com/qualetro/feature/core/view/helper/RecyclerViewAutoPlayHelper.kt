/*
 * Picks one adapter position to "play" each time a vertical scroll comes to rest, and passes it to
 * the callback. The constructor reads the display size once and registers a scroll listener. When
 * the scroll goes idle, getCurrentVisibleItemPosition compares how much of the first and last
 * visible children is on screen, using getVisibleVideoSurfaceHeight, unless the list is at its
 * bottom. It needs a LinearLayoutManager; with any other layout manager the callback gets
 * NO_POSITION.
 */
package com.qualetro.feature.core.view.helper

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAutoPlayHelper(
    private val recyclerView:RecyclerView,
    private val callback:(playPosition:Int)->Unit
) {
    private val windowManager by lazy {recyclerView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager}
    private val videoSurfaceDefaultHeight:Int
    private val screenDefaultHeight:Int

    init {
        val point=Point()
        windowManager.defaultDisplay.getSize(point)
        // The display width stands in for an item's video surface height, and the display height
        // marks the bottom edge used to measure visibility.
        videoSurfaceDefaultHeight=point.x
        screenDefaultHeight=point.y
        recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // canScrollVertically(1) is false when nothing more lies below, including when
                    // all items fit on screen.
                    var isEndOfList=!recyclerView.canScrollVertically(1)
                    // This runs only on the idle state, so the callback fires once per settled
                    // scroll, possibly repeating the same position or passing NO_POSITION.
                    getCurrentVisibleItemPosition(isEndOfList).let(callback)
                }
            }
        })
    }

    private fun findFirstVisibleItemPosition(): Int {
        val layoutManager=recyclerView.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstVisibleItemPosition()?:RecyclerView.NO_POSITION
    }

    private fun findLastVisibleItemPosition(): Int {
        val layoutManager=recyclerView.layoutManager as? LinearLayoutManager
        return layoutManager?.findLastVisibleItemPosition()?:RecyclerView.NO_POSITION
    }

    private fun getCurrentVisibleItemPosition(isEndOfList: Boolean): Int {
        var firstVisibleItemPosition=findFirstVisibleItemPosition()
        var lastVisibleItemPosition=findLastVisibleItemPosition()
        if(firstVisibleItemPosition>=0 && lastVisibleItemPosition>=0){
            if(firstVisibleItemPosition!=lastVisibleItemPosition){
                var firstItemHeight=getVisibleVideoSurfaceHeight(firstVisibleItemPosition)
                var secondItemHeight=getVisibleVideoSurfaceHeight(lastVisibleItemPosition)
                // Ties go to the last item: with 300px of the first and 300px of the last visible,
                // the last wins.
                if(firstItemHeight<=secondItemHeight){
                    firstVisibleItemPosition=lastVisibleItemPosition
                }
            }

            if(isEndOfList){
                // At the bottom, the last adapter item wins regardless of the comparison above;
                // with no adapter this yields -1.
                return (recyclerView.adapter?.itemCount?:0)-1
            }else{
                return firstVisibleItemPosition
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts the adapter position into a child index on the assumption that child 0 is the
        // first visible item.
        var at=playPosition-findFirstVisibleItemPosition()
        val child=recyclerView.getChildAt(at)?:return 0

        val location= IntArray(2)
        child.getLocationInWindow(location)

        // A child whose top is at -200 with a 1080-wide display counts as 880 visible; a child
        // whose top is at 1500 on a 2200-high display counts as 700, measured to the screen bottom
        // rather than to the child's own height.
        if(location[1]<0){
            return location[1]+videoSurfaceDefaultHeight
        }else{
            return screenDefaultHeight-location[1]
        }
    }
}
