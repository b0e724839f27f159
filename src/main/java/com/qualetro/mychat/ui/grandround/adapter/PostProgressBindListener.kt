/*
 * Forwards post-upload progress events from a PostProgressViewHolder to the adapter's listener,
 * acting only when that listener is an OnGrandRoundAdapterListener. Card removal and successful
 * completion both use the holder's current adapter position, while progress and failure updates
 * are ignored.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.listener.OnPostProgressListener
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

class PostProgressBindListener(private val adapter: DCGrandRoundAdapter,private val holder:DCGrandRoundAdapter.PostProgressViewHolder) : OnPostProgressListener {
    override fun removeCardClick(pos:Int,index:Int) {
        // The pos argument is not used; the index and the live holder position are forwarded
        // instead.
        if(adapter.listener is OnGrandRoundAdapterListener)
            (adapter.listener as OnGrandRoundAdapterListener).postCardRemoveClick(index,holder.adapterPosition)
    }

    override fun processingProgressWork(mediaImage: String?, progress: Int) {
    }

    override fun successProgressWork() {
        if(adapter.listener is OnGrandRoundAdapterListener)
            (adapter.listener as OnGrandRoundAdapterListener).removeItem(holder.adapterPosition)
    }

    override fun failedProgressWork(mediaImage: String?) {
    }

}
