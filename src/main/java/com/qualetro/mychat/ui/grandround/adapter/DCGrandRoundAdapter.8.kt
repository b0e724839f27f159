package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.dcCustomViews.adapter.DcCustomCardAdapter
import com.qualetro.dcCustomViews.model.HCFProduct
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM
import com.qualetro.mychat.databinding.DcAdapterFestiveHealthcardBinding
import com.qualetro.mychat.databinding.DcGameAdapterBinding
import com.qualetro.mychat.databinding.GenericHorizontalListMainLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.game.CirclePagerIndicatorDecoration
import com.qualetro.mychat.ui.game.adapters.DcGameAdapter
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Adapter to show a grand round widgets in Horizontalwise
 *
 * @see [RecyclerView.Adapter]
 * @see [DCGetModelTypePVM]
 */

open class DCGrandRoundAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG : String = javaClass.simpleName
    private lateinit var mContext: Context

    companion object {
        /**
         * Shared by every adapter instance, since it lives in the companion object.
         */
        var viewAllList: List<Int>? = null
    }


    /**
     * Row holder for an HCFProduct horizontal carousel with a view-all link.
     */
    inner class GenericHorizontalViewHolder(val view: View): RecyclerView.ViewHolder(view){
        var viewModelLocal : DCGetModelTypePVM?=null
        var binding: GenericHorizontalListMainLayoutBinding

        init {
            // bind returns null for a layout without data binding, so !! throws; the cast must
            // match the inflated layout.
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as GenericHorizontalListMainLayoutBinding
        }

        fun bindData(viewModel: DcGenericViewModelHorizontalTypeVM?, data: Any?) {
            // An exception partway through leaves the row partly bound; the catch below swallows
            // it, including NullPointerExceptions from !! in the game holder.
            try {
                getCurrentScreenName()
                viewModelLocal = viewModel
                if (data is HCFProduct) {
                    val genericCallback = GenericClickCallback(viewModel)
                    binding.title.text =  data.title
                    binding.desc.text =  data.subtitle
                    if (!data.subtitle.isNullOrEmpty()) {
                        binding.desc.visibility = View.VISIBLE
                    } else {
                        binding.desc.visibility = View.GONE
                    }
                    // Only an explicit "0" hides the link; a null target leaves it visible with
                    // null text.
                    if (data.target?.enabled == "0"){
                        binding.view.visibility = View.GONE
                    }else{
                        binding.view.visibility = View.VISIBLE
                        binding.view.text =  data.target?.text
                        // The arrow is added only when there is link text.
                        if (!data.target?.text.isNullOrEmpty()) {
                            val rightImage = ContextCompat.getDrawable(binding.view.context,R.drawable.ic_right_arrow)
                            binding.view.setCompoundDrawablesWithIntrinsicBounds(null, null, rightImage, null)
                        }
                    }

                    // Each bind replaces this shared callback, so it points at the carousel holder
                    // bound most recently.
                    DCGlobalDataHolder.hcfVmCallBack = HcfVmCallBack(data, this)
                    /*set view all click listener*/
                    binding.view.setOnClickListener { handleViewAllClick(data, viewModel, it) }
                    binding.carouselCard.setOnClickListener { trackViewAllAnalytics(data, viewModel, it) }
                    // Only an empty list hides the card; a null list leaves it visible.
                    if (data.list?.size == 0){
                        binding.carouselCard.visibility = View.GONE
                    }else{
                        binding.carouselCard.visibility = View.VISIBLE
                    }
                    if(data.drawPattern=="5"){
                        binding.carouselCard.setBackgroundResource(com.qualetro.mychat.R.drawable.gradient_horizontal_gr_cw)
                        // This must come after setOnClickListener above, because setting a click
                        // listener makes the view clickable again; in this order the "5" card
                        // stays unclickable.
                        binding.carouselCard.isClickable=false
                    }else{
                        binding.recyclerView.addItemDecoration(
                            CirclePagerIndicatorDecoration(
                              "#5F5F5F",
                                "#B8B8B8"
                            )
                        )
                        binding.carouselCard.isClickable=true
                        binding.carouselCard.setBackgroundResource(com.qualetro.mychat.R.drawable.gradient_horizontal_gr)
                    }
                    binding.viewModel = viewModel
                    data.list?.let { itList ->
                        val adapter = DcCustomCardAdapter(itList, genericCallback)
                        // Passes this row's adapter position so the inner cards can report which
                        // grand round row they belong to.
                        adapter.grPos = position
                        binding.recyclerView.adapter = adapter
                    }
                }
                // Runs even when data is not an HCFProduct, so the layout still gets its view
                // model.
                binding.viewModel = viewModel

            } catch (ex: Exception) {
                // binding failures are ignored
            }
        }

        private fun handleViewAllClick(data:HCFProduct,
                               viewModel: DcGenericViewModelHorizontalTypeVM?,
                               view:View){
            // Defaults to the carousel screen; only "5" patterns switch to the continue-watching
            // names.
            var screenname=R.string.Horizontal_Carousel_Screen
            val model = HCFcallBackModel()
            var temptype=0
            var analyticevent=0
            // Any pattern containing "5", such as "15", takes this branch, while bindData styles
            // the card only for exactly "5".
            if (data.drawPattern?.contains("5") == true){
                temptype = 44
                analyticevent=R.string.Continue_watch_viewall_click
                screenname=R.string.Continue_watch_viewall
            }else{
                analyticevent=R.string.analytic_event_hcf_cta_click
                temptype = 0
            }
            model.temptype = temptype
            // A null target or url becomes the literal string "null", not an empty link.
            model.link = data.target?.url.toString()
            model.type = data.target?.type ?: ""
            // A missing product type or id is sent as "0".
            model.prodType = (data.productType ?: 0).toString()
            model.prodId = (data.productTypeId ?: 0).toString()
            model.event = analyticevent
            model.screenName = screenname
            viewModel?.viewAllClick(model)

        }

        /**
         * Card taps only send analytics, always with temptype 0 and the grand round screen name;
         * they never call viewAllClick.
         */
        private fun trackViewAllAnalytics(
            data: HCFProduct,
            viewModel: DcGenericViewModelHorizontalTypeVM?,
            view: View
        ) {
            val model = HCFcallBackModel()
            model.temptype = 0
            model.link = data.target?.url.toString()
            model.type = data.target?.type ?: ""
            model.prodType = (data.productType ?: 0).toString()
            model.prodId = (data.productTypeId ?: 0).toString()
            model.event = R.string.analytic_event_hcf_click
            model.screenName=(R.string.grand_round)
            viewModel?.viewAllAnalyticEvent(
                model.prodId,
                model.prodType,
                model.event,
                model.screenName
            )
        }

    }

    /**
     * Row holder for an NCPProductList game carousel that snaps one item at a time.
     */
    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var viewModelLocal : DCGameAdapterPVM?=null
        var binding: DcGameAdapterBinding
        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcGameAdapterBinding
        }

        fun bindData(viewModel: DCGameAdapterPVM?, data: Any?) {
            try {
                getCurrentScreenName()
                viewModelLocal=viewModel

                if (data is NCPProductList){
                    // Runs before the template block, which reads viewModel.bModel.
                    viewModel?.initData(data,GameBindDataCallback())
                    // The extra view is shown only for a single product.
                    if (data.ncp_product.size==1)
                        binding.view1.visibility = View.VISIBLE
                    else
                        binding.view1.visibility = View.GONE

                    // Indicator dots appear only with more than one product. Missing template
                    // colours make !! throw, so the adapter below is never attached.
                    if (data.ncp_product.size>1){
                        binding.recyclerView.addItemDecoration(
                            CirclePagerIndicatorDecoration(
                                data.ncp_template?.color?.carousel_select!!,
                               data.ncp_template?.color?.carousel_unselect!!
                            )
                        )
                    }
                    data.ncp_template?.let {
                        // A missing text_color throws here and skips the rest of the bind,
                        // including the product adapter.
                        binding.tvGameTopTitle.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.tvGameName.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.tvViewAll.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.ivViewAll.setColorFilter(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))

                        // The background comes from the view model's bModel, not from data; with
                        // no image URL the default banner is set as background.
                        viewModel?.bModel?.ncp_template?.image?.background_image?.let {
                            DCGlideHandler.displayImgWithDefault(
                                ApplicationLifecycleManager.mActivity,
                                viewModel?.bModel?.ncp_template?.image?.background_image, binding.ivMainBg,
                                R.drawable.ic_game_gr_banner
                            )
                        }?:
                        binding.ivMainBg.setBackgroundResource(R.drawable.ic_game_gr_banner)

                        DCGlideHandler.displayImgWithDefault(
                                ApplicationLifecycleManager.mActivity,
                                viewModel?.bModel?.ncp_template?.image?.icon, binding.ivGameTopIcon,
                                R.drawable.ic_game_logo_default)

                    }

                    val adapter = DcGameAdapter(ApplicationLifecycleManager.mActivity,data.ncp_product.toMutableList(), 0, data.channel)
                    adapter.grPos = position

                    var helper =
                            DCGlobalUtil.SnapHelperOneByOne()
                    // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set,
                    // and a recycled holder still has the previous helper's listener.
                    binding.recyclerView.onFlingListener = null

                    helper.attachToRecyclerView(binding.recyclerView)

                    binding.recyclerView.layoutManager = LinearLayoutManager(getMContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = adapter
                    binding.viewModel=viewModel

                    binding.recyclerView.adapter = adapter

                }
                binding.viewModel=viewModel

            } catch (e: Exception) {
                // binding failures are ignored
            }

        }
    }

    /**
     * Holds the festive health card binding and the fragment it was created for.
     */
    inner class FestiveHealthcardViewHolder(val view : View, var objDcGrandRoundFragment: DcGrandRoundFragment) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterFestiveHealthcardBinding
        var viewModelLocal : DcFestiveHealthCardPVM?=null
        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcAdapterFestiveHealthcardBinding
        }

        fun detachView() {
        }
    }

}
