/*
 * Shows a searchable, pageable list of connections backed by a view model, with swipe-to-refresh,
 * a delete button and a placeholder panel for empty or error states. initData stores a type before
 * the view exists, and onCreateView passes that type and a search-clearing callback to the view
 * model. onCreateView then wires the adapter, which reports row actions through a status listener.
 * LiveData observers push list contents, refresh state, delete-button visibility, swipe enablement
 * and a screen state into the views; state 4 routes to configureData to fill the placeholder
 * panel. startAnalytic and exitAnalytic log paired entry and exit events, carrying a start time
 * between them in analyticsInfo and updating the shared connectionPagerId.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcConnectionSublistFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionSubListVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.obfuscated.CubeAnalyticsHelper
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCConnectionSubListFragment : DCFragment() {
    lateinit var mContext: Context
    lateinit var binding: DcConnectionSublistFragmentBinding
    lateinit var viewModel: DCConnectionSubListPVM
    lateinit var adapter: DCSearchUserAdapter
    /**
     * Set only through initData and read once in onCreateView, so initData has to run before the
     * view is created or the view model receives null.
     */
    var type: Any? = null
    /**
     * Set through updateAnalyticsInfo, then replaced by startAnalytic with a copy holding the
     * entry event's start time, which exitAnalytic reads back; stays null if never supplied.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        private const val TAG = "DCConnectionSubListFragment"
    }

    fun initData(type: Any) {
        this.type = type
    }

    /**
     * Switches the screen to the placeholder panel by hiding the list, then shows each title,
     * message, button and image only when its field has content. The OK and Cancel buttons forward
     * to the view model's first and second button handlers, and any exception is swallowed,
     * leaving whatever views were already changed.
     */
    fun configureData(model: DCUIPlaceHolderItem) {
        try {
            binding.nestedScrollView.setVisibility(View.GONE)
            binding.layoutError.setVisibility(View.VISIBLE)
            // Returns early when there is nothing to display, both progress flags are true and the
            // top flag is false; the list is already hidden and the panel shown at that point, so
            // its children keep their previous visibility.
            if (model.title.isNullOrBlank() &&
                    model.msg.isNullOrBlank() &&
                    model.okButtonTitle.isNullOrBlank() &&
                    model.cancelbuttonTitle.isNullOrBlank() &&
                    (model.image == null || model.image == 0) &&
                    model.progressBarMainVisible != null &&
                    model.progressBarMainVisible != false &&
                    model.progressBarBottom != null &&
                    model.progressBarBottom != false &&
                    !model.progrssBarTopVisible) {
                return
            }
            if (!model.title.isNullOrBlank()) {
                binding.textTitle.setVisibility(View.VISIBLE)
                binding.textTitle.setText(model.title)
            } else {
                binding.textTitle.setVisibility(View.GONE)
            }

            if (!model.msg.isNullOrBlank()) {
                binding.textDescription.setVisibility(View.VISIBLE)
                binding.textDescription.setText(model.msg)
            } else {
                binding.textDescription.setVisibility(View.GONE)
            }

            if (!model.okButtonTitle.isNullOrBlank()) {
                binding.okButton.setVisibility(View.VISIBLE)
                binding.okButton.setText(model.okButtonTitle)
                binding.okButton.setOnClickListener { viewModel.firstButtonClick() }
            } else {
                binding.okButton.setVisibility(View.GONE)
            }

            if (!model.cancelbuttonTitle.isNullOrBlank()) {
                binding.cancelButton.setVisibility(View.VISIBLE)
                binding.cancelButton.setText(model.cancelbuttonTitle)
                binding.cancelButton.setOnClickListener { viewModel.secondButtonClick() }
            } else {
                binding.cancelButton.setVisibility(View.GONE)
            }

            // A resource id of 0 counts as no image, just like null.
            if (model.image != null && model.image != 0) {
                binding.imageIcon.setVisibility(View.VISIBLE)
                model.image?.let { binding.imageIcon.setImageResource(it) }
            } else {
                binding.imageIcon.setVisibility(View.GONE)
            }
            // The toast is shown only when isToast is true, the fragment is attached and the
            // message is non-blank; it appears alongside the message text in the panel.
            if (model.isToast != null && model.isToast == true && context != null && !model.msg.isNullOrBlank()) {
                val toast = Toast.makeText(context, model.msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handed to the view model in onCreateView; it sets blockTypeOnSearchApi before emptying the
     * search field, so the flag is already set when the text change happens.
     */
    var connectionVMListner: OnConnectionSubListListner = object :
        OnConnectionSubListListner {
        override fun clearSearchText() {
            viewModel.blockTypeOnSearchApi = true
            binding.searchEditText.setText("", TextView.BufferType.EDITABLE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_connection_sublist_fragment,
                container, false)
        // Scoped to this fragment, so the same view model can outlive a recreated view; initData
        // is still called on every view creation.
        viewModel = ViewModelProviders.of(this).get(DCConnectionSubListVM::class.java)
        viewModel.initData(type, connectionVMListner)
        binding.viewModel = (viewModel)

        // The create-group-chat row appears only when the chat-enabled preference is true.
        if(!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")) {
            binding.rlCreateGroupChat.setVisibility(View.GONE)
        } else{
            binding.rlCreateGroupChat.setVisibility(View.VISIBLE)
        }

        binding.connectionList.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.connectionList.setNestedScrollingEnabled(true)
        // The adapter receives analyticsInfo as it is now, so later calls to updateAnalyticsInfo
        // do not reach this adapter.
        adapter = DCSearchUserAdapter(viewModel, 1001, analyticsInfo = analyticsInfo)
        adapter.registerConnectionListner(listner)
        binding.connectionList.adapter = adapter
        // The !! here means a null list emission throws instead of clearing the adapter.
        viewModel.dataList.observe(viewLifecycleOwner, Observer { mList ->
            adapter.updateList(mList!!)
        })

        viewModel.mSwipeRefresing.observe(viewLifecycleOwner, Observer { isRefrechinig ->
            binding.dcSwipeRefreshLayout.setRefreshing(isRefrechinig!!)
        })

        binding.dcSwipeRefreshLayout.setOnRefreshListener {
            viewModel.swipeToRefrsh()
        }

        viewModel.LDeletetVisiblity.observe(viewLifecycleOwner, Observer { isShow ->
            if (isShow == true)
                binding.deleteButton.setVisibility(View.VISIBLE)
            else
                binding.deleteButton.setVisibility(View.GONE)
        })
        viewModel.mSwipeEnable.observe(viewLifecycleOwner, Observer { isEnabel ->
            binding.dcSwipeRefreshLayout.setEnabled(isEnabel!!)
        })
        // Requests the next page when the end of the list is reached: with 5 children, first fully
        // visible position 15 and 20 items, 5 + 15 >= 20 calls onScrolled. This repeats on every
        // scroll event while at the end, and if no item is fully visible the position is -1, which
        // lowers the sum.
        binding.connectionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val firstVisibleItemPosition  = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    viewModel.onScrolled()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // State 1 shows only the progress bar and state 3 shows only the list. State 4 hides the
        // progress bar and relies on configureData to hide the list and show the panel, while any
        // other state hides just the panel.
        viewModel.getState().observe(viewLifecycleOwner, Observer { annt ->
            // 1: loading, 3: data shown, 4: no data
            when (annt.state) {
                1 -> {
                    binding.nestedScrollView.setVisibility(View.GONE)
                    binding.progressBar.setVisibility(View.VISIBLE)
                    binding.layoutError.setVisibility(View.GONE)
                }
                3 -> {
                    binding.nestedScrollView.setVisibility(View.VISIBLE)
                    binding.progressBar.setVisibility(View.GONE)
                    binding.layoutError.setVisibility(View.GONE)
                }
                4 -> {
                    binding.progressBar.setVisibility(View.GONE)
                    configureData(viewModel.noDataState)
                }
                else -> {
                    binding.layoutError.setVisibility(View.GONE)
                }
            }
        })
        // Swaps the search field's background drawable between focused and unfocused styles.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.searchEditText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_grey_100_stroke_300_radius_8)
            else
                binding.searchEditText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_stroke_grey_300_radius_8dp)
        }
        return binding.root
    }

    /**
     * Passed to the adapter; accepting, rejecting and removing all delete the row at pos through
     * the view model.
     */
    var listner: OnConnectionStatusListner =
            object : OnConnectionStatusListner {
                override fun requestAccepted(pos: Int) {
                    viewModel.removeItem(pos)
                }

                override fun requestRejected(pos: Int) {
                    viewModel.removeItem(pos)
                }

                override fun removeItem(pos: Int) {
                    viewModel.removeItem(pos)
                }
            }

    override fun onPause() {
        super.onPause()

        if (DCGlobalDataHolder.connectionPagerId == 0) {
            DCGlobalDataHolder.connectionPagerId = 0

        }
    }

    /**
     * Logs an ENTRY event for CONNECTION_LIST with entity type 29 and the source screen name, or
     * an empty name when none is set. The returned start time is kept for exitAnalytic, so this
     * call should come first.
     */
    fun startAnalytic(){
        val sourceScreenEventName: String = analyticsInfo?.sourceScreenName ?: ""
        val builder = CubeAnalyticsHelper.createEventBuilder("ENTRY", "CONNECTION_LIST")

        val event = builder
            .sourceScreenName(sourceScreenEventName)
            .entityType(29)
            .build()
        val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DCConnectionSubListFragment::class.java.name))
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .build()

        val event1 = AnalyticsManagerPurple.logEvent(analyticsEvent, context)
        // Clears analyticsScreenName and stores the logged start time; if analyticsInfo is null it
        // stays null and the start time is dropped.
        analyticsInfo = analyticsInfo?.copy(analyticsScreenName = null, startTime = event1?.startTime)
        DCGlobalDataHolder.connectionPagerId = 0
    }

    /**
     * Logs the matching EXIT event, using the start time saved by startAnalytic or an empty
     * string, and then sets connectionPagerId to 1, whereas startAnalytic sets it to 0.
     */
    fun exitAnalytic(){
        val builder = CubeAnalyticsHelper.createEventBuilder("EXIT", "CONNECTION_LIST")
        builder.startTime(analyticsInfo?.startTime ?: "")
        val event = builder
            .entityType(29)
            .build()

        val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DCConnectionSubListFragment::class.java.name))
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .build()

        AnalyticsManagerPurple.logEvent(analyticsEvent, context)
        DCGlobalDataHolder.connectionPagerId = 1
    }

    /**
     * Stores the given info with sourceScreenName overwritten to CONNECTION_LIST; a null argument
     * leaves analyticsInfo null.
     */
    fun updateAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        this.analyticsInfo = this.analyticsInfo?.copy(sourceScreenName = "CONNECTION_LIST")
    }

}
