package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterGrStoryCardBinding
import com.qualetro.mychat.databinding.DcAdapterNoGrStoryBinding
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.databinding.DcGrandRoundQuickActionBarBinding
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.databinding.DcProgressLayoutBinding
import com.qualetro.mychat.databinding.DcSearchDrugBinding
import com.qualetro.mychat.databinding.DcStoryClinicalCasesLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionBarPVM
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.listeners.StoryDeleteListener
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.ui.adapter.StoryAdapter
import com.qualetro.mychat.ui.story.utils.SpaceItemDecoration
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ResourceUtils
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCSnapToBlock
import src.dcapputils.utilities.DCEnumAnnotation
import unnamed.CustomLinearLayoutManager

open class DCGrandRoundAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String=""
    private val analyticsInfo:AnalyticsUIInfo? = null
    var screenType:Int=0
    var mPrgressState : MutableLiveData<DCEnumAnnotation>? = null
    companion object{
        /**
         * This lives in the companion, so every adapter instance shares one list.
         */
        var viewAllList: MutableList<Int>? = null

    }

    inner class SampleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSearchDrugBinding
        init {
            // The view must be the root of the matching data-binding layout, or the non-null
            // assertion fails.
            binding = DataBindingUtil.bind<DcSearchDrugBinding>(view)!!
        }

        fun bindData(
                mChildCardPVM: DCEPharmaSubChildCardPVM?,
                itemViewType: Int,
                data: Any?
        ) {
            mChildCardPVM?.analyticsInfo(analyticsInfo)
            mChildCardPVM?.initData(data)
            // The placeholder drawable is passed in for when the view model gives no logo.
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, mChildCardPVM?.getMLogo(), binding.logoImage, R.drawable.ic_drugs_placeholder_v1_5)
            when(screenType){
                // 103: channel home screen
                103 ->   mChildCardPVM?.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_channel_home)
                else-> mChildCardPVM?.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
            }
            binding.setViewModel(mChildCardPVM)
            binding.sepratorNormal.visibility = View.VISIBLE
            binding.btnMaskAction.setText(mChildCardPVM?.getMaskedText())
            // The subtext is hidden when the heading is null or empty.
            if((mChildCardPVM?.getSubchildHeading()?:"").length==0){
                binding.subText.hide()
            }
        }
    }

    interface StoryScrollListener {
        fun onReachedEnd()
    }

    inner class StoryViewHolder(
        private val binding: DcAdapterGrStoryCardBinding,
        private val scrollListener: StoryScrollListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The visibility is internal so the enclosing adapter can reach the strip's adapter. The
         * strip starts empty and is filled by the flow below.
         */
        internal val storyAdapter = StoryAdapter(ArrayList())
        private val customLayoutManager =
            CustomLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        /**
         * This setup runs once per holder rather than on each bind. Adding the item decoration on
         * every bind would stack the spacing.
         */
        init {
            binding.rvStories.adapter = storyAdapter
            binding.rvStories.layoutManager = customLayoutManager
            val spaceItemDecoration = SpaceItemDecoration(ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._16dp,binding.root.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp,binding.root.context))
            binding.rvStories.addItemDecoration(spaceItemDecoration)
            // collectLatest cancels an unfinished block when a newer list arrives. Empty emissions
            // are skipped, so the last non-empty stories stay on screen, and onReachedEnd fires
            // only after a non-empty list has been set.
            adapterScope.launch {
                GRStoryListingDataManager.getStoryGrListingData()?.collectLatest {
                    if (it.isNotEmpty()) {

                        storyAdapter.setStories(it)
                        scrollListener.onReachedEnd()
                    }
                }
            }

            // A story refresh clears the adapter data and disables clicks on the list.
            StoryUtils.setRefreshUserStoryNew(object : RefreshUserStoryListener {
                override fun refresh() {
                    clearData()
                    disableRvClick()
                }
            })

            // When every story is deleted, the first entry is removed from the strip and the
            // listing manager is told, so later emissions match the list.
            StoryUtils.setAllStoryDeleteListener(object : StoryDeleteListener {
                override fun onDeleted() {
                    storyAdapter.removeFirstItemFromList()
                    GRStoryListingDataManager.onAllMeTypeStoryDeleted()
                }
            })
        }
        private fun analyticStoryHandleClick() {
            val analyticsBModel = DcAnalyticsBModel()
            analyticsBModel.setEventName(com.quarero.resourcelib.R.string.analytic_event_story_handle_click)
            analyticsBModel.setScreenName(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
            analyticsBModel.setProductTypeId(0)
            analyticsBModel.setProductType(0)
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                analyticsBModel,
                true
            )
        }



    }

    /**
     * A null view fails here and in the binding below.
     */
    inner class PostProgressViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcProgressLayoutBinding = DataBindingUtil.bind<DcProgressLayoutBinding>(view!!)!!
        fun bind(mPVM:DCPostProgressAdapterPVM?,data: Any?,pos: Int){
            TAG
            adapterPosition
            DCGlobalBindable.bindProgressPostModel(binding,pos,data,mPVM,PostProgressCallback(this@DCGrandRoundAdapter,this))
        }
    }

    inner class QuickActionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrandRoundQuickActionBarBinding
            init {
            binding = DataBindingUtil.bind<DcGrandRoundQuickActionBarBinding>(view)!!
            }

        fun bindData(
                mCreateGPVM: DCGrandQuickActionBarPVM?,
                data: Any?
        ) {
            TAG
            data.toString()
            // data must be a non-null ArrayList. Anything else, including null, makes this cast
            // throw.
            mCreateGPVM?.setArrayList(data as ArrayList<Any>)
            // One span with horizontal orientation lays the quick actions out as a single
            // scrolling row.
            binding.quickActionBarRecyclerView.setLayoutManager(
                    GridLayoutManager(
                            mContext,
                            1,
                            RecyclerView.HORIZONTAL,
                            false
                    )
            )
            var adapter = DCGrandQuickActionAdapter(mCreateGPVM?.getArrayList())
            binding.quickActionBarRecyclerView.setAdapter(adapter)

            adapter.updateList(mCreateGPVM?.getArrayList())
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
            // already has an OnFlingListener. A recycled holder still carries the helper from its
            // previous bind, so the listener is cleared before a new helper is attached.
            binding.quickActionBarRecyclerView.onFlingListener=null
            val snapHelper = DCSnapToBlock(4)
            snapHelper.attachToRecyclerView(binding.quickActionBarRecyclerView)



        }

    }

    inner class PublicCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!){
      val binding: DcCommunityPublicAdapterBinding=DataBindingUtil.bind<DcCommunityPublicAdapterBinding>(view!!)!!
        fun bindData(
            mCreateGPVM: DCCommunityCreateListFragmentVM?,
            data: Any?
            ,position: Int
        ) {
            DCGlobalBindable.bindPublicCommunityCarousel(binding,mCreateGPVM,data,position)
        }
    }
    inner class MyCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!){
        val binding: DcMyCommunityAdapterBinding=DataBindingUtil.bind<DcMyCommunityAdapterBinding>(view!!)!!
        fun bindData(
            mCreateGPVM: DCCommunityCreateListFragmentVM?,
            data: Any?
            ,position: Int
        ) {
            DCGlobalBindable.bindMyCommunityCarousel(binding,mCreateGPVM,data,position)
        }
    }
    inner class NoStoryCardViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        var binding:DcAdapterNoGrStoryBinding=DataBindingUtil.bind<DcAdapterNoGrStoryBinding>(view)!!
        fun bindData() {
            binding.tvHeading.text=DCLocale.getInstance().getK1967()
            binding.tvDesc.text=DCLocale.getInstance().getK1968()
        }
    }

    inner class StoryArticleViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view)  {
        var binding: DcStoryClinicalCasesLayoutBinding? = null
        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(
            viewModelParam: DCClinicalResourcesListAdpPVM,
            data: Any?,
            pos: Int
        ) {
            DcTabItemAdapter.TAG
            viewModelLocal = viewModelParam
            // mPrgressState must be assigned on the adapter before any article row is bound; a
            // null value throws here.
            viewModelLocal?.registerAdapterState(this@DCGrandRoundAdapter.mPrgressState!!)
            DCGlobalBindable.bindStoryClinicalResouceListModel(
                binding,
                viewModelLocal!!, data, pos,
              screenType , StoryArticleBindListener(),analyticScreenType.toString(),
                (data is DCClinicalResourcesBModel && data.getEditorChoiceData()
                ?.is_ec_product() == 1),
                analyticsScreenName = analyticsInfo?.getAnalyticsScreenName()
            )
        }

        /**
         * Releases the bound view model's item. Nothing happens if the holder was never bound.
         */
        fun detachView() {
            viewModelLocal?.destroyItem()
        }



    }

}
