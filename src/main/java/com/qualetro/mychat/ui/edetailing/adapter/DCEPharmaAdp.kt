/*
 * Shows pharma and channel cards in a RecyclerView, binding each item through a new DCEPharmaAdpVM
 * and sizing the card and banner from the stored screen width. The setters store flags that
 * bindView and the attach and detach callbacks read, so they apply from the next bind onward. When
 * the current activity is DCLandingHomeScreen, attaching a holder starts a horizontal feed
 * analytic and records a key built from grPos and the position in the shared hashMapHorizontal.
 * Detaching ends the analytic only if that key is still present, using the item and position that
 * bindView stored on the holder.
 */
package com.qualetro.mychat.ui.edetailing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEpharmaAdpBinding
import com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaAdpVM
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * list must be non-null once the adapter is in use, because getItemCount and addItems dereference
 * it with !!.
 */
class DCEPharmaAdp(private val _context: Context, var list: MutableList<Any>?, private val analyticsInfo: AnalyticsUIInfo?) :
    RecyclerView.Adapter<DCEPharmaAdp.MyViewHolder>() {
    /**
     * When true, cards use the screen_width / 2.2 width; otherwise the non-grid branch uses half
     * the screen width.
     */
    private var isCellItem = false
    private var isChannelCard = false
    /**
     * When true, bindView takes the two-column grid layout branch instead of the fixed-width card
     * branch.
     */
    private var isToRemoveMargin = false
    private val TAG = "DCEPharmaAdp"
    /**
     * -1 means no group position is set; attach and detach then skip hashMapHorizontal.
     */
    private var grPos=-1;

    /**
     * Only the new range is notified, starting at the old size: a list of 4 plus 3 added notifies
     * an insert at 4 with count 3.
     */
    fun addItems(addedList: MutableList<Any>) {
        var prevSize: Int? = list?.size
        list?.addAll(addedList)
        notifyItemRangeInserted(prevSize!!, addedList.size)
    }

    fun channnelListCard(isChannelCard: Boolean) {
        this.isChannelCard = isChannelCard
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    fun notifyDataSetOnly() {
        this.notifyDataSetChanged()
    }

    /**
     * The same layout is inflated whatever the view type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DCEPharmaAdp.MyViewHolder {
        val row = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_adp, viewGroup, false)
        return MyViewHolder(row, _context)
    }

    fun removeMargin(isToRemoveMargin: Boolean) {
        this.isToRemoveMargin = isToRemoveMargin
    }
    fun setGrPos(pos:Int){
        this.grPos=pos;
    }
    fun setIsCellItem(isCellItem: Boolean) {
        this.isCellItem = isCellItem
    }

    /**
     * The adapter keeps the caller's list itself, so later addItems calls add to that same list.
     */
    fun updateList(data: MutableList<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * Each bind gets a new view model rather than one reused with the holder.
     */
    override fun onBindViewHolder(holder: DCEPharmaAdp.MyViewHolder, pos: Int) {
        holder.bindView(DCEPharmaAdpVM(), list?.get(pos),pos)
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder) {
        super.onViewAttachedToWindow(holder)
        try{
            // DCPharmaChannelBModel is checked first, so it gets type 28; DCChannelBModel gets 10,
            // and any other item is still reported with type 0 and id 0.
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                var splitId=0
                var type = 0
                // A holder without a valid position or an item with a null id throws here; the
                // catch below swallows it, and no analytic starts.
                if (list!![holder.absoluteAdapterPosition] is DCPharmaChannelBModel) {
                    splitId=(list!![holder.absoluteAdapterPosition] as DCPharmaChannelBModel).id!!
                    type = 28
                } else if (list!![holder.absoluteAdapterPosition] is DCChannelBModel) {
                    splitId=(list!![holder.absoluteAdapterPosition] as DCChannelBModel).channelId!!
                    type = 10   //channel
                }
                DCFeedAnalyticsEvent.startFeedAnalytic(type, splitId, com.quarero.resourcelib.R.string.analytic_screen_grand_round, "horizontal")
                // The key is recorded only for a set group position; detach looks for this key
                // before ending the analytic.
                if(grPos>=0)
                // Key pairs grPos with the position so each pair maps to its own number.
                DCLandingHomeScreen.hashMapHorizontal.put(DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition), true)
            }
        }catch (ex:Exception){
            // Exceptions are dropped; reading ex.message has no effect.
            ex.message
        }
    }

    override fun onViewDetachedFromWindow(holder: MyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try{
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                var splitId=0
                var type = 0
                // Detach reads what bindView stored rather than the adapter position, so it does
                // not depend on the holder still having a valid position.
                val item = holder.boundData
                if (item is DCPharmaChannelBModel) {
                    splitId=item.id!!
                    type = 28
                } else if (item is DCChannelBModel) {
                    splitId=item.channelId!!
                    type = 10   //channel
                }
                if(DCLandingHomeScreen.hashMapHorizontal.size > 0 && grPos>=0) {
                    // This key matches the one from attach only while boundPos equals the position
                    // seen at attach. Removing it before ending means a second detach for the same
                    // key does not end the analytic again.
                    if(DCLandingHomeScreen.hashMapHorizontal.get(DCLandingHomeScreen.horizontalKey(grPos, holder.boundPos)) == true){
                        DCLandingHomeScreen.hashMapHorizontal.remove(DCLandingHomeScreen.horizontalKey(grPos, holder.boundPos))
                        DCFeedAnalyticsEvent.endFeedAnalytics(type, splitId, "horizontal")
                    }
                }
            }
        }catch (ex:Exception){
            ex.message
    }
    }

    /**
     * The binding comes from the inflated view, so the fields used below exist only if the layout
     * is a data-binding layout.
     */
    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEpharmaAdpBinding? = null
        var boundData: Any? = null
        var boundPos = -1

        init {
            binding = DataBindingUtil.bind(view)
        }

        /**
         * This initializer runs after the init block because it is declared later, so binding is
         * already set when the logo's background is captured.
         */
        private val defaultLogoBackground = binding?.logoImage?.background

         fun bindView(viewModel: DCEPharmaAdpPVM, data: Any?, pos: Int) {
            boundData = data
            boundPos = pos
            viewModel.initData(data)
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.isGrandRoundCard(isCellItem)
            viewModel.isChannelListCard(isChannelCard)
            // The else branch restores the captured background, because a recycled holder may
            // still show the story border from an earlier item.
            if(viewModel.isToShowStoryHighligter){
                binding?.logoImage?.setBackground(ApplicationLifecycleManager.mActivity.resources.getDrawable(
                          com.quarero.resourcelib.R.drawable.round_border_story_available))
            } else {
                binding?.logoImage?.setBackground(defaultLogoBackground)
            }

            // Opens the channel's story when one is available
            binding?.logoImage?.setOnClickListener {
                if (data is DCChannelBModel) {
                    // Only channel items with isStoryAvailable equal to 1 navigate; clicks on
                    // other items do nothing.
                    if (data.isStoryAvailable == 1)
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_story_detail",
                            StoryDetailIntentModel().apply {
                                uuid = data.safeUrl.toString()
                                name = data.title.toString()
                                storyType = "PHARMA"
                                profilePic = data.channelLogo.toString()
                                isSafeUrl = true
                                channelId = data.channelId.toString()
                            },
                            analyticsScreenName = analyticsInfo?.analyticsScreenName
                        );
                }
            }
            // pharmaLogo!! throws if the view model left the logo null.
            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.pharmaLogo!!,
                binding!!.logoImage,
                R.drawable.image_placeholder_v1_5_new
            );

            // Grid layout: even positions get the end margin and odd positions the start margin.
            // Top margin applies only from position 2 on, so the first row sits flush. For
            // example, position 3 gets marginEnd on the start side and the _12dp offset on top.
            if (isToRemoveMargin) {
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                );
                val marginEnd = ApplicationLifecycleManager.mActivity.resources
                    .getDimensionPixelOffset(src.dcapputils.R.dimen._6dp);
                val marginTop =
                    if (adapterPosition > 1) ApplicationLifecycleManager.mActivity.resources
                        .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp) else 0;

                if(adapterPosition %2==0) {
                    params.setMargins(0, marginTop, marginEnd, 0);
                 }else{
                    params.setMargins(marginEnd, marginTop, 0, 0);
                }
                binding?.cardRoot?.layoutParams = params
            } else {
                val cardWidth: Int
                if (isCellItem) {
                    // With a screen_width of 1080, the width is 1080 / 2.2 = 490.9, truncated to
                    // 490.
                    cardWidth = (DCSharedPrefUtils.getInstance()
                        .getFromPreferencesIntval("screen_width") / 2.2).toInt()
                    val params =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        );
                    val marginEnd: Int = _context.resources
                        .getDimensionPixelOffset(com.qualetro.atomdesign.theme.R.dimen.dimen_8dp);
                    val marginBottom: Int = _context.resources
                        .getDimensionPixelOffset(src.dcapputils.R.dimen._4dp);
                    params.width = cardWidth
                    params.setMargins(0, 0, marginEnd, marginBottom);
                    binding?.cardRoot?.layoutParams = params
                } else {
                    // With a screen_width of 1080, the width is 540.
                    cardWidth =
                        DCSharedPrefUtils.getInstance()
                            .getFromPreferencesIntval("screen_width") / 2
                    val marginBottom: Int = 0;
                    val params =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        );

                    params.setMargins(0, 0, 0, marginBottom);
                    binding?.cardRoot?.layoutParams = params
                }
                // The banner is about a third of the card width: 540 * 0.33 = 178.2, giving 178.
                // The grid branch skips this and keeps the banner's existing layout params.
                val bannerHeight=(cardWidth * 0.33).toInt()
                val  relativeParams= RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relativeParams.height=bannerHeight
                binding!!.bannerImage.layoutParams = relativeParams
            }
            // The "3x1" ratio is passed to the image handler with the banner URL from the view
            // model.
            DCGlideHandler.displayImgWithRatio(
                ApplicationLifecycleManager.mActivity,
                viewModel.pharmaBanner,
                binding!!.bannerImage,
                "3x1"
            )
            // The view model is assigned after initData and the flag setters, so the bound views
            // read filled-in values.
            this.binding!!.viewModel = viewModel
             binding?.btnViewDetailEPharma?.setText(viewModel.viewDetailText);
            val totalNoOfFollowers = viewModel.totalNoOfFollowers
            // An empty count hides the followers view. A null count leaves whatever visibility the
            // recycled holder had before.
            if (totalNoOfFollowers != null) {
                if (totalNoOfFollowers.length == 0) {
                    binding?.numberOfFollowers?.setVisibility(View.GONE);
                } else {
                    binding?.numberOfFollowers?.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    /**
     * Each position has its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }
}
