/*
 * Shows a list of mixed channel items in a RecyclerView, choosing one of three bound layouts per
 * item or a blank layout. DCChannelGetChildViewTypeVM maps each item to a numeric type, and
 * onCreateViewHolder and onBindViewHolder must agree on how those numbers are grouped. Each bind
 * builds a fresh view model, gives it the item, the shared mProgressState and a listener that
 * forwards removeItem to listner. Attach and detach hooks record feed analytics in
 * DCLandingHomeScreen.hashMapHorizontal, but only while that screen is the current activity. Keyed
 * tracking and end events need setGrPos to be called first.
 */
package com.qualetro.mychat.ui.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcChannelAdpFullScreenBinding
import com.qualetro.mychat.databinding.DcChannelChildAdpBinding
import com.qualetro.mychat.databinding.DcChannelExploreAdpBinding
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelChildAdpVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelGetChildViewTypeVM
import com.qualetro.mychat.ui.channel.viewmodel.DCPharmaChildAdpVM
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalBindable
import com.qualetro.utilres.ResourceUtils
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Every access goes through list!!, so a null list makes getItemCount and the analytics hooks
 * throw. listner is only used when it implements OnChannelChildAdpLisnter, so the default Any()
 * quietly drops remove requests.
 */
class DCChannelChildAdp(
    var list: MutableList<Any>?,
    var listner: Any? = Any(),
    var mProgressState: MutableLiveData<DCEnumAnnotation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Opaque value that is handed on only to full-screen view models through setAnalyticData. It
     * stays null until setAnalytic is called.
     */
    private var analytics:Any?=null
    /**
     * Position of this adapter inside its parent list. While it is -1, attach skips the composite
     * map key and detach never ends an analytics event.
     */
    private var grPos:Int=-1
    companion object {
        internal const val TAG = "DCChannelChildAdp"
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * onBindViewHolder calls this again, so the type is worked out from the current item each time
     * a view is bound.
     */
    override fun getItemViewType(position: Int): Int {
        DCChannelGetChildViewTypeVM().getType(list!![position])
        return DCChannelGetChildViewTypeVM().getType(list!![position])
    }

    /**
     * The casts rely on onCreateViewHolder having built the matching holder class for the same
     * type groups. A type moved into a different group in only one of the two methods would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Types 27 and 29 use the channel layout with DCChannelChildAdpVM. A new view model is
            // created on every bind.
            27, 29 -> {
                val viewHolder = holder as MyViewHolder
                val viewModel: DCChannelChildAdpVM = DCChannelChildAdpVM()
                viewHolder.bindView(viewModel, list?.get(position), position)
            }
            // Types 28 and 31 use the explore layout with DCPharmaChildAdpVM.
            28, 31 -> {
                val viewHolder = holder as ExploreViewHolder
                val viewModel: DCPharmaChildAdpVM = DCPharmaChildAdpVM()
                viewHolder.bindView(viewModel, list?.get(position), position)
            }
            // Types 30, 32 and 47 share the full-screen layout, and their binding work is done by
            // DCGlobalBindable.
            30, 32, 47 -> {
                val viewHolder = holder as FullScreenViewHolder
                val viewModel: DCChannelChildAdpVM = DCChannelChildAdpVM()
                viewHolder.bindView(viewModel, list?.get(position), position)
            }
            else -> {
            }
        }
    }

    /**
     * Inflating with a null parent drops the root layout_ attributes from the XML, so RecyclerView
     * gives each item its default layout params.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            27, 29 -> {
                MyViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_child_adp, null)
                )
            }
            28, 31 -> {
                ExploreViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_explore_adp, null)
                )
            }
            30, 32, 47 -> {
                FullScreenViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_adp_full_screen, null)
                )
            }
            else -> {
                // Any other type gets a blank layout, and onBindViewHolder leaves it untouched.
                NoneHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // for analytics
        try {
            val mActivity = ApplicationLifecycleManager.mActivity
            var mSectionType=0
            var mSectionId=0
            if(mActivity is DCLandingHomeScreen)
            {
                // Only DCChannelBModel items report a real section (type 10 with their channelId).
                // Every other item reports 0/0. A null channelId throws, and the catch below
                // swallows it.
                if(list!![holder.absoluteAdapterPosition] is DCChannelBModel)
                {
                     mSectionId=(list!![holder.absoluteAdapterPosition] as DCChannelBModel).channelId!!
                     mSectionType=10
                }
                // A start event fires on every attach, whether or not an end event followed the
                // previous one.
                DCFeedAnalyticsEvent.startFeedAnalytic(mSectionType,mSectionId, com.quarero.resourcelib.R.string.analytic_screen_grand_round,"horizontal")
                // Marks the raw item position. When grPos is set, it also marks the composite key,
                // and that composite key is the one detach checks.
                DCLandingHomeScreen.hashMapHorizontal[holder.absoluteAdapterPosition]=true
                if(grPos>=0) {
                    // key pairing the parent position with this item's position
                    val pos: Int = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    DCLandingHomeScreen.hashMapHorizontal[pos]=true
                }
            }
        }catch (e:Exception)
        {
            // Swallows failures such as absoluteAdapterPosition being -1 for a holder no longer in
            // the adapter. In that case list[-1] throws and tracking is skipped for that view.
            e.message
        }
    }
    /**
     * Ends an event only if the composite key for this parent and item pair was marked on attach.
     * Removing the key first means a second detach cannot end the same event twice.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // for analytics
            val mActivity = ApplicationLifecycleManager.mActivity
            var mSectionType=0
            var mSectionId=0
            if(mActivity is DCLandingHomeScreen)
            {
                if(list!![holder.absoluteAdapterPosition] is DCChannelBModel)
                {
                    mSectionId=(list!![holder.absoluteAdapterPosition] as DCChannelBModel).channelId!!
                    mSectionType=10
                }
                // With grPos unset (-1), no end event is ever sent from this adapter.
                if(DCLandingHomeScreen.hashMapHorizontal.size>0 && grPos>=0) {
                    val pos:Int = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    if(DCLandingHomeScreen.hashMapHorizontal.get(pos)==true) {
                        DCLandingHomeScreen.hashMapHorizontal.remove(pos)
                        DCFeedAnalyticsEvent.endFeedAnalytics(mSectionType, mSectionId, "horizontal")

                    }
                }
            }
        }catch (e:Exception)
        {
            e.message
        }

    }
    /**
     * Example: with 5 items, removeitem(2) leaves 4 and then calls notifyItemRemoved(2) and
     * notifyItemRangeChanged(2, 4). An out-of-range position throws inside removeAt and is
     * swallowed, so nothing is notified.
     */
    fun removeitem(position: Int) {
        try {
            list?.size?.let { list?.removeAt(position) }
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, list!!.size)
        }catch (e:Exception){
        }
    }

    fun setAnalytic(analytic: Any?) {
        analytics = analytic
    }

    /**
     * Must be set before items attach, because both analytics hooks read it at that moment.
     */
    fun setGrPos(grPos: Int) {
        this.grPos = grPos
    }

    /**
     * Replaces the list reference and rebinds everything. Passing null makes the next getItemCount
     * throw.
     */
    fun updateList(data: MutableList<Any>?) {
        list = data
        notifyDataSetChanged()
    }

    inner class ExploreViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChannelExploreAdpBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCChannelChildAdpPVM, data: Any?, pos: Int) {
            val rootView: View
            // Only removeItem is forwarded to the outer listener. The other callbacks do nothing
            // for this layout.
            viewModel.initData(data, pos, object : OnChannelChildAdpLisnter {
                override fun removeItem(pos: Int, key: String?) {
                    if (listner is OnChannelChildAdpLisnter) {
                        (listner as OnChannelChildAdpLisnter).removeItem(pos, key)
                    }
                }

                override fun updateSubscribe() {

                }

                override fun updateTncLayout() {

                }

                override fun viewMoreClick(pos: Int) {

                }

                override fun registerAdapter(adapter: DCChannelChildAdp) {

                }
            })
            viewModel.registerMProgressState(mProgressState)

            // The image path is read after initData, so it reflects the item just bound. The
            // placeholder shows while loading or when there is no path.
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.mImagePath, binding!!.imagePharma,
                R.drawable.image_placeholder_v1_5_new
            )
            rootView = binding!!.root

            // adapterPosition is read when the click happens rather than using pos from bind time,
            // so clicks still match after earlier items are removed.
            rootView.setOnClickListener { viewModel.onItemClick(adapterPosition) }
            binding!!.viewModel = viewModel

        }

        fun detachView() {

        }

    }

    /**
     * Keeps its view model in a property so that the listener callbacks and detachView can reach
     * the current one.
     */
    inner class MyViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChannelChildAdpBinding? = DataBindingUtil.bind(view)
        var viewModel: DCChannelChildAdpPVM? =null
        fun bindView(viewModelParams: DCChannelChildAdpPVM, data: Any?, pos: Int) {
            this.viewModel =viewModelParams
            // Captured so the anonymous listener below can reach this holder's binding and current
            // view model.
            val viewHolder =this
            viewModelParams.let {
                it.initData(data, pos, object : OnChannelChildAdpLisnter {
                    override fun removeItem(pos: Int, key: String?) {
                        if (listner is OnChannelChildAdpLisnter) {
                            (listner as OnChannelChildAdpLisnter).removeItem(pos, key)
                        }
                    }

                    // Any isSubscribed value other than 1, including null, shows text k571 with
                    // mode 2 and the add icon. A value of 1 shows k591 with mode 3 and the tick
                    // icon. Both text and icon are set directly on the button as well as stored in
                    // the view model.
                    override fun updateSubscribe() {
                        if(viewHolder.viewModel?.isSubscribed !=1)
                        {
                            viewHolder.viewModel?.subscribeButtonText=DCLocale.getInstance().k571
                            viewHolder.binding!!.subscribeBtn.setText(viewHolder.viewModel?.subscribeButtonText)
                            viewHolder.binding!!.subscribeBtn.updateMode(DCEnumAnnotation(2))
                            viewHolder.binding!!.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.ic_add_white_small,0,0,0)
                            return
                        }
                        viewHolder.viewModel?.subscribeButtonText=DCLocale.getInstance().k591
                        viewHolder.binding!!.subscribeBtn.setText(viewHolder.viewModel?.subscribeButtonText)
                        viewHolder.binding!!.subscribeBtn.updateMode(DCEnumAnnotation(3))
                        viewHolder.binding!!.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.ic_tick_white_small,0,0,0)
                        return

                    }

                    override fun updateTncLayout() {
                        // INVISIBLE rather than GONE keeps the layout's space, so item height does
                        // not change when subscribing.
                        viewHolder.binding?.subscribeLayout?.visibility = if(viewHolder.viewModel?.isSubscribed ==1) View.INVISIBLE else View.VISIBLE
                    }

                    override fun viewMoreClick(pos: Int) {

                    }

                    override fun registerAdapter(adapter: DCChannelChildAdp) {

                    }
                })
            }
            // This is the property just assigned from viewModelParams, so the progress state is
            // registered on the model that initData filled.
            viewModel.let {
                it?.registerMProgressState(mProgressState)
            }
            // The image width comes from a dimension and the height is that width divided by 1.8,
            // truncated. For example, 360px wide gives 200px high.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.width =
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen.channel_banner_horizontal_adapter_width, itemView.context)
            params.height = (ResourceUtils.getDimenPixelOffset(
                src.dcapputils.R.dimen.channel_banner_horizontal_adapter_width,
                itemView.context
            ) / 1.8).toInt()
            binding?.imageChannel?.layoutParams = params

            DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, viewModel?.mBannerImagePath, binding!!.imageChannel)
            DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, viewModel?.mLogo, binding!!.imageLogo)

            val rootView = binding!!.root
            rootView.setOnClickListener { viewModel?.onItemClick(adapterPosition) }
            binding!!.viewModel = viewModel
        }

        /**
         * Releases the view model from the most recent bind. Holders that were never bound have
         * nothing to destroy.
         */
        fun detachView() {
            viewModel?.destroyView()

        }

    }

    inner class BannerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBannerPagerAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCChannelChildAdpPVM, data: Any?, pos: Int) {
        }
    }

    /**
     * Placeholder holder for unknown types. Binding it at inflate time is its only work.
     */
    inner class NoneHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding? = DataBindingUtil.bind(view)
    }



    /**
     * Keeps its view model so detachView can destroy the one from the last bind.
     */
    inner class FullScreenViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        var viewModel:DCChannelChildAdpPVM? =null
        var binding: DcChannelAdpFullScreenBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModelParams: DCChannelChildAdpPVM, data: Any?, pos: Int) {
            this.viewModel =viewModelParams
            // Analytics must be set through setAnalytic before binding, or the view model receives
            // null.
            viewModel?.setAnalyticData(this@DCChannelChildAdp.analytics)
            // All view setup is delegated to the shared binder, which gets the progress state,
            // binding, view model, item and position. As with the other holders, only removeItem
            // reaches the outer listener.
            DCGlobalBindable.bindChannelAdapter(mProgressState,binding!!,viewModel!!,data,pos,object : OnChannelChildAdpLisnter {
                override fun removeItem(pos: Int, key: String?) {
                    if (listner is OnChannelChildAdpLisnter) {
                        (listner as OnChannelChildAdpLisnter).removeItem(pos, key)
                    }
                }

                override fun updateSubscribe() {

                }

                override fun updateTncLayout() {

                }

                override fun viewMoreClick(pos: Int) {

                }

                override fun registerAdapter(adapter: DCChannelChildAdp) {

                }
            })

        }

        fun detachView() {
            viewModel?.destroyView()

        }

    }

}
