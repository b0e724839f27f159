/*
 * Shows a CME course detail screen whose content is loaded and bound by shared code through a
 * listener. openActivity puts an optional Int into the deepLinkData extra and starts the screen.
 * onCreate and onNewIntent read that value back, defaulting to 0, and pass it to initViewModel,
 * which wires the view model's state to the state layout and calls bindViewModel. The listener's
 * callbacks reveal the hidden layouts, set the banner and button states, and record the activity
 * in the shared activityInstances map, which onDestroy clears. onResume fills and sends an
 * analytics model that onPause reports again.
 */
package com.qualetro.mychat.ui.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeFullDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import kotlin.Pair
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

class DCCmeFeedDetailActivity : DCBaseActivity() {
    var TAG: String = "DCCmeFeedDetailActivity"
    var binding: DcCmeFullDetailFragmentBinding? = null
    /**
     * Holds the Int read from the deepLinkData extra, 0 when the extra is absent, and is handed to
     * the shared bind call.
     */
    var data: Any? = null
    var viewModel: DCCmeDetailPVM? = null

    companion object {
        /**
         * Shared by every instance. Each screen is keyed by its hashCode and the view model's
         * moduleTypeCme flag, with null counted as false. Entries are added by moduleTypeCmeData
         * and removed in onDestroy with a key rebuilt the same way.
         */
        val activityInstances = LinkedHashMap<Pair<Int, Boolean>, DCCmeFeedDetailActivity>()
        fun openActivity(context: Context?, data: Any? = null, model: Any?) {
            (Intent(context, DCCmeFeedDetailActivity::class.java).apply {
                // A non-null data must be an Int or this cast throws. It is read back with a default of 0.
                data?.let { putExtra("deepLinkData", it as Int) }
                // Only an empty String model adds NEW_TASK and CLEAR_TOP. A null model, a
                // non-empty String or any other type launches with no extra flags.
                if (model is String && model.isEmpty()) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }).let { intent ->
                DCFlowOrganizer.openActivity(intent)
            }
        }

        var data: Any? = Any()
    }
    /**
     * Passes the include layout, view model and deep-link data to DCGlobalBindable. The listener
     * below is how that shared code drives this screen's layouts, buttons and registry entry.
     */
    private fun bindViewModel() {
        DCGlobalBindable.bindCmeDetailModel(binding?.includeDetail, 1, viewModel, data, object : OnCmeDetailListener{
            override fun onBackPressed() {
                finish()
            }

            // Reveals the layouts hidden in onCreate and initViewModel once data arrives. It loads
            // the banner only for a non-empty URL and rebinds so data-bound fields read the
            // fetched values.
            override fun onDataFetched() {

                binding?.includeDetail?.layoutMain?.visibility=View.VISIBLE
                binding?.includeDetail?.nestedScrollView?.visibility=View.VISIBLE
                binding?.imgBtnShare?.visibility=View.VISIBLE
                binding?.linearBottomLayout?.visibility=View.VISIBLE

                viewModel?.bannerImageUrl?.let {
                    if (it.isNotEmpty())
                        DCGlideHandler.displayImgWithDefault(
                            applicationContext,
                            viewModel?.bannerImageUrl!!,
                            binding?.includeDetail?.imgViewThumb!!,
                            R.drawable.ic_cme_placeholder_v1_5
                        )
                }
                binding?.viewModel = viewModel

                // isDownloaded must be non-null here or the !! throws. The same mode and icon
                // pairs are repeated in updateDownloadButton.
                if (viewModel?.isDownloaded!!) {
                    binding?.btnBottomDownload?.let {
                        CallbackHelper.updateButtonMode(5, it)
                    }
                    binding?.btnBottomDownload?.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.ic_downloaded, 0, 0, 0)
                } else {
                    binding?.btnBottomDownload?.let {
                        CallbackHelper.updateButtonMode(8, it)
                    }
                    binding?.btnBottomDownload?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_v1_5, 0, 0, 0)
                }
            }

            override fun updateNextButton() {
                binding?.btnAttemptNow?.text = viewModel?.textBottomNextButton
            }

             override fun updateBookmarkButton(isBookmarked: Boolean?) {
            }

            // Mirrors the branch in onDataFetched and also refreshes the label; a null
            // isDownloaded throws at the !!.
            override fun updateDownloadButton(isDownloaded: Boolean?) {
                if (isDownloaded!!) {
                    binding?.btnBottomDownload?.let {
                        CallbackHelper.updateButtonMode(5, it)
                    }
                    binding?.btnBottomDownload?.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.ic_downloaded, 0, 0, 0)
                } else {
                    binding?.btnBottomDownload?.let {
                        CallbackHelper.updateButtonMode(8, it)
                    }
                    binding?.btnBottomDownload?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_v1_5, 0, 0, 0)
                }
                binding?.btnBottomDownload?.text = viewModel?.textBottomDownloadButton
            }

            override fun removeDownloadedItem() {
            }


            override fun removeItem() {
            }

            override fun scrollToMediaObject() {
            }

            // A repeat call with the same flag overwrites the same entry rather than adding a
            // second one.
            override fun moduleTypeCmeData() {
                activityInstances[Pair(this@DCCmeFeedDetailActivity.hashCode(), viewModel?.moduleTypeCme ?: false)] = this@DCCmeFeedDetailActivity
            }
        })
    }

    /**
     * Removing earlier observers first stops a second call from onNewIntent from stacking another
     * observer. Each state is forwarded to the include's root, which must be a
     * DcStateManagerConstraintLayout or the cast throws; a null state throws at it!!.
     */
    private fun initViewModel(data: Int?) {
        viewModel?.getState()?.removeObservers(this)
        viewModel?.getState()?.observe(this, Observer<DCEnumAnnotation?> {
            val layout = binding?.includeDetail?.root as DcStateManagerConstraintLayout
            layout.setViewState(it!!.state, viewModel!!)
        })
        binding?.viewModel = viewModel
        // Stays hidden until onDataFetched makes it visible.
        binding?.includeDetail?.layoutMain?.visibility = View.GONE
        bindViewModel()
        isToShowProfileNudge = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_cme_full_detail_fragment)
        // onCreate runs on the main thread, so this block runs immediately. The share button stays
        // hidden until onDataFetched.
        runOnUiThread {
            binding?.mainToolbarTitle?.visibility = View.VISIBLE
            binding?.imgBtnShare?.visibility = View.GONE
            binding?.imgBtnShare?.setImageResource(R.drawable.ic_share_v2_0)
            binding?.backAction?.setImageResource(R.drawable.ic_arrow_back_v1_5)
            binding?.imgBtnMore?.setImageResource(com.quarero.resourcelib.R.drawable.ic_more_option)
        }
        binding?.includeDetail?.nestedScrollView?.visibility = View.GONE
        // A missing extra yields 0, so data is always an Int here.
        data = intent.getIntExtra("deepLinkData", 0)
        // The provider returns the same DCCmeDetailVM for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this)[DCCmeDetailVM::class.java]
        initViewModel(data as Int)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        // The key must match the one stored in moduleTypeCmeData for the entry to be dropped.
        activityInstances.remove(Pair(hashCode(), viewModel?.moduleTypeCme ?: false))

    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntExtra always returns an Int, so the view model is re-bound with the new value, or
        // 0 when the extra is absent.
        data = intent.getIntExtra("deepLinkData", 0)
        if (data is Int)
            initViewModel(data as Int)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        // Sends the analytics model last filled in onResume when the screen leaves the foreground.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analytic,true)
    }

    override fun onRestart() {
        super.onRestart()
        viewModel?.onRestartCalled()
    }
    /**
     * A single model reused across resumes; onResume overwrites its fields each time.
     */
    var analytic= DcAnalyticsBModel()

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_cme_course_details
        analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_cme_course_detail_visit
        analytic.productType = DQProductType.CME.numVal
        CallbackRouter.stampStartTime(analytic)
        // Read from the view model on each resume, so it can change between visits and may be
        // null.
        analytic.productTypeId =viewModel?.productTypeId
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity,analytic)
    }
}
