/*
 * Shows a scrolling list of game products in a RecyclerView, with the toolbar images and
 * background styled from the view model's template data. A host first passes product type, id,
 * title and model through initData, and onViewCreated then hands these to the view model with a
 * listener that recolours the banner text once a fetch completes. Each emission of the view
 * model's product LiveData refills the adapter and redraws the toolbar. A scroll listener asks the
 * view model for more items near the end of the list, and onResume and onPause report entry and
 * visit analytics.
 */
package com.qualetro.mychat.ui.game.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcNcpListFragmentBinding
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.game.DCGameNcpListingPVM
import com.qualetro.mychat.ui.game.adapters.DcGameAdapter
import com.qualetro.mychat.ui.game.listener.OnGameNcpListListener
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.game.viewmodel.DCGameNcpListingVM
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCFragment
import java.util.Calendar

class DCGameNcpListFragment : DCFragment() {

    private var binding: DcNcpListFragmentBinding? = null
    var model: Any? = null
    var productType :Int? = 0
    var productTypeId :Any?= Any()
    var toolBarTitle :String? = ""
    var toolBarIcon :String? = ""
    var TAG = "DCGameNcpListFragment"
    lateinit var viewModel: DCGameNcpListingPVM
    private var startTime: Long = Calendar.getInstance().timeInMillis

    /**
     * Must run before the view is created, because onViewCreated reads these fields only once,
     * when it passes them to the view model.
     */
    fun initData(productType :Int?,productTypeId :Any?,data: Any? = null,toolBarTitle :String? = null,toolBarIcon :String? = null) {
        this.productType = productType;
        this.productTypeId = productTypeId;
        this.toolBarTitle = toolBarTitle
        this.toolBarIcon = toolBarIcon
        this.model = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_ncp_list_fragment, container, false)
        return binding?.root
    }


    /**
     * viewModel is assigned in onViewCreated, which the fragment lifecycle runs before onResume
     * and onPause, so the lateinit field is set by then.
     */
    override fun onPause() {
        super.onPause()
        viewModel.visitAnalyticEvent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.entryAnalyticEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DCGameNcpListingVM::class.java)
        // On each state emission, the state layout switches its view and registers the view model
        // again.
        viewModel.getState().observe(viewLifecycleOwner) {
            binding?.stateLayout?.setViewState(it?.state, viewModel)
            binding?.stateLayout?.registerViewModel(viewModel)
        }

        viewModel.initData(model, productType, productTypeId,toolBarTitle,object : OnGameNcpListListener {
            override fun onListFetch(value: Any?) {
                updateUi()
            }
        })

        val mActivity = ApplicationLifecycleManager.mActivity
        val emptyList = ArrayList<NcpProduct>()

        // Create the adapter with the empty list and channelBModel
        val channelBModel = DCChannelBModel()
        // The adapter starts empty, and the ncpProduct observer below fills it.
        val adapter = DcGameAdapter(mActivity, emptyList, 1, channelBModel)

        binding?.recyclerView?.layoutManager= LinearLayoutManager(mActivity,  RecyclerView.VERTICAL, false)

        binding?.recyclerView?.adapter = adapter

        val ncpProduct = viewModel.ncpProduct
        ncpProduct.observe(viewLifecycleOwner) { list ->

            if ( list!!.isNotEmpty()) viewModel.bModel?.channel?.let { adapter.addChannel(it) }
            adapter.updateList(list.toMutableList())
            updateToolbarImage()


        }

        addRecyclerViewScroll()
        binding?.viewModel = viewModel
    }
    private fun updateToolbarImage(){
        val toolbarImage = binding?.toolbarImage
        // Both !! on the image views throw if the binding is gone.
        DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.bModel?.ncp_template?.image?.listing_image,toolbarImage!!,com.quarero.resourcelib.R.drawable.ic_game_ncp_default)
        val toolbarTitleImage = binding?.toolbarTitleImage
        DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, viewModel.bModel?.ncp_template?.image?.icon,toolbarTitleImage!!)
        // Throws if the template or its listing colour is missing. The same colour goes to both
        // gradient ends with a zero radius.
        val toolbarBackground = viewModel.bModel?.ncp_template?.color?.listing_background_color!!
        val drawable: GradientDrawable = DCGlobalUtil.getButtonGradientWithRadius(toolbarBackground,toolbarBackground,0f)
        binding?.mainLayout?.background = drawable
    }

    private fun updateUi() {
        val textView = binding?.bannerText
        // A missing text_color becomes the string "null" through toString before it is parsed.
        textView?.setTextColor(DCGlobalUtil.getColorByParsing(viewModel.bModel?.ncp_template?.color?.text_color.toString()))
        // Setting the view model again makes the layout's bindings pick up the fetched data.
        binding?.viewModel = viewModel
    }



    private fun addRecyclerViewScroll() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.findFirstVisibleItemPosition()
                linearLayoutManager.findLastVisibleItemPosition()
                val firstVisisbleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val visibleItemCount = linearLayoutManager.itemCount
                // Load the next page when the end of the list is near
                if (firstVisisbleItemPosition + linearLayoutManager.childCount >= visibleItemCount - 2) {
                    viewModel.getList()
                }
            }
        })
    }

}
