/*
 * Turns callbacks from the community detail screen into UI changes on the given fragment. On a
 * successful load, apiSuccess reads the community record from the fragment's view model and does
 * the following in order: loads the logos, works out whether posting is allowed, trims the tab
 * list, builds the pager, saves the community id, and picks a menu type. It then publishes that
 * menu type and the title through the shared view model and starts topic loading. The other
 * callbacks restyle the join and share buttons. State is shared through fragment fields such as
 * shouldShowShareButton, which the button callbacks set and apiSuccess later reads when it filters
 * tabs.
 */
package com.qualetro.mychat.ui.community.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.CommunityDetailActions
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDetailVM
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils
import com.quarero.resourcelib.R as Rpal
import com.qualetro.atomdesign.theme.R as Rcorecomponent

class CommunityDetailListenerImpl(private val fragment: CommunityDetailFragment) :
    OnCommunityDetailListener {
    /**
     * Added items cause no change here.
     */
    override fun onItemsAdded(position: Int?, list: MutableList<Any>?) {
    }

    /**
     * The list argument is ignored; everything comes from fragment.viewModel. Nothing happens if
     * the binding is null. Any exception inside the try is printed and the remaining steps are
     * skipped, but earlier steps stay applied. For example, if mData is not a DCCommunityInfo, the
     * cast further down throws after setUpViewPager has already run.
     */
    override fun apiSuccess(list: MutableList<Any>?) {
        fragment.binding?.let { binding ->
            makeGone(binding.progressBar)

            fragment.viewVisibilityVisible()
            // Stays at its initial value unless mData is a DCCommunityInfo, and that value is what
            // gets saved to preferences below.
            var id = ""
            fragment.data = fragment.viewModel
            try {
                // The community logo is loaded only when a URL exists, but the profile logo is
                // always requested and falls back to its placeholder.
                if (!fragment.viewModel.getCommunityLogo().isNullOrEmpty()) {
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        fragment.viewModel.getCommunityLogo(),
                        binding.logoImage,
                        R.drawable.community_group_small
                    )
                }
                DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    fragment.viewModel.getProfileLogo(),
                    binding.profileLogo,
                    R.drawable.community_default_placeholder
                )
                if (fragment.viewModel.mData is DCCommunityInfo) {
                    id = (fragment.viewModel.mData as DCCommunityInfo).id!!
                    if ((fragment.viewModel.mData as DCCommunityInfo).actions != null) {
                        // Rebuilt from scratch so actions from an earlier response do not linger.
                        // Every value is true, so the map works as a set of action keys. When
                        // actions is null, the previous map is kept.
                        fragment.communityActionsMap = LinkedHashMap()
                        for (action in (fragment.viewModel.mData as DCCommunityInfo).actions!!) {
                            fragment.communityActionsMap?.put(action, true)
                        }
                    }
                    // If canPost is 1, posting is enabled whatever the actions are. If canPost is
                    // 0 or null, posting depends on the CONTENT_POST key being present. When the
                    // map is null, get returns null and the result is false.
                    fragment.isPostEnabled = if (((fragment.viewModel.mData as DCCommunityInfo).flags != null) &&
                        (fragment.viewModel.mData as DCCommunityInfo).flags!!.canPost != null &&
                        (fragment.viewModel.mData as DCCommunityInfo).flags!!.canPost == 1
                    ) {
                        true
                    } else {
                        (fragment.communityActionsMap?.get(CommunityDetailActions.CONTENT_POST.value) != null
                                && (fragment.communityActionsMap?.get(CommunityDetailActions.CONTENT_POST.value) == true))
                    }
                    // The posts tab is dropped only when posting is off and no share button has
                    // been flagged. Entries that are not DCTabDataBModel cast to null, whose key
                    // is not "posts", so they are kept.
                    if (fragment.isPostEnabled == false && !fragment.shouldShowShareButton) {
                        val arrayList = ArrayList<Any?>()
                        var dcTabDataBModel: DCTabDataBModel?
                        for (any in fragment.viewModel.getTabArray() ?: emptyList()) {
                            dcTabDataBModel = any as? DCTabDataBModel
                            if (dcTabDataBModel?.getKey() != "posts") {
                                arrayList.add(any)
                            }
                        }
                        fragment.viewModel.setTabArray(ArrayList(arrayList))
                    }
                }
                // Runs after tab filtering so the pager is built from the trimmed list.
                fragment.setUpViewPager()
                DCSharedPrefUtils.getInstance().savePreferences(
                    "PREF_COMMUNITY_ID",
                    id
                )
                // Later assignments override earlier ones. A public community where the user is
                // admin ends with the admin value, and a past community overrides everything.
                // fragType lives in the companion, so if no branch matches it keeps the value from
                // a previous screen.
                val dcCommunityInfo = (fragment.viewModel.mData as DCCommunityInfo)
                if (dcCommunityInfo.privacy == "public") {
                    CommunityDetailFragment.fragType = "intent_community_post_description_public"
                }
                if (dcCommunityInfo.memberType.toString() == "admin") {
                    CommunityDetailFragment.fragType = "intent_community_post_description"
                    fragment.admin = "admin"
                } else if (dcCommunityInfo.memberType.toString() == "member") {
                    CommunityDetailFragment.fragType = "intent_community_post_description_other"
                }

                if (dcCommunityInfo.flags?.is_past_community == 1) {
                    if (dcCommunityInfo.privacy == "private") {
                        CommunityDetailFragment.fragType = "intent_community_post_description_past_private"
                    } else {
                        CommunityDetailFragment.fragType = "intent_community_post_description_past"
                    }
                }

                val screenTitle =
                    if (fragment.viewModel.mData is DCCommunityInfo) (fragment.viewModel.mData as DCCommunityInfo).title.toString() else ""
                with(DCCommunityActivity.Companion) {
                    this.detailScreenTitle = screenTitle
                }
                // postValue hands both values to observers on the main thread. The toolbar update
                // is queued on the pager so it runs after the current work finishes.
                fragment.sharedViewModel.onMenuChanged.postValue(CommunityDetailFragment.fragType)
                fragment.sharedViewModel.onTitleChanged.postValue(DCCommunityActivity.detailScreenTitle)
                fragment.binding?.viewPager?.post { updateToolBarOnCurrentPage(fragment) }

                // Join button hidden: creators and admins may add members
                if (dcCommunityInfo.flags != null && dcCommunityInfo.flags!!.show_join_button == 0 && ((dcCommunityInfo.flags != null && dcCommunityInfo.flags!!.is_community_creator == 1) || dcCommunityInfo.memberType == "admin")) {
                    fragment.setViewAddMember()
                    fragment.binding?.shareButton3?.visibility = View.VISIBLE
                    fragment.shouldShowShareButton = true

                }
                // For a public community with the join button hidden, users whose creator flag is
                // 0 get the share view instead. If the creator flag is null, neither this branch
                // nor the one above applies.
                if (dcCommunityInfo.flags != null && dcCommunityInfo.flags!!.show_join_button == 0) {
                    if (dcCommunityInfo.privacy == "public" && (dcCommunityInfo.flags != null && dcCommunityInfo.flags!!.is_community_creator == 0)) {
                        fragment.setViewShare()

                    }
                }

                // Both the topic flag and the "content-topic-link" action start the same topic
                // list load, using the id read above.
                if (dcCommunityInfo.flags != null && dcCommunityInfo.flags!!.isTopicCommunity == 1) {
                    fragment.topicFilterViewModel.getList(id)
                    fragment.isTopicEnabled = true
                } else if (dcCommunityInfo.actions != null && dcCommunityInfo.actions!!.contains(
                        "content-topic-link"
                    )
                ) {
                    fragment.topicFilterViewModel.getList(id)
                    fragment.isTopicEnabled = true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Setting the flag here keeps the posts tab in place on any later apiSuccess.
     */
    override fun shareButtonClick(view: View?) {
        fragment.binding?.let { binding ->
            binding.shareButton?.visibility = View.VISIBLE
        }
        fragment.shouldShowShareButton = true
    }


    override fun moreButtonClick(view: View?) {
    }

    /**
     * Only disables clicks; the button's text and style are left unchanged.
     */
    override fun updateCommunityDetailUiForPublicInactivePastCommunity() {
        fragment.binding?.let { binding ->
            binding.joinButton2?.let { btnJoinCommunity ->
                btnJoinCommunity.isClickable = false
            }
        }
    }

    /**
     * State 20 gives the filled primary style with white text; any other state gives the outlined
     * style with grey text. Both paths show the second share button and set the share flag.
     */
    override fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {
        fragment.binding?.joinButton2?.text = btnText
        if (dcEnumAnnotation.state == 20) {
            fragment.binding?.joinButton2?.let { btnJoinCommunity ->
                btnJoinCommunity.setTextColor(
                    ContextCompat.getColor(
                        btnJoinCommunity.context,
                        Rpal.color.white_color
                    )
                )
            }
            fragment.binding?.joinButton2?.setBackgroundResource(R.drawable.bg_btn_primary_small_btn)
            fragment.binding?.shareButton2?.visibility = View.VISIBLE
            fragment.shouldShowShareButton = true
        } else {
            fragment.binding?.joinButton2?.let { btnJoinCommunity ->
                btnJoinCommunity.setTextColor(
                    ContextCompat.getColor(
                        btnJoinCommunity.context,
                        Rcorecomponent.color.color_grey_700
                    )
                )
            }
            fragment.binding?.joinButton2?.setBackgroundResource(R.drawable.bg_stroke_primary_black_radius_8)
            fragment.binding?.shareButton2?.visibility = View.VISIBLE
            fragment.shouldShowShareButton = true
        }
        // The adapter receives null when the view model is not a DCCommunityDetailVM.
        fragment.communityAdapter?.setDataFromDetail((fragment.viewModel as? DCCommunityDetailVM)?.isJoined())
    }

    companion object {
        private fun updateToolBarOnCurrentPage(fragment: CommunityDetailFragment) {
            // Falls back to page 0 when the binding or pager is gone.
            fragment.updateToolBar(fragment.binding?.viewPager?.currentItem ?: 0)
        }
    }

}
