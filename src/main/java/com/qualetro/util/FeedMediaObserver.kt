/*
 * Receives one result and, if it is a RecyclerView layout manager, installs it on the card's media
 * list together with the adapter held in the shared reference, then shows the list. Any other
 * result, the subscription and errors are ignored.
 */
package com.qualetro.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.ui.post.DCMediaListAdp
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.CustomItemAnimator

class FeedMediaObserver(
    private val binding: DcAdapterFeedBinding?,
    private val ref: Ref.ObjectRef<DCMediaListAdp>
): SingleObserver<Any> {

    override fun onSuccess(it: Any) {
        if (it is RecyclerView.LayoutManager) {
            binding?.recyclerViewMedia?.layoutManager = it
            binding?.recyclerViewMedia?.animation = null
            binding?.recyclerViewMedia?.adapter = ref.element

            // Turning change animations off on the custom animator means updated items are not
            // cross-faded.
            binding?.recyclerViewMedia?.itemAnimator = CustomItemAnimator()
            (binding?.recyclerViewMedia?.itemAnimator as CustomItemAnimator).supportsChangeAnimations =
                false
            ref.element.notifyDataSetChanged()

            // The list is made visible only after the layout manager, adapter and animator are in
            // place.
            binding?.recyclerViewMedia?.visibility = View.VISIBLE
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }
}
