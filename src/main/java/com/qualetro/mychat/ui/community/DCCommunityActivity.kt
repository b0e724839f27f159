/*
 * Hosts the community screens inside one activity. A deep-link key in the "deepLinkData" extra
 * picks the fragment that initFragment builds. Its Gson JSON extras ("intent_data",
 * "intentDataFeed", "intentDataRemovedList") are decoded into that fragment's models, and the
 * fragment is added to the frame registered under 51. Toolbar state (title, back icon, search bar,
 * share button, more icon) is set per screen by initFragment, toolBarWork and onBackStackChanged,
 * and the view model's onMenuChanged and onTitleChanged LiveData feed back into toolBarWork and
 * setCommunityTitle. Companion fields written by openDcDCCommunityActivity carry data, ids,
 * productTypeId and bottom-bar flags to every instance, where back handling and onPause analytics
 * read them.
 */
package com.qualetro.mychat.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.PastCommunityDataLister
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityDccommunityBinding
import com.qualetro.mychat.ui.community.fragments.DCCommunityAdvanceSettingsFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityDetailFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityExistingMemberFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsViewAllFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityListFragment
import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityAddRemoveUserFragment
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityExistingUserFragment
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityReviewUserFragment
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityVM
import com.qualetro.mychat.ui.community.viewmodel.CommunitySharedViewModel
import com.qualetro.mychat.ui.community.model.CommunitySharedEvent
import com.qualetro.mychat.ui.post.DCPostSpecialityTagFragment
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.LogEx
import com.qualetro.utilres.ToastD

import java.util.ArrayList
import java.util.Calendar

import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Registers itself as a back-stack listener inside initFragment, so every fragment push or pop on
 * the supportFragmentManager runs onBackStackChanged, which blanks the toolbar and then restyles
 * it for whichever fragment now sits on top of frame 51.
 */
class DCCommunityActivity : DCBaseActivity(), FragmentManager.OnBackStackChangedListener {
    /**
     * Set in onCreate by DataBindingUtil.setContentView; most toolbar writes use safe calls, but
     * setCommunityTitle and onCreate dereference it with !!, so it must be assigned before either
     * of them runs.
     */
    var binding: ActivityDccommunityBinding? = null
    /**
     * Set true only by the "intent_community_my_listing" branch of initFragment and never reset
     * here; onBackPressed reads it to choose between reopening a listing and finishing when
     * leaving a detail or list screen.
     */
    var isMyListingAllPageOpened = false
    /**
     * Set true by the post-description branch of initFragment and set back to false after any back
     * press from the detail fragment; while true, back from the create fragment reopens the post
     * description with the stored data, and the detail fragment's default back case finishes.
     */
    var isDetailsPageOpened = false
    /**
     * Assigned in onCreate to the activity-scoped DCCommunityVM, so the fragments and listener
     * callbacks that reach it through this activity share one instance; touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DCCommunityPVM2
    /**
     * Replaced by the decoded DCCommunityInfo in the "intent_community_edit" branch; back from the
     * existing-user list passes this value to reopen the edit screen, so it holds whatever
     * community was last edited here.
     */
    var communityData:DCCommunityInfo? = DCCommunityInfo()
    /**
     * Copied from the review fragment in onBackStackChanged just before
     * toolBarWork("intent_community_review_users"), which compares it with "REMOVE_MEMBER" to
     * choose between the removal and addition review titles.
     */
    var fragmentType = ""
    val tag = DCCommunityActivity::class.java.simpleName

    /**
     * Holds the launch key from the intent. Because it starts as "" and is only overwritten with a
     * non-null value, it is never null after onCreate. onPause compares it with the detail keys
     * when no fragment is active.
     */
    var appDeepLink: String? = ""
    var id:Int?=0
    /**
     * Start of the current visible stretch; onResume resets it and onPause sends it with the
     * current time as the start and end of the analytics event.
     */
    var startTime = Calendar.getInstance().timeInMillis
    /**
     * Written by the list branches of initFragment and by toolBarWork, and read by onBackPressed
     * and onPause. The initial -1 matches no numbered case, so a detail back with it falls to the
     * else branch. "intent_community_other_listing_all" never sets it, so the previous value
     * stays.
     */
    var communityListType = -1// 0 my listing all, 2 past, 3 public, 4 my listing, 5 past and inactive, 6 inactive, 7 detail
    /**
     * Holds the localized create or edit title set by initFragment; onPause compares it with the
     * same locale entry copied into textEditCommunity to choose the analytics screen name for the
     * create fragment.
     */
    var screenName = ""
    /**
     * The privacy picked while creating or editing (1 public, 2 private); it wins over the
     * community's own value until the activity closes.
     */
    var privacy: Int? = null
    /**
     * Overwritten on every navigateToScreen call, including with null, and handed to
     * DCCreateNewCommunityFragment by the create and edit branches of initFragment, so those
     * screens get only the value from the most recent navigation.
     */
    var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * A community activity this one opened (CreateNewStack) hands back, as it closes
     * (DestroyBackStack), the screen to show here in place of this one's, with its data.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) result.data?.let {
            // No analyticsInfo is passed, so navigateToScreen resets the field to null; Replace
            // removes every shown fragment before the returned screen is built from the returned
            // deeplink and data.
            navigateToScreen(it.getStringExtra("INTENT_RESULT_DEEPLINK"), data = it.getSerializableExtra("INTENT_RESULT_DATA"), navigationType = NavigationType.Replace)
        }
    }

    /**
     * Opens the community screen of [deeplink] inside this activity, with the same extras its
     * opener puts: the model as JSON in "intent_data", [extraData] in "intentDataFeed" and
     * [removedList] in "intentDataRemovedList". CreateNewStack opens a new community activity
     * for its result; DestroyBackStack closes this one and hands [deeplink] back to its opener;
     * Replace takes the place of the screens opened here, and Refresh draws this one's own screen again in their place.
     */
    fun navigateToScreen(
        deeplink: String? = null,
        analyticsInfo: AnalyticsUIInfo? = null,
        data: Any? = null,
        extraData: Any? = null,
        removedList: String = "",
        navigationType: NavigationType = NavigationType.AddToBackStackAndReplace,
    ) {
        // Assigned before the type checks, so Refresh and PopFromStack also overwrite the stored
        // value, with null when none is given.
        this.analyticsInfo = analyticsInfo
        // Refresh and PopFromStack are handled before the deeplink null check, so they work when
        // no deeplink is passed; every other type needs one.
        when (navigationType) {
            is NavigationType.Refresh -> {
                // The screen drawn again takes the place of the one shown, as Replace below does.
                removeShownScreens()
                // Uses this activity's own launch intent, so the screen rebuilt is always the one
                // the activity was opened with, whatever screens were pushed since.
                initFragment(intent, false)
                return
            }
            is NavigationType.PopFromStack -> {
                // popBackStack is asynchronous; the toolbar is restyled afterwards by
                // onBackStackChanged once the pop has been applied.
                supportFragmentManager.popBackStack()
                return
            }
            else -> {}
        }
        // With no deeplink, CreateNewStack, DestroyBackStack, Replace and the default type all do
        // nothing.
        if (deeplink == null) return
        // For example "intent_community_detail" stays in this activity, while
        // "intent_community_post_description", though it carries the prefix, goes to the router;
        // "intent_community_post_description_other" still stays here.
        if (!deeplink.startsWith("intent_community_") || deeplink == "intent_community_post_description") {
            // Screens this activity does not host open through the router.
            DCNavigateTo.screen(this, deeplink, data)
            return
        }
        // Launching through resultLauncher is what lets the new activity hand a screen back with
        // DestroyBackStack; the data and extras keep the same JSON layout as
        // openDcDCCommunityActivity.
        if (navigationType is NavigationType.CreateNewStack) {
            openDcDCCommunityActivity(this, deeplink, data, extraData, removedList = removedList, launcher = resultLauncher)
            return
        }
        if (navigationType is NavigationType.DestroyBackStack) {
            // The deeplink and data sent back come from the DestroyBackStack instance itself, not
            // from this call's deeplink and data parameters; the opener's resultLauncher reads
            // these two extras under the same keys.
            setResult(RESULT_OK, Intent().putExtra("INTENT_RESULT_DATA", navigationType.data).putExtra("INTENT_RESULT_DEEPLINK", navigationType.deeplink))
            finish()
            return
        }
        // Only Replace removes the fragments already shown; the default AddToBackStackAndReplace
        // leaves them and adds the new screen over them.
        if (navigationType is NavigationType.Replace) removeShownScreens()
        // Stored in the companion object so back from the create fragment can reopen the post
        // description with this model.
        DCCommunityActivity.data = data
        // Built with the same extras as openDcDCCommunityActivity so initFragment decodes both
        // alike. Gson serializes a null object as the text "null", which is why several branches
        // compare "intentDataFeed" with "null" before decoding it.
        val screenIntent = Intent(this, DCCommunityActivity::class.java)
            .putExtra("deepLinkData", deeplink)
            .putExtra("intent_data", Gson().toJson(data))
            .putExtra("intentDataFeed", Gson().toJson(extraData))
            .putExtra("intentDataRemovedList", removedList)
        // Passes false for fromOnCreate, so DCFlowOrganizer gets the same flag as from onCreate.
        initFragment(screenIntent, false)
    }
    /** Removes the screens shown here, before another takes their place. */
    private fun removeShownScreens() = supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()

    /**
     * Binds the layout and gets the view model first, because initFragment, the listener and
     * toolBarWork all write through binding and viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dccommunity)
        viewModel = ViewModelProvider(this).get(DCCommunityVM::class.java)
        if (intent != null && intent.getStringExtra("deepLinkData")!=null){
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A non-zero "intent_id" replaces the companion data and mId with that id; zero, the
        // default when the extra is absent, leaves them as openDcDCCommunityActivity set them.
        if(intent.getIntExtra("intent_id",0)!=0){
            var community_id = intent.getIntExtra("intent_id",0)

            if(community_id!=0){
                data=community_id
                mId=community_id
            }

        }
        // Always true after the block above, so initFragment runs on every create; if the intent
        // had no "deepLinkData", initFragment sets up frames and toolbar text but adds no
        // fragment, because its key is read as null.
        if (appDeepLink != null) {
            initFragment(intent,false)
        }

        // Toolbar events from the view model are routed here to the fragment currently on top of
        // frame 51. Each callback checks the fragment type and does nothing when a different
        // fragment is on top.
        viewModel.initData(object : OnCommunityDetailListener {
            // This callback and the next three are left empty; the activity takes no action on
            // them.
            override fun apiSuccess(response: MutableList<Any>?) {

            }

            override fun onItemsAdded(progress: Int?, list: MutableList<Any>?) {
            }

            override fun updateJoinCommunityBtn(isJoined: DCEnumAnnotation, btnText: String) {

            }

            override fun updateCommunityDetailUiForPublicInactivePastCommunity() {

            }

            // The more button reaches only the detail and create-and-list fragments; on any other
            // screen the click is dropped.
            override fun moreButtonClick(view: View?) {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityDetailFragment){
                    curentFragment.viewMoreClick(view)
                }else if(curentFragment is DCCommunityCreateAndListFragment) {
                    curentFragment.viewMoreClick(view)
                }
            }

            // Share is forwarded only to the detail fragment, which initFragment gave the share
            // button when creating it.
            override fun shareButtonClick(view: View?) {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityDetailFragment){
                    curentFragment.shareCommunityClick(view)
                }
            }

            // The toolbar's delete button goes along with the text so the existing-user fragment
            // can show or hide it as the search text changes.
            override fun onTextChanged(s: CharSequence) {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityExistingUserFragment){
                    curentFragment.onTextChanged(s,binding?.toolBar?.deleteButton)
                }
            }

            // Same routing as onTextChanged, for the final edited text.
            override fun onAfterTextChanged(s: Editable) {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityExistingUserFragment){
                    curentFragment.onAfterTextChanged(s,binding?.toolBar?.deleteButton)
                }
            }

            // The fragment gets the search field itself, not the clicked view, so it can clear the
            // text there.
            override fun deleteClick(view: View?) {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityExistingUserFragment){
                    curentFragment.deleteClick(binding?.toolBar?.searchEditText)
                }
            }

            // Forwarded only when the add/remove member fragment is on top.
            override fun backPressHandling() {
                var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
                if (curentFragment is DCCommunityAddRemoveUserFragment){
                    curentFragment.backPressHandling()
                }
            }

        },null,null)
        // Runs after initFragment so the toolbar matches the launch key; keys that toolBarWork
        // does not list fall to its default branch.
        toolBarWork(appDeepLink!!)
        binding!!.viewModel = viewModel
    }

    /**
     * Builds the screen named by the intent's "deepLinkData". It first resets the toolbar and
     * copies locale texts into the view model, then makes sure frame 51 is registered. Each branch
     * then decodes that key's extras, styles the toolbar and adds one fragment through
     * DCFlowOrganizer.addFragment(51, …). Called from onCreate, onNewIntent, Refresh and
     * navigateToScreen.
     */
    private fun initFragment(intent: Intent?,fromOnCreate:Boolean) {
        // Hidden here on every call; only toolBarWork's past and public post-description keys show
        // it again.
        binding?.toolBar?.shareProfileButton?.visibility = View.GONE
        // The locale texts are copied into the view model on every call, so the titles set below
        // always use the current DCLocale values.
        viewModel!!.textCommunity = DCLocale.instance.k1630
        viewModel!!.textPastCommunity = DCLocale.instance.k1690
        viewModel!!.textCreateNewCommunity = DCLocale.instance.k1669
        viewModel!!.textEditCommunity = DCLocale.instance.k1672
        viewModel!!.textAddSpeciality = DCLocale.instance.k1679
        viewModel!!.textAddCommunityMembers = DCLocale.instance.k1680
        viewModel!!.textExistingMembers = DCLocale.instance.k1707
        // Cleared here; only the my-listing branch sets it again.
        viewModel!!.moreIconDrawable = null
        viewModel!!.textPublicCommunity = DCLocale.instance.k1718
        viewModel!!.textPastInactiveCommunity = DCLocale.instance.k1741

        viewModel!!.textInactiveCommunity = DCLocale.instance.k1735

        viewModel!!.textRemoveCommunityMembers = DCLocale.instance.k1868

        viewModel!!.textAddMembers = DCLocale.instance.k1838


        supportFragmentManager.addOnBackStackChangedListener(this)
        // Registers under whatever screenTypeForFragment holds before it is set to 51 further
        // down, so the first call uses the view model's initial value and later calls register 51
        // again.
        DCFragmentTransaction.initParentFrameForActivity(viewModel.screenTypeForFragment,
                DCModelFlow(binding!!.frameLayout, supportFragmentManager)
        )

        // Ensures frame 51 exists, since every branch below adds its fragment to it.
        if (!DCFragmentTransaction.isParentInitalize(51)){
            DCFragmentTransaction.initParentFrameForActivity(51,
                    DCModelFlow(binding!!.frameLayout, supportFragmentManager)
            )
        }
        var deepScreenKey: String? = null
        if (intent!=null){
            deepScreenKey = intent.getStringExtra("deepLinkData")
        }
        // Set after the registration above, so the next call to initFragment registers frame 51 at
        // the first step.
        viewModel.screenTypeForFragment=51
        // A null key, or one no branch lists, adds no fragment and leaves the toolbar as reset
        // above.
        deepScreenKey?.let {
            when (it) {

                "intent_community_existing_users_list" -> {
                    // This list is the only screen that shows the search bar; the text is cleared
                    // and the delete button hidden until the fragment's text callbacks show it.
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    binding?.toolBar?.rlSearchView?.visibility = View.VISIBLE
                    binding?.toolBar?.searchEditText?.text?.clear()
                    binding?.toolBar?.deleteButton?.visibility = View.GONE
                    var mData = intent!!.getStringExtra("intent_data")
                    // When "intent_data" is null or empty, the fragment receives a plain Any
                    // instead of a member model.
                    var communityData: Any = Any()
                    if (!mData.isNullOrEmpty()) {
                        communityData = Gson().fromJson(mData, DCCommunityAddRemoveMemberModel::class.java)
                    }
                    var fragment = DCCommunityExistingUserFragment()
                    fragment.initData("intent_community_existing_users_list", communityData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_advance_settings" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    // Unlike the other branches, the title comes from
                    // viewModel.textAdvanceSettings, which this method does not fill from
                    // DCLocale.
                    setCommunityTitle(viewModel.textAdvanceSettings)
                    var mData = intent!!.getStringExtra("intent_data")
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    // Gson returns null for null input, so a missing "intent_data" reaches the
                    // fragment as a null community.
                    var communityInfo = Gson().fromJson(mData, DCCommunityInfo::class.java)
                    var fragment = DCCommunityAdvanceSettingsFragment()
                    fragment.initData(communityInfo, deepScreenKey, null)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_my_listing_all" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    communityListType = 0
                    setCommunityTitle(viewModel.textCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    // Each list screen receives its key and the undecoded JSON; the fragment's
                    // arguments are passed to addFragment as well.
                    var fragment = DCCommunityListFragment.newInstance("intent_community_my_listing_all",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_public_listing_all" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    communityListType = 3
                    setCommunityTitle(viewModel.textPublicCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityListFragment.newInstance("intent_community_public_listing_all",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_other_listing_all" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    setCommunityTitle(viewModel.textCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityListFragment.newInstance("intent_community_other_listing_all",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_past_listing_all" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    communityListType = 2
                    setCommunityTitle(viewModel.textPastCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityListFragment.newInstance("intent_community_past_listing_all",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_past_and_inactive_all" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    communityListType = 6
                    setCommunityTitle(viewModel.textInactiveCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityListFragment.newInstance("intent_community_past_and_inactive_all",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_past_and_inactive" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    communityListType = 5
                    setCommunityTitle(viewModel.textPastInactiveCommunity)
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityListFragment.newInstance("intent_community_past_and_inactive",mData)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }
                "intent_community_detail" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    val mData = intent!!.getStringExtra("intent_data")
                    // 7 makes back from this detail screen finish the activity.
                    communityListType =7
                    var communityInfo = Gson().fromJson(mData, DCCommunityInfo::class.java)
                    // Copied into the companion productTypeId, which the member screens and
                    // onPause analytics read; the decoded model must carry a productTypeId.
                    productTypeId=communityInfo.productTypeId!!

                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    // The share button is handed to the fragment, which may show it; onBackPressed
                    // and toolBarWork hide it again.
                    var fragment = DCCommunityDetailFragment.newInstance(communityInfo.id,binding?.toolBar?.shareProfileButton)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }

                // Both post description screens open the community detail with the stored title
                "intent_community_post_description", "intent_community_post_description_other" ->
                {
                    // Marks that a post description was opened, which changes back handling from
                    // the create and detail fragments.
                    isDetailsPageOpened=true
                    setCommunityTitle(detailScreenTitle)
                    // postValue is delivered later on the main thread; the title observer
                    // registered below then also stores the title in the companion name.
                    viewModel.onTitleChanged.postValue(detailScreenTitle)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    var mData = intent!!.getStringExtra("intent_data")
                    var communityInfo = Gson().fromJson(mData, DCCommunityInfo::class.java)

                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    var fragment = DCCommunityDetailFragment.newInstance(communityInfo.id,binding?.toolBar?.shareProfileButton)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate,fragment.arguments)
                }

                "intent_community_edit" -> {
                    // onPause compares screenName with the edit title to choose the analytics
                    // screen name.
                    screenName=viewModel.textEditCommunity
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textEditCommunity)
                    viewModel.onTitleChanged.postValue(viewModel.textEditCommunity)
                    // Posting the key makes the onMenuChanged observer call
                    // toolBarWork("intent_community_edit") once delivered.
                    viewModel.onMenuChanged.postValue("intent_community_edit")
                    var mData = intent!!.getStringExtra("intent_data")
                    // Assigns the field, not a local, so back from the existing-user list can
                    // reopen edit with this model.
                    communityData=Gson().fromJson(mData,DCCommunityInfo::class.java)
                    // Create and edit are the only screens with the clear icon as their back
                    // action.
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_clear_white_24dp)
                    // analyticsInfo is the value stored by the most recent navigateToScreen call,
                    // or null when the activity was opened another way.
                    var fragment = DCCreateNewCommunityFragment.newInstance("intent_community_edit",communityData, analyticsInfo = analyticsInfo, deepLink = deepScreenKey)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_create" -> {
                    screenName=viewModel.textCreateNewCommunity
                    setCommunityTitle(viewModel.textCreateNewCommunity)
                    viewModel.onTitleChanged.postValue(viewModel.textCreateNewCommunity)
                    viewModel.onMenuChanged.postValue("intent_community_create")
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_clear_white_24dp)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    var mData = intent!!.getStringExtra("intent_data")
                    // If "intent_data" holds "null" (no model was sent), Gson returns null and the
                    // fragment receives Unit; a parse failure also gives Unit, so the fragment
                    // never receives null.
                    var communityMember:Any? = null
                    try {
                        communityMember =Gson().fromJson(mData, DCCommunityAddRemoveMemberModel::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        communityMember = Unit
                    }
                    var fragment = DCCreateNewCommunityFragment.newInstance("intent_community_create",null,communityMember ?: Unit, analyticsInfo, deepScreenKey)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_my_listing" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    // When openDcDCCommunityActivity was given the Boolean extra true, this key
                    // closes the activity instead of showing the listing.
                    if (isFromBottomBar){
                        finish()
                    }else {
                        isMyListingAllPageOpened=true
                        communityListType=4
                        setCommunityTitle(viewModel.textCommunity)
                        viewModel.onTitleChanged.postValue(viewModel.textCommunity)
                        viewModel.onMenuChanged.postValue("intent_community_my_listing")
                        binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                        // Only this listing sets the more icon; checkForPastCommunity removes it
                        // again when there are no past or inactive communities.
                        viewModel!!.moreIconDrawable =
                                ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_mic)
                        var fragment = DCCommunityCreateAndListFragment.newInstance("intent_community_my_listing")
                        DCFlowOrganizer.addFragment(51, fragment, fromOnCreate)
                    }

                }
                "intent_community_speciality" -> {
                    setCommunityTitle(viewModel.textAddSpeciality)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    var mData = intent!!.getStringExtra("intent_data")
                    // The JSON is a specialty array; Gson throws here if it is missing or
                    // malformed, because this branch has no try.
                    var speciality = Gson().fromJson(
                            mData,
                            Array<DCSpecialtyNewBModel>::class.java
                    ).asList()
                    var dcFeedBModel = DCFeedBModel()
                    dcFeedBModel.user = DCAppUserBModel()
                    dcFeedBModel.specialityList = speciality as MutableList<DCSpecialtyNewBModel>

                    var fragment = DCPostSpecialityTagFragment()
                    // The callback only logs the picked specialty's name; the value must be a
                    // DCSpecialtyNewBModel or the cast throws.
                    fragment.registerCallBack(33,dcFeedBModel,Any(),object : OnGlobalDataListener {

                        override fun onResponse(value: Any) {
                            Log.e(tag, "onResponse specialityName" + (value as DCSpecialtyNewBModel).specialityName)
                        }
                    })
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_existing_members" -> {
                    // "intent_data" holds the current members, "intentDataRemovedList" the removed
                    // ones, and "intentDataFeed" the community; a list that fails to parse becomes
                    // empty instead of aborting the screen.
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textExistingMembers)
                    var mData = intent!!.getStringExtra("intent_data")
                    var mFeed = intent!!.getStringExtra("intentDataFeed")
                    var removedItemData:String?=intent!!.getStringExtra("intentDataRemovedList")
                    var speciality:MutableList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                    try {
                        speciality = Gson().fromJson(mData, Array<DCAppUserBModel>::class.java).toMutableList()
                    }catch (e:Exception){
                        speciality = ArrayList<DCAppUserBModel>()
                    }
                    var removedSpeciality:MutableList<DCAppUserBModel> =ArrayList<DCAppUserBModel>()

                    // navigateToScreen passes "" by default, which skips decoding and leaves the
                    // removed list empty.
                    if (!removedItemData.isNullOrEmpty()) {
                        try {
                            removedSpeciality = Gson().fromJson(
                                    removedItemData,
                                    Array<DCAppUserBModel>::class.java
                            ).toMutableList()
                        }catch (e:Exception){
                            removedSpeciality=ArrayList<DCAppUserBModel>()
                        }
                    }

                    var fragment = DCCommunityExistingMemberFragment()
                    // "null" is what Gson writes for a missing extraData; in that case initData is
                    // not called and only a toast is shown. Otherwise the community must carry an
                    // id and a member count, or the !! throws.
                    if(mFeed!="null"){
                        var feed = Gson().fromJson(mFeed,DCCommunityInfo::class.java)
                        var id = feed.id
                        var count = feed.members?.count
                        fragment.initData("connectionSearch",id!!,count!!,speciality,removedSpeciality,productTypeId)
                    }else{
                        ToastD.displayToast(this@DCCommunityActivity,"REached else impossible")
                    }


                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_invitee_doctors_edit_community" -> {
                    // Here "intent_data" holds the community and "intentDataFeed" the invited
                    // doctors, the reverse of the existing-members screen.
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textAddCommunityMembers)
                    var mData = intent!!.getStringExtra("intent_data")
                    var mFeed = intent!!.getStringExtra("intentDataFeed")
                    var speciality:MutableList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                    try {
                        speciality = Gson().fromJson(mFeed, Array<DCAppUserBModel>::class.java).toMutableList()
                    }catch (e:Exception){
                        speciality = ArrayList<DCAppUserBModel>()
                    }
                    var communityInfo = Gson().fromJson(mData, DCCommunityInfo::class.java)
                    // A count saved in DCGlobalDataHolder for this id overrides the member count
                    // from the JSON, with one added; for example, a saved 4 becomes 5 here and is
                    // passed on as 4 after the step below.
                    if (!communityInfo.id.isNullOrEmpty()){
                        if(DCGlobalDataHolder.saveCommunityIdWithCount.containsKey(communityInfo.id!!)){
                            var count= DCGlobalDataHolder.saveCommunityIdWithCount[communityInfo.id!!]
                            communityInfo?.members?.count=count!! +1
                        }
                    }

                    // One is taken off any positive count: 5 becomes 4 and 1 becomes 0; a missing
                    // members object or count gives 0.
                    var count:Int = communityInfo?.members?.count?:0
                    if (count>0){
                        count -=1;
                    }
                    var fragment = DCCommunityInviteDoctorsFragment()
                    fragment.initData("connectionSearch",speciality as MutableList<Any>,communityInfo.id!!,count,
                        productTypeId
                            )
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_invitee_doctors_viewall"->
                {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textAddCommunityMembers)
                    var mData = intent!!.getStringExtra("intent_data")
                    var mFeed = intent!!.getStringExtra("intentDataFeed")
                    // Read the same way as on the existing-members screen; a missing or unparsable
                    // removed list leaves it empty.
                    var removeList:String?=intent!!.getStringExtra("intentDataRemovedList")
                    var speciality:MutableList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                    try {
                        speciality = Gson().fromJson(mData, Array<DCAppUserBModel>::class.java).toMutableList()
                    }catch (e:Exception){
                        speciality = ArrayList<DCAppUserBModel>()
                    }

                    var fragment=DCCommunityInviteDoctorsViewAllFragment()


                    var removedSpeciality:MutableList<DCAppUserBModel> =ArrayList<DCAppUserBModel>()


                    if (!removeList.isNullOrEmpty()) {
                        try {
                            removedSpeciality = Gson().fromJson(
                                    removeList,
                                    Array<DCAppUserBModel>::class.java
                            ).toMutableList()
                        }catch (e:Exception){
                            removedSpeciality=ArrayList<DCAppUserBModel>()
                        }
                    }

                    // With a community in "intentDataFeed", counts above 1 lose one (3 becomes 2,
                    // 1 stays 1) and the community id is passed. With "null", the id is empty, the
                    // count is the list size and no removed list is given.
                    if(mFeed!="null"){
                        var communityInfo = Gson().fromJson(mFeed, DCCommunityInfo::class.java)
                        var count:Int = communityInfo?.members?.count?:0
                        if (count>1){
                            count -=1;
                        }
                        fragment.initData("connectionSearch",speciality,
                            communityInfo.id!!,count,removedSpeciality,
                            productTypeId)
                    }else{
                        fragment.initData("connectionSearch", speciality,"",speciality.size,null, productTypeId)
                    }
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)

                }
                "intent_community_invitee_doctors_create_community" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textAddCommunityMembers)
                    var mData = intent!!.getStringExtra("intent_data")
                    var speciality:MutableList<DCAppUserBModel> = ArrayList<DCAppUserBModel>()
                    try {
                        speciality = Gson().fromJson(mData, Array<DCAppUserBModel>::class.java).toMutableList()
                    }catch (e:Exception){
                        speciality = ArrayList<DCAppUserBModel>()
                    }
                    var fragment = DCCommunityInviteDoctorsFragment()
                    // A new community has no id yet, so the id is empty and the count is the
                    // number of decoded doctors.
                    fragment.initData("connectionSearch",speciality as MutableList<Any>,"",speciality.size)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_remove_existing_users" -> {
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textRemoveCommunityMembers)
                    viewModel.onTitleChanged.postValue(viewModel.textRemoveCommunityMembers)
                    viewModel.onMenuChanged.postValue("intent_community_remove_existing_users")
                    var mData = intent!!.getStringExtra("intent_data")
                    // Starts as Unit, so a null or empty "intent_data" also reaches the fragment
                    // as Unit instead of null.
                    var communityData:Any?=Unit
                    try {
                        if (!mData.isNullOrEmpty())
                        communityData=Gson().fromJson(mData, DCCommunityAddRemoveMemberModel::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        communityData = Unit
                    }
                    // Only a decoded model gets the companion productTypeId and the
                    // "EXISTING_MEMBER" type; Unit is passed on unchanged.
                    if (communityData is DCCommunityAddRemoveMemberModel){
                        communityData.productId= productTypeId
                        communityData.fragType = "EXISTING_MEMBER"
                    }
                    var fragment = DCCommunityAddRemoveUserFragment()

                    fragment.initData("intent_community_remove_existing_users", communityData ?: Unit)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_add_users" -> {
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    setCommunityTitle(viewModel.textAddMembers)
                    viewModel.onTitleChanged.postValue(viewModel.textAddMembers)
                    viewModel.onMenuChanged.postValue("intent_community_add_users")
                    var mData = intent!!.getStringExtra("intent_data")
                    var mFeed = intent!!.getStringExtra("intentDataFeed")
                    // A "null" feed decodes to null and takes the two-argument initData; a feed
                    // that fails to parse becomes Unit and is passed as the community.
                    var communityFeed:Any? = null
                    var communityData:Any? = null
                    try {
                        communityFeed = Gson().fromJson(mFeed,DCCommunityInfo::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        communityFeed = Unit
                    }
                    try {
                        communityData = Gson().fromJson(mData,DCCommunityAddRemoveMemberModel::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        communityData = Unit
                    }
                    if (communityData is DCCommunityAddRemoveMemberModel){
                        communityData.productId= productTypeId
                        // Marks the shared member fragment as the add variant; the remove branch
                        // above uses "EXISTING_MEMBER".
                        communityData.fragType = "ADD_MEMBER"
                    }
                    var fragment = DCCommunityAddRemoveUserFragment()
                    if(communityFeed!=null){
                        // communityData is null when "intent_data" held "null", and the !! then
                        // throws.
                        fragment.initData("intent_community_add_users",communityData!!,communityFeed)
                    }else {
                        fragment.initData("intent_community_add_users", communityData!!)
                    }
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)
                }
                "intent_community_review_users" -> {
                    binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                    // No title is set directly here; it arrives through the onTitleChanged
                    // observer once the posted value is delivered, and the review title is picked
                    // later by toolBarWork.
                    viewModel.onTitleChanged.postValue(viewModel.textRemoveCommunityMembers)
                    viewModel.onMenuChanged.postValue("intent_community_review_users")
                    // This screen reads the community from "intentDataFeed" and the member changes
                    // from "intent_data".
                    var mData = intent!!.getStringExtra("intentDataFeed")
                    var communityData:Any? = null
                    try {
                        communityData = Gson().fromJson(mData,DCCommunityInfo::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        communityData = Unit
                    }

                    var intentData= intent!!.getStringExtra("intent_data")
                    var details:Any? = null
                    try {
                        details =Gson().fromJson(intentData,DCCommunityAddRemoveMemberModel::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        details = Unit
                    }
                    var fragment = DCCommunityReviewUserFragment.initData("intent_community_review_users",details!!,communityData!!)
                    DCFlowOrganizer.addFragment(51,fragment,fromOnCreate)

                }

            }


        }
        // Both observers are bound to this activity's lifecycle, so posted menu keys and titles
        // apply only while it is at least started.
        viewModel.onMenuChanged.observe(this, Observer{
            toolBarWork(it)
        })
        viewModel.onTitleChanged.observe(this, Observer{
            setCommunityTitle(it)
            // Kept in the companion name so toolBarWork can restore it for the past and public
            // post-description keys.
            name=it
        })
    }

    /**
     * When an existing instance receives a new intent, the screen named in it is added with
     * fromOnCreate set to true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        initFragment(intent,true)
    }

    /** Drops the edits that the create and edit screens shared through the activity's view model. */
    fun clearEditingDataFromSharedViewModel() {
        ViewModelProvider(this).get(CommunitySharedViewModel::class.java).onEvent(CommunitySharedEvent.ClearEditingData)
    }

    fun hideSearchBar() {
        binding?.toolBar?.rlSearchView?.visibility = View.GONE
    }

    /**
     * The more icon of the listing opens the past and inactive communities: it stays only while
     * there is at least one of them.
     */
    fun checkForPastCommunity() {
        // The callback only removes the icon when there is nothing past or inactive; a true status
        // leaves whatever toolBarWork set.
        viewModel.checkForPastCommunity(object : PastCommunityDataLister {
            override fun onSuccess(status: Boolean) {
                if (!status) {
                    viewModel.moreIconDrawable = null
                    // Rebinding pushes the cleared icon to the toolbar, because moreIconDrawable
                    // is a plain field here.
                    binding?.toolBar?.viewModel = viewModel
                }
            }
        })
    }

    /**
     * An empty title hides the title view and leaves the view model's title as it was; any other
     * text shows the view and stores the title. Both bindings are then rebound so the toolbar
     * reflects the view model.
     */
    fun setCommunityTitle(title: String) {
        if (title.length==0){
            binding?.toolBar?.mainToolbarTitle?.visibility=View.GONE
        }else{
           binding?.toolBar?.mainToolbarTitle?.visibility=View.VISIBLE
            viewModel.setCommunityScreenTitle(title)
        }
        binding!!.toolBar.viewModel  = viewModel
        binding!!.viewModel = viewModel
    }

    /**
     * Chooses where back goes from the fragment on top of frame 51. Most branches open another
     * community screen through DCNavigateTo or finish; only some fall back to the default
     * handling. With no fragment in frame 51, the press does nothing.
     */
    override fun onBackPressed() {
        var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
        if(curentFragment!=null) {

            // Leaving the combined create-and-list screen always closes the activity and sets
            // isFromBottomCommunity for later create screens.
            if (curentFragment is DCCommunityCreateAndListFragment) {
                finish()
                isFromBottomCommunity = true
            } else if (curentFragment is DCCommunityDetailFragment) {
                binding?.toolBar?.shareProfileButton?.visibility = View.GONE

                // Follows the list the detail was opened from: 7, set by
                // "intent_community_detail", closes the activity, while 2, 4, 5 and 6 reopen their
                // listing; 0 and 3 reopen only when the my-listing page was opened here.
                when (communityListType) {
                    7 -> {
                        finish()
                    }
                    0 -> {
                        if (isMyListingAllPageOpened) {
                            // The current activity from ApplicationLifecycleManager opens the
                            // listing with its list type as the data.
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing_all", 0)
                        } else {
                            finish()
                        }
                    }
                    3 -> {
                        if (isMyListingAllPageOpened) {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_public_listing_all", 3)
                        } else {
                            finish()
                        }
                    }
                    2 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_listing_all", 2)
                    }
                    4 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")
                    }
                    5 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_and_inactive", 5)
                    }
                    6 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_and_inactive_all", 6)
                    }
                    else -> {
                        if (isDetailsPageOpened) {
                            finish()
                        } else {
                            super.onBackPressed()
                        }
                    }
                }

                // Runs after whichever branch above was taken, clearing the flag and the two
                // community preference keys.
                isDetailsPageOpened = false
                DCSharedPrefUtils.getInstance()?.removeKey("PREF_COMMUNITY_ID")
                DCSharedPrefUtils.getInstance()?.removeKey("PREF_COMMUNITY_ADMIN")
            } else if (curentFragment is DCCommunityListFragment) {
                // 2 and 6 both go back to the past-and-inactive list with type 5, 5 goes to my
                // listing unless opened from the bottom bar, and any unlisted type goes to my
                // listing.
                when (communityListType) {
                    3 -> {
                            if (isDetailsPageOpened&&isMyListingAllPageOpened) {
                                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")
                            } else {
                                super.onBackPressed()
                            }
                    }
                    2 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_and_inactive", 5)
                    }
                    5 -> {
                        if (isFromBottomBar) finish() else
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")
                    }
                    6 -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_and_inactive", 5)
                    }
                    0 -> {
                        if (isDetailsPageOpened&&isMyListingAllPageOpened) {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")
                        } else {
                            super.onBackPressed()
                        }
                    }
                    else -> {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")

                    }
                }
            } else if (curentFragment is DCCreateNewCommunityFragment) {
                // After a post description, back reopens it with the model last stored in the
                // companion data by navigateToScreen, openDcDCCommunityActivity or onCreate.
                if (isDetailsPageOpened) {
                    DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_community_post_description",
                            DCCommunityActivity.data
                    )
                } else {
                    // true by default and set from a Boolean extra, so false only when
                    // openDcDCCommunityActivity was given false.
                    if (isFromBottomCommunity) {
                        finish()
                    } else {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing")
                    }
                }
            } else if (curentFragment is DCCommunityExistingUserFragment) {
                // Back from the existing-user list reopens the edit screen with the community last
                // decoded by the edit branch.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_edit",communityData)
            } else if (curentFragment is DCCommunityAddRemoveUserFragment) {
                // Pending additions or removals in DCGlobalDataHolder send the press to
                // viewModel.backPress instead of popping the screen.
                if (DCGlobalDataHolder.communityRemovedMemberList.size>0|| DCGlobalDataHolder.communityAddedMemberList.size>0) {
                    viewModel.backPress()
                }else {
                    super.onBackPressed()
                }
            }else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Every path that closes the activity goes through here, so the community preference keys and
     * frame 51 are cleared whether back, the bottom-bar rule or DestroyBackStack ended it.
     */
    override fun finish() {
        super.finish()
        DCSharedPrefUtils.getInstance()?.removeKey("PREF_COMMUNITY_ID")
        DCSharedPrefUtils.getInstance()?.removeKey("PREF_COMMUNITY_ADMIN")
        DCSharedPrefUtils.getInstance()?.savePreferences("COMMUNITY_ID","")
        DCSharedPrefUtils.getInstance()?.getPreferences()?.edit()?.remove("COMMUNITY_ID")?.apply()
        DCFragmentTransaction.removeParentFrame(51)
    }

    /**
     * Also runs when the system destroys the activity without finish, so frame 51 and the
     * community id are cleared there too; only here is "COMMUNITY_EDIT_LINK" removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(51)
        DCSharedPrefUtils.getInstance()?.savePreferences("COMMUNITY_ID","")
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_EDIT_LINK").apply()
    }


    /**
     * Starts from a blank toolbar (no more icon, hidden title, hidden share button, hidden
     * keyboard) and then restyles it for the fragment now on top. A fragment not listed below
     * keeps the blank title.
     */
    override fun onBackStackChanged() {
        viewModel.moreIconDrawable = null
        setCommunityTitle("")
        binding?.viewModel = viewModel
        binding?.toolBar?.shareProfileButton?.visibility = View.GONE
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        var curentFragment = DCFragmentTransaction.getCurrentFragment(51)
        if (curentFragment!=null) {
            if (curentFragment is DCCreateNewCommunityFragment) {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                // Fragments that carry their own key are styled by toolBarWork, which may also set
                // communityListType for list keys.
                toolBarWork(curentFragment.getFragmentType())
            } else if (curentFragment is DCPostSpecialityTagFragment) {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                setCommunityTitle(viewModel.textAddSpeciality)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            } else if (curentFragment is DCCommunityInviteDoctorsFragment) {
                setCommunityTitle(viewModel.textAddCommunityMembers)
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            } else if (curentFragment is DCCommunityInviteDoctorsViewAllFragment) {
                setCommunityTitle(viewModel.textAddCommunityMembers)
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            } else if (curentFragment is DCCommunityCreateAndListFragment) {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                toolBarWork(curentFragment.fragmentType)
            } else if (curentFragment is DCCommunityListFragment) {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                toolBarWork(curentFragment.fragmentType)
            } else if (curentFragment is DCCommunityDetailFragment) {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                toolBarWork(curentFragment.getFragmentType())
            }
            else if(curentFragment is DCCommunityExistingMemberFragment){
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                setCommunityTitle(viewModel.textExistingMembers)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            else if(curentFragment is DCCommunityAdvanceSettingsFragment){
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                setCommunityTitle(viewModel.textAdvanceSettings)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            else if(curentFragment is DCCommunityAddRemoveUserFragment){
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                // Only the type "EXISTING_MEMBER" gets the removal title and menu; any other type
                // gets the add-member ones.
                if(curentFragment.fragmentType=="EXISTING_MEMBER"){
                    setCommunityTitle(viewModel.textRemoveCommunityMembers)
                    viewModel.onTitleChanged.postValue(viewModel.textRemoveCommunityMembers)
                    viewModel.onMenuChanged.postValue("intent_community_remove_existing_users")
                }else{
                    setCommunityTitle(viewModel.textAddMembers)
                    viewModel.onTitleChanged.postValue(viewModel.textAddMembers)
                    viewModel.onMenuChanged.postValue("intent_community_add_users")
                }
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            else if(curentFragment is DCCommunityReviewUserFragment){
                // Stored before toolBarWork runs, since toolBarWork reads it to choose the review
                // title.
                fragmentType =curentFragment.fragmentType
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                toolBarWork("intent_community_review_users")
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }else if(curentFragment is DCCommunityExistingUserFragment){
                // The search bar is shown at once; the rest of the styling comes when the posted
                // menu key reaches toolBarWork.
                viewModel.onMenuChanged.postValue("intent_community_existing_users_list")
                binding?.toolBar?.rlSearchView?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Styles the toolbar for a screen key. It first hides the share button and clears the more
     * icon, then sets title, back icon and more icon per key, and for list keys the
     * communityListType that onBackPressed uses. Unknown keys, including null, only get the
     * default back icon. Called from onCreate, the onMenuChanged observer and onBackStackChanged.
     */
    internal fun toolBarWork(deepLink: String?) {
        viewModel.moreIconDrawable = null
        binding?.toolBar?.shareProfileButton?.visibility = View.GONE
        when (deepLink) {
            "intent_community_post_description" -> {
                binding?.toolBar?.shareProfileButton?.visibility =View.GONE
                // The title comes from the companion detailScreenTitle, shared by every instance
                // of this activity.
                setCommunityTitle(detailScreenTitle)
                viewModel.onTitleChanged.postValue(detailScreenTitle)
                viewModel!!.moreIconDrawable =
                        ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_mic)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            // Share button is shown for every variant except the private past one
            "intent_community_post_description_past", "intent_community_post_description_public", "intent_community_post_description_past_private" -> {
                if (deepLink == "intent_community_post_description_past_private") {
                    binding?.toolBar?.shareProfileButton?.visibility = View.GONE
                } else {
                    binding?.toolBar?.shareProfileButton?.visibility = View.VISIBLE
                }
                // Uses the companion name, which holds the last title delivered to the
                // onTitleChanged observer.
                setCommunityTitle(name)
                viewModel!!.moreIconDrawable = null
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            "intent_community_post_description_other" -> {
                binding?.toolBar?.shareProfileButton?.visibility =View.GONE
                setCommunityTitle(detailScreenTitle)
                viewModel!!.moreIconDrawable =
                        ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_mic)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
            "intent_community_my_listing_all" -> {

                // Kept in step with the list branches of initFragment, so a list restored by a
                // back-stack change gets the same back handling.
                communityListType = 0

                setCommunityTitle(viewModel.textCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_other_listing_all" -> {
                setCommunityTitle(viewModel.textCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_public_listing_all" -> {
                communityListType = 3
                setCommunityTitle(viewModel.textPublicCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_past_listing_all" -> {
                communityListType = 2
                setCommunityTitle(viewModel.textPastCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }

            "intent_community_past_and_inactive_all" -> {
                communityListType = 6
                setCommunityTitle(viewModel.textInactiveCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_past_and_inactive" -> {
                communityListType = 5
                setCommunityTitle(viewModel.textPastInactiveCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_my_listing" -> {
                // The only key here that sets the more icon for a list; checkForPastCommunity may
                // clear it again.
                communityListType = 4
                setCommunityTitle(viewModel.textCommunity)
                viewModel.onTitleChanged.postValue(viewModel.textCommunity)
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable =
                        ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_mic)
            }
            "intent_community_create" -> {
                // Leaves the search bar as it was, unlike the edit key below, which hides it.
                setCommunityTitle(viewModel.textCreateNewCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_clear_white_24dp)

            }
            "intent_community_edit" -> {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                setCommunityTitle(viewModel.textEditCommunity)
                viewModel.onTitleChanged.postValue(viewModel.textEditCommunity)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_clear_white_24dp)
            }
            "intent_community_existing_users_list" -> {
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                binding?.toolBar?.rlSearchView?.visibility = View.VISIBLE
                binding?.toolBar?.searchEditText?.text?.clear()
                binding?.toolBar?.deleteButton?.visibility= View.GONE
                viewModel.moreIconDrawable = null
            }
            "intent_community_add_users" -> {

                setCommunityTitle(viewModel.textAddMembers)
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_review_users" -> {
                    binding?.toolBar?.rlSearchView?.visibility = View.GONE
                // For example, a review fragment whose type is "REMOVE_MEMBER" gets the removal
                // title, while any other value, including the initial "", gets the addition title.
                if (fragmentType == "REMOVE_MEMBER"){
                    setCommunityTitle(viewModel.textReviewRemoveMembers)
                } else{
                    setCommunityTitle(viewModel.textReviewAdditionMembers)
                }
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }
            "intent_community_remove_existing_users" -> {
                binding?.toolBar?.rlSearchView?.visibility = View.GONE
                setCommunityTitle(viewModel.textRemoveCommunityMembers)
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
                viewModel!!.moreIconDrawable = null
            }

            else -> {
                viewModel!!.moreIconDrawable = null
                binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_add_v1_5)
            }
        }
        // Rebinds so the more icon and other view-model fields changed above reach the layout.
        binding?.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on only when the create fragment is on top; other fragments do not
        // get them here.
        var currentFragment=DCFragmentTransaction.getCurrentFragment(51)
        Log.e(tag, "onActivityResult"+requestCode)
        Log.e(tag, "currentFragment"+currentFragment)
        if(currentFragment!=null && currentFragment is DCCreateNewCommunityFragment){

           currentFragment.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        LogEx.e(tag, "onRequestPermissionsResult")
        // The listener held in DCGlobalDataHolder receives the result before the default handling
        // runs.
        DCGlobalDataHolder.permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground starts a new timed stretch for the next onPause event.
        startTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Sends one analytics event for the time since onResume, chosen by the active fragment:
     * detail, create, or create-and-list. With no active fragment, the launch key decides between
     * the detail and listing events; otherwise communityListType decides.
     */
    override fun onPause() {
        super.onPause()
        Log.v("communityAnalytic", "onPause" + " " + communityListType)
        if((ApplicationLifecycleManager.mActivity as DCCommunityActivity).getActiveFragment() is DCCommunityDetailFragment){
            var dcAnalyticsBModel = DcAnalyticsBModel()
            dcAnalyticsBModel.screenName = R.string.analytic_screen_community_details_about_page
            dcAnalyticsBModel.eventName = R.string.analytic_event_community_done_click
            dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
            dcAnalyticsBModel.productTypeId= productTypeId
            dcAnalyticsBModel.startTime = startTime
            dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
        }
        else if((ApplicationLifecycleManager.mActivity as DCCommunityActivity).getActiveFragment() is DCCreateNewCommunityFragment){
            var dcAnalyticsBModel = DcAnalyticsBModel()
            // The edit title was stored in screenName by the edit branch, so the create fragment
            // reports one screen name when editing and the other when creating.
            if (screenName==DCLocale.instance.k1672){
                dcAnalyticsBModel.screenName = R.string.analytic_screen_community_existing_members_list
            }else{
                dcAnalyticsBModel.screenName = R.string.analytic_screen_conference_verification_popup
            }

            dcAnalyticsBModel.eventName = R.string.analytic_event_community_dashboard_visit
            dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
            dcAnalyticsBModel.productTypeId= productTypeId
            dcAnalyticsBModel.startTime = startTime
            dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
        }
        else if((ApplicationLifecycleManager.mActivity as DCCommunityActivity).getActiveFragment() is DCCommunityCreateAndListFragment){
            var dcAnalyticsBModel = DcAnalyticsBModel()
            dcAnalyticsBModel.screenName = R.string.analytic_screen_community_details
            dcAnalyticsBModel.eventName = R.string.analytic_event_community_details_visit
            dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
            // Unlike the detail events, this one carries no productTypeId.
            dcAnalyticsBModel.startTime = startTime
            dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
        }else if((ApplicationLifecycleManager.mActivity as DCCommunityActivity).getActiveFragment() ==null) {
            // Only the two detail launch keys get the detail event; any other key, including "",
            // gets the listing event.
            if(appDeepLink=="intent_community_detail"||appDeepLink=="intent_community_post_description"){
                var dcAnalyticsBModel = DcAnalyticsBModel()
                dcAnalyticsBModel.screenName = R.string.analytic_screen_community_details_about_page
                dcAnalyticsBModel.eventName = R.string.analytic_event_community_done_click
                dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
                dcAnalyticsBModel.productTypeId= productTypeId
                dcAnalyticsBModel.startTime = startTime
                dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
            }
            else {
                var dcAnalyticsBModel = DcAnalyticsBModel()
                dcAnalyticsBModel.screenName = R.string.analytic_screen_community_details
                dcAnalyticsBModel.eventName = R.string.analytic_event_community_details_visit
                dcAnalyticsBModel.productType = GRProductType.COMMUNITY.id
                dcAnalyticsBModel.startTime = startTime
                dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
            }
        }else{
            // Only 0, 3 and 5 send an event; any other list type sends nothing from this branch.
            when(communityListType){
                0 -> {
                    var dcAnalyticsBModel = DcAnalyticsBModel()
                    dcAnalyticsBModel.screenName = R.string.analytic_screen_my_stat
                    dcAnalyticsBModel.eventName = R.string.analytic_event_community_past_inactive_click
                    dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
                    dcAnalyticsBModel.startTime = startTime
                    dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
                }
                3 -> {
                    var dcAnalyticsBModel = DcAnalyticsBModel()
                    dcAnalyticsBModel.screenName = R.string.analytic_screen_publication_verification_popup
                    dcAnalyticsBModel.eventName = R.string.analytic_event_community_past_inactive_click
                    dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
                    dcAnalyticsBModel.startTime = startTime
                    dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
                }
                5 -> {
                    var dcAnalyticsBModel = DcAnalyticsBModel()
                    dcAnalyticsBModel.screenName = R.string.analytic_screen_patent_verification_popup
                    dcAnalyticsBModel.eventName = R.string.analytic_event_community_past_inactive_click
                    dcAnalyticsBModel.productType= GRProductType.COMMUNITY.id
                    dcAnalyticsBModel.startTime = startTime
                    dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
                }
            }
        }

    }


    /**
     * These fields are static and shared by all instances; each openDcDCCommunityActivity call
     * overwrites data, mId and mProductId for the next screen.
     */
    companion object {
        /**
         * Serializes bModel and extraData with Gson into the same extras that initFragment reads,
         * then launches through the given launcher, or DCFlowOrganizer when none is given. The
         * companion fields are written in the same call, before the new activity's onCreate can
         * run.
         */
        fun openDcDCCommunityActivity(context: Context?, deepLinkText: String?, bModel: Any ?=null, extraData: Any ?=null,id:Any?= Any(),productId:Any?=Any(),toolBarTitle:String?="",removedList:String="", launcher: ActivityResultLauncher<Intent>? = null) {

            // A Boolean extraData marks a bottom-bar launch: true makes
            // "intent_community_my_listing" finish instead of showing, and it is also serialized
            // as "true" in "intentDataFeed".
            if (extraData is Boolean) {
                DCCommunityActivity.isFromBottomBar = extraData
                DCCommunityActivity.isFromBottomCommunity=extraData
            }

            val intent = Intent(context, DCCommunityActivity::class.java)
            // To pass any data to next activity
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle",toolBarTitle)
            intent.putExtra("intent_data", Gson().toJson(bModel))
            intent.putExtra("intentDataFeed", Gson().toJson(extraData))
            intent.putExtra("intentDataRemovedList", removedList)
            // start your next activity
            if (launcher != null) launcher.launch(intent) else DCFlowOrganizer.openActivity(intent)

            data = bModel
            mId = id
            mProductId = productId

            // Only an Int productId updates productTypeId; the default Any() and null leave the
            // previous value in place.
            if(mProductId!=null && mProductId is Int){
                productTypeId = mProductId as Int
            }

        }

        /**
         * Holds the model for the screen last opened; onCreate replaces it with a non-zero
         * "intent_id", and back from the create fragment sends it to the post description.
         */
        var data: Any? = Any()
        var mId:Any ?= null
        var mProductId:Any?= Any()
        /**
         * Read by the detail, member and analytics code; it keeps its last value until the detail
         * branch or an Int productId replaces it.
         */
        var productTypeId:Int = 0
        /**
         * Written by the onTitleChanged observer and read by toolBarWork for the past and public
         * post-description keys.
         */
        var name =""
        /**
         * Title used for the post-description keys by initFragment and toolBarWork.
         */
        var detailScreenTitle=""
        /**
         * Only a Boolean extraData in openDcDCCommunityActivity changes it; it then stays set for
         * later instances until the next such call.
         */
        var isFromBottomBar =false
        /**
         * true unless a Boolean false was passed; back from the create-and-list fragment sets it
         * true again.
         */
        var isFromBottomCommunity=true
    }
}
