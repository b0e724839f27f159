/*
 * Holds the state of one row in an upvote list adapter: photo, name, speciality, upvote count,
 * rank and profile texts, presence, and the visibility and labels of the connect and chat buttons.
 * Subclasses bind the row through initData with its data, position and listener, and handle the
 * connect, chat and item clicks.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCProfileUpvoteAdapterPVM : DCAdapterPVM() {

    var mPhoto : String?        = ""
    var mName : String?         = ""
    var isShowConnectButton     = false
    var isShowConnectedIcon     = false
    var isShowChatButton     = false
    var connectButtonText    : String?= ""
    var chatButtonText  : String? = ""
    var speciality : String?    = ""
    var isShowSpeciality     = false
    var numberOfUpvotes : String? = ""
    var rankNumber : String? = ""
    var rankText : String? = ""
    var profileText : String? = ""
    var bModel : Any? = Any()
    /**
     * Presence starts at -1 rather than null.
     */
    var mPresence : Int? = -1

    /**
     * A plain non-null Int starting at 0, unlike the nullable fields above.
     */
    var currentConnectionStatus : Int = 0
     var showTopLayout : Boolean = false
    var isMyProfile : Boolean = false




    var mListner: Any? = Any()
    abstract fun getPrimarySpeciality() : String?


    abstract fun initData(data : Any? , pos: Int, listner : Any?)
    abstract fun connectButtonClick()
    abstract fun chatButtonClick()
    abstract fun itemClick()
    /**
     * Takes a MutableLiveData of DCEnumAnnotation progress state from the parent for the subclass
     * to use.
     */
    abstract fun registerParentPrgoressState(mProgressState: MutableLiveData<DCEnumAnnotation>)


}
