package com.qualetro.mychat.ui.story.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.DeletePopupSharedViewModel
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryReactionSheetVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.invisible
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.obfuscated.StoryClickListener
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoryFragment : Fragment() {

    /**
     * Coroutines launched in this scope run on the main thread and are not bound to the fragment
     * or view lifecycle, so they stop only when this Job is cancelled.
     */
    private val fragmentScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    lateinit var bottomSheetBehavior : BottomSheetBehavior<FrameLayout>
    lateinit var reactionViewModel:StoryReactionSheetVM
    private lateinit var viewModel: DCStoryFragmentVM
    private lateinit var deleteSharedViewModel:DeletePopupSharedViewModel
    private lateinit var storyFinishCallback:StoryProgressView.ProgressFinishCallback
    private var popUpWindow: PopupWindow? = null
    var isSheetOpened = false
    var isToShowLastStory = false

    companion object {
    }

    private var userCode: String? = null
    private var channelId: String? = null
    private var additionalStoryCode: String? = null
    var userType: String = ""

    private var additionalViewerList : Boolean? = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storyRepository = DCStoryDetailRepository()
        val viewModelFactory = StoryViewModelFactory(storyRepository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DCStoryFragmentVM::class.java)
        reactionViewModel = ViewModelProvider(this, viewModelFactory).get(StoryReactionSheetVM::class.java)
        // This is scoped to the activity, so every fragment in it shares one popup state.
        deleteSharedViewModel = ViewModelProvider(requireActivity()).get(DeletePopupSharedViewModel::class.java)
        userCode = arguments?.getString("EXTRA_USER_CODE")
        userType = arguments?.getString("EXTRA_USER_TYPE") ?: ""
        channelId = arguments?.getString("EXTRA_CHANNEL_ID") ?: ""
        additionalStoryCode = arguments?.getString("EXTRA_ADDITIONAL_STORY_CODE") ?: ""
        // getBoolean already returns false for a missing key, so the fallback only covers missing
        // arguments.
        additionalViewerList = arguments?.getBoolean("EXTRA_ADDITIONAL_VIEWER") ?: false
        isToShowLastStory = arguments?.getBoolean("EXTRA_SHOW_LAST_STORY") ?: false
        val userName = arguments?.getString("EXTRA_USER_NAME")
        val userProfile = arguments?.getString("EXTRA_USER_PROFILE")
        val isSafeUrl = arguments?.getBoolean("EXTRA_IS_SAFE_URL")
        binding?.storyDisplayVideoProgress?.show()
        // Your own stories show a localized label instead of the passed user name.
        binding?.tvUsernameStoryDetail?.text = if (userType  == "ME") DCLocale.getInstance().k1908 else userName
        // Invisible rather than hidden, so the header keeps its layout space when there is no
        // name.
        if(!userName.isNullOrEmpty()) binding?.group?.show()
        else binding?.group?.invisible()
        binding?.ivProfileStoryDetail?.apply {
            DCGlideHandler.displayBanner(requireContext(),
                userProfile.toString(),
                this,
                R.drawable.default_avatar)
        }
        // Stories load only when a user code was passed. A missing safe-URL flag counts as false,
        // and then an empty user type is sent instead of the real one.
        userCode?.let {userCode ->
            if(isSafeUrl?:false) {
                viewModel.getStoriesByUser(userCode,userType)
            } else {
                viewModel.getStoriesByUser(userCode,"")
            }

        }
        setLanguageTextOnUI()
        handleViewsVisibility(StoryViewsVisibilityState.OnFragmentCreation)

        fragmentScope.launch {
            // collectLatest cancels an unfinished onStoriesUpdated when a newer story list
            // arrives.
            viewModel.stories.collectLatest { sessionData ->
                onStoriesUpdated(sessionData) }
        }

        // When a story's progress bar finishes, playback moves on to the next story automatically.
        storyFinishCallback  = object : StoryProgressView.ProgressFinishCallback {
            override fun onFinishProgress() {
                nextStoryClick()
            }
        }

        setTouchListeners()

        binding?.reactionSheetLayout?.reactionSheetRoot?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // The peek height keeps a strip of the collapsed sheet visible on screen.
            bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_55dp)
        }

        // The number picks the action that the shared click listener runs for this fragment
        binding?.reactionSheetLayout?.btnCloseStorySheet?.setOnClickListener(StoryClickListener(this,1))

        // This needs bottomSheetBehavior to have been assigned above, which happens only when the
        // reaction sheet root exists.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Paging is blocked while the sheet is dragged or open. Collapsing resumes
                // playback and restores the tap zones and the options button.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        (activity as? StoryActivity)?.disableViewPagerSwipe()
                        binding?.reactionSheetLayout?.collapsedGroup?.hide()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding?.apply {
                            reactionSheetLayout.collapsedGroup.show()
                            nextStory.show()
                            prevStory.show()
                            dummyViewImageClickListener.show()
                        }
                        playStory()
                        isSheetOpened = false
                        binding?.optionsStoryDetail?.isClickable = true
                        (activity as? StoryActivity)?.enableViewPagerSwipe()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding?.apply {
                            nextStory.hide()
                            prevStory.hide()
                            dummyViewImageClickListener.hide()
                        }
                        pauseStory()
                        isSheetOpened = true
                        binding?.optionsStoryDetail?.isClickable = false
                        (activity as? StoryActivity)?.disableViewPagerSwipe()
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding?.optionsStoryDetail?.setOnClickListener(StoryClickListener(this,5))
        binding?.ivCloseStoryDetail?.setOnClickListener(StoryClickListener(this,6))
        binding?.ivProfileStoryDetail?.setOnClickListener(StoryClickListener(this,7))
        binding?.tvUsernameStoryDetail?.setOnClickListener(StoryClickListener(this,9))
        binding?.tvSpecialtyStoryDetail?.setOnClickListener(StoryClickListener(this,10))

        binding?.apply {
            btnReactLike.setOnClickListener(StoryClickListener(this@StoryFragment,11))
            btnReactCelebrate.setOnClickListener(StoryClickListener(this@StoryFragment,12))
            btnReactHeart.setOnClickListener(StoryClickListener(this@StoryFragment,13))
            btnReactSupport.setOnClickListener(StoryClickListener(this@StoryFragment,14))
            btnReactThink.setOnClickListener(StoryClickListener(this@StoryFragment,2))
        }
        // The handler gets both the fragment root and the touched view. Its result decides whether
        // the touch is consumed.
        binding?.dummyViewImageClickListener?.setOnTouchListener { view1, event ->
            onDummyViewTouch(this, view, view1, event)
        }

        binding?.btnStoryPrimary?.setOnClickListener(StoryClickListener(this,3))
        binding?.btnStorySecondary?.setOnClickListener(StoryClickListener(this,4))

        fragmentScope.launch {
            viewModel.deleteStory.onEach {
                    // flowOn affects only the upstream flow, so results are delivered on the main
                    // dispatcher of this scope.
                    result -> onDeleteStoryResult(result)
            }.flowOn(Dispatchers.Main).launchIn(this)
        }

        // Only your own stories get the options menu and the reactions list.
        if(userType  == "ME")
            buildOptionsMenu("ME")
        deleteSharedViewModel.showPopup.observe(viewLifecycleOwner) { shouldShow ->
            if (!shouldShow) {
                // A false value only dismisses the popup. A true value does nothing here.
                popUpWindow?.dismiss()
            }
        }
        if (userType  == "ME") {
            setUpReactionAdapter()
            // lifecycleScope follows the fragment, not its view, so collection can outlive a
            // destroyed view.
            lifecycleScope.launch {
                reactionViewModel.reactions.collectLatest { result ->
                    onReactionsUpdated(result)
                }
            }
        }


    }


}
