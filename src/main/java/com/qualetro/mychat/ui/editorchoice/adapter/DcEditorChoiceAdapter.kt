/*
 * Shows the items of an editor choice in a RecyclerView, either as a horizontal strip (screenType
 * 0) or as a vertical list (any other screenType), with each item's view type taken from
 * DCEditorChoiceAdapterVM.getType. onCreateViewHolder and onBindViewHolder both branch on the view
 * type and on screenType, so each combination gets its own layout, holder class and view model,
 * and any other type falls back to a blank row. The binding work is handed to DCGlobalBindable
 * together with the adapter's shared settings, such as ecId, singleItem, parentId and the screen
 * names. While the current activity is DCLandingHomeScreen, attach and detach start and end view
 * analytics. That screen's hashMapHorizontal, keyed by grPos and item position, pairs each end
 * with a start.
 */
package com.qualetro.mychat.ui.editorchoice.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcEditorChoiceArticleAdapterBinding
import com.qualetro.mychat.databinding.DcEditorChoiceClinicalCasesAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.mychat.viewmodel.DcEditorialChoiceArticleAdapterVM
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM
import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.viewmodel.DCParentVM

/*

* If screenType 0 then it is horizontal list

* If screenType 1 then it is vertical list
*
* shows the feed posts and clinical resources of an editor choice (ecId)*/

class DcEditorChoiceAdapter(
    var mContext: Context,
    var arrayList: MutableList<DcGrandRoundBModel> = ArrayList(),
    var singleItem: Boolean = false,
    var screenType: Int = 0,
    var activityViewModel: DCParentVM? = null,
    val currentScreenName: Int? = null,
    var ecId: Int = -1,
    private val analyticsScreenName: String?,
    private var parentId: Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Class simple name, usable as a log tag.
     */
    val TAG = DcEditorChoiceAdapter::class.java.simpleName

    // position of the parent row, used to build the key of the horizontal analytics map
    var grPos = -1

    /**
     * One row per entry in arrayList, whatever its view type.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * A new DCEditorChoiceAdapterVM is made on every call, and the type depends only on the item.
     * Per the comments below, 1 is a feed item and 3 is an article or clinical resource, and any
     * other value gets a blank row.
     */
    override fun getItemViewType(position: Int): Int {
        return DCEditorChoiceAdapterVM().getType(arrayList.get(position))
    }

    /**
     * Any view type other than 1 or 3 binds nothing, which leaves the blank layout as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // feed item
            1 -> {
                // The horizontal holder gets the whole DcGrandRoundBModel, while the vertical
                // holder gets only the first entry of its productList. That entry is null when
                // productList is null.
                if (screenType == 0) {
                    (viewHolder as FeedViewHolder)
                        .bind(
                            DcEditorialChoiceCasesAdapterVM(),
                            arrayList.get(position),
                            position
                        )
                } else {
                    (viewHolder as FeedViewHolderVertical)
                        .bind(
                            DCFeedAdapterVM(),
                            arrayList.get(position).productList?.get(0)
                        )
                }

            }
            // article / clinical resource item
            3 -> {
                // Safe casts here: if the holder is not the expected class, the row is left
                // unbound instead of throwing.
                if (screenType == 0) {
                    (viewHolder as? TopViewHolder)
                        ?.bindView(
                            DcEditorialChoiceArticleAdapterVM(),
                            arrayList.get(position),
                            position
                        )
                } else {
                    (viewHolder as? TopViewHolderVertical)
                        ?.bindView(
                            DCClinicalResourcesListAdpVM(),
                            arrayList.get(position).productList?.get(0),
                            position
                        )
                }

            }

        }
    }

    /**
     * The layout and holder class chosen here must match the casts in onBindViewHolder, which use
     * the same viewType and screenType tests. screenType therefore has to stay the same between
     * creating and binding a holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        // Example: viewType 3 with screenType 1 inflates dc_clinical_resources_list_adp_top into a
        // TopViewHolderVertical.
        when (viewType) {
            1 -> {
                if (screenType == 0) {
                    vh = FeedViewHolder(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(
                                R.layout.dc_editor_choice_clinical_cases_adapter,
                                viewGroup,
                                false
                            )
                    )

                } else {
                    vh = FeedViewHolderVertical(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.dc_adapter_feed, viewGroup, false)
                    )
                }

            }
            3 -> {

                if (screenType == 0) {
                    vh = TopViewHolder(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(
                                R.layout.dc_editor_choice_article_adapter,
                                viewGroup,
                                false
                            )
                    )
                } else {
                    vh = TopViewHolderVertical(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(
                                R.layout.dc_clinical_resources_list_adp_top,
                                viewGroup,
                                false
                            )
                    )
                }

            }
            else -> {
                // Any unknown type from getType lands here, so every position still gets a holder.
                vh = BlankViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_blank_layout, viewGroup, false)
                )
            }
        }
        return vh

    }

    // starts the view analytics of an item shown in the horizontal list of the home screen
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Any exception is caught and dropped. This covers a non-null assertion on a missing id,
        // an empty productList, or a position such as RecyclerView.NO_POSITION (-1) that indexes
        // outside arrayList.
        try {
            // Analytics run only while the home screen is the current activity; elsewhere
            // attaching does nothing beyond the superclass call.
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                // Defaults: a clinical resource with no productType reports 46, a feed with no
                // product_type reports 1, and any other item reports type 0 with id 0.
                var productType = 0
                val productId: Int
                if (arrayList[holder.absoluteAdapterPosition].productList?.get(0) is DCClinicalResourcesBModel) {
                    productId =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCClinicalResourcesBModel).id!!
                    productType =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCClinicalResourcesBModel).productType
                            ?: 46
                } else if (arrayList[holder.absoluteAdapterPosition].productList?.get(0) is DCFeedBModel) {
                    productId =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCFeedBModel).feedId!!
                    productType =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCFeedBModel).product_type
                            ?: 1
                } else {
                    productId = 0
                }
                // The start event is sent whenever the home-screen test passes, even when grPos is
                // negative and no map entry is recorded below.
                DCFeedAnalyticsEvent.startFeedAnalytic(
                    productType,
                    productId,
                    com.quarero.resourcelib.R.string.analytic_screen_grand_round,
                    "horizontal"
                )
                // grPos keeps its default of -1 until the owner sets it. While it is -1, no entry
                // is stored, so onViewDetachedFromWindow will not send a matching end event.
                if (grPos >= 0) {
                    // The key pairs grPos with the item position so each pair maps to its own
                    // number. onViewDetachedFromWindow must build its key the same way to find
                    // the entry.
                    val key = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    // hashMapHorizontal is shared through DCLandingHomeScreen, so entries from all
                    // horizontal adapters on that screen live in one map.
                    DCLandingHomeScreen.hashMapHorizontal.put(key, true)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // ends the view analytics started in onViewAttachedToWindow
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Same exception handling and home-screen test as in onViewAttachedToWindow.
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                // The id and type are worked out the same way as on attach, so the end event
                // reports the same product the start event did.
                var productType = 0
                val productId: Int
                if (arrayList[holder.absoluteAdapterPosition].productList?.get(0) is DCClinicalResourcesBModel) {
                    productId =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCClinicalResourcesBModel).id!!
                    productType =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCClinicalResourcesBModel).productType
                            ?: 46
                } else if (arrayList[holder.absoluteAdapterPosition].productList?.get(0) is DCFeedBModel) {
                    productId =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCFeedBModel).feedId!!
                    productType =
                        (arrayList[holder.absoluteAdapterPosition].productList?.get(0) as DCFeedBModel).product_type
                            ?: 1
                } else {
                    productId = 0
                }
                // An end event is sent only when the map holds true for this row's key. Removing
                // the key first means a second detach of the same row sends nothing until it is
                // attached again.
                if (DCLandingHomeScreen.hashMapHorizontal.size > 0) {
                    if (grPos >= 0) {
                        val key = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                        if (DCLandingHomeScreen.hashMapHorizontal.get(key) == true) {
                            DCLandingHomeScreen.hashMapHorizontal.remove(key)
                            DCFeedAnalyticsEvent.endFeedAnalytics(productType, productId, "horizontal")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Ids are the positions themselves, so an item that moves to another index gets a different
     * id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holder for unknown view types. The non-null assertion throws if dc_blank_layout does not
     * produce a data binding.
     */
    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind(view)!!
    }

    /**
     * Vertical holder for article and clinical resource rows. It binds through
     * DCClinicalResourcesListAdpPVM and then styles the header and the editor-choice icon.
     */
    inner class TopViewHolderVertical(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcClinicalResourcesListAdpTopBinding? = DataBindingUtil.bind(view)
        /**
         * The layout's own header background is saved once per holder. It is put back when a
         * recycled holder is rebound to an item with no header color, so the previous item's
         * gradient does not remain.
         */
        private val defaultHeaderBackground = binding?.header?.background
        /**
         * Keeps the view model of the latest bind; the header and icon code below reads it after
         * the bind call.
         */
        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
        fun bindView(viewModelParam: DCClinicalResourcesListAdpPVM, data: Any?, pos: Int) {
            viewModelParam.currentScreenName = currentScreenName
            viewModelLocal = viewModelParam
            binding?.let {
                // The listener's callbacks are all empty, so share, like, bookmark and remove
                // events from this row cause no change in this adapter.
                DCGlobalBindable.bindClinicalResouceListModel(
                    it,
                    viewModelParam,
                    data,
                    pos,
                    screenType,
                    object : OnClinicalResourcesListAdpListner {
                        override fun updateShareButton(shareCount: Int) {

                        }

                        override fun removeItem(pos: Int) {
                        }

                        override fun updateLikeButton(likeCount: Int) {

                        }

                        override fun updateBookmarkButton(
                            bookmarkCount: Int,
                            isBookmarked: Boolean
                        ) {
                        }
                    },
                    isVertical = true,
                    ecId = ecId,
                    analyticsScreenName = analyticsScreenName
                )

                // The social bar is shown only when isActivityAllowed is exactly 1. Any other
                // value, including null, hides it.
                if (viewModelLocal?.isActivityAllowed == 1) {
                    it.socialBar.show()
                } else {
                    it.socialBar.hide()
                }
            }

            // The header color is turned into a top-to-bottom gradient by
            // DCGlobalUtil.getGradient.
            if (viewModelLocal != null && viewModelLocal?.mEditorHeaderColor != null) {
                var gradiant =
                    DCGlobalUtil.getGradient(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        viewModelLocal!!.mEditorHeaderColor!!
                    )
                binding?.header?.background = gradiant
            } else {
                binding?.header?.background = defaultHeaderBackground
            }

            // An icon URL containing "svg" goes through the SVG loader, with ic_ec_tick_small as
            // its fallback drawable. Any other value, including null, goes through displayImg.
            if (viewModelLocal?.mEcImageIcon?.contains("svg") == true) {
                val mActivity = ApplicationLifecycleManager.mActivity
                // binding is asserted non-null here, so a view that data binding could not bind
                // throws at this point.
                val mImageView: DCImageView = binding!!.ecImageIcon
                DCGlideHandler.displaySVGImg(
                    mActivity, viewModelLocal!!.mEcImageIcon, mImageView,
                    com.quarero.resourcelib.R.drawable.ic_ec_tick_small
                )
            } else {
                val mActivity = ApplicationLifecycleManager.mActivity
                val mImageView: DCImageView = binding!!.ecImageIcon
                DCGlideHandler.displayImg(
                    mActivity, viewModelLocal!!.mEcImageIcon, mImageView
                )
            }
        }
    }

    /**
     * Horizontal holder for article rows. All of its layout work is done by
     * DCGlobalBindable.bindeEditorArticleModel.
     */
    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEditorChoiceArticleAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(
            viewModel: DcEditorialChoiceArticleAdapterVM?,
            data: Any?,
            pos: Int
        ) {
            // onBindViewHolder always passes a new view model, so the non-null assertion below
            // holds on that path.
            viewModel?.currentScreenName = currentScreenName
            DCGlobalBindable.bindeEditorArticleModel(
                binding,
                viewModel!!,
                data,
                pos,
                screenType,
                singleItem,
                ecId,
                analyticsScreenName,
                parentId
            )
        }
    }

    /**
     * Horizontal holder for feed rows, built on the clinical cases layout. The view passed in must
     * be non-null and must be a data-binding layout, or construction throws.
     */
    inner class FeedViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcEditorChoiceClinicalCasesAdapterBinding = DataBindingUtil.bind(view!!)!!
        fun bind(
            viewModel: DcEditorialChoiceCasesAdapterVM?,
            data: Any?,
            position: Int
        ) {
            viewModel?.currentScreenName = currentScreenName
            DCGlobalBindable.bindEditorCasesModel(
                binding,
                viewModel!!,
                data,
                screenType,
                position,
                singleItem,
                ecId = ecId,
                analyticsScreenName = analyticsScreenName,
                parentId = parentId
            )

            // maskedText is read after bindEditorCasesModel returns, so the button shows the view
            // model's value as it stands after binding.
            binding.btnMaskAction.text = viewModel.maskedText
        }
    }

    /**
     * Vertical holder for feed rows. It uses the regular feed layout and adds the editor-choice
     * header and icon.
     */
    inner class FeedViewHolderVertical(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcAdapterFeedBinding = DataBindingUtil.bind(view!!)!!
        /**
         * Saved for the same reason as in TopViewHolderVertical: a rebound holder falls back to
         * this background when the item has no header color.
         */
        private val defaultHeaderBackground = binding.header.background
        /**
         * Holds whatever bindFeedModel returns for the latest bind.
         */
        var userViewModel: DCUserAdapterPVM? = null
        fun bind(
            viewModel: DCFeedAdapterPVM?,
            data: Any?
        ) {
            // Analytics for this row use the editor-choice detail screen whatever screen hosts the
            // adapter, while analyticsScreenName is passed separately as screenNameMain.
            viewModel?.analyticScreenType = com.quarero.resourcelib.R.string.analytic_screen_ec_detail

            // The screen name is set only on feed models; data of any other type, or null, passes
            // to bindFeedModel unchanged.
            if (data is DCFeedBModel) {
                data.currentScreenName = currentScreenName
            }

            // The editor choice id goes on the cell's view model before it is bound.
            viewModel?.ecId = ecId
            // activityViewModel and screenType come from the adapter, so every vertical feed row
            // shares the same parent view model.
            userViewModel = DCGlobalBindable.bindFeedModel(
                3,
                binding,
                viewModel,
                data,
                activityViewModel,
                screenType,
                listener = object : OnFeedAdapterListener {
                    override fun bookMarked(
                        isApiCallCompleted: Boolean?,
                        isBookmarked: Boolean?
                    ) {
                        if (screenType == 0) {

                        }
                    }

                    override fun liked(isApiCallCompleted: Boolean?, isLiked: Boolean?) {

                    }

                    override fun commentAdded(comment: Any?) {
                    }

                    override fun commentListFetched(comments: List<Any>?) {
                    }

                    override fun clearEditText() {
                    }

                    override fun onChannelSubscribed(isSubscribed: Boolean) {
                    }

                    override fun enableSendCommentButton(value: Boolean) {
                    }

                    override fun onViewMoreClick(listType: Any?, listId: Any?) {}

                    override fun onSuggestionLoaded(listSuggestModel: List<Any>?) {
                    }


                },
                screenNameMain = analyticsScreenName
            )
            // Same header rule as the vertical article holder: a gradient when a color is set, the
            // saved background otherwise.
            if (viewModel?.mEditorHeaderColor != null) {
                var gradiant =
                    DCGlobalUtil.getGradient(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        viewModel.mEditorHeaderColor!!
                    )
                binding.header.background = gradiant
            } else {
                binding.header.background = defaultHeaderBackground
            }

            val mActivity = ApplicationLifecycleManager.mActivity
            val mImageView: DCImageView = binding.ecImageIcon
            // Unlike TopViewHolderVertical, this holder always uses the SVG loader, whatever the
            // icon URL contains.
            DCGlideHandler.displaySVGImg(
                mActivity, viewModel?.mEcImageIcon, mImageView,
                com.quarero.resourcelib.R.drawable.ic_ec_tick_small
            )
        }
    }

}
