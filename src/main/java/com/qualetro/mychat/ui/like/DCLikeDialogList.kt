/*
 * Shows a paged list of users in a fragment. It picks one of three view models based on
 * deepLinkText and binds that view model to a RecyclerView through DCSearchUserAdapter. initData
 * must be called before the view is created, because onCreateView reads the stored id, product id,
 * screen key and title to set up the view model. The view model's mDataList feeds the adapter, and
 * its state LiveData drives the parent layout's view state. Scrolling to the end asks it for the
 * next page, while onResume and onPause log ENTRY and EXIT analytics events that share a start
 * time.
 */
package com.qualetro.mychat.ui.like

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnLikeListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcLikeDialogListBinding
import com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.obfuscated.AnalyticsEventBuilders
import src.dcapputils.uicomponent.DCFragment

class DCLikeDialogList : DCFragment() {
    private lateinit var dcLikeDialogListBinding: DcLikeDialogListBinding
    private val TAG: String = "DCLikeDialogList"
    lateinit var viewModel: DCLikeDialogListPVM
    lateinit var adapter: DCSearchUserAdapter
    lateinit var mContext: Context
    /**
     * Defaults to a plain Any() rather than null; DCLikeDialogListVM.initData acts only on an Int
     * id, so if initData is never called that view model loads nothing.
     */
    var mId: Any? = Any()
    var mProductId: Any? = Any()
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Only stores values that onCreateView reads later, so calling it after the view is built does
     * not change which view model or title is used.
     */
    fun initData(id: Any?, productId: Any?, deepLinkText:String?, title: String? = "", analyticsInfo: AnalyticsUIInfo? = null) {
        this.analyticsInfo = analyticsInfo
        mId = id
        mProductId = productId
        this.deepLinkText = deepLinkText
        this.title = title
    }

    var deepLinkText: String? = ""
    var title: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dcLikeDialogListBinding = DataBindingUtil.inflate(inflater, R.layout.dc_like_dialog_list, container, false)
        val layoutManager: RecyclerView.LayoutManager?

        if (deepLinkText == "intent_profile_views_list") {
            // For profile views the toolbar callback ignores the text it receives and shows the
            // title given to initData, but only when that title is not blank; this view model gets
            // 0 in place of mProductId.
            viewModel = ViewModelProviders.of(this).get(DCProfileViewsListVM::class.java)
            viewModel.initData(mId, 0, object: OnLikeListListner {
                override fun upateToolBarText(text: String?) {
                    if (!title.isNullOrBlank()) {
                        dcLikeDialogListBinding.toolbarLike.mainToolbarTitle.text = title
                    }
                }
            })
        } else if (deepLinkText == "intent_connection_list_other_user") {
            viewModel = ViewModelProviders.of(this).get(DCConnectionListOtherUserVM::class.java)
            viewModel.initData(mId, mProductId, object : OnLikeListListner {
                override fun upateToolBarText(text: String?) {
                    dcLikeDialogListBinding.toolbarLike.mainToolbarTitle.text = text
                }

            })
        } else {
            // Any other deepLinkText, including null or an empty string, falls back to the like
            // list view model, whose toolbar callback shows whatever text it is given.
            viewModel = ViewModelProviders.of(this).get(DCLikeDialogListVM::class.java)
            viewModel.initData(mId, mProductId, object : OnLikeListListner {
                override fun upateToolBarText(text: String?) {
                    dcLikeDialogListBinding.toolbarLike.mainToolbarTitle.text = text
                }
            })
        }
        dcLikeDialogListBinding.viewModel = viewModel

        // The adapter gets the same view model, scoped to this fragment by
        // ViewModelProviders.of(this), so list rows and the screen work on one instance.
        adapter = DCSearchUserAdapter(viewModel, analyticsInfo = analyticsInfo)
        adapter.updateScreenName(deepLinkText)
        layoutManager = LinearLayoutManager(mContext)
        dcLikeDialogListBinding.recyclerView.layoutManager = layoutManager

        dcLikeDialogListBinding.recyclerView.adapter = adapter


        /**
         * [View Model Observer]
         */
        viewModel.mDataList.observe(viewLifecycleOwner, Observer { list ->
            adapter.updateList(list!!)
        })
        /**
         * [Recycler View]
         */
        dcLikeDialogListBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of rows laid out now, itemCount is the adapter's total,
                // and findFirstVisibleItemPosition is the index of the top row; when the top index
                // plus the visible count reaches the total, the last row is on screen.
                val visibleItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).childCount
                val totalItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).itemCount
                val pastVisibleItems = (recyclerView.layoutManager!! as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                // Load the next page once the last item is visible
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // Example: with 20 items, first visible index 12 and 8 rows shown, 12 + 8 = 20
                    // reaches the total and a page is requested. onScrolled fires many times, and
                    // DCLikeDialogListVM drops repeat calls through isApiCalling while a request
                    // runs.
                    viewModel.onScroll()
                }
            }

        })
        // Each state change is handed, together with the view model, to the parent layout to set
        // its view state; a null state is passed on as null.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            dcLikeDialogListBinding.parentLayout.setViewState(state?.state, viewModel)
        })

        return dcLikeDialogListBinding.root
    }
    /**
     * Logs ENTRY with screen, entity and source fields, using empty strings or 0 for missing
     * values. It then keeps the returned event's start time in a copy of analyticsInfo so
     * analyticsExit can send it; if analyticsInfo is null it stays null.
     */
    private fun analyticsEntry() {
        val properties = AnalyticsEventBuilders.newEventBuilder("ENTRY")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(analyticsInfo?.entityType ?: 0)
                .entityCode(analyticsInfo?.entityCode ?: "")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                .dreMeta(analyticsInfo?.analyticsDreMeta)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCLikeDialogList::class.java.name))
                .build()
        val event = AnalyticsManagerPurple.logEvent(config, context)
        analyticsInfo = analyticsInfo?.copy(startTime = event?.startTime)
    }
    private fun analyticsExit() {
        // Clearing the source screen on the stored copy means the next ENTRY after a resume sends
        // an empty source screen name; the EXIT event itself does not include the source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val properties = AnalyticsEventBuilders.newEventBuilder("EXIT")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(analyticsInfo?.entityType ?: 0)
                .entityCode(analyticsInfo?.entityCode ?: "")
                .startTime(analyticsInfo?.startTime ?: "")
                .dreMeta(analyticsInfo?.analyticsDreMeta)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCLikeDialogList::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }
    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    /**
     * EXIT depends on the start time saved by the ENTRY logged in the previous onResume.
     */
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }
}
