/*
 * Renders one chat entry by picking one of six data-bound layouts from a mode value, binding the
 * DCChatMessageAdpPVM to it, and putting it in place of whatever child was shown before. Callers
 * go through processView, which dispatches to a private inflate method. Those methods use the
 * LayoutInflater that init stores, so an AttributeSet constructor must have run first. The image
 * variants size the image as a square from a stored screen width and show a progress bar while the
 * view model loads the picture.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatReceiverImageMessageBinding
import com.qualetro.mychat.databinding.DcChatReceiverTextMessageBinding
import com.qualetro.mychat.databinding.DcChatSenderImageMessageBinding
import com.qualetro.mychat.databinding.DcChatSenderTextMessageBinding
import com.qualetro.mychat.databinding.DcChatSystemAlertBinding
import com.qualetro.mychat.databinding.DcChatTimeBinding
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM
import com.qualetro.util.DCAppEnum
import src.dcapputils.utilities.DCSharedPrefUtils

class DCChatMessageView : ConstraintLayout {


    /**
     * Set by init, which only the AttributeSet constructors call; every inflate method
     * dereferences it with !! and so needs it non-null.
     */
    private var inflater: LayoutInflater? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun inflateReceiverImageView(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatReceiverImageMessageBinding>(inflater!!, R.layout.dc_chat_receiver_image_message, null, false)


        // Each inflated root spans the full width of this view and wraps its own content height.
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // One third of the stored screen width, by integer division: a stored 1080 gives 360, and
        // the image becomes a 360 by 360 square.
        val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") / 3
        // A stored width below 3 divides down to 0, and then the image keeps the size given in its
        // layout file.
        if (width > 0) {
            val layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layoutParams.height = width
            layoutParams.width = width
            mBinding.imageView.layoutParams = layoutParams
        }

        mBinding.viewModel = mModel
        // The spinner stays up until loadImage reports success; on error it is set visible again.
        mBinding.progressBar.visibility = View.VISIBLE
        mModel.loadImage(mBinding.imageView, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mBinding.progressBar.visibility = View.GONE
            }

            override fun onError(value: Any) {
                mBinding.progressBar.visibility = View.VISIBLE
            }
        })
        // Clearing first leaves exactly one message layout as the child, even when this view is
        // reused for another message.
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }

    private fun inflateReceiverTextView(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatReceiverTextMessageBinding>(inflater!!, R.layout.dc_chat_receiver_text_message, null, false)
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.viewModel = mModel
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }


    private fun inflateSenderImageView(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatSenderImageMessageBinding>(inflater!!, R.layout.dc_chat_sender_image_message, null, false)
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") / 3
        if (width > 0) {
            val layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layoutParams.height = width
            layoutParams.width = width
            mBinding.imageView.layoutParams = layoutParams
        }
        mBinding.viewModel = mModel
        // Only sender layouts show a delivery status icon, so mMessageStatusResource must be set
        // for sender messages; a null value throws here.
        mBinding.imgStatus.setImageResource(mModel.mMessageStatusResource!!)

        // Same loading flow as the receiver image: the spinner is hidden only in onSuccess.
        mBinding.progressBar.visibility = View.VISIBLE
        mModel.loadImage(mBinding.imageView, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mBinding.progressBar.visibility = View.GONE
            }

            override fun onError(value: Any) {
                mBinding.progressBar.visibility = View.VISIBLE
            }
        })
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }

    private fun inflateSenderTextView(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatSenderTextMessageBinding>(inflater!!, R.layout.dc_chat_sender_text_message, null, false)
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.viewModel = mModel
        // Same status-icon requirement as the sender image layout.
        mBinding.imgStatus.setImageResource(mModel.mMessageStatusResource!!)
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }

    /**
     * System alerts and time labels bind the view model only, with no status icon and no image
     * loading.
     */
    private fun inflateSystemAlert(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatSystemAlertBinding>(inflater!!, R.layout.dc_chat_system_alert, null, false)
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.viewModel = mModel
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }

    private fun inflateTimeView(mModel: DCChatMessageAdpPVM) {
        val mBinding = DataBindingUtil.inflate<DcChatTimeBinding>(inflater!!, R.layout.dc_chat_time, null, false)
        val mLayoutParam = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.viewModel = mModel
        removeAllViews()
        addView(mBinding.root, mLayoutParam)
    }

    private fun init(attrs: AttributeSet) {

        // Looks up the system inflater from this view's own context, so the layouts inflate with
        // its theme.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    /**
     * Chooses the layout by mode.state: 1 and 2 are sender and receiver text, 3 and 4 are sender
     * and receiver image, 5 is a system alert and 6 is a time label. Any other state changes
     * nothing and leaves the previous child on screen.
     */
    fun processView(mode: DCAppEnum, mModel: DCChatMessageAdpPVM) {

        when (mode.state) {
            1 -> inflateSenderTextView(mModel)
            2 -> inflateReceiverTextView(mModel)
            3 -> inflateSenderImageView(mModel)
            4 -> inflateReceiverImageView(mModel)
            5 -> inflateSystemAlert(mModel)
            6 -> inflateTimeView(mModel)
        }
    }

    companion object {
        val TAG = DCChatMessageView::class.java.simpleName
    }


}
