package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.DcAdapterGrStoryCardBinding
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.databinding.DcSurveyAdapterBinding
import com.qualetro.mychat.databinding.DcThreeButtonAdapterBinding
import com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.story.ui.StoryActivity
import com.qualetro.mychat.ui.story.ui.adapter.StoryAdapter
import com.qualetro.mychat.viewmodel.DcThreeButtonAdapterVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCEnumAnnotation
import unnamed.CustomLinearLayoutManager

// This file holds part of the DCGrandRoundAdapter class: its inner view holders for stories,
// webinars, surveys, three-button rows, top clinical resource rows, verify cards and videos,
// and the binding logic each one runs.
// Members used here but declared in other parts of the class:
//   private fun analyticStoryHandleClick()
//   val analyticScreenType: String
class DCGrandRoundAdapter(
    internal val analyticsInfo: AnalyticsUIInfo? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This is shared by every adapter instance because it lives in the companion object.
         */
        var viewAllList: List<Int>? = null
    }

    var screenType: Int = 0
    var mPrgressState: MutableLiveData<DCEnumAnnotation>? = null

    inner class StoryViewHolder(
        view: View,
        val binding: DcAdapterGrStoryCardBinding,
        val scrollListener: StoryScrollListener,
        val storyAdapter: StoryAdapter,
        private val customLayoutManager: CustomLinearLayoutManager
    ) : RecyclerView.ViewHolder(view) {

        fun bindData() {
            // This undoes disableRvClick so a rebound story row can lay out and take touches
            // again.
            binding.rvStories.setLayoutFrozen(false)
            customLayoutManager.onRestoreInstanceState(customLayoutManager.onSaveInstanceState())
            binding.rvStories.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalItemCount = customLayoutManager.itemCount
                    val lastVisibleItem = customLayoutManager.findLastVisibleItemPosition()
                    val distanceToLastItem = totalItemCount - lastVisibleItem
                    // onReachedEnd fires on every scroll event while fewer than 15 items remain
                    // past the last visible one, so it can be called many times in a row. Example:
                    // 40 items with last visible position 26 gives a distance of 14, which
                    // triggers it.
                    if (distanceToLastItem < 15) {
                        scrollListener.onReachedEnd()
                    }
                }
            })
            storyAdapter.setOnStoryClickListener { position, uuid ->
                analyticStoryHandleClick()
                val bundle = Bundle()
                // StoryActivity receives the clicked position and uuid under these keys.
                bundle.putInt("arg_position", position)
                bundle.putString("arg_uuid", uuid)
                // StoryActivity is only started when the current activity is DCLandingHomeScreen;
                // from any other screen the click just records analytics.
                if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                    val intent =
                        Intent(ApplicationLifecycleManager.mActivity, StoryActivity::class.java)
                    intent.putExtras(bundle)
                    (ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).startActivity(
                        intent
                    )
                }
            }
            customLayoutManager.onRestoreInstanceState(customLayoutManager.onSaveInstanceState())

        }

        fun clearData() {
            storyAdapter.clear()
        }

        /**
         * Freezing stops layout and scroll updates on the story list until bindData unfreezes it.
         */
        fun disableRvClick() {
            binding.rvStories.setLayoutFrozen(true)
        }

        fun scrollToPosition(p: Int) {
            binding.rvStories.scrollToPosition(p)
        }

        fun notifyDataSet() {
            storyAdapter.notifyDataSetChanged()
        }
    }

    interface StoryScrollListener {
        fun onReachedEnd()
    }

    /**
     * inner class StoryWebinarViewHolder
     */

    inner class StoryWebinarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if the view was not inflated from the matching data binding layout.
         */
        var binding: DcStoryWebinarLayoutBinding = DataBindingUtil.bind<DcStoryWebinarLayoutBinding>(view)!!
        fun bindData(
            data: Any?,subModuleIdentifier : Int?
        ) {
            DCGlobalBindable.bindDocStoryVideoAdapter(
                binding,
                data,
                true,
                subModuleIdentifier,false,mPrgressState,0,screenType,null
            )
        }
    }

    /**
     * inner class SurveyViewHolder
     */
    inner class SurveyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSurveyAdapterBinding = DataBindingUtil.bind<DcSurveyAdapterBinding>(view)!!
        fun bindData(viewModel: DCSurveyAdapterPVM?, type: Int?, data: Any?) {
            // A new Any() is passed as the third argument on every bind.
            viewModel?.initData(data, type, Any())
            binding.viewModel = viewModel
            // The heading image is only set for a non-null, non-zero drawable, since 0 is not a
            // valid resource id. Otherwise the image already in the recycled view stays.
            if (viewModel?.isToShowHeadingImage == true && viewModel.headingDrawable != null) {
                if (viewModel.headingDrawable!! != 0) {
                    binding.imageView.setImageResource(viewModel.headingDrawable!!)
                }
            }
        }
    }

    inner class ThreeButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcThreeButtonAdapterBinding =
            DataBindingUtil.bind<DcThreeButtonAdapterBinding>(view)!!

        fun bindData(data: Any?) {
            // A new view model is created on each bind, so no state carries over between items.
            val threeButtonAdapterVM: DcThreeButtonAdapterPVM = DcThreeButtonAdapterVM().also {
                it.initData(data, null)
            }
            binding.viewModel = threeButtonAdapterVM
        }
    }

    /**
     * inner class TopViewHolder
     */
    inner class TopViewHolder(
        view: View,
        context: Context
    ) : RecyclerView.ViewHolder(view) {

        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null

        var binding: DcClinicalResourcesListAdpTopBinding?

        init {

            // The binding stays nullable here, and the code below guards each access with ?.
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcClinicalResourcesListAdpTopBinding?
        }

        fun bindView(
            viewModelParam: DCClinicalResourcesListAdpPVM,
            data: Any?, pos: Int
        ) {
            DcTabItemAdapter.TAG
            viewModelLocal = viewModelParam
            // mPrgressState must be set before bindView runs, or the !! throws.
            viewModelLocal?.registerAdapterState(mPrgressState!!)
            var isRepostContent = false
            // Repost items hide the like/views row and the social bar.
            if (data is DCClinicalResourcesBModel && data.isRepostContent) {
                binding?.likeViewsLayout?.hide()
                binding?.socialBar?.hide()
                isRepostContent = true
            }
            DCGlobalBindable.bindClinicalResouceListModel(
                binding, viewModelLocal!!, data, pos, screenType,
                TopViewHolderBindViewCallback(this@DCGrandRoundAdapter,this,data),
                "$analyticScreenType",
                data is DCClinicalResourcesBModel && data.editorChoiceData?.is_ec_product == 1,0,
                isRepostContent,analyticsInfo?.analyticsScreenName
            )

            // This runs after the repost check, so the social bar is shown again whenever activity
            // is allowed, even on repost content.
            if (viewModelLocal?.isActivityAllowed() == 1) {
                binding?.socialBar?.show()
            } else {
                binding?.socialBar?.hide()
            }
        }
        /**
         * This releases the item held by the last bound view model. It does nothing if bindView
         * never ran.
         */
        fun detachView() {
            viewModelLocal?.destroyItem()
        }

    }
    /**
     * inner class VerifyCardGenericViewHolder
     */

    inner class VerifyCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcVerifyCardGenericV15Binding =
            DataBindingUtil.bind<DcVerifyCardGenericV15Binding>(view)!!
        fun bindData(
            viewModel: DcVerifyCardAdapterPVM?,
            data: Any?
        ) {
            DCGlobalBindable.bindGrandRoundVerifyCard(
                binding, viewModel, mPrgressState, data
            )
        }
    }

    /**
     * inner class VideoViewHolder
     */
    inner class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding = DataBindingUtil.bind<DcDoctalkVideoAdapterBinding>(view)!!
        fun bindData(
            data: Any?,subModuleIdentifier : Int?
        ) {
            DCGlobalBindable.bindDocVideoAdapter(
                binding,
                data,
                true,
                subModuleIdentifier,
                false,
                mPrgressState,
                0, screenType,null,
                isBoldTitleRequired = true
                ,function = VideoViewHolderBindDataCallback(this@DCGrandRoundAdapter,this,data)
                ,onBindDataCalled = analyticsInfo?.analyticsScreenName
                ,null
            )

            // Both branches set the visibility, so a recycled holder never keeps a separator state
            // from a previous item.
            if (data is DcDocTalkBModel&& data.isRepostContent==true) {
                binding.bottomSeparator.visibility = View.GONE
            } else {
                binding.bottomSeparator.visibility = View.VISIBLE

            }
        }
    }


}
