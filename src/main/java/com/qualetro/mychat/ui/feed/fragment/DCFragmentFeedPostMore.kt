/*
 * Shows the communities and associations tied to one feed post, each in its own list, with an info
 * icon beside each list that pops up a tooltip. `initData` must run before the view is created,
 * because `onViewCreated` hands the stored model and `feedId` to a fresh `DCFeedPostMoreVM`
 * together with `listener`. The view model then reports back through `listener`. `onListFetched`
 * builds both adapters and fills them from the view model's lists, and `updateViewModel` rebinds
 * the layout. View state is observed separately and forwarded to the layout's state manager.
 */
package com.qualetro.mychat.ui.feed.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFeedPostedInBinding
import com.qualetro.mychat.parentviewmodel.DCFeedPostMorePVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.feed.adapter.DCFeedMoreAdapter
import com.qualetro.mychat.ui.feed.listener.OnFeedPostMoreListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedPostMoreVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

class DCFragmentFeedPostMore : DCFragment() {

    var adapterCommunities: DCFeedMoreAdapter? = null
    var adapterAssociations: DCFeedMoreAdapter? = null
    var binding: DcFragmentFeedPostedInBinding? = null
    var viewModel: DCFeedPostMorePVM? = null
    var bModel: DCFeedBModel? = null
    /**
     * Starts at 0 but becomes null when `initData` receives null, because it is copied from
     * `bModel?.feedId`.
     */
    var feedId: Int? = 0

    companion object {
        val TAG = DCFragmentFeedPostMore::class.java.simpleName
    }

    fun initData(data: Any?) {
        // A null argument yields null, while a non-null object of any other type throws
        // `ClassCastException`.
        bModel = data as DCFeedBModel?
        feedId = bModel?.feedId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dc_fragment_feed_posted_in,
                container,
                false
            )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance stored here is a `DCFeedPostMoreVM`, which is why the casts in
        // `onListFetched` succeed once this has run.
        viewModel = ViewModelProvider(this).get(DCFeedPostMoreVM::class.java)
        viewModel?.bModel = bModel
        // `listener` is already set at construction, so the view model can call back into it from
        // here on.
        viewModel?.initData(feedId, listener)

        // bind data
        binding?.viewModel = viewModel
        binding?.toolBar?.viewModel = viewModel

        binding?.toolBar?.layoutGenericRight?.visibility = View.VISIBLE

        // observe state
        viewModel?.getState()?.observe(viewLifecycleOwner) { viewState: DCEnumAnnotation? ->
            binding?.layoutStateManager?.setViewState(viewState?.state, viewModel!!)
        }

        // tooltip listeners
        binding?.associationInfo?.setOnClickListener {
            showTooltip(it)
        }

        binding?.communityInfo?.setOnClickListener {
            showTooltip(it)
        }
    }

    //_______________- LISTENER -_______________//
    var listener: OnFeedPostMoreListener = object : OnFeedPostMoreListener {

        override fun onListFetched() {
            // New adapters replace the old ones on every fetch, so a repeated callback starts from
            // empty lists rather than appending.
            adapterCommunities = DCFeedMoreAdapter(arrayListOf(), DCCommunityCreateListFragmentVM(), type = 42)
            adapterAssociations = DCFeedMoreAdapter(arrayListOf(), DCCommunityCreateListFragmentVM(), type = 43)

            binding?.communityList?.adapter = adapterCommunities
            binding?.associationList?.adapter = adapterAssociations

            // Only the first element's type is checked; a null or empty list, or an unexpected
            // first type, leaves this adapter empty.
            if ((viewModel as DCFeedPostMoreVM).communityListData?.isNotEmpty() == true && (viewModel as DCFeedPostMoreVM).communityListData?.get(0) is DCCommunityInfo) {
                adapterCommunities?.updateList((viewModel as DCFeedPostMoreVM).communityListData)
            }

            if ((viewModel as DCFeedPostMoreVM).associationListData?.isNotEmpty() == true && (viewModel as DCFeedPostMoreVM).associationListData?.get(0) is DCAssociationNewBModel) {
                adapterAssociations?.updateList((viewModel as DCFeedPostMoreVM).associationListData as ArrayList<Any>)
            }
        }

        override fun updateViewModel() {
            // Reassigning the same view model makes the layout and toolbar re-read its current
            // values.
            binding?.viewModel = viewModel
            binding?.toolBar?.viewModel = viewModel
        }
    }

    //_______________- INTERNAL FUNCTIONS _______________//
    private fun showTooltip(view: View) {
        // Both info icons show the same text. The tooltip appears above the tapped view with its
        // arrow centred (0.5f), and it closes after 3000 ms or on an outside touch.
        val tooltip = Balloon.Builder(view.context)
            .setText(DCLocale.getInstance().k1822)
            .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
            .setTextSize(15f)
            .setAutoDismissDuration(3000L)
            .setDismissWhenTouchOutside(true)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(8)
            .setCornerRadius(8f)
            .setTextColor(Color.parseColor(DCColorPicker.WHITE))
            .build()

        tooltip.showAlignTop(view)
    }
}
