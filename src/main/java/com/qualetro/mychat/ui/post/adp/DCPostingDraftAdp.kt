/*
 * A RecyclerView adapter for posting drafts. Each row binds a fresh DCPostingDraftAdpVM, forwards
 * its actions to the listener cast as OnAdapterListner, and sets up a nested media list fed from
 * the view model's mInnerList. dcMediaListAdp is reassigned on every bind, so it holds the adapter
 * of the row bound most recently.
 */
package com.qualetro.mychat.ui.post.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingDraftAdpBinding
import com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM
import com.qualetro.mychat.ui.post.DCMediaListAdp
import com.qualetro.mychat.ui.post.viewModel.DCPostingDraftAdpVM
import com.qualetro.obfuscated.CallbackHelper

class DCPostingDraftAdp(private val mContext: Context, var list: List<Any?>?, var listener: Any?) : RecyclerView.Adapter<DCPostingDraftAdp.MyViewHolder>() {
    /**
     * Overwritten by each bindView call. With three rows bound in order, it refers to the third
     * row's adapter.
     */
    var dcMediaListAdp: DCMediaListAdp? = null
    companion object{
        private  val TAG = "DCPostingDraftAdp"
    }

    override fun getItemCount(): Int {
        // A null or empty list both give a count of 0.
        if (list != null) {
            return if (list!!.size == 0) {
                0
            } else list!!.size
        }
        return 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        // Inflating with a null parent drops the root's layout_ attributes, so RecyclerView falls
        // back to its default params for the row.
        val view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_posting_draft_adp, null)
        return MyViewHolder(view)
    }

    fun updateList(data : List<Any>) {
        this.list = data
        data.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val dcInnerCommentingAdpVM = DCPostingDraftAdpVM()
        // list?.get returns null only when list is null, but then the count is 0 and no bind
        // happens.
        holder.bindView(dcInnerCommentingAdpVM, list?.get(i),i)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: DcPostingDraftAdpBinding? = DataBindingUtil.bind(itemView)
        fun bindView(viewModel: DCPostingDraftAdpPVM, data: Any?,pos:Int) {
            viewModel.initData(data, object: OnAdapterListner {
                override fun actionPerformed(type: String?, value: Any?) {
                    (listener as OnAdapterListner).actionPerformed(type,value)
                }
            })

            binding!!.viewModel = viewModel
            // A single-column grid lays the media out as a vertical list. Auto-measure lets the
            // nested list take its full content height.
            val layoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 1)
            layoutManager.setAutoMeasureEnabled(true)
            binding?.mediaRecyclerView?.layoutManager = layoutManager
            // With nested scrolling off, the outer draft list handles the scroll gestures.
            binding?.mediaRecyclerView!!.isNestedScrollingEnabled = false
            // The nested adapter is built after initData, so it receives mInnerList as it stands
            // after that call.
            dcMediaListAdp = DCMediaListAdp(viewModel.mInnerList, null,"posting_draft",null, ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_feed_posting),null,null)
            binding!!.mediaRecyclerView.adapter = dcMediaListAdp
        }
    }
}
