/*
 * Shows a pharma detail screen with a cover image sized from the stored screen width, a profile
 * image, an optional about-us text with a read-more button, and a list of channel items from the
 * view model. A caller sets the id with initData before the view is created, because onCreateView
 * hands that id to the view model. The view model answers through a listener: apiSuccess binds it
 * and fills the about-us block, and loadList pushes its list into the adapter. Observers for state
 * and both images follow the view lifecycle, and onResume and onPause report analytics through one
 * shared model.
 */
package com.qualetro.mychat.ui.channel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.listener.OnPharmaDetailListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelPharmaDetailBinding
import com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelAdapter
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelPharmaDetailVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DCChannelPharmaDetail : DCFragment() {
    /**
     * Holds a new Any object, not null, until initData replaces it; it is read only when
     * onCreateView starts the view model load.
     */
    var id: Any? = Any()
    /**
     * Filled in onResume and reused in onPause, so both analytics calls carry the same screen,
     * event and product type.
     */
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    companion object{
        private val TAG = DCChannelPharmaDetail::class.java.simpleName
    }

    lateinit var binding : DcChannelPharmaDetailBinding
    lateinit var adapter : DCChannelAdapter
    lateinit var viewModel: DCPharmaDetailPVM
    lateinit var mContext:Context

    /**
     * Takes effect only if called before onCreateView, which is where the id reaches the view
     * model.
     */
    fun initData(id: Any?){
        this.id = id
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here so it already exists when onCreateView builds the layout manager and loads
        // the profile image.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_channel_pharma_detail, container, false)
        viewModel = ViewModelProviders.of(this).get(DCChannelPharmaDetailVM::class.java)
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)

        // The adapter gets the view model's current list and its state LiveData. Only removeItem
        // and viewMoreClick reach the view model; the other three callbacks do nothing on this
        // screen.
        adapter = DCChannelAdapter(childFragmentManager, viewModel.mArrayList, object : OnChannelChildAdpLisnter{
            override fun registerAdapter(adapter: DCChannelChildAdp) {
            }

            override fun updateTncLayout() {
            }

            override fun updateSubscribe() {
            }

            override fun removeItem(position: Int, id: String?) {
                viewModel.removeItem(position, id)
            }

            override fun viewMoreClick(parentPosition: Int) {
                viewModel.viewMoreClick(parentPosition)
            }
        }, viewModel.getState(), "intent_pharma_detail")


        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        binding.recylerView.setNestedScrollingEnabled(false)
        binding.recylerView.adapter = adapter


        binding.stateLayout.registerViewModel(viewModel)
        // Cover image height is derived from the screen width
        val phoneWidth = (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") / 1.8).toInt()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params.height = phoneWidth
        binding.coverImage.layoutParams = params
        /** State observer */
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            // The `!!` throws if the state LiveData ever emits null.
            binding.stateLayout.setViewState(it!!.state, viewModel, false)
        })

        // The binding variables are set only in apiSuccess, so bound views stay empty until the
        // load succeeds.
        viewModel.initData(id, object : OnPharmaDetailListner{
            override fun apiSuccess() {
                binding.dcLinearLayout.visibility = View.VISIBLE


                binding.viewModel = viewModel
                binding.toolBar.viewModel = viewModel

                // Null or blank text hides both the title and the body.
                if(viewModel.mAboutUs.isNullOrBlank().not()) {
                    binding.aboutUsText.visibility = View.VISIBLE
                    binding.aboutUsTitle.visibility = View.VISIBLE
                    binding.aboutUsText.text = viewModel.mAboutUs
                }else{
                    binding.aboutUsText.visibility = View.GONE
                    binding.aboutUsTitle.visibility = View.GONE
                }

                // The line count is known only after layout. The pre-draw check removes itself so
                // it runs once, tests the full text against 4 lines, then clamps it to 4 lines
                // with an ellipsis. Returning true lets the frame draw.
                binding.aboutUsText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.aboutUsText.viewTreeObserver.removeOnPreDrawListener(this)
                        if (binding.aboutUsText.lineCount > 4)
                            binding.readMoreButton.visibility = View.VISIBLE
                        else
                            binding.readMoreButton.visibility = View.GONE
                        binding.aboutUsText.maxLines = 4
                        binding.aboutUsText.ellipsize = TextUtils.TruncateAt.END
                        return true
                    }
                })
            }

            override fun loadList() {
                // Each list load from the view model passes the whole list to the adapter again.
                adapter.updateList(viewModel.mArrayList)
            }

        })

        viewModel.mProfileImage.observe(viewLifecycleOwner, Observer {
            // The `!!` throws on a null image value.
            DCGlideHandler.displayImg(mContext, it!!, binding.profileImage)
        })

        viewModel.mCoverImage.observe(viewLifecycleOwner, Observer {
            DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity, it!!, binding.coverImage, "3x1")
        })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Sends the model prepared in onResume when the screen leaves the foreground.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }
    override fun onResume() {
        super.onResume()
        analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_pharma_home
        analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_pharma_home_visit
        // The start time is stamped before the product type is set and the visit event is sent.
        CallbackRouter.stampStartTime(analytic)
        analytic.productType = GRProductType.PHARMA.id
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }


}
