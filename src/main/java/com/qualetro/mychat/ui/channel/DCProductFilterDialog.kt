/*
 * Shows a full-screen filter dialog whose parent tab list and child option list are filled by a
 * view model through an OnProductFilterDialogListner callback passed to initData. The dialog hands
 * its stored data to the view model, and the view model calls back to fill the lists (listLoaded),
 * dismiss the dialog, or report Apply. Tapping a tab swaps the child list to that tab's options
 * and sets the child state to 1, then back to 3 after one second. Child picks go to the view
 * model, and Apply hands mSelectedList to the registered listener. Entry and exit analytics share
 * a start time through analyticsInfo.
 */
package com.qualetro.mychat.ui.channel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnChannelChildFilterAdpListner
import com.qualetro.listener.OnChannelParentFilterAdpListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnProductFilterDialogListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProductFilterDialogBinding
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildFilterAdp
import com.qualetro.mychat.ui.channel.adapter.DCChannelParentFilterAdp
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.viewmodel.DCProductFilterDialogVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.WindowInsetsHelper
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Full-screen dialog with parent filter tabs and a child option list. Call registerCallBack and
 * setListFromOutside before the view is created. They feed initData and the view model.
 * callBackListener is lateinit, so Apply only dismisses without it.
 */
class DCProductFilterDialog : DCBaseDialogFragment() {

    /**
     * Set only through analyticsInfo(). Every later update uses copy on a nullable value, so if it
     * was never set, no start time or source screen is ever recorded.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Read once in onCreateView and passed to the view model, so setListFromOutside must run
     * before the view is created; later calls have no effect on a built view.
     */
    var mList: ArrayList<Any>? = arrayListOf()
    /**
     * The preselected items from registerCallBack, passed to initData together with mId.
     */
    var list: Any = Any()
    /**
     * Every analytics event sends this as entityType only when it is an Int; any other value,
     * including a String such as "7", is sent as 0.
     */
    var mId: Any? = Any()
    lateinit var binding: DcProductFilterDialogBinding
    lateinit var viewModule: DCProductFilterDialogPVM
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Checked with isInitialized before use, so it may be left unset.
     */
    lateinit var callBackListener: OnGlobalDataListener
    lateinit var parentAdapter: DCChannelParentFilterAdp
    lateinit var childAdapter: DCChannelChildFilterAdp

    companion object {
        /** The toolbar padded below the status bar and the bottom layout above the navigation bar. */
        @JvmStatic
        fun applyEdgeToEdgeInsets(dialog: DCProductFilterDialog, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = with(dialog) {
                        // Only the top inset goes to the toolbar and only the bottom inset goes to
                        // the bottom layout, whose other paddings are kept. The insets are
                        // returned unconsumed, so child views still receive them.
                        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        binding.toolBar.toolbarMainLayout.setPadding(0, systemBars.top, 0, 0)
                        binding.bottomLayout.setPadding(
                            binding.bottomLayout.paddingLeft,
                            binding.bottomLayout.paddingTop,
                            binding.bottomLayout.paddingRight,
                            systemBars.bottom
                        )
                        windowInsets
        }

        val TAG = "DCProductFilterDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates the dialog, so it must be set here in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NORMAL, com.quarero.resourcelib.R.style.dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_product_filter_dialog, container, false)
        val filterList= arrayListOf<Any>()

        // Starts with an empty list and is filled by listLoaded once the view model has data.
        parentAdapter=DCChannelParentFilterAdp(filterList, object : OnChannelParentFilterAdpListner{
            override fun onItemClick(data: Any?, pos: Int?) {
                analytics((data as? DCFilterBModel)?.tabName ?:"")
                binding.childLayout.visibility=View.VISIBLE
                viewModule.getChildState().value = DCEnumAnnotation(1)
                // The index is saved so that a later clear-all reload in listLoaded can keep
                // showing this tab.
                viewModule.currenParentPos=pos!!
                // The cast is unchecked; each element must be a DCFilterBModel whose list becomes
                // the child adapter's contents for that tab.
                if(viewModule.mList!!.size>0)
                    childAdapter.updateList((viewModule.mList as ArrayList<DCFilterBModel>).get(pos).list as MutableList<Any>)
                // Rebinds every tab after the current position changes, not just the tapped one.
                parentAdapter.notifyDataSetChanged()
                // Each tap posts its own reset, so quick repeated taps reset the child state and
                // hide the child layout once per tap, one second after each tap.
                Handler().postDelayed({
                    viewModule.getChildState().value = DCEnumAnnotation(3)
                    binding.childLayout.visibility=View.GONE
                },1000)
            }
        })

        val bRows = ArrayList<Any>()
        // The child adapter gets the globally tracked activity, not this dialog's context.
        val mActivity = (ApplicationLifecycleManager.mActivity)
        childAdapter = DCChannelChildFilterAdp(mActivity, bRows, object : OnChannelChildFilterAdpListner {
            override fun itemAdded(data: Any?, pos: Int) {
                viewModule.onItemAdded(data, pos)
            }

            override fun itemRemoved(data: Any?, pos: Int) {
                viewModule.onItemRemoved(data, pos)
            }

        },"SPECIALITY_FILTER")

        // Two managers are needed because a LayoutManager can be attached to only one
        // RecyclerView.
        val layoutManager = LinearLayoutManager(context)
        val layoutManager2 = LinearLayoutManager(context)
        binding.parentRecyclerView.layoutManager = layoutManager
        binding.parentRecyclerView.animation = null
        binding.parentRecyclerView.setHasFixedSize(true)
        binding.childRecyclerView.layoutManager = layoutManager2
        binding.childRecyclerView.animation = null
        binding.childRecyclerView.setHasFixedSize(true)
        binding.parentRecyclerView.adapter = parentAdapter
        binding.childRecyclerView.adapter = childAdapter
        // The view model is scoped to this fragment, so the list and initData calls below must
        // follow this line.
        viewModule = ViewModelProviders.of(this).get(DCProductFilterDialogVM::class.java)
        // Can be null if the caller passed null to setListFromOutside.
        viewModule.setListFromOutside(mList)


        viewModule.initData(object : OnProductFilterDialogListner {

            // Rebinds the layout and the toolbar to the view model once its API call reports back.
            override fun apiCalled() {
                binding.viewModel = viewModule
                binding.toolBar.viewModel = viewModule
                binding.toolBar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)
            }

            override fun applyButtonClick() {
                AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                .sendToServer(true)
                                .setPropertiesPurple(MiscHelpers.createEventBuilder("CLICK", "SPECIALITY_FILTER")
                                        .entityType(mId as? Int ?:0)
                                        .actionOn("APPLY")
                                        .actionType("CLICK")
                                        .ctaType("BUTTON")
                                ).debug(
                                        AnalyticsDebug(
                                                this::class.java.name
                                        )
                                ).build(), context)
                if (this@DCProductFilterDialog::callBackListener.isInitialized)
                    // The receiver gets the selection typed as Any and has to cast it to the type
                    // it expects.
                    callBackListener.onResponse(viewModule.mSelectedList as Any)
                dismiss()
            }

            override fun dismissDialog() {
                dismiss()
            }

            override fun listLoaded(isClearAll:Boolean) {
                // Tabs are refreshed first, then one branch below picks which tab's options to
                // show.
                parentAdapter.updateList(viewModule.mList!!)
                try {

                    // After clear-all the current tab is kept if it still exists. For example,
                    // currenParentPos 2 with 5 tabs shows tab 2, while with 2 tabs it falls
                    // through to tab 0.
                    if (isClearAll && viewModule.currenParentPos < viewModule.mList!!.size)
                    {
                        childAdapter.updateList((viewModule.mList as ArrayList<DCFilterBModel>).get(viewModule.currenParentPos).list as MutableList<Any>)
                        return
                    }
                    // With an empty list the child adapter keeps whatever it showed before.
                    if (viewModule.mList!!.size > 0) {
                        childAdapter.updateList((viewModule.mList as ArrayList<DCFilterBModel>).get(0).list as MutableList<Any>)
                        return
                    }
                }catch (exp:Exception)
                {
                }
            }

        },list,mId)
        // Bound here as well as in apiCalled, so the toolbar has a view model before the API
        // returns.
        binding.toolBar.viewModel = viewModule
        binding.toolBar.backAction.imageTintList = ContextCompat.getColorStateList(requireContext(), com.qualetro.atomdesign.theme.R.color.color_primary_black)
        binding.toolBar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)
        binding.stateLayout.registerViewModel(viewModule)
        // Observers use the fragment as lifecycle owner and forward each state to the matching
        // state layout.
        viewModule.getState().observe(this) {
            binding.stateLayout.setViewState(it?.state, viewModule, false)
        }

        viewModule.getChildState().observe(this) {
            binding.childStateLayout.setViewState(it?.state, viewModule, false)
        }
        binding.childRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(1) is false once the list cannot move further down. Every
                // scroll event at the bottom calls onScroll again, so repeated calls must be
                // handled by the view model.
                if (!recyclerView.canScrollVertically(1 /*vertically downwards*/)) {
                    viewModule.onScroll()
                }
            }
        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The source screen is cleared before the exit event, which sends only the start time
        // saved in onResume.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName = null)
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(MiscHelpers.createEventBuilder("EXIT", "SPECIALITY_FILTER")
                    .entityType(mId as? Int ?:0)
                    .startTime(analyticsInfo?.startTime ?:"")
                ).debug(AnalyticsDebug(DCProductFilterDialog::class.java.name)).build(), context)
    }

    override fun onResume() {
        super.onResume()
        try {
            val window = dialog?.window
            // If the dialog has no window, this throws, and the catch below also skips the entry
            // event and the start-time update.
            window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
            handleDialogEdgeToEdgeDisplay()


        // logEvent returns an object whose startTime is kept for the exit event logged in onPause.
        val purple = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventPurple.Builder()
                    .eventName("ENTRY")
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?:"")
                    .screenName("SPECIALITY_FILTER")
                    .entityType(mId as? Int ?:0)
                ).debug(AnalyticsDebug(DCProductFilterDialog::class.java.name)).build(), context)
        // Does nothing when analyticsInfo is null, so onPause then sends an empty start time.
        analyticsInfo = analyticsInfo?.copy(
            startTime = purple?.startTime
        )
        }catch (exp:Exception)
        {
        }
    }

    private fun handleDialogEdgeToEdgeDisplay() {
        dialog?.let { dialogInstance ->
            dialogInstance.window?.let { dialogWindow ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // Fitting is turned off so that the listener below can place the padding
                    // itself.
                    WindowInsetsHelper.disableFitSystemWindows(dialogWindow)
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets -> applyEdgeToEdgeInsets(this, view, windowInsets) }
                    // Forces an insets pass now rather than waiting for the next layout. Each
                    // onResume installs a new listener that replaces the previous one.
                    ViewCompat.requestApplyInsets(binding.root)
                }
            }
        }
    }

    /**
     * Builds actionOn from the tab name. For example, "Cardio" gives "Cardio_SPECIALITY_FILTER",
     * and a tab without a name gives "_SPECIALITY_FILTER".
     */
    private fun analytics(filter: String) {
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(MiscHelpers.createEventBuilder("CLICK", "SPECIALITY_FILTER")
                    .entityType(mId as? Int ?:0)
                    .actionType("CLICK")
                    .actionOn(filter+"_SPECIALITY_FILTER")
                    .ctaType("TAB")
                ).debug(AnalyticsDebug(DCProductFilterDialog::class.java.name)).build(), context)
    }

    /**
     * Must be called before onCreateView, because list and mId are read there when initData is
     * called.
     */
    fun registerCallBack(id: Any?, selectedList: Any, callBackListener: OnGlobalDataListener) {
        this.callBackListener = callBackListener
        this.list=selectedList
        this.mId=id

    }
    /**
     * Stores the reference as given. Whatever list it holds when onCreateView runs is what the
     * view model receives.
     */
    fun setListFromOutside(mList: ArrayList<Any>?) {
        this.mList=mList

    }

    /**
     * Must be non-null for the entry start time and source screen to be kept between onResume and
     * onPause.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo

    }
}
