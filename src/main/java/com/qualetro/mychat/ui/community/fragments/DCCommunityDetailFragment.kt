/*
 * Shows one community's detail screen. It reads a community id and dAid from its arguments and
 * asks a fragment-scoped DCCommunityDetailPVM to load the community. On success it builds the tab
 * pager, the logos, the join, add-member and share buttons, and a menu type that it posts with the
 * title to an activity-scoped DCCommunityPVM2. As the user pages through tabs, updater switches
 * the floating post/add-member control and the join layout for each position. A post listener kept
 * in DCGlobalDataHolder lets other code trigger a reload, and onResume and onPause log paired
 * entry and exit analytics events.
 */
package com.qualetro.mychat.ui.community.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.BaseEventType
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityDetailFragmentBinding
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDetailVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant
import org.json.JSONObject
import src.dcapputils.listener.DcCommunityDoneCallBack
import src.dcapputils.listener.OnCommunityPostListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The companion holds fragType and the share button for every instance together, so the most
 * recent newInstance call and the most recent successful load decide both.
 */
class DCCommunityDetailFragment : DCFragment() {
    /**
     * Assigned in onAttach; because it is lateinit, reading it before the fragment is attached
     * throws.
     */
    lateinit var mContext: Context
    private var deepLink: String? =null
    /**
     * Parsed from the "dAid" argument in onCreateView. It stays null when newInstance got null,
     * because org.json drops a key that is put with a null value. Every analytics event sends it
     * as the entity code, where a null becomes the text "null".
     */
    var dAid: Int? = null
    /**
     * Holds the parsed "id" argument as whatever JSON type it arrived as. When no id was given,
     * initData and refreshScreen receive this bare Any().
     */
    var id: Any = Any()
    /**
     * Scoped to this fragment, so it outlives the fragment's view. onCreateView assigns it before
     * any helper that reads it runs.
     */
    lateinit var viewModel: DCCommunityDetailPVM
    /**
     * Scoped to the host activity; this is how the menu type and the title reach the activity.
     */
    lateinit var sharedViewModel: DCCommunityPVM2
    lateinit var binding: DcCommunityDetailFragmentBinding
    /**
     * Caller-supplied source-screen info. analyticsEntry and analyticsExit replace it with
     * modified copies.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Only a few specific values change behaviour in backPressHandler; an empty string means the
     * default back behaviour is kept.
     */
    private var previousScreen = ""
    /**
     * The listener this instance put into DCGlobalDataHolder, kept so onDestroyView can compare it
     * by identity.
     */
    private var postListener: OnCommunityPostListener? = null

    /**
     * Call this before the fragment resumes, because onResume reads previousScreen for back
     * handling and the source screen for the entry event. Passing null leaves previousScreen
     * empty.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        previousScreen = analyticsInfo?.sourceScreenName ?: ""
    }

    companion object {
        val TAG: String = "DCCommunityDetailFragment"
        /**
         * Each newInstance call replaces this button for all instances, and apiSuccess shows
         * whichever button is currently held.
         */
        var shareCommunityButton: DCImageView? = null
        /**
         * Every successful load overwrites this, so getFragmentType returns the value set last by
         * any instance, or "" before any load has succeeded.
         */
        var fragType:String=""
        /**
         * Packs id and dAid into one JSON string under "jsonData", which onCreateView parses back.
         * deepLink goes only into the instance field, not into the Bundle. Example: id 15 with
         * dAid null stores {"id":15}, since a null value adds no key.
         */
        fun newInstance(id: Any?, shareProfileButton: DCImageView?=null, deepLink: String? = null, dAid: Int?=null): DCCommunityDetailFragment {
            val mBundle = Bundle()
            shareCommunityButton = shareProfileButton
            val dcCommunityDetailFragment = DCCommunityDetailFragment()
            dcCommunityDetailFragment.deepLink = deepLink
            val obj = JSONObject()
            obj.put("id", id)
            obj.put("dAid", dAid)
            mBundle.putString("jsonData", obj.toString())
            dcCommunityDetailFragment.arguments = mBundle
            return dcCommunityDetailFragment
        }
    }

    fun getFragmentType(): String{
        return fragType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The view model outlives the view, so after the view is recreated tabArray can still hold the
     * previous tab fragments. Each one found is removed from childFragmentManager and the list is
     * emptied before a new load refills it. On a fresh binding there is no adapter yet, so the
     * notify call is skipped.
     */
    private fun resetViewModelData() {
        viewModel.tabArray?.forEach { tab ->
            val listFragment = (tab as? DCTabDataBModel)?.getTabItemFragment() as? Fragment

            if (listFragment != null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.remove(listFragment)
                fragmentTransaction.commit()
            }
        }

        viewModel.tabArray?.clear()
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * The order of steps matters. Arguments are parsed before initViewModel hands id and dAid to
     * initData, and viewModel is obtained before the reset, the observers and the listeners use
     * it. The content stays hidden until apiSuccess makes coordinatorLayout visible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_community_detail_fragment, container, false)

        arguments?.let {
            // newInstance always stores this key. A missing "id" or "dAid" key simply leaves the
            // field at its default.
            val dataJson = JSONObject(it.getString("jsonData"))

            if (dataJson.has("id"))
                id = dataJson.get("id")

            if (dataJson.has("dAid"))
                dAid = dataJson.get("dAid") as Int?
        }

        // Tell the registered activity callback that the view is being created
        DCGlobalUtil.getHashMapActivityCallbacks()?.get(TAG)?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW)
        DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
        binding.coordinatorLayout.visibility = View.GONE
        viewModel = ViewModelProvider(this).get(DCCommunityDetailVM::class.java)
        resetViewModelData()
        sharedViewModel = ViewModelProvider(requireActivity()).get(DCCommunityVM::class.java)
        initViewModel()
        dataObserver()
        handleListeners()
        // The state layout is bound to the view model, and every state the view model emits is
        // pushed to it while the view lives.
        binding.stateLayout.registerViewModel(viewModel)
        viewModel.getState().observe(viewLifecycleOwner) {
            binding.stateLayout.setViewState(it!!.state, viewModel, false, false)
        }
        binding.viewModel = viewModel
        // Both join buttons start with labels from the view model and send the current mData to
        // onJoinBtnClick. updateJoinCommunityBtn can replace these texts later.
        binding.joinButton.text = viewModel.textJoinNowLabel
        binding.joinButton2.text = viewModel.textJoinCommunityLabel
        binding.joinButton2.setOnClickListener {
            viewModel.onJoinBtnClick(viewModel.mData)
        }
        binding.joinButton.setOnClickListener {
            viewModel.onJoinBtnClick(viewModel.mData)
        }
        // Initial text only; updater replaces it depending on the selected tab.
        binding.layoutPost.setText(DCLocale.getInstance().getK202())
        return binding.root
    }

    /**
     * Installs the global post listener, the pager listener that drives updater, and the global
     * done callback.
     */
    private fun handleListeners(){
        postListener = object : OnCommunityPostListener{
            override fun refreshScreen() {
                viewModel.tabArray?.clear()
                // Reloads with the same id after clearing the tabs. The following apiSuccess
                // builds a fresh adapter over the refilled list.
                viewModel.callApi(id)
                binding.viewPager.adapter?.notifyDataSetChanged()
            }

            override fun postEmpty(isEmpty: Boolean) {
                // Example: show_join_button 1 and isEmpty true show the join layout.
                // show_join_button 0, or mData that is not a DCCommunityInfo, gives false.
                // Rebinding pushes the new flag to the layout.
                viewModel.isToShowJoinCommunityLayout =
                    ((viewModel.mData as? DCCommunityInfo)?.flags?.show_join_button == 1) && isEmpty
                binding.viewModel = viewModel
            }
        }
        // Registering replaces any listener set earlier, so a later instance replaces this one.
        DCGlobalDataHolder.setOnCommunityPostListener(postListener)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs on every scroll frame with the index of the leftmost visible page. That means
            // updater can run many times per swipe and must give the same result when repeated.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updater(position)
            }

            override fun onPageSelected(position: Int) {
                updater(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A global slot as well. It forwards to whichever post listener is registered when it
        // fires, which is not necessarily this instance's.
        DCGlobalDataHolder.doneCallback = (object : DcCommunityDoneCallBack{
            override fun doneCallBack() {
                DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
            }

        })
    }

    /**
     * Nearly all of the view is set up in apiSuccess. Any exception thrown there is caught and
     * printed, so the steps after the failing one are skipped and the screen keeps whatever was
     * set up to that point.
     */
    private fun initViewModel() {
        viewModel.initData(dAid, id, object : OnCommunityDetailListener {
            override fun apiSuccess(list: MutableList<Any>?) {
                try {
                    // The community logo is requested only for a non-empty URL. The profile image
                    // is always requested, with the default avatar as fallback. Both use the
                    // activity held by ApplicationLifecycleManager as context.
                    if (!viewModel.communityLogo.isNullOrEmpty()) {
                        DCGlideHandler.displayImgWithDefault(
                            (ApplicationLifecycleManager.mActivity) as Context,
                            viewModel.communityLogo,
                            binding.logoImage as ImageView,
                            R.drawable.ic_big_community_placeholder_v1_5
                        )
                    }
                    DCGlideHandler.display160ImgWithDefault(
                        (ApplicationLifecycleManager.mActivity) as Context,
                        viewModel.profileLogo,
                        binding.profileLogo as ImageView,
                        R.drawable.default_avatar
                    )
                    binding.coordinatorLayout.visibility = View.VISIBLE

                    // A new adapter is built on each success over the same tabArray list. It uses
                    // childFragmentManager, so the tab fragments are children of this fragment,
                    // which is the manager resetViewModelData removes them from.
                    binding.viewPager.adapter = DCListPagerAdapter(
                        viewModel.tabArray,
                        22,
                        0,
                        childFragmentManager,
                        null
                    ) as PagerAdapter

                    // With exactly four tabs the pager opens on the second tab (index 1); with any
                    // other count it starts at index 0.
                    if (binding.viewPager.adapter?.count == 4) {
                        binding.viewPager.currentItem = 1
                    }

                    binding.viewPager.adapter?.notifyDataSetChanged()

                    // Example: four tabs give size 4 > 3, so mode 0; three tabs give mode 1.
                    if ((viewModel.tabArray?.size ?: 0) > 3) {
                        // scrollable tabs
                        binding.tabLayout.tabMode = 0
                    } else {
                        // fixed tabs
                        binding.tabLayout.tabMode = 1
                    }
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    // Tab titles come from handleTabs. The click callback maps the clicked
                    // position back to that tabArray entry's key for analytics, using "" when the
                    // key is null.
                    binding.tabLayout.initTabLayout(handleTabs()) { _, position ->
                        val tabLabel = (viewModel.tabArray?.get(position) as DCTabDataBModel).getKey() ?: ""
                        sendAnalyticsTabItemClicked(tabLabel)
                    }
                    // Keeps up to four pages on each side of the current one alive; with five tabs
                    // and the first tab selected, all of them stay created.
                    binding.viewPager.setOffscreenPageLimit(4)
                    // The id is saved under PREF_COMMUNITY_ID. Data that is not a DCCommunityInfo
                    // saves "".
                    val id:String=if(viewModel.mData is DCCommunityInfo)
                        (viewModel.mData as DCCommunityInfo).id!!
                    else
                        ""
                    DCSharedPrefUtils.getInstance().savePreferences("PREF_COMMUNITY_ID",id)

                    // Later checks override earlier ones. Public privacy sets the public type,
                    // admin or member membership replaces it, and a past community overrides
                    // everything. Example: public, member, not past gives
                    // "intent_community_post_description_other". Public with a null memberType
                    // stays "_public", because toString() gives "null". Past and private gives
                    // "_past_private".
                    if((viewModel.mData as DCCommunityInfo).privacy.equals("public"))
                        fragType="intent_community_post_description_public"

                    if((viewModel.mData as DCCommunityInfo).memberType.toString().equals("admin")){
                        fragType="intent_community_post_description"
                        DCSharedPrefUtils.getInstance().savePreferences("PREF_COMMUNITY_ADMIN","admin")
                    }
                    else if((viewModel.mData as DCCommunityInfo).memberType.toString().equals("member"))
                        fragType="intent_community_post_description_other"
                    if((viewModel.mData as DCCommunityInfo).flags?.is_past_community==1){
                        if((viewModel.mData as DCCommunityInfo).privacy.equals("private"))
                            fragType="intent_community_post_description_past_private"
                        else
                            fragType="intent_community_post_description_past"
                    }

                    // The title goes into the activity's static field and is then posted with
                    // fragType. postValue delivers both to observers on the main thread.
                    DCCommunityActivity.detailScreenTitle = if(viewModel.mData is DCCommunityInfo)
                        (viewModel.mData as DCCommunityInfo).title.toString()
                    else
                        ""
                    sharedViewModel.onMenuChanged.postValue(fragType)
                    sharedViewModel.onTitleChanged.postValue(DCCommunityActivity.detailScreenTitle)
                    // Shows whichever button the latest newInstance call stored.
                    shareCommunityButton?.visibility = View.VISIBLE
                    // The add-member button appears only when no join button is offered and the
                    // user is the creator or has memberType exactly "admin". This compares
                    // case-sensitively, whereas viewMoreClick lowercases first.
                    if((viewModel.mData as DCCommunityInfo).flags?.show_join_button==0){
                        if((viewModel.mData as DCCommunityInfo).flags?.is_community_creator==1)
                            setViewAddMember()
                        else if((viewModel.mData as DCCommunityInfo).memberType.equals("admin"))
                            setViewAddMember()
                    }
                    // The share button appears only for public communities that offer no join
                    // button.
                    if(((viewModel.mData as DCCommunityInfo).flags?.show_join_button == 0) &&
                                (viewModel.mData as DCCommunityInfo).privacy.equals("public"))
                        setViewShare()
                    // Rebinding pushes the view model's updated fields into the layout.
                    binding.viewModel = viewModel
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Both join buttons always get the same text; the joinBtnTxt label comes from the view
            // model.
            override fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {
                binding.joinButton2.text=btnText
                binding.joinButton.text=btnText
                binding.joinBtnTxt.text=viewModel.textJoinLabel
                // The combined condition holds only when btnText equals getK1731(). Only the next
                // assignment depends on it; the withdraw-button visibility below runs on every
                // call.
                if((btnText==DCLocale.getInstance().getK1791() || btnText==DCLocale.getInstance().getK1731()) &&
                    (btnText==DCLocale.getInstance().getK1731()))
                binding.viewModel?.textJoinNowLabel = DCLocale.getInstance().getK1743()

                if(viewModel.isToHideWithdrawBtnFromPosts)
                    binding.joinButton.visibility=View.GONE
                else
                    binding.joinButton.visibility=View.VISIBLE

            }
            // Both buttons lose their enabled look, but only joinButton2 is also made
            // non-clickable.
            override fun updateCommunityDetailUiForPublicInactivePastCommunity(){
                binding.joinButton.setEnabledBg(false)
                binding.joinButton2.setEnabledBg(false)
                binding.joinButton2.setClickable(false)
            }
            override fun onItemsAdded(position: Int?, list: MutableList<Any>?) {

            }

            override fun moreButtonClick(view: View?) {

            }

            override fun shareButtonClick(view: View?) {
            }
        })
    }

    /**
     * Collects tab labels in tabArray order, skipping null labels and repeats so each title
     * appears once. Example: Posts, null, Members, Posts gives [Posts, Members]. tabArray must be
     * non-null here.
     */
    private fun handleTabs(): MutableList<String> {
        val list = mutableListOf<String>()
        val count = viewModel.tabArray?.size!!
        for (i in 0 until count) {
            val item = (viewModel.tabArray!!.get(i) as DCTabDataBModel).getLabel()
            item?.let {
                if (!list.contains(it)) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Each non-null message is shown as a toast or snackbar. The view model is rebound even when
     * the value is null.
     */
    private fun dataObserver() {
        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            if (it != null)
                DCGlobalUtil.displayToastOrSnackBar(it.toString())
            binding.viewModel = viewModel
        }
    }

    /**
     * Two modes, chosen by isToShowJoinCommunityLayout. Without the join layout, the floating
     * layoutPost offers posting on tab 0 and adding members on tab 1 to creators and admins. With
     * it, the join layout shows on every tab except 2, and on tab 1 only when the adapter count is
     * not 2.
     */
    private fun updater(position: Int) {
        if (!viewModel.isToShowJoinCommunityLayout) {
            // Example: position 0, three tabs, is_active 1 gives VISIBLE. Position 2 gives GONE,
            // and so do only two tabs.
            binding.layoutPost.visibility=if(position==2)
                View.GONE
            else if(binding.viewPager.adapter?.count!! >2){
                if((viewModel.mData as DCCommunityInfo).flags?.is_active==1)
                    View.VISIBLE
                else
                    View.GONE
            }
            else
                View.GONE

            // checkFloating tells the click listener below which action to run. Tab 0 sets it
            // false, meaning post.
            if(position==0){
                viewModel.checkFloating = false
                binding.layoutPost.setText(viewModel.textPost)
                binding.layoutPost.getText()?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_v1_5,0,0,0)
            }
            // Overrides the visibility set above. Example: position 1, three tabs, active, plain
            // member with show_join_button 0 is first VISIBLE, then GONE here.
            if (position == 1) {
                viewModel.checkFloating = true

                if (((viewModel.mData as DCCommunityInfo).flags?.show_join_button == 0) &&
                    ((viewModel.mData as DCCommunityInfo).flags?.is_community_creator == 1 ||
                    (viewModel.mData as DCCommunityInfo).memberType  == "admin")){
                    binding.layoutPost.visibility = View.VISIBLE
                    binding.layoutPost.setText(viewModel.textAddMembersLabel)
                    binding.layoutPost.getText()?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.connect_v1_5,0,0,0)
                    // Tints the add-members icon white. This is skipped when the fragment has no
                    // context.
                    context?.resources?.getColor(R.color.color_primary_white)?.let {
                        val colorStateList = ColorStateList.valueOf(it)
                        binding.layoutPost.updateDrawableTint(colorStateList)
                    }
                } else
                    binding.layoutPost.visibility = View.GONE
            }
            // In this mode the join layout is always hidden.
            binding.joinCommunityLayout.visibility = View.GONE
        } else {
            // Example: position 1 with three tabs gives VISIBLE, position 1 with two tabs gives
            // GONE, and position 0 gives VISIBLE. Position 2 also hides the post layout; other
            // positions leave it unchanged.
            if(position==1)
                binding.joinCommunityLayout.visibility=if(binding.viewPager.adapter?.count!! != 2)
                    View.VISIBLE
                else
                    View.GONE
            else if(position==2)
                binding.joinCommunityLayout.visibility=View.GONE
            else
                binding.joinCommunityLayout.visibility=View.VISIBLE

            if (position == 2) binding.layoutPost.visibility=View.GONE
        }
        // The top join button follows isToShowJoinCommunityLayoutTop on every call.
        if (!viewModel.isToShowJoinCommunityLayoutTop) binding.joinButton2.visibility = View.GONE
        else binding.joinButton2.visibility = View.VISIBLE

        // Every call re-sets these listeners, each replacing the previous one. The analytics CTA
        // type tells the fixed button apart from the floating layout.
        binding.addMemberButton.setOnClickListener {
            sendAnalyticsAddMemberClick("BUTTON")
            viewModel.communityAddMembersClick()
        }

        binding.layoutPost.setOnClickListener {
            // Tab 1 sets checkFloating true, so the layout adds members; tab 0 sets it false, so
            // it runs floatingButtonClick. Other tabs keep the last value.
            if (viewModel.checkFloating == true){
                sendAnalyticsAddMemberClick("FLOATING_BUTTON")
                viewModel.communityAddMembersClick()
            }
            else viewModel.floatingButtonClick()
        }
    }

    /**
     * Picks a popup menu by membership. Nothing is shown when view is null, when mData is not a
     * DCCommunityInfo, when memberType is null, or when memberType matches none of the branches.
     */
    fun viewMoreClick(view: View?){
        // Whether this stored value contains "creator" or "admin" selects the activation menu
        // variants below.
        val accessId = DCSharedPrefUtils.getInstance().getFromPreferences("community_activate_deactivate_access")
        if(view!=null && viewModel.mData !=null && viewModel.mData is DCCommunityInfo) {
            if ((viewModel.mData as DCCommunityInfo).memberType != null) {
                if ((viewModel.mData as DCCommunityInfo).flags?.is_community_creator == 1) {
                    // The creator check comes first, so a creator gets this menu whatever their
                    // memberType. The last argument is true only when accessId contains "creator"
                    // and is_active is 0.
                    DCPopUpMenu().showPopup(view, if (accessId?.contains("creator") == true) "myCommunityCreator" else "edit", object : ONPopupItemClickListener {
                            override fun onItemClick(type: String, data: Any?) {
                                when (type) {
                                    "edit" -> viewModel.editData((viewModel.mData as DCCommunityInfo))
                                    "moreOptions" -> viewModel.moreOptionsClick((viewModel.mData as DCCommunityInfo))
                                    "activateCommunity" -> viewModel.activateCommunity((viewModel.mData as DCCommunityInfo))
                                }
                            }
                        }, null, null, null, null, null, null, false,
                        (accessId?.contains("creator") == true) && (viewModel.mData as DCCommunityInfo).flags?.is_active == 0
                    )
                } else if ((viewModel.mData as DCCommunityInfo).memberType?.lowercase() == "admin" && (viewModel.mData as DCCommunityInfo).flags?.is_community_creator == 1) {

                } else if ((viewModel.mData as DCCommunityInfo).memberType?.lowercase() == "admin") {
                    // Admins get "activateCommunityAdmin" when accessId contains "admin",
                    // otherwise "myCommunity". The final flag is true only when is_active is also
                    // 0.
                    DCPopUpMenu().showPopup(view, if (accessId?.contains("admin") == true) "activateCommunityAdmin" else "myCommunity", object : ONPopupItemClickListener {
                            override fun onItemClick(type: String, data: Any?) {
                                when (type) {
                                    "exitCommunity" -> {
                                        // Exiting asks for confirmation in a non-cancelable dialog
                                        // on the current activity's fragment manager. The answer
                                        // goes to onCommunityExit.
                                        val dialogExitCommunity = DialogExitCommunity(object : DialogExitCommunity.ExitCallback {
                                            override fun onExit(yes: Boolean) {
                                                onCommunityExit(yes)
                                            }
                                        })
                                        dialogExitCommunity.isCancelable = false
                                        DCFlowOrganizer.openDialogFragment(dialogExitCommunity, DialogExitCommunity.getDialogTag(),((ApplicationLifecycleManager.mActivity) as AppCompatActivity).supportFragmentManager)
                                    }
                                    "edit" -> viewModel.editData((viewModel.mData as DCCommunityInfo))
                                    "moreOptions" -> viewModel.moreOptionsClick((viewModel.mData as DCCommunityInfo))
                                    "activateCommunity" -> viewModel.activateCommunity((viewModel.mData as DCCommunityInfo))
                                }
                            }
                        }, null, null, null, null, null, null, false,
                        (accessId?.contains("admin") == true) && (viewModel.mData as DCCommunityInfo).flags?.is_active == 0
                    )
                } else if ((viewModel.mData as DCCommunityInfo).memberType?.lowercase() == "member") {
                    // Members get only the exit option, and their choice is logged before the
                    // dialog opens.
                    DCPopUpMenu().showPopup(view, "otherCommunity", object : ONPopupItemClickListener {
                        override fun onItemClick(type: String, data: Any?) {
                            when (type) {
                                "exitCommunity" -> {
                                    analyticsExitOptionClick()
                                    val dialogExitCommunity = DialogExitCommunity(object : DialogExitCommunity.ExitCallback {
                                        override fun onExit(yes: Boolean) {
                                            onCommunityExit(yes)
                                        }
                                    })
                                    dialogExitCommunity.isCancelable = false
                                    DCFlowOrganizer.openDialogFragment(dialogExitCommunity, DialogExitCommunity.getDialogTag(),((ApplicationLifecycleManager.mActivity) as AppCompatActivity).supportFragmentManager)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The entity code is dAid as text, or "null" when no dAid was given.
     */
    private fun analyticsExitOptionClick(){
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("COMMUNITY_DETAIL")
            .entityType(40+7)
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("EXIT_COMMUNITY")
            .ctaType("MORE_OPTION")
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(myEventType,context)
    }

    private fun setViewShare() {
        binding.shareButton.visibility = View.VISIBLE
    }

    private fun setViewAddMember() {
        binding.addMemberButton.visibility = View.VISIBLE
    }

    /**
     * Logs the share click first, then lets the view model handle the share.
     */
    fun shareCommunityClick(view: View?) {
        sendAnalyticsCommunityShareClick()
        viewModel.shareButtonToolBarClick()
    }

    /**
     * Exits only on a yes answer. mData must be a DCCommunityInfo for the cast to succeed.
     */
    fun onCommunityExit(yes: Boolean) {
        if (yes)
           viewModel.exitCommunity(viewModel.mData as DCCommunityInfo)
    }

    /**
     * Unregisters the global post listener only if it is still this instance's, so a listener
     * registered later by another screen is left in place. COMMUNITY_ID is then emptied and its
     * key removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (DCGlobalDataHolder.onCommunityPostListener === postListener)
            DCGlobalDataHolder.setOnCommunityPostListener(null)
        postListener = null
        DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID","")
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
    }

    /**
     * Runs on every resume. For the first group of source screens it adds a back callback, tied to
     * the view lifecycle, that pops the back stack up to and including the entry named by
     * sourceScreenName. INACTIVE and PAST also pop the PAST_AND_INACTIVE_COMMUNITY entry. Any
     * other value keeps default back handling.
     */
    private fun backPressHandler() {
        when(previousScreen){
            "PAST_AND_INACTIVE_COMMUNITY", "MY_ALL_COMMUNITY", "PUBLIC_COMMUNITY" -> {
                (activity as? DCCommunityActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner){
                    (activity as? DCCommunityActivity)?.supportFragmentManager?.popBackStack(analyticsInfo?.sourceScreenName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
            "INACTIVE_COMMUNITY", "PAST_COMMUNITY" -> {
                (activity as? DCCommunityActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner){
                    (activity as? DCCommunityActivity)?.supportFragmentManager?.popBackStack(analyticsInfo?.sourceScreenName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    (activity as? DCCommunityActivity)?.supportFragmentManager?.popBackStack("PAST_AND_INACTIVE_COMMUNITY", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
            else -> {

            }
        }
    }

    /**
     * A non-null deepLink is passed to the activity's toolBarWork on every resume.
     */
    override fun onResume() {
        super.onResume()
        backPressHandler()
        analyticsEntry()
        if (deepLink != null) (activity as? DCCommunityActivity)?.toolBarWork(deepLink)
    }

    /**
     * Sends the exit event that pairs with the entry event logged in onResume.
     */
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    /**
     * Logs DETAIL_ENTRY and stores the start time returned by logEvent in a copy of analyticsInfo,
     * which analyticsExit sends later. If analyticsInfo is null, nothing is stored and the exit
     * event sends "".
     */
    private fun analyticsEntry(){
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("DETAIL_ENTRY")
            .screenName("COMMUNITY_DETAIL")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .entityType(40+7)
            .entityCode(dAid.toString())
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        val eventModel = AnalyticsManagerPurple.logEvent(myEventType,context)
        analyticsInfo = analyticsInfo?.copy(
            startTime = eventModel?.startTime
        )
    }

    /**
     * Sends DETAIL_EXIT with the stored start time, or "" when there is none.
     */
    private fun analyticsExit(){
        analyticsInfo = analyticsInfo?.let {
            // keep the first property and clear the second one, the rest stays as is
            it.copy(it.component1(), null)
        }
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("DETAIL_EXIT")
            .screenName("COMMUNITY_DETAIL")
            .entityType(40+7)
            .entityCode(dAid.toString())
            .startTime(analyticsInfo?.startTime ?: "")
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(myEventType,context)
    }

    /**
     * actionOn is built from the tab key. Example: key "posts" gives "POSTS_TAB", and an empty key
     * gives "_TAB".
     */
    internal fun sendAnalyticsTabItemClicked(selectedTab: String){
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("COMMUNITY_DETAIL")
            .entityType(40+7)
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn(selectedTab.uppercase() + "_TAB")
            .ctaType("TAB")
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(myEventType,context)
    }

    /**
     * ctaType is "BUTTON" from addMemberButton and "FLOATING_BUTTON" from layoutPost.
     */
    private fun sendAnalyticsAddMemberClick(ctaType: String){
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("COMMUNITY_DETAIL")
            .entityType(40+7)
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("ADD_COMMUNITY_MEMBER")
            .ctaType(ctaType)
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(myEventType,context)
    }

    /**
     * Passes the application context from DocApplication, whereas the other events pass the
     * fragment's context.
     */
    private fun sendAnalyticsCommunityShareClick(){
        val analyticsEvent: EventPurple.Builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("COMMUNITY_DETAIL")
            .entityType(40+7)
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("SHARE")
            .ctaType("ICON")
        val myEventType = AnalyticsEventConfig.Builder((PurpleEventType.EVENT as BaseEventType)).
            sendToServer(true).setPropertiesPurple(analyticsEvent).
            debug(AnalyticsDebug(javaClass.name)).build()
        AnalyticsManagerPurple.logEvent(myEventType,DocApplication.getContext())
    }
}
