/*
 * Binds call video tiles for a RecyclerView, laid out either as a grid or as a small strip. On
 * each bind the item's existing streamLayout view is detached from its old parent and attached to
 * the tile. The tile is then sized from the stored container width and height and the current list
 * size. Listeners keyed by viewUId go into DCGlobalDataHolder maps, so other code can refresh the
 * speaker border and mic icon without a rebind. Because tile size and alignment depend on the item
 * count, list changes rebind the other tiles as well as the changed one.
 */
package com.qualetro.mychat.ui.video_componet

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.video_componet.model.DCAgoraItemBModel
import com.qualetro.uicomponent.DCProfileImageView
import com.qualetro.util.DCGlobalUtil

import io.agora.rtc.RtcEngine

import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.uicomponent.DCLinearLayout
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * isSmalllRecylerView picks strip sizing instead of grid sizing for every tile. list is nullable
 * in its type, but most members dereference it with !!, so it must be set before the RecyclerView
 * asks for items. containerWidth and containerHeight are the pixel sizes that all tile sizes are
 * divided from.
 */
class DCAgoraGridAdapter(private val _context: Context, var list: MutableList<DCAgoraItemBModel>?, var containerWidth:  Int, var containerHeight: Int, var isSmalllRecylerView: Boolean, var rtcEngine: RtcEngine, var streamingType: String?): RecyclerView.Adapter<DCAgoraGridAdapter.MyViewHolder>(){

    @JvmField
    val TAG = DCAgoraGridAdapter::class.java.simpleName
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with a null parent drops the root's XML layout_ attributes, so bindView sets
        // every size explicitly.
        val itemView: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_agora_video_adapter, null)
        return MyViewHolder(itemView, _context)
    }
    /**
     * Divides the container by the grid's column count, so the tile height matches
     * getMaxNumberOfColumns. With a 900 px container, 1 item gives 900, 3 items give 450 and 7
     * items give 300. An empty list falls into the last branch and gives containerSize/3.
     */
    private fun calculateHeight(arraySize: Int, containerSize: Int): Int {
        Log.e(TAG,"arraySize "+arraySize+" containerSize "+containerSize)
        var value = containerSize
        if(arraySize==1){
            value = containerSize
        }else if(arraySize in 2..4){
            value = containerSize/2
        }else{
            value = containerSize/3
        }
        Log.e(TAG,"calculateHeight called"+value)
        return value
    }
    /**
     * arraySize is only logged here; the result depends on position. With containerHeight 1000,
     * position 0 gets 200 and every later position gets 100.
     */
    private fun calculateHeightSmallRecylerview(arraySize: Int, containerSize: Int,pos:Int): Int {
        Log.e(TAG,"arraySize "+arraySize+" containerSize "+containerSize)
        var value = containerSize
        if(pos==0)
            value = containerSize/5
        else
            value = containerSize/10
        Log.e(TAG,"calculateHeightSmallRecylerview called"+value)
        return value
    }
    /**
     * Uses the same bands as calculateHeight, so grid tiles are square fractions of the container.
     * With a 600 px width and 4 items, each tile is 300 wide.
     */
    private fun calculateWidth(arraySize: Int, containerSize: Int): Int {
        Log.e(TAG,"arraySize "+arraySize+" containerSize "+containerSize)
        var value = containerSize
        if(arraySize==1){
            value = containerSize
        }else if(arraySize in 2..4){
            value = containerSize/2
        }else{
            value = containerSize/3
        }
        Log.e(TAG,"calculateWidth called"+value)
        return value
    }
    /**
     * Position 0 spans the whole strip width and later tiles get a third of it. With a 600 px
     * width that is 600 and 200.
     */
    private fun calculateWidthSmallRecylerview(arraySize: Int, containerSize: Int,pos:Int): Int {
        Log.e(TAG,"arraySize "+arraySize+" containerSize "+containerSize)
        var value = containerSize
        if(pos==0)
            value = containerSize
        else
            value = containerSize/3
        Log.e(TAG,"calculateWidthSmallRecylerview called"+value)
        return value
    }
    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // pos is captured by the listeners registered in bindView and is used for row alignment,
        // so a tile must be rebound whenever its index changes.
        holder.bindView(list?.get(pos),pos)
    }


    /**
     * Columns are 1 for one item, 2 for two to four items and 3 above that. These bands match
     * calculateWidth and the remainder check in bindView.
     */
    private fun getMaxNumberOfColumns(): Int {
        return if(list!!.size==1){
            1
        }else  if(list!!.size in 2..4){
            2
        }else{
            3
        }

    }
    /**
     * Assigns a new empty list rather than clearing the old one, so a list the caller still holds
     * keeps its items.
     */
    fun clearList(){
        list = ArrayList()
        notifyDataSetChanged()
    }
    /**
     * list is the same object passed to updateList, not a copy, so removing here also shrinks the
     * caller's list. An index of -1 or past the end is ignored.
     */
    fun removeViewByPos(pos: Int){

        Log.e(TAG,"isSmallScreenadapter ${isSmalllRecylerView}")
        Log.e(TAG,"removeViewByPos pos ${pos}")
        Log.e(TAG,"removeViewByPos list!!.size ${list!!.size}")

        if (pos != -1 && pos < list!!.size) {
            if(list!=null){list!!.removeAt(pos)}
            notifyItemRemoved(pos)
            // All tiles are rebound because the size band may change, pos is captured in their
            // listeners and their row alignment depends on it.
            notifyItemRangeChanged(0, list!!.size)
        }
    }
    fun removeViewByUId(uid: Int){
        // Finds the first item whose viewUId matches uid, or -1 when none does.
        val pos = (0..list!!.size-1).firstOrNull { list!![it].viewUId == uid } ?: -1

        if (pos != -1 && pos < list!!.size) {
            if(list!=null){list!!.removeAt(pos)}
            notifyItemRemoved(pos)
            // After removal itemCount is the new size. Only tiles from pos onward are rebound
            // here.
            notifyItemRangeChanged(pos, itemCount)
        }
    }

    /**
     * Replaces the list reference and rebinds everything, keeping the current container size.
     */
    fun updateList(data: MutableList<DCAgoraItemBModel>){
        Log.e(TAG,"updateList ${data.size}")
        list = data
        notifyDataSetChanged()
    }
    /**
     * Use this overload when the container has been measured or resized. Every bind reads
     * containerWidth and containerHeight through the calculate methods.
     */
    fun updateList(data: MutableList<DCAgoraItemBModel>,containerWidth: Int,containerHeight: Int){
        Log.e(TAG,"updateList ${data.size}")
        Log.e(TAG,"updateList containerWidth ${containerWidth}")
        Log.e(TAG,"updateList containerHeight ${containerHeight}")
        list = data
        this.containerWidth = containerWidth
        this.containerHeight = containerHeight
        notifyDataSetChanged()
    }
    fun updateView(pos: Int,data: DCAgoraItemBModel?){
        Log.e(TAG,
            "updateView called username ${data?.userName} isAudioOn ${data?.isAudioOn} isCameraOn ${data?.isCameraOn} pos ${pos} uid${data?.viewUId}")
        Log.e(TAG,"updateView called list?.size${list?.size}")
        // A null list throws at the !!; a pos at or past the end is ignored. Inside the check,
        // data must not be null.
        if(pos<list?.size!!){
            list?.set(pos,data!!)
            notifyItemChanged(pos)
        }

    }
    /**
     * Inner class, so bindView reads the adapter's current list, container size, flags and
     * streamingType each time it runs.
     */
    inner class MyViewHolder(var view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        fun bindView(data: DCAgoraItemBModel?, pos: Int) {
            Log.e(TAG,"isSmalllRecylerView ${isSmalllRecylerView}")
            try {

                Log.e(TAG,"data!!.streamLayout?.parent${data!!.streamLayout?.parent}")
                // An Android View can have only one parent, and addView throws
                // IllegalStateException if streamLayout is still attached to a previously bound
                // tile.
                if(data!!.streamLayout?.parent!=null) {
                    (data!!.streamLayout?.parent as ViewGroup).removeView(data!!.streamLayout)
                }
                val streamLayoutView = view.findViewById<DCFrameLayout?>(R.id.screenLayout)
                streamLayoutView?.addView(data.streamLayout)
                // put replaces any earlier listener for this viewUId, so the most recently bound
                // tile for a user is the one refreshed. The listener keeps the pos and data from
                // this bind.
                DCGlobalDataHolder.onActiveStateChange.put(data.viewUId,object : OnRemoveOrRefreshListener{
                    override fun onRefresh() {
                        Log.e(TAG,"isActiveSpeaker called"+data!!.isActiveSpeaker)
                        // A lone tile never shows a border, even when its user is the active
                        // speaker.
                        if(pos==0 && list!=null && list!!.size==1){
                            view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,0,Color.parseColor(DCColorPicker.TRANSPARENT))
                            return
                        }
                        if(data.isActiveSpeaker){
                            // The active speaker gets a 3-wide stroke in the SECONDARY colour;
                            // everyone else gets a 0-wide transparent stroke.
                            view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,3,Color.parseColor(DCColorPicker.SECONDARY))
                        }else{
                            view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,0,Color.parseColor(
                                DCColorPicker.TRANSPARENT))
                        }
                    }
                    override fun onRemove(value: Any?) {

                    }

                })

                // Applies the same border rules as onRefresh right away, so the tile is correct
                // before any refresh arrives.
                if(pos==0 && list!=null && list!!.size==1){
                    view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,0,Color.parseColor(
                        DCColorPicker.TRANSPARENT))
                }else if(data.isActiveSpeaker){
                    view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,3,Color.parseColor(DCColorPicker.SECONDARY))
                }else{
                    view.findViewById<DCFrameLayout?>(R.id.screenLayout).updateStrokeColor(ApplicationLifecycleManager.mActivity!!,0,Color.parseColor(
                        DCColorPicker.TRANSPARENT))
                }
            } catch (e: java.lang.Exception) {
                // Any exception while attaching the stream or setting the border is only printed,
                // and sizing continues below.
                e.printStackTrace()
            }

            // Holders are recycled, and an earlier bind may have hidden these views in the strip
            // branch or for "obs" streams, so they are shown again first.
            view.findViewById<DCProfileImageView>(R.id.profileImage).visibility = View.VISIBLE
            view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.VISIBLE
            // These params are applied only in the grid branch, where they pin the mic icon to the
            // tile's bottom-left corner.
            val layoutParamsImage = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParamsImage.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParamsImage.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            val height:Int
            val width:Int
              val containerLayoutParams: LinearLayout.LayoutParams
            if(isSmalllRecylerView){
                Log.e(TAG,"containerHeight small after ${containerHeight}")
                Log.e(TAG,"containerWidth small after ${containerWidth}")
                // In the strip, the tile at adapter position 0 gets the larger slot from the
                // SmallRecylerview calculations.
                height =  calculateHeightSmallRecylerview(list?.size!!,containerHeight,adapterPosition)
                width =  calculateWidthSmallRecylerview(list?.size!!,containerWidth,adapterPosition)
                containerLayoutParams = LinearLayout.LayoutParams(width, height)
                containerLayoutParams.gravity = Gravity.CENTER


                // The same width and height go to both screenLayout and videoView.
                // profileImageLayout gets RelativeLayout params with a 2 dp margin.
                view.findViewById<DCFrameLayout>(R.id.screenLayout).setLayoutParams(containerLayoutParams)

                val layoutParams = RelativeLayout.LayoutParams(width, height)
                val marginInPixels = DCGlobalUtil.convertDpToPixel(2f)
                layoutParams.setMargins(marginInPixels,marginInPixels,marginInPixels,marginInPixels)
                containerLayoutParams.gravity = Gravity.CENTER
                view.findViewById<DCRelativeLayout>(R.id.videoView).setLayoutParams(containerLayoutParams)
                view.findViewById<DCLinearLayout?>(R.id.profileImageLayout).setLayoutParams(layoutParams)

                view.findViewById<DCFrameLayout?>(R.id.screenLayout).setPadding(marginInPixels,marginInPixels,marginInPixels,marginInPixels)
                // Strip tiles hide the mic icon and register no audio listener.
                view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.GONE
            }else{
                Log.e(TAG,"containerHeight after ${containerHeight}")
                Log.e(TAG,"containerWidth after ${containerWidth}")
                height =  calculateHeight(list?.size!!,containerHeight)
                width =  calculateWidth(list?.size!!,containerWidth)
                containerLayoutParams = LinearLayout.LayoutParams(width, height)

                val layoutParams = RelativeLayout.LayoutParams(width, height)
                val marginInPixels = DCGlobalUtil.convertDpToPixel(2f)
                layoutParams.setMargins(marginInPixels,marginInPixels,marginInPixels,marginInPixels)
                val gridColumnNum = getMaxNumberOfColumns()
                // remainder is the number of tiles in an incomplete last row; 0 means every row is
                // full.
                val remainder: Int = list!!.size % gridColumnNum;
                Log.e(TAG,"maxColumns ${gridColumnNum}")
                Log.e(TAG,"remainder ${remainder}")
                // count is the number of items from pos to the end, including pos. count <=
                // remainder means the tile sits in the last row.
                val count = list!!.size-pos
                Log.e(TAG,"difference ${count}")
                val marginPx = DCGlobalUtil.convertDpToPixel(10f)

                layoutParamsImage.setMargins(marginPx,marginPx,marginPx,marginPx)
                view.findViewById<DCImageView>(R.id.audioIcon).setLayoutParams(layoutParamsImage)
                // Items in an incomplete last row are aligned towards each other
                if (remainder <= 0 || count > remainder) {
                    containerLayoutParams.gravity = Gravity.CENTER
                } else if (remainder == 1) {
                    containerLayoutParams.gravity = Gravity.CENTER
                } else if (count == 2) {
                    // With 8 tiles in 3 columns, remainder is 2. Position 6 has count 2 and goes
                    // right, and position 7 has count 1 and goes left, so the pair meets in the
                    // middle. With 7 tiles, remainder is 1 and position 6 is centred.
                    containerLayoutParams.gravity = Gravity.RIGHT
                } else {
                    containerLayoutParams.gravity = Gravity.LEFT
                }
                view.findViewById<DCRelativeLayout>(R.id.videoView).setLayoutParams(containerLayoutParams)

                view.findViewById<DCProfileImageView?>(R.id.profileImageLayout).setLayoutParams(layoutParams)
                // A single tile fills the container with no padding. Otherwise a 2 dp padding
                // leaves gaps between tiles.
                if(list!!.size==1 && pos==0){
                    view.findViewById<DCFrameLayout?>(R.id.screenLayout).setPadding(0,0,0,0)
                }else{
                    view.findViewById<DCFrameLayout?>(R.id.screenLayout).setPadding(marginInPixels,marginInPixels,marginInPixels,marginInPixels)
                }
                // onRefresh rereads isPresentationLayer and isAudioOn from this bind's data.
                // onRemove sets the icon directly from a Boolean argument without changing data,
                // and any other value is ignored.
                DCGlobalDataHolder.onAudioStateChange.put(data!!.viewUId, object : OnRemoveOrRefreshListener {
                    override fun onRefresh() {
                        Log.e(TAG,"onRefresh large")
                        if(data.isPresentationLayer){
                            view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.GONE
                        }else{
                            view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.VISIBLE
                            if(data.isAudioOn){
                                view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_on)
                            }else{
                                view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_off)
                            }
                        }
                    }

                    override fun onRemove(value: Any?) {
                        if(value!=null && value is Boolean){
                            if(value){
                                view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_on)
                            }else{
                                view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_off)
                            }
                        }
                    }

                })

                // Sets the initial icon state with the same rules as onRefresh, so the tile is
                // right before any audio event.
                if(data.isPresentationLayer){
                    view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.GONE
                }else{
                    view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.VISIBLE
                    if(data.isAudioOn){
                        view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_on)
                    }else{
                        view.findViewById<DCImageView>(R.id.audioIcon).setImageResource(R.drawable.ic_mic_off)
                    }
                }
                // String?.equals returns false for a null streamingType, so only an exact "obs"
                // hides the mic icon and profile image.
                if(streamingType.equals("obs")) {
                    view.findViewById<DCImageView>(R.id.audioIcon).visibility = View.GONE
                    view.findViewById<DCProfileImageView?>(R.id.profileImage).visibility = View.GONE
                }
            }


            // The avatar is half the tile height and its text is a quarter of it. A 450 px grid
            // tile gives a 225 px image and 112.5 px text.
            val profileImageSize:Int = height/2
            val layoutParams = LinearLayout.LayoutParams(profileImageSize,profileImageSize)
            layoutParams.gravity = Gravity.CENTER
            view.findViewById<DCProfileImageView>(R.id.profileImage).setLayoutParams(layoutParams)
            Log.e(TAG,"item?.userName${data?.userName}position $pos   data!!.isCameraOn ${data!!.isCameraOn}   data!!.isAudioOn ${data!!.isAudioOn} viewuid ${data!!.viewUId}")

            if(data!!.isCameraOn){
                // Alpha 0 makes the placeholder invisible but keeps its layout space, so the video
                // underneath stays sized the same.
                view.findViewById<DCLinearLayout?>(R.id.profileImageLayout).alpha = 0f
            }else{
                // Presentation layers never show the name placeholder, even with the camera off.
                if (data.isPresentationLayer) {
                    view.findViewById<DCLinearLayout?>(R.id.profileImageLayout).alpha = 0f
                } else {
                    view.findViewById<DCLinearLayout?>(R.id.profileImageLayout).alpha = 1f
                    view.findViewById<DCProfileImageView>(R.id.profileImage).setTextSizePx(
                        profileImageSize.toFloat() / 2
                    )
                    view.findViewById<DCProfileImageView?>(R.id.profileImage)
                        .processView("", data.userName, null, null, 5)
                }
            }
            Log.e(TAG,"item?.userName" + data.userName + "position " + pos)
        }
    }
}
