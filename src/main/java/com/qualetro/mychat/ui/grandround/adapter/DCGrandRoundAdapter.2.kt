package com.qualetro.mychat.ui.grandround.adapter

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCardVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM
import com.qualetro.mychat.ui.feed.viewModel.DCChannelAboutVM
import com.qualetro.mychat.ui.feed.viewModel.DCChannelFaqVM
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.feed.viewModel.DCPostProgressVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcEditableHealthCardVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveHealthCardVM
import com.qualetro.mychat.ui.game.viewmodel.DCGameAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DCGenericListAndSubListGRAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcAddFeedAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM
import com.qualetro.mychat.ui.healthcard.DCHealthcardVm
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.mychat.viewmodel.DCGrandQuickActionBarVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCSharedPrefUtils

open class DCGrandRoundAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until assigned. Every branch below indexes this list by adapter position.
     */
    private var listData: List<Any>? = null
    private var adapterType: Int? = null

    /**
     * The view must be non-null and inflated from the layout whose generated binding is
     * DcMyCommunityAdapterBinding. Otherwise the !! or the cast throws while the holder is being
     * created.
     */
    inner class MyCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcMyCommunityAdapterBinding =
            DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcMyCommunityAdapterBinding

        /**
         * The adapter position is forwarded so the carousel binding can tell items apart.
         */
        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            DCGlobalBindable.bindMyCommunityCarousel(binding, viewModel, data, position)
        }
    }

    /**
     * Same contract as MyCommunityListViewHolder, but for the layout bound by
     * DcCommunityPublicAdapterBinding.
     */
    inner class PublicCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcCommunityPublicAdapterBinding =
            DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcCommunityPublicAdapterBinding

        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            DCGlobalBindable.bindPublicCommunityCarousel(binding, viewModel, data, position)
        }
    }

    // Routes each view type to its holder and view model.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type must match what onCreateViewHolder produced for this position. Branches using
        // `as` throw on a mismatch, while those using `as?` or takeIf skip binding silently. A
        // type with no branch leaves the holder unbound.
        val type = getItemViewType(position)
        // A fresh parent view model is built on every bind and is never cached between positions.
        // Types 34 and 35 read its bModel, and types 105, 29 and 10 receive it whole.
        val pvm: DcGrandRoundAdapterPVM = DcGrandRoundAdapterVM()
        // initData gets null when listData is unset. The branches below read listData with !!, so
        // binding throws unless a list has been set.
        pvm.initData(listData?.get(position), adapterType)

        when (type) {
            1 -> {
                (viewHolder as FeedViewHolder).let {
                    val vm = DCFeedAdapterVM()
                    it.bind(vm, pvm.getList(listData!![position]), position)
                }
            }

            3 -> {
                (viewHolder as? TopViewHolder)?.let {
                    it.bindView(DCClinicalResourcesListAdpVM(), pvm.getList(listData!![position]), position)
                }
            }

            15 -> {
                (viewHolder as? SampleViewHolder)?.let {
                    val vm = DCEPharmaSubChildCardVM()
                    it.bindData(vm, type, pvm.getList(listData!![position]))
                }
            }

            27 -> {
                (viewHolder as VideoViewHolder).bindData(pvm.getList(listData!![position]), 27)
            }

            31 -> {
                (viewHolder as AddFeedViewHolder).let {
                    val vm = DcAddFeedAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            100 -> {
                (viewHolder as? ThreeButtonViewHolder)?.bindData(listData!![position])
            }

            105 -> {
                viewHolder.takeIf { it is DrugListViewHolder }?.let {
                    (it as DrugListViewHolder)
                }?.bindData(pvm)
            }

            // Type 24 passes 7 and type 27 passes 27, so the second argument is not always the
            // view type.
            24 -> {
                (viewHolder as VideoViewHolder).bindData(pvm.getList(listData!![position]), 7)
            }

            25 -> {
                (viewHolder as? SurveyViewHolder)?.let {
                    val vm = DcSurveyAdapterVM()
                    // The survey holder gets the fixed value 12, not this row's view type.
                    it.bindData(vm, 12, pvm.getList(listData!![position]))
                }
            }

            1010 -> {
                (viewHolder as? EventNewViewHolder)?.let {
                    val vm = DCUpcomingEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            1011 -> {
                (viewHolder as? EventOnlineNewViewHolder)?.let {
                    val vm = DCUpcomingEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            7 -> {
                (viewHolder as? EventViewHolder)?.let {
                    val vm = DCEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            8 -> {
                (viewHolder as CmeViewHolder).let {
                    val vm = DCCmeDetailVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            9 -> {
                (viewHolder as BannerViewHolder).let {
                    // Only the List itself is checked at runtime, not its element type. A null or
                    // non-List result from getList throws here.
                    @Suppress("UNCHECKED_CAST")
                    val item = pvm.getList(listData!![position]) as List<Any>
                    it.bindData(item)
                }
            }

            33 -> {
                (viewHolder as VerifyCardGenericViewHolder).let {
                    val vm = DcVerifyCardAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            34 -> {
                (viewHolder as ChannelAboutCardGenericViewHolder).bindData(DCChannelAboutVM(), pvm.bModel)
            }

            35 -> {
                (viewHolder as ChannelFaqCardGenericViewHolder).bindData(DCChannelFaqVM(), pvm.bModel)
            }

            46 -> {
                (viewHolder as EditorChoiceViewHolder).let {
                    val vm = DCEditorChoiceAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            47 -> {
                if (viewHolder is GameViewHolder) {
                    // A holder marked not recyclable is never put back into the pool for reuse.
                    // The `is` check only guards this call; the hard cast below still throws if
                    // the holder is of another class.
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as GameViewHolder).let {
                    val vm = DCGameAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            48 -> {
                if (viewHolder is HealthcardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardViewHolder).let {
                    val vm = DCHealthcardVm()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            49 -> {
                if (viewHolder is FestiveHealthcardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as FestiveHealthcardViewHolder).let {
                    val vm = DcFestiveHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            50 -> {
                if (viewHolder is HealthcardEditableViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardEditableViewHolder).let {
                    val vm = DcEditableHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            51 -> {
                if (viewHolder is HealthcardDefaultViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardDefaultViewHolder).let {
                    // Type 51 reuses the festive card view model with its own holder class.
                    val vm = DcFestiveHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            52 -> {
                (viewHolder as PublicCommunityListViewHolder).let {
                    val vm = DCCommunityCreateListFragmentVM()
                    it.bindData(vm, pvm.getList(listData!![position]), position)
                }
            }

            53 -> {
                if (viewHolder is CommunityCardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as CommunityCardViewHolder).let {
                    val vm = DCCommunityCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            54 -> {
                if (viewHolder is GenericHorizontalViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as GenericHorizontalViewHolder).let {
                    val vm = DcGenericViewModelHorizontalTypeVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            55 -> {
                (viewHolder as MyCommunityListViewHolder).let {
                    val vm = DCCommunityCreateListFragmentVM()
                    it.bindData(vm, pvm.getList(listData!![position]), position)
                }
            }

            56 -> {
                (viewHolder as NoStoryCardViewHolder).bindData()
            }

            57 -> {
                (viewHolder as StoryViewHolder).bindData()
                if (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_is_story_tutorial_enabled") == 1) {
                    // Adds a one-shot layout listener: it removes itself on its first callback, so
                    // showToolTip runs once per bind, after the row has been laid out. It is added
                    // only when the preference value is exactly 1.
                    viewHolder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewHolder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            (viewHolder as StoryViewHolder?)!!.showToolTip()
                        }
                    })
                }
            }

            58 -> {
                (viewHolder as StoryWebinarViewHolder).bindData(pvm.getList(listData!![position]), 27)
            }

            59 -> {
                (viewHolder as StoryWebinarViewHolder).bindData(pvm.getList(listData!![position]), 24)
            }

            60 -> {
                (viewHolder as? StoryArticleViewHolder)?.let {
                    it.bindView(DCClinicalResourcesListAdpVM(), pvm.getList(listData!![position]), position)
                }
            }

            1001 -> {
                (viewHolder as CompleteProfileViewHolder).let {
                    val vm = DcVerifyCardAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            1002 -> {
                (viewHolder as? ChannelDetailViewHolder)?.bindData(pvm.getList(listData!![position]))
            }

            1003 -> {
                (viewHolder as PostProgressViewHolder).let {
                    val vm = DCPostProgressVM()
                    it.bind(vm, pvm.getList(listData!![position]), position)
                }
            }

            1004 -> {
                viewHolder.takeIf { it is ListViewHolder }?.let {
                    (it as ListViewHolder)
                }?.bindData(listData!![position])
            }

            1005 -> {
                viewHolder.takeIf { it is GenericListAndSubListViewHolder }?.let {
                    (it as GenericListAndSubListViewHolder).let {
                        val vm = DCGenericListAndSubListGRAdapterVM()
                        it.bindData(vm, listData!![position])
                    }
                }
            }

            1006 -> {
                (viewHolder as QuickActionViewHolder).let {
                    val vm = DCGrandQuickActionBarVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            // Both types share one holder class, so the type is passed on for the holder to tell
            // them apart.
            29, 10 -> {
                viewHolder.takeIf { it is GrandRoundViewHolder }?.let {
                    (it as GrandRoundViewHolder)
                }?.bindData(type, pvm)
            }
        }
    }

}
