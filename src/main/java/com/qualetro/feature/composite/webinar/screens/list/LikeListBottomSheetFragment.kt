/*
 * Shows a bottom sheet listing the users tied to one entity, either those who liked it or those
 * marked interested, and lets the viewer like the entity or change a connection with a listed
 * user. onViewCreated reads back the arguments written by newInstance, then sets up the recycler
 * view, a bottom bar chosen by list type and the observers before asking LikeListViewModel for the
 * first page. View-model state comes back as UI state and pagination state, and scrolling near the
 * end of the list calls loadMore. Connection changes go through handleConnectionAction, and
 * updateConnectionStatusInAdapter replaces the matching rows. The liked-state, analytics-context
 * and callback setters must run before the view is created, because onViewCreated reads them only
 * once.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.LikeListBottomViewBinding
import com.qualetro.feature.composite.databinding.LikeListFragmentBinding
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.adapters.manager.LikeListBottomSheetManager
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.uistates.LikeListUiState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsValue
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.EventPropertyHelper
import com.qualetro.obfuscated.UtilityDispatcher
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing the users who liked an item, with connection actions for each user.
 */
@AndroidEntryPoint
class LikeListBottomSheetFragment :
    Hilt_LikeListBottomSheetFragment<LikeListFragmentBinding>(LikeListFragmentBinding::inflate) {
    /**
     * Scoped to this fragment, so the list, pagination and like state survive for as long as the
     * fragment instance does.
     */
    private val viewModel: LikeListViewModel by viewModels()
    @Inject
    internal lateinit var compositeAdapterManager: dagger.Lazy<LikeListBottomSheetManager>
    @Inject
    internal lateinit var localizationManager: LocalizationManager
    @Inject
    internal lateinit var updateConnectionStatusUseCase: UpdateConnectionStatusUseCase
    /**
     * Built lazily because it reads analyticsUIInfo, which is filled in only by getArgs. It is
     * first touched in setupRecyclerView, which runs after getArgs, so the adapter receives the
     * populated analytics info.
     */
    internal val userLikeListCompositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(analyticsUIInfo)
    }
    /**
     * Created on first access from the same manager that built the adapter.
     */
    internal val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }
    /**
     * Set from the arguments by getArgs. It is passed as-is to getUserList and also mapped to a
     * number for analytics.
     */
    private var entityType: String = ""
    /**
     * An empty code is the default when the argument is missing, and in that case onViewCreated
     * never requests the user list.
     */
    private var entityCode: String = ""
    /**
     * Stays LIKED unless the argument names INTERESTED. It decides the bottom bar layout and every
     * title text.
     */
    private var listType: UserListType = UserListType.LIKED
    /**
     * Must be set through setCurrentUserLikedStatus before onViewCreated, because setupBottomView
     * and getUserList read it once there.
     */
    private var currentUserLiked: Boolean = false
    /**
     * Stays 0 when newInstance was given a null legacyId, because Bundle.getInt returns the
     * default for a null value.
     */
    private var legacyId: Int = 0
    /**
     * Handed to the view model only in setCallbackInViewModel during onViewCreated.
     */
    private var onLikeStatusChangedCallback: ((String, Boolean,Int) -> Unit)? = null
    /**
     * When set, this code and analyticsStatus take priority over entityCode and the parent
     * fragment's status in onViewCreated.
     */
    private var analyticsEntityCode: String? = null
    private var analyticsStatus: WebinarStatus? = null
    /**
     * Non-null only for LIKED lists after setupBottomView binds successfully. updateLikeStatus
     * uses it to restyle the heart.
     */
    private var likeListBottomViewBinding: LikeListBottomViewBinding? = null
    /**
     * Cached after the error ViewStub is inflated the first time, since a ViewStub can be inflated
     * only once.
     */
    internal var noDataViewBinding: ErrorLayoutViewStubV20Binding? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    internal var hasContent = false

    companion object {
        private const val ARG_ENTITY_TYPE = "ARG_ENTITY_TYPE"
        private const val ARG_ENTITY_CODE = "ARG_ENTITY_CODE"
        private const val ARG_LEGACY_ID = "ARG_LEGACY_ID"
        private const val ARG_LIST_TYPE = "ARG_LIST_TYPE"
        private const val ARG_PARENT_SCREEN = "ARG_PARENT_SCREEN"
        private const val ARG_DRE_META = "ARG_DRE_META"
        private const val ARG_SUB_ENTITY_TYPE = "ARG_SUB_ENTITY_TYPE"

        /**
         * The list type travels as its enum name, and getArgs maps it back. dreMeta is stored as a
         * Parcelable and read back with the API-level-specific getParcelable.
         */
        fun newInstance(
            type: UserListType,
            entityType: String,
            entityCode: String,
            legacyId: Int?,
            parentScreen: String,
            dreMeta: AnalyticsDreMeta?,
            subEntityType: Int? = null,
        ): LikeListBottomSheetFragment {
            return LikeListBottomSheetFragment().apply {
                // The sub-entity type is put only when it is non-null, so getArgs can use
                // containsKey to tell a missing value apart from 0.
                arguments = bundleOf(
                    ARG_ENTITY_TYPE to entityType,
                    ARG_ENTITY_CODE to entityCode,
                    ARG_LEGACY_ID to legacyId,
                    ARG_LIST_TYPE to type.name,
                    ARG_PARENT_SCREEN to parentScreen,
                    ARG_DRE_META to dreMeta,
                ).also { if (subEntityType != null) it.putInt(ARG_SUB_ENTITY_TYPE, subEntityType) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the analytics context, initViews, the lazy adapter and the fetch all
        // read the fields that getArgs fills.
        getArgs()
        // Any exception thrown while resolving the status or setting the child context is caught
        // and dropped, so the sheet still finishes its setup.
        runCatching {
            // A code given through setAnalyticsContext wins over the argument code; with neither
            // set, the argument code, possibly empty, is used.
            val contextEntityCode = analyticsEntityCode ?: entityCode
            // Falls back to the status read from a WebinarDetailFragment in the activity, or null
            // if none is found.
            val contextStatus = analyticsStatus ?: resolveParentWebinarStatus()
            compositeAdapterManager.get().setContextOnChildren(contextEntityCode, contextStatus)
        }
        initViews()
        initObservers()
        setCallbackInViewModel()
        // With no entity code there is nothing to query, so the list stays empty and no loading is
        // started from here.
        if (entityCode.isNotEmpty()) {
            viewModel.getUserList(entityType, entityCode, currentUserLiked)
        }
    }

    /**
     * Takes effect only if called before onViewCreated, which is the single place these values are
     * read.
     */
    fun setAnalyticsContext(entityCode: String?, status: WebinarStatus?) {
        analyticsEntityCode = entityCode
        analyticsStatus = status
    }

    /**
     * Must be called before the view is created. It picks the initial heart icon and is passed to
     * getUserList.
     */
    fun setCurrentUserLikedStatus(isLiked: Boolean) {
        currentUserLiked = isLiked
    }

    /**
     * Stored here and copied into the view model in onViewCreated. Setting it after that point
     * does not reach the view model.
     */
    fun setOnLikeStatusChangedCallback(callback: (entityCode: String, isLiked: Boolean,connectionStaus :Int) -> Unit) {
        onLikeStatusChangedCallback = callback
    }

    /**
     * With no arguments bundle, every field keeps its default: empty strings, 0, LIKED and a null
     * analyticsUIInfo.
     */
    private fun getArgs() {
        arguments?.let { bundle ->
            entityType = bundle.getString(ARG_ENTITY_TYPE, "")
            entityCode = bundle.getString(ARG_ENTITY_CODE, "")
            legacyId = bundle.getInt(ARG_LEGACY_ID, 0)
            val parentScreen = bundle.getString(ARG_PARENT_SCREEN, "")
            // API 33 and later use the typed getParcelable; older versions use the deprecated
            // untyped overload.
            val dreMeta: AnalyticsDreMeta? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(ARG_DRE_META, AnalyticsDreMeta::class.java) else @Suppress("DEPRECATION") bundle.getParcelable(ARG_DRE_META)
            // Tries the product-type lookup first and then a plain number parse. For example, an
            // unmatched "12" becomes 12, and an unmatched non-numeric string becomes null.
            val entityTypeInt = DQProductType.fromStringVal(entityType)?.numVal ?: entityType.toIntOrNull()
            val subEntityTypeInt = if (bundle.containsKey(ARG_SUB_ENTITY_TYPE)) bundle.getInt(ARG_SUB_ENTITY_TYPE) else null
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = parentScreen,
                entityCode = entityCode.takeIf { it.isNotEmpty() },
                entityType = entityTypeInt,
                subEntityType = subEntityTypeInt,
                analyticsDreMeta = dreMeta,
            )
            val listTypeString = bundle.getString(ARG_LIST_TYPE, UserListType.LIKED.name)
            // Any unrecognised name keeps the current value, which is LIKED at this point.
            listType = when (listTypeString) {
                UserListType.LIKED.name -> UserListType.LIKED
                UserListType.INTERESTED.name -> UserListType.INTERESTED
                else -> listType
            }
        }
    }

    /**
     * Finds the first WebinarDetailFragment among the activity's top-level fragments and maps its
     * "status" argument without regard to case; for example, "live" gives LIVE. A missing
     * fragment, a missing argument or an unknown value gives null.
     */
    private fun resolveParentWebinarStatus(): WebinarStatus? {
        val parent = activity?.supportFragmentManager?.fragments
            ?.firstOrNull { it is WebinarDetailFragment } as? WebinarDetailFragment
        return when (parent?.arguments?.getString("status")?.uppercase()) {
            "PAST" -> WebinarStatus.PAST
            "LIVE" -> WebinarStatus.LIVE
            "UPCOMING" -> WebinarStatus.UPCOMING
            "RECORDED" -> WebinarStatus.RECORDED
            "CANCELLED" -> WebinarStatus.CANCELLED
            else -> null
        }
    }

    /**
     * The dialog styling runs first, and the title runs last, after the bottom view is in place.
     */
    private fun initViews() {
        updateDialogUI()
        setupRecyclerView()
        setClickListeners()
        setupBottomView()
        setupInitialTitle()
    }

    private fun setupInitialTitle() {
        val tvFilterTitle = binding?.tvFilterTitle ?: return
        // A LIKED list uses the localized label, while an INTERESTED list shows a fixed English
        // word. updateTitleWithCount later replaces both.
        val baseTitle = when (listType) {
            UserListType.LIKED -> localizationManager.getLocaleString(WebinarLocalEnums.LIKES)
            UserListType.INTERESTED -> "Interested"
            else -> "Users"
        }
        tvFilterTitle.text = baseTitle
    }

    private fun setupBottomView() {
        // Old children are removed first so that only one bottom view is kept.
        val bottomViewContainer = binding?.bottomView ?: return
        bottomViewContainer.removeAllViews()
        // Every list type other than LIKED and INTERESTED returns here and leaves the container
        // empty.
        val layoutRes = when (listType) {
            UserListType.LIKED -> com.qualetro.feature.composite.R.layout.like_list_bottom_view
            UserListType.INTERESTED -> com.qualetro.feature.composite.R.layout.notify_me_layout_view_stub
            else -> return
        }

        // If inflation throws, the method returns and no bottom view is shown.
        val bottomView = try {
            LayoutInflater.from(bottomViewContainer.context)
                .inflate(layoutRes, bottomViewContainer, false)
        } catch (e: Exception) {
            e.message
            return
        }
        when (listType) {
            UserListType.LIKED -> {
                try {
                    val likeListBottomViewBinding = LikeListBottomViewBinding.bind(bottomView)
                    // The first icon and label reflect currentUserLiked. Later changes arrive
                    // through updateLikeStatus.
                    if (currentUserLiked) {
                        likeListBottomViewBinding.apply {
                            imageView.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_heart_filled_v2)
                            textView.text = localizationManager.getLocaleString(WebinarLocalEnums.LIKED)
                        }
                    } else {
                        likeListBottomViewBinding.apply {
                            imageView.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_heart_v2)
                            textView.text = localizationManager.getLocaleString(WebinarLocalEnums.LIKE)
                        }
                    }
                    likeListBottomViewBinding.likeBtn.setOnClickListener {
                        val context = binding?.root?.context
                        // The connectivity check runs only when a context is available; with a
                        // null context the click goes straight on to analytics and the like
                        // update.
                        if (context != null && !with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
                            CustomToast.show(context, localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET))
                            return@setOnClickListener
                        }
                        // The new state is logged as the inverse of viewModel.getLikedStatus(), read
                        // before updateLikeStatus changes it.
                        sendLikeClickAnalytics(entityCode, legacyId, !viewModel.getLikedStatus())
                        viewModel.updateLikeStatus()
                    }
                    // Kept so updateLikeStatus can change this same view when the view model
                    // reports a new like state.
                    this@LikeListBottomSheetFragment.likeListBottomViewBinding = likeListBottomViewBinding
                } catch (e: Exception) {
                    e.message
                }
            }

            UserListType.INTERESTED -> {
                try {
                    // The INTERESTED bar only fills its labels and shows a short toast on click.
                    // Its binding is not stored, so updateLikeStatus never touches it.
                    val notifyMeLayoutViewStubBinding = NotifyMeLayoutViewStubBinding.bind(bottomView)
                    notifyMeLayoutViewStubBinding.apply {
                        tvGoesLiveOn.text = localizationManager.getLocaleString(WebinarLocalEnums.GOES_LIVE_ON)
                        tvLiveDateTime.text = "15 Dec 2024, 11:30 AM"
                        tvNotify.text = localizationManager.getLocaleString(WebinarLocalEnums.NOTIFY_ME)
                        btnNotifyMe.setOnClickListener {
                            val context = binding?.root?.context
                            android.widget.Toast.makeText(context, "Notify me clicked", android.widget.Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {}
        }
        // The view is added even when binding it failed above, because only inflation failure
        // returns early.
        try {
            bottomViewContainer.addView(bottomView)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userLikeListCompositeAdapter
            // Added during setup, so the same listener serves every later page.
            setupScrollListener()
        }
    }

    private fun setupScrollListener() {
        binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward scrolls and zero-distance layout callbacks are ignored, so paging is
                    // tried only while the user moves down.
                    if (dy <= 0) return
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val itemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Fires once the last loaded item is on screen. For example, 20 items with 8
                    // children visible from position 12 gives 8 + 12 ≥ 20. The check on a
                    // non-negative position skips layouts that have no visible item.
                    if (visibleItemCount + firstVisibleItemPosition >= itemCount
                        && firstVisibleItemPosition >= 0
                    ) {
                        val paginationState = viewModel.paginationState.value
                        // Prevents duplicate requests while a page is loading and stops paging
                        // once the view model reports that no data is left.
                        if (!paginationState.isLoadingMore && paginationState.hasMoreData) {
                            viewModel.loadMore()
                        }
                    }
                }
            },
        )
    }

    private fun setClickListeners() {
        binding?.ivCross?.setOnClickListener { dismiss() }
    }

    /**
     * The two flows are collected in separate coroutines because collect suspends; one loop would
     * never reach the second flow. Both stop when the fragment's lifecycleScope is cancelled.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            // Every LikeListUiState (loading, list, error, like) is rendered by renderUiState.
            viewModel.uiState.collect { uiState -> renderUiState(uiState) }
        }
        lifecycleScope.launch {
            // Drives only the footer spinner. The first-page spinner is switched by
            // showInitialLoading and hideInitialLoading.
            viewModel.paginationState.collect { state ->
                if (state.isLoadingMore) showPaginationLoading() else hidePaginationLoading()
            }
        }
    }

    /**
     * Does nothing when no callback was set, which leaves any existing view-model callback in
     * place.
     */
    private fun setCallbackInViewModel() {
        onLikeStatusChangedCallback?.let { callback ->
            viewModel.onLikeStatusChangedCallback = callback
        }
    }

    /**
     * Called with the state the user is moving to, so true logs "LIKE" and false logs "UNLIKE".
     */
    private fun sendLikeClickAnalytics(entityCode: String, legacyId: Int, newLikeState: Boolean) {
        val responseVal = if (newLikeState) "LIKE" else "UNLIKE"
        val eventBuilder = UtilityDispatcher.buildEvent("LIKE")
        // Unlike getArgs, there is no numeric parse here, so an unmatched entity type is logged as
        // 0.
        val entityTypeInt = DQProductType.fromStringVal(entityType)?.numVal ?: 0
        val eventProperties = EventPropertyHelper.setScreenAction(
            eventBuilder
                .entityType(entityTypeInt)
                .entityCode(entityCode)
                .dreMeta(analyticsUIInfo?.analyticsDreMeta),
            analyticsUIInfo?.analyticsScreenName ?: AnalyticsValue.ScreenName.LIKE_LIST_POPUP,
            "LIKE",
            responseVal,
            "ENGAGEMENT_BAR",
        )
            .transactionType("RESPONSE_TYPE")
            .extra(mapOf("legacy_id" to legacyId.toString()))
        // Marked to be sent to the server, with the fragment's class name as the debug tag.
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventProperties)
            .debug(AnalyticsDebug(LikeListBottomSheetFragment::class.java.name))
            .build()
        // The context comes from the binding's root and is null once the view binding is gone.
        AnalyticsManagerPurple.logEvent(eventConfig, binding?.root?.context)
    }

    internal fun dismissAllPopups() {
        try {
            // Only visits the children of the root view's parent; nothing is dismissed here.
            val parent = view?.rootView?.parent
            if (parent is ViewGroup) {
                for (i in 0 until parent.childCount) {
                    parent.getChildAt(i)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the list while the first page loads; hideInitialLoading reverses both changes.
     */
    internal fun showInitialLoading() {
        binding?.apply {
            progressBar.makeVisible()
            recyclerView.makeGone()
        }
    }

    internal fun hideInitialLoading() {
        binding?.apply {
            progressBar.makeGone()
            recyclerView.makeVisible()
        }
    }

    private fun showPaginationLoading() {
        binding?.progressBarPagination?.makeVisible()
    }

    private fun hidePaginationLoading() {
        binding?.progressBarPagination?.makeGone()
    }

    /**
     * Updates the heart and label and then the title count. When the heart binding is null, as
     * with INTERESTED lists, only the title changes.
     */
    internal fun updateLikeStatus(uiState: LikeListUiState.Like) {
        likeListBottomViewBinding?.apply {
            if (uiState.isLiked) {
                imageView.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_heart_filled_v2)
                // Gives a short pulse on like: the icon grows to 1.2x over 150 ms, then
                // resetLikeIconScale shrinks it back over another 150 ms. Unliking has no
                // animation.
                imageView.animate()
                    .scaleX(1.2f).scaleY(1.2f).setDuration(150)
                    .withEndAction {
                        imageView.resetLikeIconScale()
                    }
                    .start()

                textView.text = localizationManager.getLocaleString(WebinarLocalEnums.LIKED)
            } else {
                imageView.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_heart_v2)
                textView.text = localizationManager.getLocaleString(WebinarLocalEnums.LIKE)
            }

        }
        // Runs for both states, so the title always follows the latest totalLikeCount.
        updateTitleWithCount(uiState.totalLikeCount)
    }

    private fun ImageView.resetLikeIconScale() {
        animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start()
    }

    /**
     * Because this when has no else branch, it compiles only while LIKED and INTERESTED cover
     * every UserListType.
     */
    internal fun updateTitleWithCount(count: Int) {
        val tvFilterTitle = binding?.tvFilterTitle ?: return
        val title = when (listType) {
            // The count is shown only when positive; for example, 12 gives "Likes (12)", while 0
            // gives "Likes".
            UserListType.LIKED -> if (count > 0) "Likes ($count)" else "Likes"
            UserListType.INTERESTED -> if (count > 0) "Interested ($count)" else "Interested"
        }
        tvFilterTitle.text = title
    }

    private fun updateTitleWithLoading() {
        val tvFilterTitle = binding?.tvFilterTitle ?: return
        val title = when (listType) {
            UserListType.LIKED -> "Loading likes..."
            UserListType.INTERESTED -> "Loading interested users..."
            else -> "Loading users..."
        }
        tvFilterTitle.text = title
    }

    /**
     * Returns without change when there is no dialog or it has no Material bottom-sheet container.
     * Otherwise it gives that container a white MaterialShapeDrawable built with the radius 32
     * passed twice and 0 passed twice.
     */
    private fun updateDialogUI() {
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val cornerRadius = 32F
        val shapeDrawable = com.google.android.material.shape.MaterialShapeDrawable(
            CallbackRouter.buildCornerShape(cornerRadius, cornerRadius, 0, 0),
        ).apply {
            fillColor = android.content.res.ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.white),
            )
        }
        bottomSheet.background = shapeDrawable
    }

    /**
     * Inflates the error stub the first time and reuses the cached binding on later calls; every
     * call makes the error root visible.
     */
    internal fun setNoDataView(
        title: String?,
        message: String?,
        @DrawableRes imageResId: Int,
        buttonText: String,
    ) {
        if (noDataViewBinding == null) {
            noDataViewBinding = binding?.errorLayout?.inflate()?.let {
                ErrorLayoutViewStubV20Binding.bind(
                    it,
                )
            }
        }
        noDataViewBinding?.apply {
            ivErrorImage.setImageResource(imageResId)
            // A null or empty title or message hides its text view instead of showing a blank
            // line.
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)

            // An empty button text hides the retry button; otherwise the button shows that text.
            if (!buttonText.isNullOrEmpty()) {
                btnErrorRetry.text = buttonText
                btnErrorRetry.toggleVisibility(true)
            } else {
                btnErrorRetry.toggleVisibility(false)
            }
            root.toggleVisibility(true)
        }
    }

    /**
     * The work is posted to the view, so it runs on the UI thread after the current frame. If the
     * view is already gone, nothing is updated.
     */
    internal fun updateConnectionStatusInAdapter(userId: String, newStatus: Int) {
        fun LikeListBottomSheetFragment.forwardConnectionStatusUpdate(userId: String, newStatus: Int) {
            // Copies the adapter's list into a mutable list so rows can be replaced by index
            // before the new list is submitted.
            val currentList = userLikeListCompositeAdapter.currentList.toMutableList()
            for (i in currentList.indices) {
                val item = currentList[i]
                // A row matches on either its customId or its uuid. Every matching row is updated,
                // not only the first one.
                if (item is LikeListUserUiModel && (item.customId == userId || item.uuid == userId)) {
                    item.customId
                    item.connectionStatus
                    val updatedModel = item.copy(connectionStatus = newStatus)
                    currentList[i] = updatedModel
                    item.customId
                }
            }
            // The whole list is submitted again even when no row matched.
            userLikeListCompositeAdapter.submitList(currentList)
        }
        view?.post { forwardConnectionStatusUpdate(userId, newStatus) }
    }

    /**
     * Maps the requested status to a ConnectionStatus, picks EDIT or ADD from the current status
     * and starts the use-case call in lifecycleScope.
     */
    internal fun handleConnectionAction(userId: String, currentConnectionStatus: Int, userName: String, newStatus: Int) {
        // Only 0 and 1 get their own targets. For example, 9, 5 or -1 all become SENT_PENDING.
        val targetStatus = when (newStatus) {
            0 -> ConnectionStatus.REMOVE
            1 -> ConnectionStatus.ACCEPT
            9 -> ConnectionStatus.SENT_PENDING
            else -> ConnectionStatus.SENT_PENDING
        }
        targetStatus.id
        targetStatus.toString()

        // A current status of 8 gives EDIT; every other value gives ADD.
        val actionType = when (currentConnectionStatus) {
            8 -> ConnectionActionType.EDIT
            else -> ConnectionActionType.ADD
        }
        // The previous status is converted from the raw current value and sent with the request.
        val initialState = ConnectionStatus.from(currentConnectionStatus)
        val params = UpdateConnectionStatusUseCase.Param(
            action = targetStatus,
            requestCustomId = userId,
            actionType = actionType,
            previousStatus = initialState,
        )
        // Launched in the fragment's lifecycleScope, so a request still running is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {
            performConnectionAction(
                params = params,
                targetStatus = targetStatus,
                userId = userId,
                userName = userName,
                originalStatus = currentConnectionStatus,
            )
        }
    }

    /**
     * A suspend extension used only from handleConnectionAction's coroutine. It waits until
     * collectConnectionAction returns and hands it the same lifecycleScope.
     */
    private suspend fun LikeListBottomSheetFragment.performConnectionAction(
        params: UpdateConnectionStatusUseCase.Param,
        targetStatus: ConnectionStatus,
        userId: String,
        userName: String,
        originalStatus: Int,
    ) {
        // On success the adapter row gets targetStatus.id and the popups close; an error shows a
        // toast and keeps the row as it was.
        collectConnectionAction(params, userId, targetStatus, lifecycleScope)
    }
}
