/*
 * Shows a horizontal or stacked list of game cards in a RecyclerView, one NcpProduct per card.
 * onBindViewHolder gives each row a fresh DCGameAdapterItemVM, and GameViewHolder.bind initializes
 * it through initData with a listener that pushes play, like and comment updates back into the
 * row's views. The bind step then sizes the card, applies template colours, loads images and
 * finally attaches the view model to the binding. Attach and detach callbacks start and end feed
 * analytics per visible card, pairing them through DCLandingHomeScreen.hashMapHorizontal, while
 * updateList appends new products to the shared arrayList.
 */
package com.qualetro.mychat.ui.game.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGameAdapterItemBinding
import com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.game.viewmodel.DCGameAdapterItemVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import kotlin.math.roundToInt
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * arrayList is the single backing list for item count, binding and analytics lookups; screenType
 * and channel are read at every bind, and only screenType 0 triggers the width sizing in bind.
 */
class DcGameAdapter(
    var mContext: Context,
    var arrayList: MutableList<NcpProduct> = ArrayList(),
    var screenType:Int = 0,
    var channel:DCChannelBModel? = DCChannelBModel(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Group position used with the item position to build analytics keys; while it stays at -1,
     * attach starts analytics but no key is recorded, so detach never ends them.
     */
    var grPos:Int = -1
    private val TAG = "DcGameAdapter"
    /**
     * The inflated view must be non-null and bound to dc_game_adapter_item's data-binding class,
     * otherwise the !! or the cast throws when the holder is created.
     */
    inner class GameViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcGameAdapterItemBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as DcGameAdapterItemBinding
        /**
         * Rows whose data is not an NcpProduct are left untouched, keeping whatever the recycled
         * view last showed.
         */
        fun bind(c: DCGameAdapterItemPVM?, data: Any?,position: Int) {
            if (data is NcpProduct) {
                // The anonymous listener captures this row's binding and data, so callbacks from
                // initData write only into this card; arrayList.size, screenType and channel are
                // passed as they are at bind time.
                c?.initData(data, position,object : OnGameListener {
                    override fun updateMPlayCount(mPlayCount: String) {
                        binding?.tvTimePlayed?.text = mPlayCount
                        binding?.tvTimePlayedTwo?.text = mPlayCount
                    }

                    override fun updateMPlayerCount(mPlayerCount: String) {
                    }

                    override fun updateLikeButton(textMode: Int) {
                        try {
                            // textMode 7 switches text, icon and tint to liked_color with
                            // ic_liked_state; any other value restores like_comment_share with
                            // ic_upvote_v1_5.
                            if (textMode == 7) {
                                binding?.btnLike?.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.liked_color))
                                binding?.btnLike?.text = c?.textButtonLike
                                binding?.imageLike!!.setImageResource(R.drawable.ic_liked_state)
                                binding.imageLike.setColorFilter(DCGlobalUtil.getColorByParsing(data.template!!.color.liked_color))
                            } else {
                                binding?.btnLike?.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.like_comment_share))
                                binding?.btnLike?.text = c?.textButtonLike
                                binding?.imageLike!!.setImageResource(R.drawable.ic_upvote_v1_5)
                                binding.imageLike.setColorFilter(DCGlobalUtil.getColorByParsing(data.template!!.color.like_comment_share))
                            }
                        } catch (e: Exception) {
                            e.message?.let { TAG }
                        }
                    }

                    override fun updateLikeCount(count: Int) {
                        // Exactly 1 uses k579 as the suffix; every other count, including 0, uses
                        // k195, e.g. 3 gives "3 " followed by k195.
                        if(count == 1){
                            binding?.tvLike?.text = "$count "+DCLocale.instance.k579
                        }else{
                            binding?.tvLike?.text = "$count "+DCLocale.instance.k195
                        }
                    }

                    override fun updateCommentCount(count: Int) {
                        // Same singular rule as likes: 1 takes k495, anything else takes k196.
                        if(count == 1){
                            binding?.tvComment?.text = "$count "+DCLocale.instance.k495
                        }else{
                            binding?.tvComment?.text =  "$count "+DCLocale.instance.k196
                        }
                    }

                },arrayList.size,screenType,channel)
                if(screenType == 0) {
                    // With several products each card takes 80% of the stored screen width, e.g. a
                    // screen_width of 1080 gives 1080 × 0.8 = 864 px, so part of the next card
                    // stays visible.
                    if (arrayList.size > 1) {
                        val width =
                            DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
                                .times(.8)
                        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
                        params.width = width.roundToInt()
                        // Only the first card gets a left margin; every card gets a right margin,
                        // so each gap between cards is a single _12dp.
                        if (position == 0) {
                            params.setMargins(ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                src.dcapputils.R.dimen._12dp), 0,  ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                src.dcapputils.R.dimen._12dp), 0)
                        } else {
                            params.setMargins(0, 0,  ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                src.dcapputils.R.dimen._12dp), 0)
                        }
                        binding?.mainRelativelayout!!.layoutParams = params
                    }else{
                        // A lone card fills the screen width minus _24dp and gets _12dp on both
                        // sides, so margins plus width add up to the stored screen width.
                        val width =
                            DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") - ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                src.dcapputils.R.dimen._24dp)
                        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
                        params.width = width
                            params.setMargins(
                                ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                    src.dcapputils.R.dimen._12dp),
                                0,
                                ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(
                                    src.dcapputils.R.dimen._12dp), 0)
                        binding?.mainRelativelayout!!.layoutParams = params
                    }
                }


                binding?.btnMaskAction?.text = c?.maskedText
                // Any null template or colour, or a string Color.parseColor rejects, throws here
                // and skips every later styling line in this block, leaving the previous colours
                // of a recycled view.
                try{
                    binding?.imageLike!!.setImageResource(R.drawable.ic_upvote_v1_5)
                    binding.imageLike.setColorFilter(
                        Color.parseColor(
                            data.template?.color?.like_comment_share!!
                        )
                    )
                    binding.ivComment.setColorFilter(Color.parseColor(data.template!!.color.like_comment_share))
                    binding.ivShare.setColorFilter(Color.parseColor(data.template!!.color.like_comment_share))
                    binding.dotViewLikeTwo.setColorFilter(Color.parseColor(data.template!!.color.sponser_category))
                    binding.btnLike.setTextColor(
                        DCGlobalUtil.getColorByParsing(
                            data.template!!.color.like_comment_share
                        )
                    )
                    binding.btnComment.setTextColor(
                        DCGlobalUtil.getColorByParsing(
                            data.template!!.color.like_comment_share
                        )
                    )
                    binding.btnShare.setTextColor(
                        DCGlobalUtil.getColorByParsing(
                            data.template!!.color.like_comment_share
                        )
                    )
                    binding.tvGameName.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.title))
                    binding.tvGameSponser.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvSpecialty.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvGameCreateBy.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvTimePlayed.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvTimePlayedTwo.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvComment.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.tvLike.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.sponser_category))
                    binding.btnPlay.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.card_cta_text))
                    binding.separator.setBackgroundColor(DCGlobalUtil.getColorByParsing(data.template!!.color.outline))
                    // This override has to come after the default like styling above, since it
                    // replaces the colour and icon that block just set.
                    if (data.is_liked == 1) {
                        binding?.btnLike?.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color.liked_color))
                        binding?.imageLike!!.setImageResource(R.drawable.ic_liked_state)
                        binding.imageLike.setColorFilter(DCGlobalUtil.getColorByParsing(data.template!!.color.liked_color))
                    }

                }catch (e:java.lang.Exception){

                }

                // Images load even when the colour blocks failed; a null banner or play_image
                // falls back to the given default drawable.
                DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,c?.bModel?.image?.banner,binding.ivBanner,com.quarero.resourcelib.R.drawable.ic_game_default_banner)
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    c?.bModel?.image?.play_image,
                    binding!!.imageOne,
                    com.quarero.resourcelib.R.drawable.doctor_placeholder
                )
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    c?.bModel?.image?.play_image,
                    binding.imageOne1,
                    com.quarero.resourcelib.R.drawable.doctor_placeholder
                )
                // If card_cta, card_cta_another, card or outline is missing, the remaining
                // backgrounds in this block are left as they were.
                try {
                val shape = DCGlobalUtil.getButtonGradientWithRadius(data.template?.color?.card_cta!!,data.template?.color?.card_cta_another!!,8f)
                 binding.btnPlay.background = shape
                binding.mainLayout.background = DCGlobalUtil.setLayoutBorder(data.template?.color?.card!!,data.template?.color?.outline!!,4f)
                } catch (e: Exception) {
                }
                // Assigned last so the layout's binding expressions read the view model after
                // initData has filled it.
                binding?.viewModel = c
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the backing list directly, so the list must only be changed alongside a notify
        // call, as updateList does.
        return arrayList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view1 = inflater.inflate(R.layout.dc_game_adapter_item, viewGroup, false)
        return GameViewHolder(view1)
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so it follows the slot rather than the product when items shift.
        return position.toLong()
    }
    /**
     * No notify is sent; only rows bound after this call pass the new channel to initData.
     */
    fun addChannel(channel: DCChannelBModel){
         this.channel  = channel
    }

    /**
     * A new view model per bind means no like or count state carries over when a holder is
     * recycled to another product.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as GameViewHolder).bind(
            DCGameAdapterItemVM(),arrayList[position],position)
    }

    /**
     * Analytics run only while the current activity is DCLandingHomeScreen; other screens skip
     * both start and key tracking.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                // If the holder has no adapter position or product_type_id is null, this throws
                // and the catch below drops the event.
                val typeParent = arrayList!![holder.absoluteAdapterPosition].product_type_id!!.toInt()
                // 49 and "horizontal" are passed unchanged to startFeedAnalytic, and must match
                // the values given to endFeedAnalytics on detach.
                DCFeedAnalyticsEvent.startFeedAnalytic(49,
                    typeParent,com.quarero.resourcelib.R.string.analytic_screen_grand_round,"horizontal")
                if (grPos >= 0){
                    // key combines the group position and the item position
                    var position = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    // Marking the key lets detach tell that this card's start was recorded.
                    DCLandingHomeScreen.hashMapHorizontal[position] = true}
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                val typeParent = arrayList!![holder.absoluteAdapterPosition].product_type_id!!.toInt()
                // An empty map means no start is outstanding, so nothing is ended.
                if (DCLandingHomeScreen.hashMapHorizontal.size > 0) {
                    if (grPos >= 0){
                        // This builds the same key as on attach, so the two calls pair up.
                        var position = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                        // Removing the key before ending means a second detach for the same slot
                        // finds no key and does not end the event twice.
                        if (DCLandingHomeScreen.hashMapHorizontal[position] == true) {
                            DCLandingHomeScreen.hashMapHorizontal.remove(position)
                            DCFeedAnalyticsEvent.endFeedAnalytics(49,typeParent,"horizontal")}
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Data is only ever appended; products already in the list are kept and duplicates are not
     * filtered.
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun updateList(data: List<NcpProduct>) {
        // An empty list takes a full refresh so any placeholder state is replaced at once.
        if (arrayList.isEmpty()) {
            arrayList.addAll(data)
            notifyDataSetChanged()
            return
        }
        val curSize = arrayList.size
        arrayList.addAll(data)
        // New rows start at the old size, e.g. 5 existing plus 3 new inserts positions 5 through
        // 7, leaving bound rows untouched.
        notifyItemRangeInserted(curSize, data.size)
    }

}
