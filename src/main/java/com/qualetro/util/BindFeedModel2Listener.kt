/*
 * Handles the feed-adapter callbacks for one feed item by restyling the views in that item's
 * binding from state held in the parent view model pvm. Many callbacks also pass the event on to
 * an optional outer listener, so the outer listener sees the event as well as the view change. The
 * comment adapter is held in a Ref.ObjectRef whose element is read only when comments arrive, so
 * whichever adapter the ref holds at that moment receives them. After changing visibility, the
 * comment-list and like callbacks finish by calling
 * DCGlobalBindable.bindFeedModelHideViewsIfRepost with repostId.
 */
package com.qualetro.util

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignTop
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.CallbackHelper
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCColorPicker

/**
 * If binding is null, every view update is skipped, and if listener is null, nothing is forwarded;
 * source is passed to the suggestion adapter built in onSuggestionLoaded.
 */
class BindFeedModel2Listener(private val binding: DcAdapterFeedBinding?, private val pvm: DCFeedAdapterPVM, private val commentAdapterRef: Ref.ObjectRef<DCCommentAdapter>,
                                     private val listener: OnFeedAdapterListener?, private val repostId: Int?, private val source : String) : OnFeedAdapterListener {
    /**
     * The event is forwarded only once the API call has completed, but the icon is swapped on
     * every call, including before completion; a null for either argument throws through !!.
     */
    override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {
        if(isApiCallCompleted!!)listener?.bookMarked(isApiCallCompleted,status)
        if (status!!) {
             binding?.btnBookmark?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_bookmarked_v1_5,0,0)
        } else {
            binding?.btnBookmark?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_save_v1_5,0,0)
        }
    }

    override fun clearEditText() {
        binding?.messageEditText?.text?.clear()
    }

    override fun commentAdded(model: Any?) {
       // The comment/like strip shows only when pvm's flag is exactly true, so a null flag hides
       // it like false does.
       if(pvm?.isToShowCommentLikeView==true)binding?.relativeCommentLikeView?.visibility = View.VISIBLE else binding?.relativeCommentLikeView?.visibility = View.GONE
        listener?.commentAdded(model)
    }

    /**
     * The list argument is only forwarded; the adapter is filled from pvm.listComment instead.
     */
    override fun commentListFetched(list: List<Any>?) {
        if (pvm.listComment?.isNotEmpty() == true) {

            // Analytics is copied onto the adapter currently in the ref before the comments are
            // handed over.
            commentAdapterRef.element.analytic = pvm.analytics
            commentAdapterRef.element.updateList(pvm.listComment as MutableList<Any>?)
            binding?.separatorLikes2?.visibility = View.VISIBLE
        } else {
            // With no comments, both separators are hidden; separatorComment is not made visible
            // in the other branch.
            binding?.separatorComment?.visibility = View.GONE
            binding?.separatorLikes2?.visibility = View.GONE
        }

        listener?.commentListFetched(list)

        // A null flag throws; false leaves the button's current visibility as it is, it is not
        // hidden here.
        if(pvm.isToShowMoreCommentButton!!){
            binding?.btnViewMoreComment?.visibility = View.VISIBLE
            binding?.btnViewMoreComment?.setText(pvm.textViewMoreCommentsButton)
        }

        // This runs last, so repost hiding takes precedence over the visibility set above.
        DCGlobalBindable.bindFeedModelHideViewsIfRepost(repostId, binding)
    }

    override fun enableSendCommentButton(isEnabled: Boolean) {
        if (isEnabled) binding?.btnImageSend?.visibility=View.VISIBLE
        else binding?.btnImageSend?.visibility=View.GONE
    }

    /**
     * This follows the same completion rule as bookMarked: the event is forwarded only when the
     * call has completed, while the like button is restyled on every call.
     */
    override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {
        if(isApiCallCompleted!!){
            listener?.liked(isApiCallCompleted,status)
        }
        if (status!!)
        {
            val tooltipModel =
                DCFToolTipManager?.getToolTipsForScreen("GRAND_ROUND")
            tooltipModel?.let {
                // The grand-round tooltip appears only when its identifier is FEED_LIKE, as a
                // balloon above the like button that closes after 3000 ms or on a touch outside
                // it.
                if (it.viewIidentifier == "FEED_LIKE") {
                    binding?.let { vBinding ->
                        vBinding.root?.context?.let { context ->
                            val balloon: Balloon = CallbackHelper.withBlackBackground(DCColorPicker,
                                Balloon.Builder(context)
                                    .setHeight(BalloonSizeSpec.WRAP)
                                    .setWidth(BalloonSizeSpec.WRAP)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setDismissWhenTouchOutside(true)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(it.message)
                            ).setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                .build()

                            vBinding.btnLike.showAlignTop(balloon)
                        }
                    }
                }
            }

            binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_liked_state,0,0)
            // Resolving the colour needs a Context, so the text colour is left unchanged when the
            // root has none.
            binding?.root?.context?.let { binding?.btnLike?.setTextColor(ContextCompat.getColor(it, com.quarero.resourcelib.R.color.color_primary_black)) }
        }
        else
        {
            binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_upvote_v1_5,0,0)
            binding?.root?.context?.let { binding?.btnLike?.setTextColor(ContextCompat.getColor(it, com.qualetro.atomdesign.theme.R.color.color_grey_700)) }

        }

        // This uses the same visibility rule as commentAdded, then reapplies repost hiding last.
        if(pvm?.isToShowCommentLikeView==true)binding?.relativeCommentLikeView?.visibility = View.VISIBLE else binding?.relativeCommentLikeView?.visibility = View.GONE
        DCGlobalBindable.bindFeedModelHideViewsIfRepost(repostId, binding)
    }

    /**
     * The button's text, icon and enabled state are read from pvm, not from isSubscribed.
     */
    override fun onChannelSubscribed(isSubscribed: Boolean) {
        if(pvm.isTypeChannel){
            binding?.btnSubscribe?.visibility=View.VISIBLE
            binding?.btnSubscribe?.let {
                it.setText(pvm.channelSubscribeButtonText)
                // This throws if the drawable is null while the item is a channel.
                it.setDrawableSrc(pvm.channelSubscribeButtonDrawble!!)
                // A mode state of 3 gives setEnabledBg(false); any other state, or a null mode,
                // gives true, because null==3 is false.
                it.setEnabledBg(!(pvm.channelSubscribeButtonMode?.state==3))
            }
        }else{
            binding?.btnSubscribe?.visibility=View.GONE
        }
    }

    /**
     * A null or empty pvm list hides both suggestion views; otherwise each call builds a new
     * DCGrandRoundAdapter and layout manager.
     */
    override fun onSuggestionLoaded(list: List<Any>?) {
        if (pvm.listSuggestion == null || pvm.listSuggestion?.size!! <= 0) {
            binding?.recylerViewSuggestion?.visibility = View.GONE
            binding?.layoutSuggestion?.visibility = View.GONE
        } else {
            binding?.recylerViewSuggestion?.visibility = View.VISIBLE
            binding?.layoutSuggestion?.visibility = View.VISIBLE
            // This throws if ApplicationLifecycleManager.mActivity is null.
            val grandRoundAdapter = DCGrandRoundAdapter(pvm.listSuggestion as MutableList<Any>?, ApplicationLifecycleManager.mActivity!!
            ,null,null,null,0,null,source, GrandRoundSuggestionListener())
            val analytics = pvm.analytics
            // If pvm.analytics is null, the event name is skipped and null is still passed to
            // setAnalytic.
            analytics?.eventName = com.qualetro.data.core.R.string.analytic_event_suggestion_feed_click
            grandRoundAdapter.setAnalytic(analytics)
            binding?.recylerViewSuggestion?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            binding?.recylerViewSuggestion?.adapter=grandRoundAdapter
        }

        // The event is forwarded whichever branch ran.
        listener?.onSuggestionLoaded(list)

    }

    override fun onViewMoreClick(type: Any?, modelId: Any?) {
        listener?.onViewMoreClick(type, modelId)
    }


}
