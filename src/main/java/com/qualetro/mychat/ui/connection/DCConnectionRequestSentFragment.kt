/*
 * Fragment that lists the connection requests the user has sent, backed by a
 * DCConnectionSentRequestVM held through the DCConnectionSubListPVM type. onCreateView wires the
 * view model's LiveData to the UI: dataList feeds the adapter, the swipe LiveData drive the
 * refresh layout, and the state LiveData switches between progress, list and placeholder views.
 * The NestedScrollView listener asks the view model for more data, and adapter removals flow back
 * through the listener into the view model. A host calls startAnalytic and exitAnalytic to log
 * entry and exit events, which share the global DCGlobalDataHolder.connectionPagerId with onPause.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcConnectionRequestSentFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionSentRequestVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * All lateinit fields are assigned in onAttach or onCreateView, so the listener and configureData
 * can only run after the view is created.
 */
class DCConnectionRequestSentFragment : DCFragment() {

    lateinit var binding: DcConnectionRequestSentFragmentBinding
    lateinit var mContext: Context
    /**
     * Declared as the parent type so the shared list calls work, but the instance is always a
     * DCConnectionSentRequestVM.
     */
    lateinit var viewModel: DCConnectionSubListPVM
    lateinit var adapter: DCSearchUserAdapter
    /**
     * Stays null unless updateAnalyticsInfo is called. Without it, analytics events get an empty
     * source screen name and no start time.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_connection_request_sent_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCConnectionSentRequestVM::class.java)
        viewModel.initData("")
        binding.viewModel = viewModel
        binding.sentConnectionList.setLayoutManager(LinearLayoutManager(ApplicationLifecycleManager.mActivity))
        // Scrolling is left to the outer NestedScrollView, which is why paging is driven by that
        // view's scroll listener rather than by the RecyclerView.
        binding.sentConnectionList.isNestedScrollingEnabled = false
        // The adapter receives whatever analyticsInfo holds right now. Later calls to
        // updateAnalyticsInfo or startAnalytic give the field a new copy and do not reach the
        // adapter, so they must run before onCreateView for the adapter to see them.
        adapter = DCSearchUserAdapter(viewModel, 1000,
            analyticsInfo = analyticsInfo
        )
        adapter.registerConnectionListner(listner)
        binding.sentConnectionList.setAdapter(adapter)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so they
        // never touch a stale binding after onDestroyView.
        viewModel.dataList.observe(viewLifecycleOwner, Observer {
            adapter.updateList(it!!)
        })

        viewModel.mSwipeRefresing.observe(viewLifecycleOwner, Observer {
            binding.dcSwipeRefreshLayout.isRefreshing = it!!
        })
        binding.dcSwipeRefreshLayout.setOnRefreshListener {
            viewModel.swipeToRefrsh()
        }

        viewModel.mSwipeEnable.observe(viewLifecycleOwner, Observer {
            binding.dcSwipeRefreshLayout.isEnabled = it!!
        })
        // Loads the next page once the scroll view reaches its bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                try {
                    val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1) as View

                    // Zero means the last child's bottom edge meets the visible bottom. For
                    // example, a child bottom of 2400 with a height of 1800 and a scrollY of 600
                    // gives 0 and triggers onScrolled. Any other value, including 1, does not.
                    val diff = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView
                        .scrollY)

                    if (diff == 0) {
                        viewModel.onScrolled()
                    }
                } catch (e: Exception) {
                }
            })

        viewModel.getState().observe(viewLifecycleOwner, Observer {
            // State 1 shows only the progress bar and 3 shows only the list. State 4 hides the
            // progress bar and fills the placeholder from noDataState. Any other state hides just
            // the error layout and leaves the list and progress bar as they were.
            when (it.state) {
                1 -> {
                    binding.sentConnectionList.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.layoutError.visibility = View.GONE
                }
                3 -> {
                    binding.sentConnectionList.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.layoutError.visibility = View.GONE
                }
                4 -> {
                    binding.progressBar.visibility = View.GONE
                    configureData(viewModel.noDataState)
                }
                else -> binding.layoutError.visibility = View.GONE
            }
        })

        return binding.root
    }


    /**
     * Built when the fragment is constructed, but removeItem reads the lateinit adapter, so it
     * must only fire after onCreateView.
     */
    var listner: OnConnectionStatusListner = object : OnConnectionStatusListner {
        override fun requestAccepted(pos: Int) {

        }

        override fun requestRejected(pos: Int) {

        }

        // The adapter removes the row and returns the remaining list. That list is pushed into the
        // view model so its data stays in step with what is shown.
        override fun removeItem(pos: Int) {
            val list = adapter.removeItem(pos)
            (viewModel as? DCConnectionSentRequestVM)?.updateList(list)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the shared pager id only while it still holds the 1 that startAnalytic set.
        // Unlike exitAnalytic, this path logs no exit event.
        if (DCGlobalDataHolder.connectionPagerId == 1) {
            DCGlobalDataHolder.connectionPagerId = 0
        }
    }

    /**
     * Logs the ENTRY event and keeps the returned startTime in analyticsInfo, clearing
     * analyticsScreenName. If analyticsInfo is null it stays null, so a later exitAnalytic sends
     * an empty start time.
     */
    fun startAnalytic() {
        val eventBuilder = MiscHelpers.createEventBuilder("ENTRY", "REQUEST_SENT_LIST")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .entityType(29)
        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCConnectionRequestSentFragment::class.java.getName()), true,
            eventBuilder)
        val eventPurple = AnalyticsManagerPurple.logEvent(event, context)
        analyticsInfo = analyticsInfo?.let { it.copy(analyticsScreenName = null, startTime = eventPurple?.startTime) }
        // Marks this page as active in global state, which onPause and exitAnalytic later reset to
        // 0.
        DCGlobalDataHolder.connectionPagerId = 1
    }

    fun exitAnalytic() {
        val eventBuilder = MiscHelpers.createEventBuilder("EXIT", "REQUEST_SENT_LIST")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .entityType(29)
            .startTime(analyticsInfo?.startTime ?: "")
        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCConnectionRequestSentFragment::class.java.getName()), true,
            eventBuilder)
        AnalyticsManagerPurple.logEvent(event, context)
        DCGlobalDataHolder.connectionPagerId = 0
    }

    fun updateAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        // The stored value ends up as a copy of the argument with sourceScreenName forced to
        // REQUEST_SENT_LIST, or null when the argument is null.
        this.analyticsInfo = analyticsInfo?.copy(sourceScreenName = "REQUEST_SENT_LIST")
    }

    /**
     * Always makes the error layout visible first. When every text is blank, there is no image,
     * both main and bottom progress flags are true and the top flag is false, the child views keep
     * their previous state. Otherwise each child is shown with its model value or hidden when that
     * value is blank, null or 0.
     */
    fun configureData(model: DCUIPlaceHolderItem) {
        try {
            binding.layoutError.visibility = View.VISIBLE
            if (model.title.isNullOrBlank() && model.msg.isNullOrBlank() && model.okButtonTitle.isNullOrBlank() && model.cancelbuttonTitle.isNullOrBlank() && (model.image == null || model.image == 0)
                && model.progressBarMainVisible != null && model.progressBarMainVisible != false
                && model.progressBarBottom != null && model.progressBarBottom != false
                && !model.progrssBarTopVisible
            ) {

            } else {
                if (!model.title.isNullOrBlank()) {
                    binding.textTitle.visibility = View.VISIBLE
                    binding.textTitle.text = model.title
                } else {
                    binding.textTitle.visibility = View.GONE
                }
                if (!model.msg.isNullOrBlank()) {
                    binding.textDescription.visibility = View.VISIBLE
                    binding.textDescription.text = model.msg
                } else {
                    binding.textDescription.visibility = View.GONE
                }
                if (!model.okButtonTitle.isNullOrBlank()) {
                    binding.okButton.visibility = View.VISIBLE
                    binding.okButton.text = model.okButtonTitle
                    // Each call replaces the previous click listener, so showing the placeholder
                    // again does not stack handlers.
                    binding.okButton.setOnClickListener {
                        viewModel.firstButtonClick()
                    }
                } else {
                    binding.okButton.visibility = View.GONE
                }

                if (!model.cancelbuttonTitle.isNullOrBlank()) {
                    binding.cancelButton.visibility = View.VISIBLE
                    binding.cancelButton.text = model.cancelbuttonTitle
                    binding.cancelButton.setOnClickListener {
                        viewModel.secondButtonClick()
                    }
                } else {
                    binding.cancelButton.visibility = View.GONE
                }

                if (model.image != null && model.image != 0) {
                    binding.imageIcon.visibility = View.VISIBLE
                    model.image?.let { binding.imageIcon.setImageResource(it) }
                } else {
                    binding.imageIcon.visibility = View.GONE
                }

                // The toast repeats msg in the centre of the screen, but only when isToast is
                // true, a context is attached and msg is not blank.
                if (model.isToast == true && context != null) {
                    if (!model.msg.isNullOrBlank()) {
                        val toast = Toast.makeText(context!!,
                            model.msg,
                            Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        private val TAG: String = "DCConnectionRequestSentFragment"
    }

}
