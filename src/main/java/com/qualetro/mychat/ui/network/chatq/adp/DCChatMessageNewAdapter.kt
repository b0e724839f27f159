/*
 * Shows a chat conversation from a RealmResults list in a RecyclerView, drawing each row as one of
 * nine holder kinds chosen by an integer type code. getItemViewType asks a new DCChatMessageAdpVM
 * for the code of an item, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder builds a second view model per row with initData and passes it to the holder's
 * bindData. setData and registerListener must both run before rows are bound, because binding
 * dereferences the list and the listener with !!. The two case holders fetch extra data
 * asynchronously and keep the model they last bound, so late callbacks for a recycled row can be
 * ignored.
 */
package com.qualetro.mychat.ui.network.chatq.adp

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcChatReceiverCaseBinding
import com.qualetro.mychat.databinding.DcChatReceiverImageMessageBinding
import com.qualetro.mychat.databinding.DcChatReceiverTextMessageBinding
import com.qualetro.mychat.databinding.DcChatSenderCaseBinding
import com.qualetro.mychat.databinding.DcChatSenderImageMessageBinding
import com.qualetro.mychat.databinding.DcChatSenderTextMessageBinding
import com.qualetro.mychat.databinding.DcChatSystemAlertBinding
import com.qualetro.mychat.databinding.DcChatTimeBinding
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpVM
import com.qualetro.util.DCAppSupportUtils
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * chatId is used both for the type lookup and in every initData call; type is only forwarded to
 * initData.
 */
class DCChatMessageNewAdapter(private val chatId : Int?, private val type : Int?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Null until setData runs, which keeps getItemCount at 0, so RecyclerView never asks for a
      * position before data exists.
      */
     private var list : RealmResults<Any>? = null
     /**
      * Becomes true after the first setData. Only a first call with isToNotify true triggers a
      * full refresh; after that the caller must announce changes through insertSpecificPosition or
      * updateSpecficPosition.
      */
     var isDataSet = false
     /**
      * Typed as Any and forwarded unchanged to each row's view model; if it is still null at bind
      * time, the !! in onBindViewHolder throws and the row is skipped.
      */
     var listener : Any? = null

     private val TAG : String = DCChatMessageNewAdapter::class.java.simpleName

     /**
      * Start position of the most recent insertSpecificPosition call; -1 until the first one.
      */
     internal var selected_pos: Int = -1

    /**
     * Swaps in the new results. For example, a first call with isToNotify false still sets
     * isDataSet, so no later setData call will ever notify.
     */
    fun setData(details : RealmResults<Any>, isToNotify : Boolean = true){
        LogEx.e(TAG,"setData isToNotify ${isToNotify}")
        list = details
        if(!isDataSet && isToNotify)
            notifyDataSetChanged()
        isDataSet = true
    }


    /**
     * isEmpty() gives null only when list is null, which counts as 0; any non-null list, even an
     * empty one, is sized by DCAppSupportUtils.getResultSize.
     */
    override fun getItemCount(): Int {
        return when (list?.isEmpty()){
            null -> 0
            else -> DCAppSupportUtils.getResultSize(list!!)
        }
    }

    /**
     * A new view model is built on each call. The returned code must match a branch in
     * onCreateViewHolder, or the row falls back to the sender text layout.
     */
    override fun getItemViewType(position: Int): Int {
        return  DCChatMessageAdpVM().getType(list!![position]!!,chatId)
    }

    /**
     * The list must already contain the new rows. For example, pos 0 and range 20 tells
     * RecyclerView that 20 rows appeared at the top, and getItemCount has to reflect them.
     */
    fun insertSpecificPosition(pos : Int, range : Int){
        LogEx.e(TAG,"insertSpecificPosition")
        selected_pos = pos
        notifyItemRangeInserted(pos,range)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The last-item flag is true only at index size - 1, so for a list of 10 items it is
            // set on position 9.
            var vm = DCChatMessageAdpVM()
            vm.initData(list!![position]!!,list != null && position == list!!.size - 1,type,chatId,listener!!,position)
            // The casts assume that mMessageType equals the code getItemViewType returned for this
            // position. If they differ, a ClassCastException is thrown and the catch below logs
            // it.
            when (vm.mMessageType) {
                1 -> {
                    holder as ChatMessageSenderText
                    holder.bindData(vm)
                }
                3 -> {
                    holder as ChatMessageSenderImage
                    holder.bindData(vm)
                }
                14 -> {
                    holder as ChatMessageCaseSender
                    holder.bindData(vm)
                }

                2 -> {
                    holder as ChatMessageReceiverText
                    holder.bindData(vm)
                }
                4 -> {
                    holder as ChatMessageReceiverImage
                    holder.bindData(vm)
                }
                13 -> {
                    holder as ChatMessageCaseReceiver
                    holder.bindData(vm)
                }

                6 -> {
                    holder as ChatMessageTime
                    holder.bindData(vm)
                }
                5 -> {
                    holder as ChatMessageSystemAlert
                    holder.bindData(vm)
                }
                // blank spacer has nothing to bind
                12 -> {
                }
                else -> {
                    holder as ChatMessageSenderText
                    holder.bindData(vm)
                }
            }
        }catch (e : Exception){
            // A failed bind is only logged, so a recycled holder keeps showing whatever its
            // previous binding put on screen.
            Log.e(TAG, " error  ${e.message}" )
            e.printStackTrace()
        }
    }


    /**
     * Every layout is inflated with a null parent, so LayoutInflater ignores the layout_*
     * attributes on each root view. Codes with no branch drop through to the sender text layout at
     * the end.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_sender_text_message, null)
                return ChatMessageSenderText(blankLayout)
            }
            3 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_sender_image_message, null)
                return ChatMessageSenderImage(blankLayout)
            }
            2 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_receiver_text_message, null)
                return ChatMessageReceiverText(blankLayout)
            }
            4 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_receiver_image_message, null)
                return ChatMessageReceiverImage(blankLayout)
            }

            5 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_system_alert, null)
                return ChatMessageSystemAlert(blankLayout)
            }
            6 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_time, null)
                return ChatMessageTime(blankLayout)
            }
            14 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_sender_case, null)
                return ChatMessageCaseSender(blankLayout)
            }
            13 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_receiver_case, null)
                return ChatMessageCaseReceiver(blankLayout)
            }
            12 -> {
                val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(blankLayout)
            }
        }
        val blankLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_chat_sender_text_message, null)
        return ChatMessageSenderText(blankLayout)
    }

    /**
     * DataBindingUtil.bind needs a data-binding layout; for any other view it returns null and the
     * !! throws while the holder is being created.
     */
    inner class ChatMessageSenderText(val view: View) : RecyclerView.ViewHolder(view) {

        lateinit var binding: DcChatSenderTextMessageBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * The status icon comes from mMessageStatusResource, which must not be null. A tap
         * anywhere on the row calls checkForResend.
         */
        fun bindData(viewModel: DCChatMessageAdpPVM) {
            binding.viewModel = viewModel
            viewModel.onTextMessageClicked(binding.textView)
            binding.imgStatus.setImageResource(viewModel.mMessageStatusResource!!)
            binding?.root?.setOnClickListener {
               viewModel.checkForResend()
            }
        }
    }

    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcBlankLayoutBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }
    }

    inner class ChatMessageReceiverText(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatReceiverTextMessageBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Unlike the sender row, this row gets no status icon and no row-wide click handler.
         */
        fun bindData(viewModel: DCChatMessageAdpPVM) {
            binding.viewModel = viewModel
            viewModel.onTextMessageClicked(binding.textView)
        }
    }

    inner class ChatMessageSenderImage(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatSenderImageMessageBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * The image is drawn as a square 60% as wide as the stored screen_width; for example, 1080
         * gives 648 px. The chain ends in !!, so a null result throws, and the outer catch then
         * skips the rest of this bind.
         */
        fun bindData(viewModel: DCChatMessageAdpPVM) {
            binding.viewModel = viewModel
            binding.imgStatus.setImageResource(viewModel.mMessageStatusResource!!)
            val screenWidth = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")?.toDouble()?.times(0.6)?.toInt()!!
            Log.e(TAG, "screenWidth${screenWidth}")

            // If the width is 0 or less, the image and caption keep the layout params from their
            // XML.
            if(screenWidth > 0){
                Log.e(TAG, "screenWidth${screenWidth}")

                var rl = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                )
                    rl.height = screenWidth
                rl.width = screenWidth
                binding.imageView.setLayoutParams(rl)

                var rl2 = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                rl2.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                rl2.width = screenWidth
                // New LayoutParams lose the rules set in XML, so the caption has to be placed
                // below the image again here.
                rl2.addRule(RelativeLayout.BELOW, binding.imageView.id);

                binding.captionTextView.setLayoutParams(rl2)
            }

            binding.viewModel = viewModel
            // The resend button is shown only while the view model reports that a retry is
            // possible.
            if(viewModel.isToRetry()){
                binding?.btnResend?.visibility = View.VISIBLE
            }else{
                binding?.btnResend?.visibility = View.GONE
            }
            // The spinner is shown before loading starts and hidden only by the success callback.
            binding.progressBar.visibility = View.VISIBLE
            viewModel.loadImage(binding.imageView, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    binding.progressBar.visibility = View.GONE
                }

                override fun onError(value: Any) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            })

            // In image rows, only the time area, not the whole row, triggers checkForResend.
            binding?.layoutTime?.setOnClickListener {
                viewModel.checkForResend()
            }
        }
    }

    inner class ChatMessageReceiverImage(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatReceiverImageMessageBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Uses the same 60% square sizing as the sender image, with no status icon and no resend
         * controls.
         */
        fun bindData(viewModel: DCChatMessageAdpPVM) {
            binding.viewModel = viewModel
            val screenWidth = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")?.toDouble()?.times(0.6)?.toInt()!!
            Log.e(TAG, "screenWidth${screenWidth}")

            if(screenWidth > 0){
                 var rl = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                )
                rl.height = screenWidth
                rl.width = screenWidth
                binding.imageView.setLayoutParams(rl)

                var rl2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                rl2.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                rl2.width = screenWidth
                rl2.addRule(RelativeLayout.BELOW, binding.imageView.id);

                binding.captionTextView.setLayoutParams(rl2)
            }

            binding.viewModel = viewModel
            binding.progressBar.visibility = View.VISIBLE
            viewModel.loadImage(binding.imageView, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    binding.progressBar.visibility = View.GONE
                }

                override fun onError(value: Any) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Displays a case card for the sender side. The case data arrives asynchronously through
     * loadCaseData or retryCaseData, and setData paints whatever case fields the view model holds
     * at the moment it is called.
     */
    inner class ChatMessageCaseSender(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatSenderCaseBinding

        /**
         * The model most recently passed to bindData. Load callbacks compare against it by
         * identity, so a holder that has been recycled onto another row ignores results meant for
         * its old row.
         */
        private var boundModel: DCChatMessageAdpPVM? = null

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * The text is capped at 5 lines, then addMoreInEndOfTextView runs on the io scheduler. Its
         * result and any error are dropped by the empty observer, and a tap on the added "more"
         * text calls onViewClick.
         */
        fun setData(b: DCChatMessageAdpPVM) {

            binding?.viewModel = b

            binding.textCaseDetail.text = b.caseText

            binding.textCaseDetail?.setMaxLines(5)

            Single.fromCallable {
                DCGlobalUtil.addMoreInEndOfTextView(1, ApplicationLifecycleManager.mActivity, binding.textCaseDetail, b.caseId, 4, object : OnViewMoreClick {
                    override fun onClick(type: Any?, modelId: Any?) {
                       b.onViewClick()
                    }
                })
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(it: Any) {
                }
            })

            // The profile view receives the case user's thumbnail, name and status, with
            // default_profile_rect as its fallback drawable.
            binding?.imageProfile?.let {
                it.processView(
                        b.caseUserThumb,
                        b.caseUser,
                        b.caseUserStatus,
                        R.drawable.default_profile_rect
                )
            }

            // The case thumbnail goes through DCGlideHandler with a banner placeholder; the status
            // icon must not be null.
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, b.caseThumbUrl, binding?.imageThumb!!, R.drawable.ic_banner_placeholder)
            binding.imgStatus.setImageResource(b.mMessageStatusResource!!)
        }

        /**
         * Order: record boundModel, start the load, wire retry, set the loading mode, then paint
         * at once with the current data. A successful load paints a second time, but only if this
         * holder is still bound to b.
         */
        fun bindData(b: DCChatMessageAdpPVM) {
            boundModel = b
            b.loadCaseData(object : OnGlobalCallListener{
                override fun onSuccess(value: Any) {
                    if (boundModel === b)
                        setData(b)
                }

                override fun onError(value: Any) {
                    // A failure for a model that is no longer bound is ignored; otherwise the
                    // loading text mode is chosen from isCaseFailedAndRetry.
                    if (boundModel !== b) return
                    val viewModel = b
                    binding.setViewModel(viewModel)
                    if(b.isCaseFailedAndRetry()) {
                        binding.textLoading.updateMode(DCEnumAnnotation(13))
                    }else
                        binding.textLoading.updateMode(DCEnumAnnotation(15))
                }
            })
            // A tap calls retryCaseData; success repaints through setData, and failure resets the
            // loading text mode the same way as the first load does.
            binding.layoutRetry.setOnClickListener {
                b.retryCaseData(object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        setData(b)
                    }

                    override fun onError(value: Any) {
                        val viewModel = b
                        binding.setViewModel(viewModel)
                        if(b.isCaseFailedAndRetry()) {
                            binding.textLoading.updateMode(DCEnumAnnotation(13))
                        }else
                            binding.textLoading.updateMode(DCEnumAnnotation(15))
                    }

                })
            }
            // The mode is set here at bind time so the loading text is correct before any callback
            // arrives.
            if(b.isCaseFailedAndRetry()) {
                binding.textLoading.updateMode(DCEnumAnnotation(13))
            }else
                binding.textLoading.updateMode(DCEnumAnnotation(15))
            setData(b)
        }
    }

    /**
     * Displays the receiving side's case card with the same load, identity check and retry flow as
     * the sender card, except that no status icon is set.
     */
    inner class ChatMessageCaseReceiver(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatReceiverCaseBinding

        private var boundModel: DCChatMessageAdpPVM? = null

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun setData(b: DCChatMessageAdpPVM) {

            binding?.viewModel = b

            binding.textCaseDetail.text = b.caseText

            binding.textCaseDetail?.setMaxLines(5)

            Single.fromCallable {
                DCGlobalUtil.addMoreInEndOfTextView(1, ApplicationLifecycleManager.mActivity, binding.textCaseDetail, b.caseId, 4, object : OnViewMoreClick {
                    override fun onClick(type: Any?, modelId: Any?) {
                        b.onViewClick()
                    }
                })
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(it: Any) {
                }
            })

            binding?.imageProfile?.let {
                it.processView(
                        b.caseUserThumb,
                        b.caseUser,
                        b.caseUserStatus,
                        R.drawable.default_profile_rect
                )
            }


            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, b.caseThumbUrl, binding?.imageThumb!!, R.drawable.ic_banner_placeholder)
        }

        fun bindData(b: DCChatMessageAdpPVM) {
            // Recording the model before the load starts is what lets the callbacks below
            // recognise a row that has been recycled.
            boundModel = b
            b.loadCaseData(object : OnGlobalCallListener{
                override fun onSuccess(value: Any) {
                    if (boundModel === b)
                        setData(b)
                }

                override fun onError(value: Any) {
                    if (boundModel !== b) return
                    val viewModel = b
                    binding.setViewModel(viewModel)
                    if(b.isCaseFailedAndRetry()) {
                        binding.textLoading.updateMode(DCEnumAnnotation(13))
                    }else
                        binding.textLoading.updateMode(DCEnumAnnotation(15))
                }
            })
            binding.layoutRetry.setOnClickListener {
                b.retryCaseData(object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        setData(b)
                    }

                    override fun onError(value: Any) {
                        val viewModel = b
                        binding.setViewModel(viewModel)
                        if(b.isCaseFailedAndRetry()) {
                            binding.textLoading.updateMode(DCEnumAnnotation(13))
                        }else
                            binding.textLoading.updateMode(DCEnumAnnotation(15))
                    }

                })
            }
            if(b.isCaseFailedAndRetry()) {
                binding.textLoading.updateMode(DCEnumAnnotation(13))
            }else
                binding.textLoading.updateMode(DCEnumAnnotation(15))
            setData(b)
        }
    }




    /**
     * Builds the alert text from mName and mMessage through the text view's spannable helper; this
     * binding does not set viewModel.
     */
    inner class ChatMessageSystemAlert(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatSystemAlertBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCChatMessageAdpPVM) {
            Log.e(TAG, "ChatMessageSystemAlert viewModel.mName${viewModel.mName}" )
            Log.e(TAG, "ChatMessageSystemAlert viewModel.mMessage${viewModel.mMessage}" )
            binding.textView.setSpannableParagraphBoldAndParagraphRegularGray50(viewModel.mName, viewModel.mMessage)
        }
    }

    inner class ChatMessageTime(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChatTimeBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Only the binding variable is set, so everything shown comes from the layout's binding
         * expressions.
         */
        fun bindData(viewModel: DCChatMessageAdpPVM) {
            binding.viewModel = viewModel
        }
    }

    /**
     * Must be called before rows are bound, because onBindViewHolder hands this listener to every
     * view model with !!.
     */
    fun registerListener(listener : Any) {
        this.listener = listener
    }
    /**
     * Rebinds one row; onBindViewHolder then builds a fresh view model from the current list item.
     */
    fun updateSpecficPosition(pos: Int) {
        LogEx.e(TAG,"updateSpecficPosition")
        notifyItemChanged(pos)
    }

}
