/*
 * A RecyclerView adapter that shows a mixed list of items, mapping each item to an integer view
 * type through a fresh DcDocSubModuleAdapterVM built from the item and subModuleIdentifier.
 * onCreateViewHolder inflates a layout per type and wraps it in one of the inner holders.
 * onBindViewHolder recomputes the type for the item and casts the holder to match, so both
 * switches and getType must agree. The holders read shared adapter state at bind time: list,
 * screenIdentifier, mProgressState, orientation and the analytics values. Rows bound before
 * setProgressState or registerListener is called see the earlier null values, and related-video
 * cards can delete their own row from the list.
 */
package com.qualetro.mychat.ui.docktalk.adapter

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterSpecialityBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcDoctalkRelatedVideoAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.databinding.DcSpeakerAdapterBinding
import com.qualetro.mychat.databinding.DcSpeakerEventAdapterBinding
import com.qualetro.mychat.databinding.DcSpeakerListAdapterBinding
import com.qualetro.mychat.databinding.DcSpecialityAdapterBinding
import com.qualetro.mychat.databinding.DcWebinarStatsAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DcDocSubModuleAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.model.webinarStats.DCWebinarStatsBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocSubModuleAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpeakerAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpecialityAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarStatsAdapterVM
import com.qualetro.obfuscated.MultiTypeAdapter
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalBindableDocVideoListener
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * A null list gives zero rows. subModuleIdentifier feeds every type lookup and is also the type
 * handed to plain video cards. orientation and the analytics values pass unchanged to the
 * DCGlobalBindable helpers.
 */
class DcDocSubModuleAdapter(
        private var list: MutableList<out Any?>?,
        private var subModuleIdentifier: Int? = -1,
        private var orientation: Int = Configuration.ORIENTATION_PORTRAIT,
        var screenName: String? = null,
        private val analyticsScreenName: String? = null,
        private val analyticsDreMeta: AnalyticsDreMeta? = null,
        private val sourceScreenName: String? = null,
        private val analyticsUIInfo: AnalyticsUIInfo? = null,

        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = DcDocSubModuleAdapter::class.java.simpleName
    /**
     * The progress LiveData handed to the video, related-video and CME bindings. It stays null
     * until setProgressState is called.
     */
    private var mProgressState: MutableLiveData<DCEnumAnnotation>? = null
    /**
     * Typed as Any. It is acted on only when it is an OnDoctalkItemListener, and only by the
     * related-video removal callback.
     */
    var listener: Any? = null
    /**
     * Read by getItemCount and by the two-argument video bind, where 7 forces the single-video
     * form. updateScreenIdentifier sets it without notifying, so the new cap shows only after the
     * next refresh.
     */
    var screenIdentifier: Int? = -1

    override fun getItemCount(): Int {
        val list = this.list
        list ?: return 0
        var count = list.size
        // screen 13 shows at most three items
        if (screenIdentifier?.equals(13) == true && count >= 3) {
            count = 3
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    /**
     * Both arguments must be non-null, or this throws. The items from position to the end of the
     * new list are reported as inserted.
     */
    fun notifyInsertedRange(position: Int?, list: MutableList<out Any?>?) {
        this.list = list
        // For example, position 10 with a new list of 15 reports 5 items inserted at 10 to 14. The
        // list is swapped in first, so RecyclerView reads the new size when it asks for the count.
        notifyItemRangeInserted(position!!, list?.size!! - position)
    }

    /**
     * A null list gives a null item, which is still passed to getType. A position past the end of
     * a non-null list throws from get.
     */
    private fun getViewType(position: Int): Int {
        val item: Any? = list?.get(position)
        return DcDocSubModuleAdapterVM().getType(item, subModuleIdentifier)
    }

    /**
     * The type is recomputed through initData instead of read from the holder's itemViewType. Each
     * cast below holds only while this value equals the one onCreateViewHolder saw for the same
     * position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val pvm: DcDocSubModuleAdapterPVM = DcDocSubModuleAdapterVM()
        val item: Any? = list?.get(pos)

        pvm.initData(item, subModuleIdentifier)
        val type = pvm.viewType

        val viewHolderItem = viewHolder as RecyclerView.ViewHolder
        when (type) {
            0 -> {
                (viewHolder as SpecialityViewHolder).bindData(item, pos, pos == (list?.size ?: 0) - 1)
            }

            6 -> (viewHolder as SpecialityListViewHolder).bindData(item)

            5 -> (viewHolder as SpeakerViewHolder).bindData(item)

            2 -> (viewHolder as SpeakerListViewHolder).bindData(item)
            1 -> (viewHolder as VideoViewHolder).bindData(item)
            7 -> (viewHolder as SingleVideoViewHolder).bindData(item)

            // Types 4 and 9 share one holder. That holder reads its own type again through
            // getViewType when it binds.
            4, 9 -> (viewHolder as RelatedVideoViewHolder).bindData(item)
            // Type 12 uses the two-argument bind, which also passes screenName and lets
            // screenIdentifier 7 force the single-video form.
            12 -> (viewHolder as VideoViewHolder).bindData(item, pvm.viewType)
            11 -> (viewHolder as SpeakerViewHolder).bindData(item)

            10 -> (viewHolder as EventSpeakerViewHolder).bindData(item)

            18 -> (viewHolder as WebinarStatsListViewHolder).bindData(item)

            // A new DCCmeDetailVM is created for every bind, so no detail state carries over
            // between recycled rows.
            13 -> {
                (viewHolder as CmeViewHolder).bindData(DCCmeDetailVM(), item)
            }

            else -> {
                // Unknown types fall back to a plain video card, matching the default branch of
                // onCreateViewHolder.
                val videoViewHolder = viewHolderItem as VideoViewHolder
                videoViewHolder.bindData(item)
            }
        }
    }

    /**
     * Some layouts are inflated against the parent with attachToRoot false, which gives them the
     * parent's layout params. The others use a null root.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (itemViewType) {
            0 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_speciality,
                        viewGroup, false)
                viewHolder = SpecialityViewHolder(view)
            }

            6 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_speciality_adapter,
                        viewGroup, false)
                viewHolder = SpecialityListViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_speaker_list_adapter, null)
                viewHolder = SpeakerListViewHolder(view)
            }

            4,
            9
            -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_related_video_adapter, null)
                viewHolder = RelatedVideoViewHolder(view)
            }

            5,
            11 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_speaker_adapter, viewGroup, false)
                viewHolder = SpeakerViewHolder(view)
            }
            1,
            12 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                viewHolder = VideoViewHolder(view)
            }
            7 -> {
                // Type 7 reuses the plain video layout but binds through SingleVideoViewHolder.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                viewHolder = SingleVideoViewHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_speaker_event_adapter, null)
                viewHolder = EventSpeakerViewHolder(view)
            }
            18 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_webinar_stats_adapter, viewGroup, false)
                viewHolder = WebinarStatsListViewHolder(view)
            }
            13 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, null)
                viewHolder = CmeViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                viewHolder = VideoViewHolder(view)
            }
        }
        // Every branch, including else, assigns a holder, so this non-null assertion cannot fail.
        return viewHolder!!
    }

    fun registerListener(listener: Any?) {
        this.listener = listener
    }

    fun setProgressState(mProgressState: MutableLiveData<DCEnumAnnotation>?) {
        this.mProgressState = mProgressState
    }

    fun updateList(list: MutableList<out Any?>?) {
        this.list = list
        // The whole list is rebound with no diffing, so every visible holder runs bindData again.
        notifyDataSetChanged()
    }

    fun updateScreenIdentifier(screenIdentifier: Int?) {
        this.screenIdentifier = screenIdentifier
    }

    inner class SpecialityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcAdapterSpecialityBinding

        init {
            // The cast succeeds only if the inflated layout generates this binding class, which
            // ties each holder to the layout chosen in onCreateViewHolder.
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcAdapterSpecialityBinding
        }

        fun bindData(data: Any?, pos: Int, isLastItem: Boolean) {

            val vm = DcSpecialityAdapterVM()
            vm.initData(data)
            // This holder tags its view model with analyticsScreenName, unlike
            // SpecialityListViewHolder, which uses sourceScreenName.
            vm.sourceScreenName = analyticsScreenName ?: ""
            binding.viewModel = vm

            val rootLayoutSpecialityParams = binding.rootLayoutSpeciality.layoutParams as RecyclerView.LayoutParams
            // The margin is reset to 0 on non-last rows because recycled holders would otherwise
            // keep the 16dp margin from an earlier last-item bind.
            if (isLastItem) {
                rootLayoutSpecialityParams.marginEnd = binding.root.context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)
            } else {
                rootLayoutSpecialityParams.marginEnd = 0
            }

            binding.textTitle.text = vm.textTitle
            // Both calls load vm.thumbUrl into imageThumb. The first uses the current activity and
            // a 3x2 ratio; the second uses the view's context with the speciality placeholder.
            DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity, vm.thumbUrl, binding.imageThumb, "3x2")
            DCGlideHandler.display540ImgWithDefault(binding.root.context, vm.thumbUrl, binding.imageThumb, R.drawable.ic_speciality_placeholder)
        }

    }

    inner class RelatedVideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkRelatedVideoAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcDoctalkRelatedVideoAdapterBinding
        }

        fun bindData(data: Any?) {
            // isSingleVideo is true only when the list holds exactly one item, and a null list
            // makes the assertion throw. The type passed is this row's own view type, 4 or 9.
            DCGlobalBindable.bindDocVideoAdapter(binding, data, list?.size!! == 1, this@DcDocSubModuleAdapter.getViewType(adapterPosition), object : OnDoctalkItemListener {
                override fun onItemClicked() {
                }

                override fun resetCard() {
                }

                override fun onAutoPlayVideo() {
                }

                override fun onLiked(status: Boolean?) {
                }

                // Only removal is acted on here; the other callbacks are left empty.
                override fun onRemoveItem() {
                    if (this@DcDocSubModuleAdapter.listener is OnDoctalkItemListener) {
                        val listener = this@DcDocSubModuleAdapter.listener as OnDoctalkItemListener?
                        listener!!.onRemoveItem()
                    }
                    // The backing list is shortened first, then RecyclerView is told of the
                    // removal at the same position. This keeps the count it asks for next equal to
                    // the data.
                    this@DcDocSubModuleAdapter.list?.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                }

                override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {
                }

                override fun onVideoPlayerClicked() {
                }
            }, mProgressState, orientation, analyticsScreenName, analyticsDreMeta)
        }


    }

    /** cme */
    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcCmeAdapterV20Binding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcCmeAdapterV20Binding
        }

        fun bindData(viewModel: DCCmeDetailPVM?, data: Any?) {
            // Every OnCmeDetailListener callback below is left empty, so nothing the binding
            // reports changes this list.
            DCGlobalBindable.bindCmeModel(binding, 5, 0, viewModel, data, mProgressState, object : OnCmeDetailListener {
                override fun onBackPressed() {
                }

                override fun scrollToMediaObject() {
                }

                override fun updateBookmarkButton(isBookmarked: Boolean?) {
                }

                override fun updateDownloadButton(isDownloaded: Boolean?) {
                }

                override fun onDataFetched() {
                }

                override fun updateNextButton() {
                }

                override fun removeItem() {
                }

                override fun removeDownloadedItem() {
                }
            })
        }
    }

    inner class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcDoctalkVideoAdapterBinding
        }

        /** The card's view model tells of a like here; its fields are then bound to the card again. */
        private val itemListener = object : OnDoctalkItemListener by DCGlobalBindableDocVideoListener(null) {
            // invalidateAll marks every bound field dirty, and executePendingBindings applies them
            // at once instead of on the next frame.
            override fun onLiked(status: Boolean?) = binding.run { invalidateAll(); executePendingBindings() }
        }

        fun bindData(data: Any?) {
            // The last-item check compares adapterPosition with the full list size minus one.
            // subModuleIdentifier is passed as the card type.
            DCGlobalBindable.bindDocVideoAdapter(binding, data = data, isSingleVideo = list?.size!! == 1, type = subModuleIdentifier, isLastItem = adapterPosition == list?.size!! - 1, listener = itemListener, mProgressState = mProgressState, orientation = orientation, analyticsSource = analyticsScreenName, analyticsDreMeta = analyticsDreMeta)
        }

        fun bindData(data: Any?, type: Int?) {
            // For example, screenIdentifier 7 with 10 items still binds as a single video. Any
            // screen with a one-item list does too.
            DCGlobalBindable.bindDocVideoAdapter(binding, data = data, isSingleVideo = (screenIdentifier?.equals(7) == true || list?.size!! == 1), type = type, isLastItem = (adapterPosition == list?.size!! - 1), listener = itemListener, mProgressState = mProgressState, orientation = orientation, screenName = screenName ?: "", analyticsSource = analyticsScreenName, analyticsDreMeta = analyticsDreMeta)
        }
    }

    inner class SingleVideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcDoctalkVideoAdapterBinding
        }

        fun bindData(data: Any?) {
            // The card is always bound as single and not autoplaying. No type, last-item flag or
            // listener is passed, so the helper's defaults apply to those.
            DCGlobalBindable.bindDocVideoAdapter(binding, data = data, isSingleVideo = true, mProgressState = mProgressState, orientation = orientation, screenName = screenName ?: "", isAutoPlay = false, analyticsSource = analyticsScreenName, analyticsDreMeta = analyticsDreMeta)
        }
    }

    inner class SpecialityListViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcSpecialityAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcSpecialityAdapterBinding
        }

        fun bindData(data: Any?) {

            val vm = DcSpecialityAdapterVM()
            vm.initData(data)
            // This holder tags its view model with sourceScreenName, not analyticsScreenName. It
            // loads the image once, with the placeholder.
            vm.sourceScreenName = sourceScreenName ?: ""

            binding.viewModel = vm

            DCGlideHandler.display540ImgWithDefault(binding.root.context, vm.thumbUrl, binding.imageThumb, R.drawable.ic_speciality_placeholder)
        }

    }

    inner class SpeakerListViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcSpeakerListAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcSpeakerListAdapterBinding
        }

        fun bindData(data: Any?) {
            val vm: DcSpeakerAdapterPVM = DcSpeakerAdapterVM()
            // The type comes from the adapter for this holder's current position and is passed to
            // the view model with the screen name.
            val type = this@DcDocSubModuleAdapter.getItemViewType(adapterPosition)
            vm.initData(data, type, analyticsScreenName)
            binding.viewModel = vm
            binding.profileView.processView(vm.imageUrl, vm.fullName, vm.presence, R.drawable.default_avatar)
            binding.profileView.removeBorder()
        }
    }

    inner class SpeakerViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcSpeakerAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcSpeakerAdapterBinding
        }

        fun bindData(data: Any?) {
            val vm: DcSpeakerAdapterPVM = DcSpeakerAdapterVM()
            // The type is looked up again here because the same holder serves types 5 and 11,
            // which differ only in the serial number below.
            val type = this@DcDocSubModuleAdapter.getItemViewType(adapterPosition)
            vm.initData(data, type, analyticsScreenName)

            // type 11 hides the serial number
            binding.textSNo ?.apply {
                val textValue = if (type == 11) {
                    binding.textSNo?.visibility = View.GONE
                    ""
                } else {
                    binding.textSNo?.visibility = View.VISIBLE
                    // The number is one-based, so position 0 shows "1." and position 4 shows "5.".
                    MultiTypeAdapter.concatIntString(adapterPosition+1, ".")
                }
                text = textValue
            }

            binding.viewModel = vm
            binding.profileView.processView(vm.imageUrl, vm.fullName, vm.presence, R.drawable.default_avatar)
            binding.profileView.removeBorder()
        }
    }


    inner class EventSpeakerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcSpeakerEventAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcSpeakerEventAdapterBinding
        }

        fun bindData(data: Any?) {
            val vm: DcSpeakerAdapterPVM = DcSpeakerAdapterVM()
            val type = this@DcDocSubModuleAdapter.getItemViewType(adapterPosition)
            // When analyticsUIInfo is null, null is passed. Otherwise a copy carrying
            // analyticsDreMeta is passed, and the field itself is left unchanged.
            vm.initData(data, type, analyticsScreenName, analyticsUIInfo?.copy(analyticsDreMeta = analyticsDreMeta))

            /**
             * Set up Event sessions
             */
            binding.timingRecyclerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            binding.timingRecyclerView.isNestedScrollingEnabled = false
            binding.timingRecyclerView.setHasFixedSize(true);
            // A new nested adapter is built on every bind with an empty list, then filled with
            // this speaker's slots. A recycled row therefore never shows the previous speaker's
            // timings.
            val adapter = DCDialogAdapter(ApplicationLifecycleManager.mActivity,
                ArrayList(),
                28, AnalyticsUIInfo(analyticsScreenName))
            binding.timingRecyclerView.adapter = adapter
            // slotArray must be non-null after initData, or the assertion throws.
            adapter.updateList(vm.slotArray?.toList()!!)

            binding.viewModel = vm
            binding.dcValidation = DCValidation
            binding.profileView.processView(vm.imageUrl, vm.fullName, placeHolder = R.drawable.default_avatar)
        }
    }


    inner class WebinarStatsListViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcWebinarStatsAdapterBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcWebinarStatsAdapterBinding
        }

        fun bindData(data: Any?) {
            val vm = DcWebinarStatsAdapterVM()
            val type = this@DcDocSubModuleAdapter.getItemViewType(adapterPosition)
            // The item must be a DCWebinarStatsBModel or null for this cast. The cast on the next
            // line also requires it to be non-null.
            vm.initData(data as DCWebinarStatsBModel?, type)
            vm.analyticsInfo(AnalyticsUIInfo(analyticsScreenName))
            (data as DCWebinarStatsBModel).apply {
                showImage(binding.imageIcon, imgUrl)
            }
            binding.viewModel = vm
        }

        fun showImage(imageView: ImageView, imageUrl: String): Boolean {
            // The image load is posted to run on a later pass of the main looper instead of inside
            // bindData. The method returns true whatever the load does.
            Handler(Looper.getMainLooper()).post { bindImage(imageUrl, imageView) }
            return true
        }


    }

    companion object {
        /** The stats row's icon, loaded once posted to the main looper. */
        @JvmStatic
        fun bindImage(imageUrl: String, imageView: ImageView) {
                // The activity from ApplicationLifecycleManager is used as the Glide context, not
                // the image view's own context.
                DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    imageUrl, imageView, R.drawable.image_placeholder_v1_5_new
                )
        }
    }
}
