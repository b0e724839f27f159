/*
 * Routes the posting screen's toolbar and draft actions for a DCPostingFeed activity, choosing the
 * next step of the posting flow from whichever fragment is shown. nextButtonClick and
 * retryRedaction first ask shouldRunRedaction whether the content must pass a redaction check. If
 * it must, runRedaction hands the work to RunRedactionCoroutine on the activity's lifecycle scope;
 * otherwise proceedAfterRedaction moves on directly. proceedAfterRedaction either posts at once
 * through feed.singleClickPost, saves a draft through the view model, or pushes the next step
 * (topic selection, speciality tags, association list), updating feed.currentScreen with exit and
 * entry analytics. The helpers at the end read the same view-model state to decide whether the
 * next button is enabled, whether media is present and which text redaction inspects.
 */
package com.qualetro.mychat.ui.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.feature.composite.posting.SelectPostTopicFragArgs
import com.qualetro.feature.composite.posting.SelectPostTopicFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnPostingFeedListner
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.dialog.DCDialogListFragment
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.fragment.DCRepostFeedStepOne
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.utilities.DCFragmentTransaction

/**
 * The class keeps no state besides feed; everything it reads or changes lives on the activity and
 * its viewModel.
 */
class DCPostingFeedListner(private val feed: DCPostingFeed): OnPostingFeedListner {
    /**
     * Closes the activity without saving; the TAG reference before it has no effect.
     */
    override fun discardEverything() {
       DCPostingFeed.TAG
        feed.finish()
    }

    /**
     * Sends the exit event for the screen being left before either closing or saving. popUp true
     * finishes ApplicationLifecycleManager.mActivity rather than feed directly; false keeps the
     * activity open and saves the work instead.
     */
    override fun navigateToDraft(popUp: Boolean) {
        feed.sendExitEventForCurrentScreen(feed.currentScreen)
        feed.onPostingPrivacyStatusChecked()
        if(popUp){
            DCPostingFeed.TAG
            (ApplicationLifecycleManager.mActivity).finish()
        } else {
            feed.saveWork(false, true, true)
            DCPostingFeed.TAG
        }
    }

    /**
     * Handles the toolbar next button: it resolves the shown fragment, lets a step-one parent copy
     * its inputs into the view model, then either starts redaction or continues through
     * proceedAfterRedaction. fromSpecialityPosting true skips the redaction check. Any exception
     * is caught and the click does nothing further, including the one last() throws when the
     * fragment manager holds no fragments.
     */
    override fun nextButtonClick(fromSpecialityPosting: Boolean) {
        try {
            DCPostingFeed.TAG
            feed.viewModel.screenTypeForFragment
            var currentFragmentOfActivity = DCFragmentTransaction.getCurrentFragment(feed.viewModel.screenTypeForFragment)
            // Falls back to the most recently added fragment when DCFragmentTransaction has none
            // registered for this screen type.
            currentFragmentOfActivity = currentFragmentOfActivity ?: feed.supportFragmentManager.fragments.last()
            if (currentFragmentOfActivity is DCPostingFeedStep1Parent) {
                // Saving first lets shouldRunRedaction and the later steps read the user's latest
                // input from the view model.
                currentFragmentOfActivity.saveDataOnViewModel()
            }
            // Example: a toolbar-started single-click post, not opened from a draft, on the case
            // page makes shouldRunRedaction true, so this method returns without calling
            // proceedAfterRedaction itself.
            if (!fromSpecialityPosting && shouldRunRedaction(currentFragmentOfActivity)) {
                runRedaction()
                // Runs whatever runRedaction did, including when it returned early because
                // redaction was already in progress.
                feed.onPostingPrivacyStatusChecked()
                return
            }
            proceedAfterRedaction(currentFragmentOfActivity)
        }catch (e : Exception){
            DCPostingFeed.TAG
            e.message
        }

    }

    /**
     * Marks the flow as needing topic selection when the fetched model already has topics or
     * carries topicCommunityFlag 1, and keeps the first topic's id so the topic screen can
     * preselect it. initData runs in every case, also for null or other data types.
     */
    override fun onItemFetched(data: Any?) {
        if (data is DCFeedBModel) {
            data.let {
                // The !! size check only runs after the null check, so a null topic list goes to
                // the else branch.
                if (data.topics != null && data.topics?.size!! > 0) {
                    feed.topicSelectionFlow = true
                    feed.existingPostTopic = data.topics?.getOrNull(0)?.topicId
                    feed.draftButtonVisiblityWork()
                } else {
                    val topicCommunityFlag = data.topicCommunityFlag
                    if (topicCommunityFlag == 1)
                        feed.topicSelectionFlow = true
                }
            }
        }
        feed.initData()
    }

    /**
     * Moves the flow one step forward from the activity-level fragment given. A step-one parent is
     * split by which inner page DCFragmentTransaction reports as shown; topic selection,
     * speciality tags and the association dialog each have their own branch. A null fragment or a
     * type with no branch only triggers onPostingPrivacyStatusChecked, and exceptions end the step
     * silently.
     */
    override fun proceedAfterRedaction(currentFragmentOfActivity: Fragment?) {
        try {
            feed.onPostingPrivacyStatusChecked()
            currentFragmentOfActivity?.let {
                if(it is DCPostingFeedStep1Parent) {
                    // Returns without moving on when no fragment is registered under type 6.
                    var currentVisibleFragment : Fragment = DCFragmentTransaction.getCurrentFragment(6)
                            ?: return
                    // Set before the topic branch so the later topic-screen submit posts with the
                    // right kind: poll for the question page, post for case and repost pages.
                    feed.feedKind = if(currentVisibleFragment is DCPostingFeedStep1AskQuestion) "poll" else "post"
                    // Topic selection is inserted once: when the shown fragment is already the
                    // topic screen this block is skipped.
                    if(feed.topicSelectionFlow && currentVisibleFragment !is SelectPostTopicFragment){
                        val communityDetail = (feed.viewModel.communityDetail as? DCCommunityDetail)
                        // Prefers the community from the screen's community detail, else the first
                        // community in the feed model; both may be null.
                        val communityId = communityDetail?.detail?.id ?: (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.communityList?.getOrNull(0)?.id
                        val selectPostTopicFragment = SelectPostTopicFragment.getInstance(SelectPostTopicFragArgs(communityId, feed.existingPostTopic ,
                                AnalyticsUIInfo(analyticsScreenName = feed.analyticsExtraInfo?.analyticsScreenName)))
                        // Adds on top of the current page instead of replacing it, and the
                        // back-stack entry lets back return to the step-one page.
                        feed.supportFragmentManager.beginTransaction().apply {
                            add(feed.binding.frameLayout.id, selectPostTopicFragment )
                            addToBackStack(selectPostTopicFragment.tag)
                            commit()
                        }
                        feed.sendExitEventForCurrentScreen(feed.currentScreen)
                        feed.sendEntryEventForCurrentScreen("CONTENT_TOPIC", feed.currentScreen)
                        feed.currentScreen = "CONTENT_TOPIC"
                        feed.binding.toolBar.nextbutton.text = DCLocale.instance.k263

                        return
                    }
                   // Each page branch below either posts at once for a toolbar-started community
                   // or single-click entry, or pushes the speciality tag step.
                   if(currentVisibleFragment is DCPostingFeedStep1Case){

                       if((feed.viewModel.isFromCommunity || feed.viewModel.isSingleClickPost) && feed.viewModel.isToolbarClick){
                           if(feed.viewModel.isSingleClickPost){
                               if(feed.viewModel.dcFeedAppModel is DCFeedBModel){
                                   // A single-click post that is not a community repost needs at
                                   // least one association; an empty list shows a message and
                                   // stops, while a null list passes because the comparison with
                                   // true fails.
                                   if(!feed.viewModel.isFromCommunityRepost && (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.associationList?.isEmpty() == true){
                                       DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k2065)
                                       return
                                   }
                               }
                           }
                           currentVisibleFragment.saveDataOnViewModel()
                           // A communityDetail that is not a DCCommunityDetail gives a null id
                           // here.
                           val communityId = ((feed.viewModel.communityDetail) as? DCCommunityDetail)?.detail?.id
                           feed.singleClickPost(communityId , "post" , feed.viewModel.isSingleClickPost)
                       } else {
                           // The case branch registers with 7, while the question and repost
                           // branches use 8.
                           val dcPostSpecialityTagFragment = DCPostSpecialityTagFragment()
                           dcPostSpecialityTagFragment.analyticsInfo(AnalyticsUIInfo("POST_TYPE", "FEED_POSTING"), null)
                           // The !! throws when the model is null; the catch below then ends the
                           // step without a screen change.
                           dcPostSpecialityTagFragment.registerCallBack(7, feed.viewModel.dcFeedAppModel!!, feed.viewModel.communityDetail ,ProceedAfterRedactionListener2() , feed.viewModel.isFromDraft )
                           feed.sendExitEventForCurrentScreen(feed.currentScreen)
                           feed.currentScreen = "POST_TYPE"
                           DCFlowOrganizer.addFragment(feed.viewModel.screenTypeForFragment, dcPostSpecialityTagFragment, true)
                       }
                    } else if (currentVisibleFragment is DCPostingFeedStep1AskQuestion){
                       // Unlike the case branch, the question page's saved data replaces
                       // dcFeedAppModel before any check, so the association check and the posted
                       // poll both use the fresh model.
                       currentVisibleFragment.saveDataOnViewModel()
                       feed.viewModel.dcFeedAppModel = currentVisibleFragment.getSavedDataFromViewModel()
                       if((feed.viewModel.isFromCommunity || feed.viewModel.isSingleClickPost) && feed.viewModel.isToolbarClick){
                           if(feed.viewModel.isSingleClickPost){
                               if(feed.viewModel.dcFeedAppModel is DCFeedBModel){
                                   if(!feed.viewModel.isFromCommunityRepost && (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.associationList?.isEmpty() == true){
                                       DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k2065)
                                       return
                                   }
                               }
                           }
                           val communityId = ((feed.viewModel.communityDetail) as? DCCommunityDetail)?.detail?.id
                           feed.singleClickPost(communityId , "poll"  , feed.viewModel.isSingleClickPost)
                       } else {
                           val dcPostSpecialityTagFragment = DCPostSpecialityTagFragment()
                           dcPostSpecialityTagFragment.analyticsInfo(AnalyticsUIInfo("POST_TYPE", "FEED_POSTING"), null)
                           dcPostSpecialityTagFragment.registerCallBack(8, feed.viewModel.dcFeedAppModel!!, feed.viewModel.communityDetail , ProceedAfterRedactionListener3() , feed.viewModel.isFromDraft )
                           feed.sendExitEventForCurrentScreen(feed.currentScreen)
                           feed.currentScreen = "POST_TYPE"
                           DCFlowOrganizer.addFragment(feed.viewModel.screenTypeForFragment, dcPostSpecialityTagFragment, true)
                       }
                   } else if (currentVisibleFragment is DCRepostFeedStepOne){
                       currentVisibleFragment.saveDataOnViewModel()
                       feed.viewModel.dcFeedAppModel = currentVisibleFragment.getSavedDataFromViewModel()
                       if((feed.viewModel.isFromCommunity || feed.viewModel.isSingleClickPost) && feed.viewModel.isToolbarClick) {

                           ((feed.viewModel.dcFeedAppModel) as? DCFeedBModel)?.let{
                               if(it.feedKind == "repost" && it.associationList?.isEmpty() == true && it.communityList?.isEmpty() == true){
                                   DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k2065)
                                   return
                               }
                           }

                           val communityId = ((feed.viewModel.communityDetail) as? DCCommunityDetail)?.detail?.id
                           feed.singleClickPost(communityId , "repost"  , feed.viewModel.isSingleClickPost)}
                       else {
                           val dcPostSpecialityTagFragment = DCPostSpecialityTagFragment()
                           dcPostSpecialityTagFragment.analyticsInfo(AnalyticsUIInfo("POST_TYPE", "FEED_POSTING"), null)
                           // No community detail or draft flag is passed, so registerCallBack
                           // falls back to its defaults for them.
                           dcPostSpecialityTagFragment.registerCallBack(8, feed.viewModel.dcFeedAppModel!!, callBackListener = ProceedAfterRedactionListener4())
                           feed.sendExitEventForCurrentScreen(feed.currentScreen)
                           feed.currentScreen = "POST_TYPE"
                           DCFlowOrganizer.addFragment(feed.viewModel.screenTypeForFragment, dcPostSpecialityTagFragment, true)
                       }

                   }
                } else if(currentFragmentOfActivity is SelectPostTopicFragment){
                    // Final submit from the topic screen: topics come from validateSelection and
                    // the kind is feed.feedKind, set when the topic screen was opened.
                    feed.postingButtonClick = true
                    val communityDetail = feed.viewModel.communityDetail as? DCCommunityDetail
                    val communityId = communityDetail?.detail?.id ?: (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.communityList?.getOrNull(0)?.id
                    feed.singleClickPost(communityId , feed.feedKind , isFromTopicSelection = true, topics = currentFragmentOfActivity.validateSelection())

                } else if (currentFragmentOfActivity is DCPostSpecialityTagFragment){
                    feed.sendAnalyticsPostSpecialityNextClick()
                    currentFragmentOfActivity.saveDataOnViewModelSpeciality()
                    // Example: one association and no communities leaves nothing to choose, so the
                    // draft is saved with 1 straight away; two associations, or any community,
                    // opens the association list instead.
                    if(feed.viewModel.associationListSize ==1 && feed.viewModel.communityListSize ==0){
                        feed.postingButtonClick = true
                        feed.viewModel.saveDraftWork(1)
                    }
                    else {
                        val dialogFragment = DCDialogListFragment()
                        dialogFragment.initAnalyticsUIInfo(AnalyticsUIInfo("POST_ASSOCIATION", "POST_TYPE"))
                        dialogFragment.registerCallBack(10,feed.viewModel.dcFeedAppModel!! ,  35 , feed.viewModel.communityDetail ,  ProceedAfterRedactionListener5())
                        feed.sendExitEventForCurrentScreen(feed.currentScreen)
                        feed.currentScreen = "POST_ASSOCIATION"
                        DCFlowOrganizer.addFragment(feed.viewModel.screenTypeForFragment, dialogFragment, true)
                    }

                }
                else if (currentFragmentOfActivity is DCDialogListFragment && currentFragmentOfActivity.type == 10 && currentFragmentOfActivity.type2 == 35){
                    // The association list with types 10 and 35 is the last step: its choices are
                    // copied into the view model and the draft save with 1 starts.
                    feed.postingButtonClick = true
                    feed.sendAnalyticsPostSubmitClick("POST_ASSOCIATION")
                    currentFragmentOfActivity.saveDataOnViewModelAssociation()
                    currentFragmentOfActivity.saveDataOnViewModelCommunity()
                    feed.viewModel.saveDraftWork(1)

                    DCPostingFeed.TAG
                    // The returned size is not used.
                    DCRealmController.getFeedSize(SingleInstace.getInstace().realm)
                }
            }

        }catch (e : Exception){
            DCPostingFeed.TAG
            e.message
        }
    }

    /**
     * Exceptions here are caught and swallowed, like in nextButtonClick.
     */
    override fun retryRedaction() {
        try {
            // Do not run redaction unless the next button is currently enabled for valid fragment+content.
            if (isPostButtonEnabledForCurrentScreen()) {
                runRedaction()
            }
        }catch (e : Exception){
            DCPostingFeed.TAG
            e.message
        }
    }



    /**
     * Passes only two arguments to saveWork, where navigateToDraft passes three; the TAG line has
     * no effect.
     */
    override  fun saveDraftClick(isExitFromScreen : Boolean) {
         DCPostingFeed.TAG
        feed.saveWork(isExitFromScreen, true)
    }

    /**
     * Collects the text redaction checks: the content of a DCFeedBModel when not blank. The list
     * holds zero or one entry; a null model, another model type or blank content gives an empty
     * list.
     */
    internal fun buildTextListForRedaction(): List<String> {
        val result = mutableListOf<String>()
        feed.viewModel.dcFeedAppModel?.let {
            val content = when(it){
                is DCFeedBModel -> it.content
                else -> null
            }
            val safeContent = content

            val finalText = when {
                safeContent.isNullOrBlank().not() -> safeContent
                else -> null
            }

            finalText?.let { text ->
                result.add(text)
            }
        }
        return result
    }

    /**
     * Looks for media first in the saved model's mediaList, then in the live selection of a case
     * page that has not been saved yet. Question and repost pages, and fragments that are not
     * step-one parents, count only through the model.
     */
    internal fun hasMediaInCurrentRedactionScreen(currentFragmentOfActivity: Fragment?): Boolean {
        val modelMediaList = (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.mediaList
        if (modelMediaList.isNullOrEmpty().not()) {
            return true
        }

        val parentFragment = currentFragmentOfActivity as? DCPostingFeedStep1Parent ?: return false
        return when (val visibleFragment = parentFragment.viewModel.mCurrentFragment) {
            is DCPostingFeedStep1Case -> visibleFragment.viewModel.mSelectedMediaList.value.isNullOrEmpty().not()
            else -> false
        }
    }

    /**
     * True only for a step-one parent whose inner page is case, question or repost, the pages
     * whose content goes through redaction.
     */
    private fun isRedactionScreen(currentFragmentOfActivity: Fragment?): Boolean {
        val parentFragment = currentFragmentOfActivity as? DCPostingFeedStep1Parent ?: return false
        return when (parentFragment.viewModel.mCurrentFragment) {
            is DCPostingFeedStep1Case,
            is DCPostingFeedStep1AskQuestion,
            is DCRepostFeedStepOne -> true
            else -> false
        }
    }

    /**
     * Uses the same rules restoreToolbarButtonAfterRedaction applies to the next button, but
     * returns the answer instead of changing the toolbar. It uses lastOrNull, so an empty fragment
     * manager gives false rather than an exception.
     */
    private fun isPostButtonEnabledForCurrentScreen(): Boolean {
        var currentFragmentOfActivity = DCFragmentTransaction.getCurrentFragment(feed.viewModel.screenTypeForFragment)
        if (currentFragmentOfActivity == null) {
            currentFragmentOfActivity = feed.supportFragmentManager.fragments.lastOrNull() ?: return false
        }

        val parentFragment = currentFragmentOfActivity as? DCPostingFeedStep1Parent ?: return false
        return when (val visibleFragment = parentFragment.viewModel.mCurrentFragment) {
            is DCPostingFeedStep1AskQuestion -> {
                val questionText = visibleFragment.viewModel.mContent
                if (questionText.isNullOrBlank().not()) {
                    // Ready once three poll entries are checked without a false one.
                    var checkedOptions = 0
                    // Example: entries visited as true, true, true give true at the third; true,
                    // false stops at false; two true entries and no more fall through to false.
                    // Entries past the third are never inspected, a null value counts as not
                    // false, and the order is whatever pollHashMap yields.
                    for (entry in SingleInstace.getInstace().pollHashMap.entries) {
                        if (entry.value == false) {
                            return false
                        }
                        if (++checkedOptions == 3) {
                            return true
                        }
                    }
                }
                false
            }
            is DCPostingFeedStep1Case -> {
                val content = visibleFragment.viewModel.mContent
                val hasText = content.isNullOrBlank().not()
                val hasImageList = visibleFragment.viewModel.mSelectedMediaList.value.isNullOrEmpty().not()
                // A case page accepts either text or at least one selected media item.
                hasText || hasImageList
            }
            is DCRepostFeedStepOne -> visibleFragment.viewModel.mContent.isNullOrBlank().not()
            else -> false
        }
    }

    /**
     * The association list with types 10 and 35 always needs redaction, even when opened from a
     * draft. Step-one pages need it only for a toolbar-started community or single-click post that
     * is not a draft; everything else skips it.
     */
    private fun shouldRunRedaction(currentFragmentOfActivity: Fragment?): Boolean {
        return when{
            (currentFragmentOfActivity is DCDialogListFragment) && (currentFragmentOfActivity.type == 10) && (currentFragmentOfActivity.type2 == 35)-> true
            isRedactionScreen(currentFragmentOfActivity) -> feed.viewModel.isFromDraft.not() && (feed.viewModel.isFromCommunity || feed.viewModel.isSingleClickPost ) && feed.viewModel.isToolbarClick
            else -> false
        }
    }

    /**
     * Sets the toolbar button after redaction, only while the activity is alive and the shown
     * fragment is still the one redaction started on. Step-one pages follow
     * isPostButtonEnabledForCurrentScreen; topic selection and the final association list are
     * always enabled, and the speciality step decides for itself. Other fragment types and other
     * dialog list types leave the button unchanged.
     */
    internal fun restoreToolbarButtonAfterRedaction(currentFragmentOfActivity: Fragment?) {
        if (feed.isFinishing || feed.isDestroyed) return
        var liveCurrentFragment = DCFragmentTransaction.getCurrentFragment(feed.viewModel.screenTypeForFragment)
        if (liveCurrentFragment == null) {
            liveCurrentFragment = feed.supportFragmentManager.fragments.lastOrNull()
        }
        // A screen the user has since moved to must not get a button state meant for the old one.
        if (liveCurrentFragment != currentFragmentOfActivity) {
            return
        }

        when (liveCurrentFragment) {
            is SelectPostTopicFragment -> feed.enableToolbarButton(true)
            is DCPostSpecialityTagFragment -> liveCurrentFragment.viewModule.nextButtonStateWork()
            is DCDialogListFragment -> {
                if (liveCurrentFragment.type == 10 &&
                    liveCurrentFragment.type2 == 35) {
                    feed.enableToolbarButton(true)
                }
            }
            is DCPostingFeedStep1Parent -> {
                when (val visibleFragment = liveCurrentFragment.viewModel.mCurrentFragment) {
                    is DCPostingFeedStep1AskQuestion -> {
                        val questionText = visibleFragment.viewModel.mContent
                        if (questionText.isNullOrBlank()) {
                            feed.enableToolbarButton(false)
                            return
                        }
                        // Enabled once three poll entries are checked without a false one.
                        var checkedOptions = 0
                        for (entry in SingleInstace.getInstace().pollHashMap.entries) {
                            if (entry.value == false) {
                                feed.enableToolbarButton(false)
                                return
                            }
                            if (++checkedOptions == 3) {
                                feed.enableToolbarButton(true)
                                return
                            }
                        }
                        // Fewer than three entries leaves the button disabled.
                        feed.enableToolbarButton(false)
                    }
                    is DCPostingFeedStep1Case -> {
                        val caseText = visibleFragment.viewModel.mContent
                        val hasCaseText = caseText.isNullOrBlank().not()
                        val hasMedia = visibleFragment.viewModel.mSelectedMediaList.value.isNullOrEmpty().not()
                        feed.enableToolbarButton(hasCaseText || hasMedia)
                    }
                    is DCRepostFeedStepOne -> {
                        val repostText = visibleFragment.viewModel.mContent
                        feed.enableToolbarButton(repostText.isNullOrBlank().not())
                    }
                    else -> feed.enableToolbarButton(false)
                }
            }
        }
    }

    /**
     * Applies a redaction status to the step-one parent on the main thread. Nothing happens for a
     * null state, a fragment that is not a step-one parent, or an activity that is finishing,
     * destroyed or in DESTROYED state.
     */
    internal suspend fun setRedactionStateWithDelay(
        currentFragmentOfActivity: Fragment?,
        state: RedactionStatusState?
    ) {
        val parentFragment = currentFragmentOfActivity as? DCPostingFeedStep1Parent ?: return
        if (feed.isFinishing || feed.isDestroyed || feed.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Dispatchers.Main.immediate runs the block without re-dispatching when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            state?.let { parentFragment.setRedactionStatusState(it) }
        }
    }

    /**
     * Allows one redaction at a time by returning while feed.isRedactionInProgress is set. It
     * resolves the fragment and repeats shouldRunRedaction itself, so a call from retryRedaction
     * goes straight to proceedAfterRedaction when no redaction is needed.
     */
    private fun runRedaction() {
        if (feed.isRedactionInProgress) {
            return
        }

        // last() throws on an empty fragment manager; both callers catch that.
        val currentFragmentOfActivity = DCFragmentTransaction.getCurrentFragment(feed.viewModel.screenTypeForFragment)
            ?: feed.supportFragmentManager.fragments.last()
        if (shouldRunRedaction(currentFragmentOfActivity)) {
            // Redaction runs before the user moves on from a posting screen.
            feed.lifecycleScope.launch {
                // The trailing () invokes the constructed object, which receives the activity,
                // this listener and the fragment resolved above.
                RunRedactionCoroutine(feed, this@DCPostingFeedListner, currentFragmentOfActivity)()
            }
        } else {
            proceedAfterRedaction(currentFragmentOfActivity)
        }
    }
}
