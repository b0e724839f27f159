package com.qualetro.mychat.ui.grandround.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcAdapterFestiveHealthcardBinding
import com.qualetro.mychat.databinding.DcEditorChoiceAdapterBinding
import com.qualetro.mychat.databinding.DcEventAdapterBinding
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.editorchoice.adapter.DcEditorChoiceAdapter
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * Adapter that binds feed, event, online event, editor choice and festive health card rows,
 * passing this adapter's screen and analytics state down to each row.
 */
open class DCGrandRoundAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var activityViewModel: DCParentVM? = null
    private var screenType: Int = -1
    private var mPrgressState: MutableLiveData<DCEnumAnnotation>? = null
    private var isStoryType: Boolean = false

    internal val analyticsInfo: AnalyticsUIInfo?

    inner class FestiveHealthcardViewHolder : RecyclerView.ViewHolder{
        private var viewModelLocal: DcFestiveHealthCardPVM? = null
        private val view: View
        private lateinit var binding: DcAdapterFestiveHealthcardBinding
        private lateinit var objDcGrandRoundFragment: DcGrandRoundFragment

        constructor(view:View):super(view){
            this.view = view

            // The item layout must be a data-binding layout of this type; the cast throws if bind
            // returns null or another binding class.
            this.binding = DataBindingUtil.bind(view) as DcAdapterFestiveHealthcardBinding
        }
    }

    inner class FeedViewHolder : RecyclerView.ViewHolder {

        /**
         * Default feed type handed to bindFeedModel; reposts switch it to 6 below.
         */
        var type: Int = 3
        var userViewModel: DCUserAdapterPVM? = null

        val binding: DcAdapterFeedBinding

        /**
         * A null view throws here, so callers must pass an inflated view.
         */
        constructor(view: View?) : super(view!!) {
            binding = DataBindingUtil.bind(view) as DcAdapterFeedBinding
        }


        fun bind(mFeedAdapterPVM: DCFeedAdapterPVM?, data: Any?, position: Int) {


            if (data is DCFeedBModel) {
                // Stamps this adapter's screen name onto the model itself, so later readers of the
                // same model see it too.
                data.currentScreenName =this@DCGrandRoundAdapter.currentScreenName
                if(data.isRepostContent){this.type = 6}

            }

            userViewModel = DCGlobalBindable.bindFeedModel(type = type, binding = binding, DCFeedAdapterPVM = mFeedAdapterPVM, data = data, activityViewModel = activityViewModel, screenType = screenType, mPrgressState =mPrgressState, onSuccess = { _: Any ->
                // refresh this row once the feed action completes
                notifyItemChanged(position)
            },contextString = ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                 ,analyticScreenName = com.quarero.resourcelib.R.string.analytic_screen_grand_round,isStoryType =isStoryType
                    ,screenNameMain = analyticsInfo?.analyticsScreenName)
        }

        /**
         * Lets the row's view model release its resources when the holder is torn down.
         */
        fun destroyView(){
            userViewModel?.destroyView()
        }
    }

    inner class EventNewViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcRvUpcomingAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind(view) as DcRvUpcomingAdapterBinding
        }

        fun bindData(viewModel: DCUpcomingEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindNewEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, null, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }
        }
    }


    inner class EventViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcEventAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind(view) as DcEventAdapterBinding
        }

        fun bindData(viewModel: DCEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }
        }
    }

    inner class EventOnlineNewViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcRvUpcomingAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind(view) as DcRvUpcomingAdapterBinding
        }

        fun bindData(viewModel: DCUpcomingEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindNewEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, null, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }

            (data as OnlineEventListModel)
            // data must be a non-null OnlineEventListModel, or the cast above throws, even when
            // viewModel is null. A status code of 0 shows the mark-going button and hides share;
            // any other code does the reverse, so exactly one of the two is visible.
            if (data.userStatus.code == 0) {
                binding.btnMarkedGoing.visibility = View.VISIBLE
                binding.btnShare.visibility = View.GONE
            }else {
                binding.btnMarkedGoing.visibility = View.GONE
                binding.btnShare.visibility = View.VISIBLE

            }
            binding.btnSchedule.text = viewModel?.viewScheduleText
            binding.btnViewDetail.text = viewModel?.mViewDetailsText
            binding.btnMarkedGoing.text = viewModel?.viewMarkedGoingText
            binding.btnShare.text = viewModel?.btnShareText
            // setOnClickListener replaces any earlier listener, so a recycled row only calls the
            // view model bound last.
            binding.btnSchedule.setOnClickListener { viewModel?.scheduleClick() }
            binding.btnViewDetail.setOnClickListener { viewModel?.viewDetailsClick() }
            binding.btnMarkedGoing.setOnClickListener { viewModel?.markGoingClick() }
            binding.btnShare.setOnClickListener { viewModel?.shareClick() }
        }

    }

    inner class EditorChoiceViewHolder : RecyclerView.ViewHolder {
        var binding: DcEditorChoiceAdapterBinding
        val view: View
        /**
         * Read once when the holder is created, not on each bind.
         */
        val expandText = DCLocale.instance.k194
        var viewModelLocal: DCEditorChoiceAdapterVM? = null

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind(view) as DcEditorChoiceAdapterBinding
        }

        fun bindData(viewModel: DCEditorChoiceAdapterVM?, data: Any?) {
            val dcPostedBy = currentScreenName
            viewModelLocal = viewModel
            if(data != null && data is DcEditorChoiceBModel){
                val ecDataModel: DcEditorChoiceBModel = data

                // Newlines are dropped for the collapsed text, while the view-more step below is
                // given the full description with newlines.
                var descriptionHeader = ecDataModel.description.replace("\n","")
                binding.descriptionText.text = descriptionHeader
                binding.descriptionText?.maxLines = 4

                // appends the view-more link to the description off the main thread
                Single.fromCallable {
                    DCGlobalUtil.addViewMoreInEndOfTextView(3, ApplicationLifecycleManager.mActivity, binding.descriptionText, viewModelLocal?.productId, 4) { data.description }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
                var adapter: DcEditorChoiceAdapter? = null
                if (viewModel != null) {
                    // binding.viewModel is set in this callback and again at the end of bindData,
                    // whichever finishes first.
                    viewModel.initData(data = data, onSuccess = {
                        binding.viewModel = viewModel
                    }, postedBy = dcPostedBy, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
                // When the view-all flag is set, the button shows emptyText in place of
                // bookmarkText.
                if(viewModel?.isToShowViewAllBtn==true) {
                    binding.btnBookmarkEditorChoice.text = viewModel.emptyText
                }else{
                    binding.btnBookmarkEditorChoice.text = viewModel?.bookmarkText
                }

                viewModel?.addSpecialityTags(binding.taggedSpeciality)

                binding.imageDialogIcon.processView(
                    image = viewModel?.mUserProfile,
                    title = viewModel?.mUserName, placeHolder = R.drawable.default_avatar
                )

                viewModel?.let {
                    // Without a header color, the header background is not changed on this bind.
                    if(it.mEditorHeaderColor != null){
                        val layerdrawable = DCGlobalUtil.getGradient(orientation = GradientDrawable.Orientation.TOP_BOTTOM,color= it.mEditorHeaderColor!!)
                        binding.header.background = layerdrawable
                    }
                }

                DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, viewModel?.mEcImageIcon, binding.ecImageIcon, resourceId = com.quarero.resourcelib.R.drawable.ic_ec_tick_small)

                viewModel?.let {
                    // The right icon is only shown and loaded when its URL is non-empty; this bind
                    // never hides it.
                    if (it.mEcImageRightGr?.isNotEmpty() == true) {
                        binding.ecImageRightGr.show()
                        DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, it.mEcImageRightGr, binding.ecImageRightGr, resourceId = com.quarero.resourcelib.R.drawable.ic_ec_header)
                    }
                }
                viewModel?.let {
                    val ecProducts: List<DcGrandRoundBModel>? = data.ec_products
                    if (ecProducts != null) {
                        // The nested adapter stays null when there is no view model or no
                        // ec_products, so the horizontal list is cleared below instead of showing
                        // rows from an earlier bind.
                        adapter = DcEditorChoiceAdapter(mContext, ecProducts, it.isSingleItem, 0,
                            currentScreenName = currentScreenName, productTypeId = it.bModel?.product_type_id ?: -1, analyticsScreenName = analyticsInfo?.analyticsScreenName, editorProductTypeId = data.product_type_id)
                    }
                }
                adapter?.setGrPos(position)

                binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = adapter
                binding.viewModel = viewModel
            }
        }

        /**
         * Unregisters the receiver of the view model kept from the last bindData; it does nothing
         * if no row has been bound yet.
         */
        fun detachView() {
            viewModelLocal?.unregisterReceiver()
        }
    }



}
