/*
 * Turns each CmeAllTabListUiModel into a titled card that shows a horizontal list of products,
 * drawn by a nested CmeListSingleItemDelegateAdapter wrapped in a CompositeAdapter. On each bind,
 * the holder copies the tab identifier, detail-page flag and sub entity code into the nested
 * adapter. It then picks the card background and text style from the model's identifier and
 * resubmits the product list. A View All click logs an analytics event and emits OnViewAllClicked
 * on uiStates, and every state from the nested adapter is re-emitted on the same flow, so one
 * collector sees both. The three public vars are read when a row binds, or, for
 * currentTabIdentifier, also when it is clicked, so rows already bound keep the old values for the
 * others.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeListItemLayoutBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CmeListItemDelegateAdapter @Inject constructor(
    private val cmeListSingleItemDelegateAdapter: Provider<CmeListSingleItemDelegateAdapter>
) :
    DelegateAdapter<CmeAllTabListUiModel, CmeListItemDelegateAdapter.ViewHolder>(
        CmeAllTabListUiModel::class.java
    ) {

    /**
     * Created with no replay and no extra buffer, so an emit with no collector is lost, and with
     * collectors it suspends until they take it; callers therefore emit from a coroutine.
     */
    private val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Current tab identifier for screen name mapping.
     */
    var currentTabIdentifier: String? = null

    /**
     * Whether this is from detail page.
     */
    var isFromDetailPage: Boolean = false

    /**
     * Sub entity code passed to the nested adapter.
     */
    var subEntityCode: String = ""

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; parent is passed
     * only so the layout params get resolved.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CmeListItemLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmeAllTabListUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. ListPropertyStateChanged clears and resubmits the
        // nested list before the full bind, which then submits it again. Any other payload, or
        // none, goes straight to a full bind.
        when (payloads.firstOrNull()) {
            is CmeAllTabListUiModel.ChangePayload.ListPropertyStateChanged -> {
                viewHolder.bindRecyclerViewList(model)
                viewHolder.bind(model)
            }
            else -> viewHolder.bind(model)
        }
    }


    inner class ViewHolder(val binding: CmeListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fetched from the Provider once when the holder is built and kept for its lifetime, so
         * every later bind of this holder configures the same nested adapter.
         */
        private var nestedCmeListSingleItemDelegateAdapter =
            cmeListSingleItemDelegateAdapter.get()

        /**
         * Holds the collection of the nested adapter's states; bind cancels and replaces it so a
         * recycled holder never forwards the same state twice.
         */
        private var cmeSingleJob: Job? = null

        /**
         * Captured from the inflated layout before any style runs, so applyDefaultStyle can
         * restore the top padding after applyUpcomingStyle has set it to dimen_24dp.
         */
        private val defaultRvTopPadding = binding.rvCmeCardMain.paddingTop

        /**
         * The layout's own background drawable, restored for identifiers other than INPROGRESS and
         * TRENDING after an earlier bind set a gradient.
         */
        private val defaultCardBg = binding.viewCmeCardBg.background

        /**
         * Although lazy, it is built during construction, because init calls initRecyclerView,
         * which assigns it as the list's adapter.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(nestedCmeListSingleItemDelegateAdapter)
                .build()
        }

        /**
         * Placed after the property declarations so the binding-derived fields already hold values
         * when the RecyclerView is set up.
         */
        init {
            initRecyclerView()
        }

        /**
         * Sets the left and right margins to zero while keeping the top and bottom ones;
         * reassigning layoutParams makes the view lay out again with the new values.
         */
        private fun resetRvCmeCardMainMargins() {
            val lp = binding.rvCmeCardMain.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(
                0,
                lp.topMargin,
                0,
                lp.bottomMargin
            )
            binding.rvCmeCardMain.layoutParams = lp
        }

        /**
         * Each null argument keeps the current margin; a non-null one is read as a dimension
         * resource and turned into whole pixels. For example, top = dimen_24dp and the rest null
         * changes only the top margin.
         */
        private fun View.updateMargins(
            @DimenRes start: Int? = null,
            @DimenRes top: Int? = null,
            @DimenRes end: Int? = null,
            @DimenRes bottom: Int? = null
        ) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val resources = context.resources
            params.setMargins(
                if (start != null) resources.getDimensionPixelSize(start) else params.leftMargin,
                if (top != null) resources.getDimensionPixelSize(top) else params.topMargin,
                if (end != null) resources.getDimensionPixelSize(end) else params.rightMargin,
                if (bottom != null) resources.getDimensionPixelSize(bottom) else params.bottomMargin
            )
            layoutParams = params
        }

        /**
         * Same rule as updateMargins, but for padding: null keeps the current side, and a resource
         * id sets it to that dimension in pixels.
         */
        fun View.updatePaddingRes(
            @DimenRes start: Int? = null,
            @DimenRes top: Int? = null,
            @DimenRes end: Int? = null,
            @DimenRes bottom: Int? = null
        ) {
            val resources = context.resources
            setPadding(
                if (start != null) resources.getDimensionPixelSize(start) else paddingLeft,
                if (top != null) resources.getDimensionPixelSize(top) else paddingTop,
                if (end != null) resources.getDimensionPixelSize(end) else paddingRight,
                if (bottom != null) resources.getDimensionPixelSize(bottom) else paddingBottom
            )
        }

        /**
         * Returns the card to the look used by every identifier except REGISTERED. It undoes each
         * change applyUpcomingStyle makes, because a recycled holder may carry the REGISTERED
         * look.
         */
        private fun applyDefaultStyle() {
            binding.apply {
                // Resource id 0 clears the register background, removing the gradient the upcoming
                // style sets.
                viewCmeRegister.setBackgroundResource(0)
                TextViewCompat.setTextAppearance(tvCmeCardTitle, R.style.Typography_Quarero_Heading4_v2)
                TextViewCompat.setTextAppearance(tvCmeCardViewAll, R.style.Typography_Quarero_SuperSmallBold)
                tvCmeCardTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_grey_700))
                tvCmeCardViewAll.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_grey_700))
                rvCmeCardMain.updatePaddingRes(start = R.dimen.dimen_16dp, end = R.dimen.dimen_16dp)
                // updatePaddingRes above leaves the top side untouched, so the top padding
                // captured at creation is put back explicitly.
                rvCmeCardMain.setPadding(rvCmeCardMain.paddingLeft, defaultRvTopPadding, rvCmeCardMain.paddingRight, rvCmeCardMain.paddingBottom)
                tvCmeCardViewAll.updateMargins(
                    end = R.dimen.dimen_16dp,
                    top = R.dimen.dimen_24dp,
                    start = R.dimen.dimen_16dp,
                    bottom = R.dimen.dimen_16dp
                )
                tvCmeCardViewAll.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, com.qualetro.feature.composite.R.drawable.arrow_right_2_0_icon, 0
                )
            }
        }

        /**
         * Used for REGISTERED rows: a gradient behind the register view, white title and View All
         * text with a white arrow, extra top padding on the list and tighter vertical margins
         * around View All.
         */
        private fun applyUpcomingStyle() {
            binding.apply {
                viewCmeRegister.setBackgroundResource(com.qualetro.feature.composite.R.drawable.register_cme_top_gradient)
                TextViewCompat.setTextAppearance(tvCmeCardTitle,  R.style.Typography_Quarero_SecondaryParagraphBold)
                TextViewCompat.setTextAppearance(tvCmeCardViewAll, R.style.Typography_Quarero_SuperSmallBold)
                tvCmeCardTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_primary_white))
                tvCmeCardViewAll.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_primary_white))
                rvCmeCardMain.updatePaddingRes(start = R.dimen.dimen_16dp, end = R.dimen.dimen_16dp, top = R.dimen.dimen_24dp)
                tvCmeCardViewAll.updateMargins(
                    end = R.dimen.dimen_16dp,
                    top = R.dimen.dimen_12dp,
                    start = R.dimen.dimen_16dp,
                    bottom = R.dimen.dimen_12dp
                )
                tvCmeCardViewAll.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, com.qualetro.feature.composite.R.drawable.arrow_right_white_cme_2_0, 0
                )
            }
        }


        /**
         * Derives screen name from tab identifier for analytics.
         * - ATTEMPTED → "ATTEMPTED_TAB_LISTING_CME"
         * - LIVE_TAB_LISTING_CME, ALL_TAB_LISTING_CME, UPCOMING_TAB_LISTING_CME → unchanged
         * - Fallback → "CME_DASHBOARD"
         */
        private fun getScreenNameFromTabId(tabId: String?): String {
            // The identifier is uppercased before matching, so "attempted" gives
            // ATTEMPTED_TAB_LISTING_CME and "live_tab_listing_cme" gives LIVE_TAB_LISTING_CME; a
            // null identifier falls through to CME_DASHBOARD.
            return when (tabId?.uppercase()) {
                "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
                "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
                "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
                else -> "CME_DASHBOARD"
            }
        }

        /**
         * Sends View All analytics event.
         */
        private fun viewAllClickAnalytics() {
            // Any exception while building or logging the event is swallowed, so the View All
            // click still goes on to emit its navigation state.
            try {
                val screenName = getScreenNameFromTabId(currentTabIdentifier)
                val eventConfig = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode("")
                    .screenName(screenName)
                    .actionOn("VIEW_ALL")
                    .transactionType("RESPONSE_TYPE")
                val analyticsEventConfig = AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventConfig).debug(
                        AnalyticsDebug(
                            javaClass.name
                        )
                    ).build()
                AnalyticsManagerPurple.logEvent(analyticsEventConfig, binding.root.context)
            } catch (e: Exception) {
                // Analytics failures are ignored
            }
        }

        private fun initRecyclerView() {
            binding.rvCmeCardMain.apply {
                val context = this.context
                // Horizontal and not reversed, so products scroll sideways inside the card.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = compositeAdapter

                // Added only once, from init; adding it in bind would stack another separator on
                // every rebind. It receives the pixel size of dimen_16dp.
                addItemDecoration(
                    VerticalSeparatorDecoration(
                        context = binding.root.context,
                        heightDp = binding.root.context.resources.getDimensionPixelSize(
                            R.dimen.dimen_16dp
                        ),
                        color = ContextCompat.getColor(binding.root.context, R.color.color_grey_100)
                    )
                )


            }
        }

        /**
         * Submits null first and the new list only in that submission's completion callback. The
         * products are then shown against an empty list rather than diffed against the previous
         * ones.
         */
        fun bindRecyclerViewList(model: CmeAllTabListUiModel) {
            compositeAdapter.submitList(null) {
                compositeAdapter.submitList(model.productList)
            }
        }


        /**
         * Reapplies every visual property on each call, including background, style, margins and
         * listeners, because the holder may have shown a different section before.
         */
        fun bind(model: CmeAllTabListUiModel) {
            // Set analytics UI properties on the child adapter
            nestedCmeListSingleItemDelegateAdapter.setAnalyticsUI(
                currentTabIdentifier ?: ""
            )
            // Pass detail page info to the child adapter
            nestedCmeListSingleItemDelegateAdapter.setFromDetailScreen(
                isFromDetailPage,
                subEntityCode
            )
            binding.apply {
                tvCmeCardTitle.text = model.title.title

                // When isViewAll is false the View All text is hidden, but the detail-page check
                // below can show it again.
                if (model.isViewAll) {
                    makeVisible(tvCmeCardViewAll)
                    tvCmeCardViewAll.text = model.viewAllText.title

                } else {
                    makeInvisible(tvCmeCardViewAll)

                }

                // Background gradient per section identifier
                if (model.identifier == "INPROGRESS") {
                    // Each background branch resets the list's side margins the same way, so
                    // margins never depend on which identifier the holder showed before.
                    viewCmeCardBg.setBackgroundResource(com.qualetro.feature.composite.R.drawable.inprogress_cme_gradient)
                    resetRvCmeCardMainMargins()
                } else if (model.identifier == "TRENDING") {
                    viewCmeCardBg.setBackgroundResource(com.qualetro.feature.composite.R.drawable.trending_cme_gradient)
                    resetRvCmeCardMainMargins()
                } else {
                    viewCmeCardBg.background = defaultCardBg
                    resetRvCmeCardMainMargins()
                }

                // Only REGISTERED gets the upcoming style, and every other identifier gets the
                // default one, so a recycled holder never keeps the wrong style.
                if (model.identifier == "REGISTERED"){
                    applyUpcomingStyle()
                } else {
                    applyDefaultStyle()
                }

                // On a detail page View All is always shown with its text, even when isViewAll is
                // false.
                if(model.isForDetailPage){
                    makeVisible(tvCmeCardViewAll)
                    tvCmeCardViewAll.text = model.viewAllText.title
                    resetRvCmeCardMainMargins()
                }else {
                    resetRvCmeCardMainMargins()
                }

                // Update nested product list
                compositeAdapter.submitList(null) {
                    compositeAdapter.submitList(model.productList)
                }

                // Replaced on each bind so the click uses this model's identifier, page size and
                // title; currentTabIdentifier is read when the click happens, not when the row
                // binds.
                tvCmeCardViewAll.setOnClickListener {
                    viewAllClickAnalytics()
                    model.title.title
                    // emit suspends, so it runs in delegateScope rather than on the click callback
                    // itself.
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeListAdapterViewState.OnViewAllClicked(
                                CmeAdapterMetaData(section = model.identifier, pageSize = model.pageSize, toolbarLabel = model.title.title, isFromViewAllCard = true, currentTabIdentifier = currentTabIdentifier)

                            )
                        )

                    }
                }

                // Stops the collection started by the previous bind before starting a new one on
                // the same nested flow.
                cmeSingleJob?.cancel()
                cmeSingleJob = nestedCmeListSingleItemDelegateAdapter
                    .uiStates
                    .onEach { state ->
                        when (state) {
                            is CmeListAdapterViewState.ListItemClicked -> { }
                            is CmeListAdapterViewState.OnShareClicked -> { }
                            is CmeListAdapterViewState.OnBookMarkClicked -> { }
                            else -> { }
                        }
                        // Every nested state is forwarded unchanged whichever branch matched,
                        // since all the branches above are empty.
                        _uiStates.emit(state)
                    }
                    .launchIn(delegateScope)



            }
        }

    }
}
