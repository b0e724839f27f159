/*
 * Builds an Android popup menu anchored to a view, fills it with localized titles, and turns the
 * tapped title back into an action string for the caller's listener. Each showPopup call stores
 * the listener and wraps the current activity in the popup theme. It then picks or takes the title
 * array, adds each title as a menu item, shows the popup and attaches a click handler. The handler
 * has no item ids to go on, so it matches the tapped title against DCLocale strings in a fixed
 * order, and the first match decides the action. The listener and arrayList fields hold the state
 * of the latest call and are overwritten by the next one.
 */
package com.qualetro.mychat.ui.dialog

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.quarero.samvaad.DCSamvaadManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Every showPopup call on an instance overwrites the listener and arrayList fields. One instance
 * used for two popups therefore keeps only the second popup's title array, and that array is what
 * the past-community position lookup reads.
 */
class DCPopUpMenu {
    companion object {
        val TAG = DCPopUpMenu::class.java.simpleName
    }

    /** A home screen dropdown's listener: told the tapped item's position in the menu. */
    interface HomeScreenDropdownMenuListener {
        /**
         * The position is the tapped title's index in the arrayList field, found with indexOf. For
         * the "pastCommunity" list, which holds only K1741, a tap gives position 0.
         */
        fun onMenuItemClick(view: View?, position: Int)
    }

    /**
     * Held as Any, but each click casts it to ONPopupItemClickListener (the past community item
     * also takes a HomeScreenDropdownMenuListener). A caller must pass an
     * object implementing that interface, or the cast throws when an item is tapped rather than
     * when showPopup is called.
     */
    var listener: Any? = null
    /**
     * Each branch of the first showPopup assigns this before the add loop reads it. A type key
     * that matches no branch leaves the array from an earlier call on this instance in place. On a
     * fresh instance that read throws UninitializedPropertyAccessException.
     */
    lateinit var arrayList: Array<String>
    private var mProgressState = MutableLiveData<DCEnumAnnotation>()
    /**
     * The nullable Int flags are only ever compared with == against literals, so null equals none
     * of them. For example, isConnected = null with isConnectionAllowed = null fails both tests on
     * the first flag check and takes the "else" path. selectedChatTopic is compared against the
     * owners collection, not against a topic list.
     */
    fun showPopup(
            view: View,
            arrayType: String?,
            listener: Any,
            selectedChatId: Int? = 0,
            adminChatId: Int? = 0,
            isConnected: Int? = 0,
            isChatAllowed: Int? = 0,
            isConnectionAllowed: Int? = 0,
            isForSuspendedGroup: Boolean? = false,
            isDownloaded: Boolean = false,
            mIsAllowToEdit: Boolean = true,
            isUserBlocked: Int =0,
            selectedChatTopic: String? = ""
    ) {
        // The click handler reads the listener parameter, which shadows this property. Reassigning
        // the property after the popup is shown does not change where taps go.
        this.listener = listener

        // The popup is themed from the activity held by ApplicationLifecycleManager rather than
        // from the anchor view's context. The menu therefore takes the MyPopupMenu style whichever
        // context the view came from.
        val contextThemeWrapper: Context = ContextThemeWrapper(ApplicationLifecycleManager.mActivity, R.style.MyPopupMenu)
        val popup = PopupMenu(contextThemeWrapper, view)
        // When arrayType is null the safe call yields null, and the elvis turns that into false. A
        // null key then falls through every string check in the else chain, so no array is
        // assigned there.
        if (arrayType?.equals("chat")?:false) {
            // The group owners come from the same singleton as the user id. Membership uses the
            // collection's contains.
            val myUserId = DCSamvaadManager.getInstance().myUserId
            val ownersOfGroup = DCSamvaadManager.getInstance().getOwnersOfGroup()
            if (myUserId in ownersOfGroup) {
                //user is owner of group.
                if (selectedChatTopic in ownersOfGroup) {
                    return
                }
                // This branch runs when the user is already connected (1) or connections are not
                // required (0). Neither sub-branch offers K874, which taps into "popUpConnect".
                if (isConnected == 1 || isConnectionAllowed == 0) {
                    if (isChatAllowed == 1) {
                        //Chat allowed
                        if (!mIsAllowToEdit) {
                            // K124 leads every chat list and taps into "view_profile". K125 maps
                            // to "chat_message" and K126 to "remove_from_group". Without edit
                            // rights, owners lose only the K126 item.
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK125()!!)
                        } else {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK125()!!,
                                    DCLocale.getInstance().getK126()!!)
                        }
                    } else {
                        //chat not allowed
                        if (!mIsAllowToEdit) {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!)
                        } else {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK126()!!)
                        }
                    }
                } else {
                    // This branch runs when the user is not connected and connections are
                    // required. The K874 connect item is offered unless isConnected is 8 or 9.
                    if (isChatAllowed == 1) {
                        //Chat allowed
                        if (!mIsAllowToEdit) {
                            // Worked case: isConnected = 8, isConnectionAllowed = 1, isChatAllowed
                            // = 1, mIsAllowToEdit = false. The code reaches here and gives [K124,
                            // K125], with no connect item.
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK125()!!)
                            } else {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK874()!!,
                                        DCLocale.getInstance().getK125()!!)
                            }

                        } else {
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK125()!!,
                                        DCLocale.getInstance().getK126()!!)

                            } else {
                                // Fullest owner list: view profile, connect, chat and remove. It
                                // needs chat allowed, edit allowed and an isConnected other than
                                // 1, 8 or 9 while connections are required.
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK874()!!,
                                        DCLocale.getInstance().getK125()!!,
                                        DCLocale.getInstance().getK126()!!)

                            }

                        }
                    } else {
                        //chat not allowed
                        if (!mIsAllowToEdit) {
                            // In this branch both outcomes of the 8/9 test give the same two
                            // items, so isConnected does not change the list here.
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK874()!!)
                            } else {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK874()!!)
                            }

                        } else {
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK126()!!)
                            } else {
                                arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                        DCLocale.getInstance().getK874()!!,
                                        DCLocale.getInstance().getK126()!!)
                            }
                        }
                    }
                }

            } else if (myUserId in ownersOfGroup) {
                return
            } else {
                //user is not an owner of group.
                if (isConnected == 1 || isConnectionAllowed == 0) {
                    if (isChatAllowed == 1) {
                        //Chat allowed
                        arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                DCLocale.getInstance().getK125()!!)

                    } else {
                        //chat not allowed

                        arrayList = arrayOf(DCLocale.getInstance().getK124()!!)
                    }
                } else {
                    if (isChatAllowed == 1) {
                        //Chat allowed
                        if (isConnected == 8 || isConnected == 9) {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK125()!!)

                        } else {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK874()!!,
                                    DCLocale.getInstance().getK125()!!)

                        }
                    } else {
                        //chat not allowed
                        if (isConnected == 8 || isConnected == 9) {
                            // With chat not allowed and isConnected at 8 or 9, the menu holds only
                            // the view-profile title.
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!)

                        } else {
                            arrayList = arrayOf(DCLocale.getInstance().getK124()!!,
                                    DCLocale.getInstance().getK874()!!)
                        }
                    }
                }
            }

        } else {

            // Each remaining key is matched exactly and case-sensitively with equals. Every key
            // maps to a fixed title list, except where a flag below adjusts it.
            if (arrayType?.equals("connection_list")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK112()!!,
                        DCLocale.getInstance().getK113()!!,
                        DCLocale.getInstance().getK114()!!)
            } else if (arrayType?.equals("connection_list_viewmore_only")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK112()!!)
            } else if (arrayType?.equals("connection_list_without_create_group_chat")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK112()!!,
                        DCLocale.getInstance().getK113()!!)
            } else if (arrayType?.equals("connection_list_without_removet")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK112()!!,
                        DCLocale.getInstance().getK114()!!)
            } else if (arrayType?.equals("journal_option_list")?:false) {
                // This key and "journal_option_list_view_profile" produce the same single K875
                // item. In the click handler K875 maps to "report".
                arrayList = arrayOf(DCLocale.getInstance().getK875()!!)
            } else if (arrayType?.equals("journal_option_list_view_profile")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK875()!!)
            } else if (arrayType?.equals("journal_option_list_unbookmark_viewprofile")?:false) {
                // Tapping K284 gives "view_profile", K285 "share_journal", K617
                // "unbookmark_journal" and K287 "turn_on_journal". The "unbookmark" key below
                // drops only the K284 item.
                arrayList = arrayOf(DCLocale.getInstance().getK284()!!,
                        DCLocale.getInstance().getK285()!!,
                        DCLocale.getInstance().getK617()!!,
                        DCLocale.getInstance().getK287()!!)
            } else if (arrayType?.equals("journal_option_list_unbookmark")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK285()!!,
                        DCLocale.getInstance().getK617()!!,
                        DCLocale.getInstance().getK287()!!)
            } else if (arrayType?.equals("skpOption")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK506()!!,
                        DCLocale.getInstance().getK507()!!)
            } else if (arrayType?.equals("chat_list")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK101()!!)
            } else if (arrayType?.equals("chat_list_with_viewprofile")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK112()!!,
                        DCLocale.getInstance().getK101()!!)
            } else if (arrayType?.equals("reject_list")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK103()!!)
            } else if (arrayType?.equals("popup_profile")?:false) {
                // The block option appears only when the stored int preference equals 1. A missing
                // preference gives whatever default getFromPreferencesIntval returns.
                if (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_profile_block_enabled")==1){
                    // Worked case: with the preference at 1 and isUserBlocked = 0, the list is
                    // [K517, K1614]. Tapping the second item sends "blockUser"; any nonzero
                    // isUserBlocked offers K1615, which sends "unBlockUser".
                    if(isUserBlocked==0) {
                        arrayList = arrayOf(DCLocale.getInstance().getK517()!!,
                                DCLocale.getInstance().getK1614()!!)
                    } else {
                        arrayList = arrayOf(DCLocale.getInstance().getK517()!!,
                                DCLocale.getInstance().getK1615()!!)
                    }
                } else {
                    arrayList = arrayOf(DCLocale.getInstance().getK517()!!)
                }
            } else if (arrayType?.equals("doctalkMain")?:false) {
                // An item that is already downloaded drops K557, the only title that sends
                // "download". Share (K558) and report (K559) remain.
                if (isDownloaded) {
                    arrayList = arrayOf(DCLocale.getInstance().getK558()!!,
                            DCLocale.getInstance().getK559()!!)
                } else
                    arrayList = arrayOf(DCLocale.getInstance().getK557()!!, DCLocale.getInstance().getK558()!!,
                            DCLocale.getInstance().getK559()!!)
            } else if (arrayType?.equals("seriesMain")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK558()!!,
                        DCLocale.getInstance().getK559()!!)

            } else if (arrayType?.equals("doctalkDownloaded")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK566()!!)
            } else if (arrayType?.equals("doctalkSpeakerDetail")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK601()!!)
            } else if (arrayType?.equals("doctalkNonSpeakerDetail")?:false) {
                // An empty array passes through the add loop untouched, so show is still called on
                // a menu with no items.
                arrayList = arrayOf()
            } else if (arrayType?.equals("channel_detail_subscribe")?:false) {
                arrayList = arrayOf(
                        DCLocale.getInstance().getK597()!!,
                        DCLocale.getInstance().getK590()!!)
            } else if (arrayType?.equals("channel_detail_report_only")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK590()!!)
            } else if (arrayType?.equals("channel_detail_unsubscribe")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK589()!!,
                        DCLocale.getInstance().getK590()!!)
            } else if (arrayType?.equals("myComment")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK679()!!, DCLocale.getInstance().getK680()!!)
            } else if (arrayType?.equals("otherComment")?:false) {
                // In the "otherComment" menu, K681 (view profile) and K817 (report) are always
                // present. K101 (chat) is added when chat is allowed. K850 (connect) is added only
                // when connections are required, the user is not connected and isConnected is not
                // 8 or 9.
                if (isConnectionAllowed == 1) {
                    if (isConnected != 1) {
                        if (isChatAllowed == 1) {
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(DCLocale.getInstance().getK101()!!,
                                        DCLocale.getInstance().getK681()!!,
                                        DCLocale.getInstance().getK817()!!)

                            } else {
                                arrayList = arrayOf(DCLocale.getInstance().getK101()!!, DCLocale.getInstance().getK850()!!,
                                        DCLocale.getInstance().getK681()!!,
                                        DCLocale.getInstance().getK817()!!)
                            }
                        } else {
                            if (isConnected == 8 || isConnected == 9) {
                                arrayList = arrayOf(
                                        DCLocale.getInstance().getK681()!!,
                                        DCLocale.getInstance().getK817()!!)

                            } else {
                                arrayList = arrayOf(DCLocale.getInstance().getK850()!!,
                                        DCLocale.getInstance().getK681()!!,
                                        DCLocale.getInstance().getK817()!!)
                            }
                        }
                    } else {
                        if (isChatAllowed == 1) {
                            arrayList = arrayOf(DCLocale.getInstance().getK101()!!,
                                    DCLocale.getInstance().getK681()!!,
                                    DCLocale.getInstance().getK817()!!)
                        } else {
                            arrayList = arrayOf(
                                    DCLocale.getInstance().getK681()!!,
                                    DCLocale.getInstance().getK817()!!)
                        }
                    }
                } else {
                    if (isChatAllowed == 1) {
                        arrayList = arrayOf(
                                DCLocale.getInstance().getK101()!!,
                                DCLocale.getInstance().getK681()!!,
                                DCLocale.getInstance().getK817()!!)

                    } else {
                        arrayList = arrayOf(DCLocale.getInstance().getK681()!!,
                                DCLocale.getInstance().getK817()!!)

                    }
                }
            } else if (arrayType?.equals("myCommunityCreator")?:false) {
                // With edit rights the creator gets edit plus activate. Without them K506 also
                // sends "edit", and K1734 sends "moreOptions".
                if(mIsAllowToEdit){
                    arrayList = arrayOf(DCLocale.getInstance().getK679()!!,
                        DCLocale.getInstance().getK1740()!!)
                } else {
                    arrayList = arrayOf(DCLocale.getInstance().getK506()!!,
                        DCLocale.getInstance().getK1734()!!)
                }

            } else if (arrayType?.equals("edit")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK506()!!)
            } else if (arrayType?.equals("activateCommunityAdmin")?:false) {
                // Admins always get edit (K679) and exit (K1691). The middle item is activate
                // (K1740) with edit rights or more options (K1734) without.
                if(mIsAllowToEdit){
                    arrayList = arrayOf(DCLocale.getInstance().getK679()!!,
                        DCLocale.getInstance().getK1740()!!,
                        DCLocale.getInstance().getK1691()!!)
                } else {
                    arrayList = arrayOf(DCLocale.getInstance().getK679()!!,
                        DCLocale.getInstance().getK1734()!!,
                        DCLocale.getInstance().getK1691()!!)
                }

            } else if (arrayType?.equals("myCommunity")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK679()!!,
                    DCLocale.getInstance().getK1691()!!)
            } else if (arrayType?.equals("pastCommunity")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK1741()!!)
            } else if (arrayType?.equals("inactivateCommunity")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK1740()!!)
            } else if (arrayType?.equals("otherCommunity")?:false) {
                arrayList = arrayOf(DCLocale.getInstance().getK1691()!!)
            }


        }

        // Menu.add(title) gives each item no id, so the tapped item can be identified only by its
        // title text. If two localized strings share the same text, the earlier branch in the
        // handler takes both.
        for (arrayItem in arrayList) {
            popup.getMenu().add(arrayItem)
        }

        // show runs before the click listener is attached. The listener is attached before this
        // method returns, so taps handled later on the UI thread find it in place.
        popup.show()

        // The handler compares the item's CharSequence title with each localized String through
        // ==, which is equals. Each branch re-reads DCLocale at tap time, so a title that no
        // longer equals any current string falls through to the false result. Branches are tested
        // top to bottom, and the first equal title wins.
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->

            if (menuItem.title==DCLocale.getInstance().getK124()
                    || menuItem.title==DCLocale.getInstance().getK112()||menuItem.getTitle()==DCLocale.getInstance().getK601()
                    || menuItem.title==DCLocale.getInstance().getK284() ||
                    menuItem.title==DCLocale.getInstance().getK681()){
                (listener as ONPopupItemClickListener).onItemClick("view_profile")
            } else if (menuItem.title==DCLocale.getInstance().getK1614()) {
                (listener as ONPopupItemClickListener).onItemClick("blockUser")
            } else if (menuItem.title==DCLocale.getInstance().getK1615()) {
                (listener as ONPopupItemClickListener).onItemClick("unBlockUser")
            }else if (menuItem.title==DCLocale.getInstance().getK126()) {
                // A single-element list carrying the chat id is sent with "remove_from_group".
                // selectedChatId!! throws if a caller passed null explicitly; the default of 0
                // passes through as 0.
                var list:ArrayList<Int>?=null
                list= ArrayList<Int>()
                list.add(selectedChatId!!)
                (listener as ONPopupItemClickListener).onItemClick("remove_from_group",list)
            } else if (menuItem.title==DCLocale.getInstance().getK113()) {
                (listener as ONPopupItemClickListener).onItemClick("remove_connection")
            } else if (menuItem.title==DCLocale.getInstance().getK103()) {
                (listener as ONPopupItemClickListener).onItemClick("reject")
            } else if (menuItem.title==DCLocale.getInstance().getK125() || menuItem.title==DCLocale.getInstance().getK128()
                    || menuItem.title==DCLocale.getInstance().getK101()) {
                (listener as ONPopupItemClickListener).onItemClick("chat_message")
            } else if (menuItem.title==DCLocale.getInstance().getK114()) {
                (listener as ONPopupItemClickListener).onItemClick("create_group_chat")

            } else if (menuItem.title==DCLocale.getInstance().getK285() || menuItem.title==DCLocale.getInstance().getK558()
                    || menuItem.title==DCLocale.getInstance().getK567()|| menuItem.title==DCLocale.getInstance().getK603()
                    || menuItem.title==DCLocale.getInstance().getK519()|| menuItem.title==DCLocale.getInstance().getK588()) {
                (listener as ONPopupItemClickListener).onItemClick("share_journal")
            } else if (menuItem.title==DCLocale.getInstance().getK286()) {
                (listener as ONPopupItemClickListener).onItemClick("bookmark_journal")
            } else if (menuItem.title==DCLocale.getInstance().getK617()) {
                (listener as ONPopupItemClickListener).onItemClick("unbookmark_journal")
            } else if (menuItem.title==DCLocale.getInstance().getK287()) {
                (listener as ONPopupItemClickListener).onItemClick("turn_on_journal")
            }  else if (menuItem.title==DCLocale.getInstance().getK506()) {
                (listener as ONPopupItemClickListener).onItemClick("edit")
            } else if (menuItem.title==DCLocale.getInstance().getK518()) {
                (listener as ONPopupItemClickListener).onItemClick("profile_chat")
            } else if (menuItem.title==DCLocale.getInstance().getK519()) {
                (listener as ONPopupItemClickListener).onItemClick("profile_share")
            } else if (menuItem.title==DCLocale.getInstance().getK520()) {
                (listener as ONPopupItemClickListener).onItemClick("profile_block")
            }else if (menuItem.title==DCLocale.getInstance().getK517()||menuItem.title==DCLocale.getInstance().getK129()
                    || menuItem.title==DCLocale.getInstance().getK559() || menuItem.title==DCLocale.getInstance().getK568()
                    || menuItem.title==DCLocale.getInstance().getK590()||menuItem.title==DCLocale.getInstance().getK817()
                    || menuItem.title==DCLocale.getInstance().getK875()){
                (listener as ONPopupItemClickListener).onItemClick("report")
            } else if (menuItem.title==DCLocale.getInstance().getK557()) {
                (listener as ONPopupItemClickListener).onItemClick("download")
            } else if (menuItem.title==DCLocale.getInstance().getK566()||menuItem.title==DCLocale.getInstance().getK680()||menuItem.title==DCLocale.getInstance().getK507()) {
                (listener as ONPopupItemClickListener).onItemClick("remove")
            }else if (menuItem.title==DCLocale.getInstance().getK602()||menuItem.title==DCLocale.getInstance().getK587()) {
                (listener as ONPopupItemClickListener).onItemClick("turnOnPush")
            }else if (menuItem.title==DCLocale.getInstance().getK850()||menuItem.title==DCLocale.getInstance().getK874()) {
                (listener as ONPopupItemClickListener).onItemClick("popUpConnect")
            } else if (menuItem.title==DCLocale.getInstance().getK589()) {
                (listener as ONPopupItemClickListener).onItemClick("channel_unsubscribe")
            } else if (menuItem.title==DCLocale.getInstance().getK597()) {
                (listener as ONPopupItemClickListener).onItemClick("channel_subscribe")
            } else if (menuItem.title==DCLocale.getInstance().getK679()) {
                (listener as ONPopupItemClickListener).onItemClick("edit")
            } else if (menuItem.title==DCLocale.getInstance().getK1734()) {
                (listener as ONPopupItemClickListener).onItemClick("moreOptions")
            } else if (menuItem.title==DCLocale.getInstance().getK1741()) {
                // The listener parameter is a read-only value, so the is check smart-casts it for
                // the call. A listener that implements neither interface reaches the else cast and
                // throws ClassCastException there.
                if (listener is HomeScreenDropdownMenuListener) {
                    listener.onMenuItemClick(view, arrayList.indexOf(menuItem.title.toString()))
                } else {
                    (listener as ONPopupItemClickListener).onItemClick("pastCommunity")
                }
            } else if (menuItem.title==DCLocale.getInstance().getK1740()) {
                (listener as ONPopupItemClickListener).onItemClick("activateCommunity")
            } else if (menuItem.title==DCLocale.getInstance().getK1691()) {
                (listener as ONPopupItemClickListener).onItemClick("exitCommunity")
            } else {
                // unknown item: not handled
                return@setOnMenuItemClickListener false
            }

            // Returning true marks the tap as consumed. Titles that match no branch returned false
            // just above, so PopupMenu treats them as unhandled.
            true
        }

    }
    /**
     * In this overload the caller supplies the titles. Every tapped title except K516 is forwarded
     * unchanged as the action string.
     */
    fun showPopup(view: View, arrayType: String?, arrayList: Array<String?>, listener: Any) {
        this.listener = listener

        val contextThemeWrapper: Context = ContextThemeWrapper(ApplicationLifecycleManager.mActivity, R.style.MyPopupMenu)
        val popup = PopupMenu(contextThemeWrapper, view)
        // Both array types are String[] at runtime, so this cast succeeds without checking
        // elements. A null title in the array is not rejected here.
        this.arrayList = arrayList as Array<String>
        // This loop iterates the arrayList parameter, which shadows the property just assigned.
        // Both names refer to the same array object.
        for (arrayItem in arrayList) {
            popup.getMenu().add(arrayItem)
        }

        popup.show()

        // K516 is translated to "cme_remove_download". Any other title goes to the listener as its
        // current localized text, so the receiver must compare it against the same locale strings.
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.title==DCLocale.getInstance().getK516()) {
                (listener as ONPopupItemClickListener).onItemClick("cme_remove_download")
            } else (listener as ONPopupItemClickListener).onItemClick(menuItem.title.toString())
            // Every tap in this overload counts as consumed, including titles the listener does
            // not recognize.
            true
        }

    }

}
