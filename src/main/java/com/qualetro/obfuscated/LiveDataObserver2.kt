/*
 * A single Observer class that many screens share. Each instance holds a target screen object and
 * a type index. onChanged casts both the target and the new value to the types that index expects,
 * then calls that screen's static handler. Types 0 through 28 each have their own case, and every
 * other value goes to DCExploreFragment's list handler. Most cases deliver a DCEnumAnnotation to
 * onStateChanged, types 1, 4, 6 and 10 and the default deliver lists, and type 7 delivers a
 * Boolean.
 */
package com.qualetro.obfuscated

import androidx.lifecycle.Observer

import com.qualetro.mychat.ui.channel.DCChannelDetailFragment
import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListFrag
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityListFragment
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityReviewUserFragment
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.edetailing.DCEPharmaChannelDetailFragment
import com.qualetro.mychat.ui.edetailing.DCEPharmaDetailFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogEDetailingMissingFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTherapeuticFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTncFragment
import com.qualetro.mychat.ui.event.DCEventCeritificateHistory
import com.qualetro.mychat.ui.event.DCEventHistory
import com.qualetro.mychat.ui.event.DCEventMediaFullScreen
import com.qualetro.mychat.ui.event.DCEventMediaList
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment
import com.qualetro.mychat.ui.event.frag.DCEventMediaListingFragment
import com.qualetro.mychat.ui.event.frag.DCEventScheduleFragment
import com.qualetro.mychat.ui.event.frag.DCEventSpeakerListingFragment
import com.qualetro.mychat.ui.event.viewmodel.DCEventAllSessionFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatGroupEditNameDialog
import com.qualetro.mychat.ui.network.chatq.DCChatListFragment
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListFragment
import com.qualetro.mychat.ui.verify.fragment.DCAssociationPagerDialog

import kotlin.jvm.internal.Ref

import src.dcapputils.utilities.DCEnumAnnotation

/** Routes each observed value to the handler selected by [type]. */
class LiveDataObserver2(
    public val target: Any,
    public val type: Int,
) : Observer<Any?> {
    /**
     * A target or value of the wrong class throws ClassCastException at the cast, before any
     * handler runs. A null value throws NullPointerException, because every cast is to a non-null
     * type.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                DCAssociationPagerDialog.onStateChanged(target as DCAssociationPagerDialog, t as DCEnumAnnotation)
            }

            1 -> {
                // Here the target is a Ref.ObjectRef holding the fragment, not the fragment
                // itself, so passing the bare fragment fails the cast.
                DCBottomSheetLanguageListFragment.onListChanged(target as Ref.ObjectRef<DCBottomSheetLanguageListFragment>, t as List<Any?>)
            }

            2 -> {
                DCChannelDetailFragment.onStateChanged(target as DCChannelDetailFragment, t as DCEnumAnnotation)
            }

            3 -> {
                DCChatBotMessageFragment.onStateChanged(target as DCChatBotMessageFragment, t as DCEnumAnnotation)
            }

            4 -> {
                DCChatDialogDetailSheet.onListChanged(target as DCChatDialogDetailSheet, t as List<Any?>)
            }

            5 -> {
                DCChatGroupEditNameDialog.onStateChanged(target as DCChatGroupEditNameDialog, t as DCEnumAnnotation)
            }

            6 -> {
                // The cast needs an actual ArrayList: a List of any other class fails, while types
                // 1 and 4 accept any List. Element types are not checked by these generic casts.
                DCChatListFragment.onListChanged(target as DCChatListFragment, t as ArrayList<Any?>)
            }

            7 -> {
                // Type 7 is the only case that expects a Boolean, so a DCEnumAnnotation sent here
                // throws ClassCastException.
                DCChatSearchListFragment.onFlagChanged(target as DCChatSearchListFragment, t as Boolean)
            }

            8 -> {
                DCClinicalResourcesDetailActivity.onStateChanged(target as DCClinicalResourcesDetailActivity, t as DCEnumAnnotation)
            }

            9 -> {
                DCClinicalResourcesListActivity.onStateChanged(target as DCClinicalResourcesListActivity, t as DCEnumAnnotation)
            }

            10 -> {
                DCClinicalResourcesListFrag.onListChanged(target as DCClinicalResourcesListFrag, t as ArrayList<Any?>)
            }

            11 -> {
                DCCmeFeedDetailActivity.onStateChanged(target as DCCmeFeedDetailActivity, t as DCEnumAnnotation)
            }

            12 -> {
                // The community cases 12 to 14 all pass a DCEnumAnnotation on to their screen's
                // onStateChanged.
                DCCommunityCreateAndListFragment.onStateChanged(target as DCCommunityCreateAndListFragment, t as DCEnumAnnotation)
            }

            13 -> {
                DCCommunityListFragment.onStateChanged(target as DCCommunityListFragment, t as DCEnumAnnotation)
            }

            14 -> {
                DCCommunityReviewUserFragment.onStateChanged(target as DCCommunityReviewUserFragment, t as DCEnumAnnotation)
            }

            15 -> {
                DCDialogEDetailingMissingFragment.onStateChanged(target as DCDialogEDetailingMissingFragment, t as DCEnumAnnotation)
            }

            16 -> {
                DCDialogTherapeuticFragment.onStateChanged(target as DCDialogTherapeuticFragment, t as DCEnumAnnotation)
            }

            17 -> {
                DCDialogTncFragment.onStateChanged(target as DCDialogTncFragment, t as DCEnumAnnotation)
            }

            18 -> {
                DCEPharmaChannelDetailFragment.onStateChanged(target as DCEPharmaChannelDetailFragment, t as DCEnumAnnotation)
            }

            19 -> {
                DCEPharmaDetailFragment.onStateChanged(target as DCEPharmaDetailFragment, t as DCEnumAnnotation)
            }

            20 -> {
                // The event cases 20 to 28 each route to a different event screen, always with a
                // DCEnumAnnotation.
                DCEventAllSessionFragment.onStateChanged(target as DCEventAllSessionFragment, t as DCEnumAnnotation)
            }

            21 -> {
                DCEventCeritificateHistory.onStateChanged(target as DCEventCeritificateHistory, t as DCEnumAnnotation)
            }

            22 -> {
                DCEventDetailNewFragment.onStateChanged(target as DCEventDetailNewFragment, t as DCEnumAnnotation)
            }

            23 -> {
                DCEventHistory.onStateChanged(target as DCEventHistory, t as DCEnumAnnotation)
            }

            24 -> {
                DCEventMediaFullScreen.onStateChanged(target as DCEventMediaFullScreen, t as DCEnumAnnotation)
            }

            25 -> {
                DCEventMediaList.onStateChanged(target as DCEventMediaList, t as DCEnumAnnotation)
            }

            26 -> {
                DCEventMediaListingFragment.onStateChanged(target as DCEventMediaListingFragment, t as DCEnumAnnotation)
            }

            27 -> {
                DCEventScheduleFragment.onStateChanged(target as DCEventScheduleFragment, t as DCEnumAnnotation)
            }

            28 -> {
                DCEventSpeakerListingFragment.onStateChanged(target as DCEventSpeakerListingFragment, t as DCEnumAnnotation)
            }

            else -> {
                // Any type not matched above, including negative values and values above 28, ends
                // up here. Such an observer must therefore be given a DCExploreFragment and an
                // ArrayList.
                DCExploreFragment.onListChanged(target as DCExploreFragment, t as ArrayList<Any?>)
            }
        }
    }
}
