package com.qualetro.mychat.ui.community.parentViewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.community.listener.OnCommunityJoinClickListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import src.dcapputils.viewmodel.DCToolBarPVM

/**
 * Shared state for the community list screen. Subclasses must supply loading, edit, detail and
 * create-layout logic. Every open hook here does nothing until it is overridden.
 */
abstract class DCCommunityCreateListFragmentPVM : DCToolBarPVM() {

    var isShowMyList: Boolean = false
    var isShowOtherList: Boolean = false
    var isShowPastList: Boolean = false
    var isShowInactiveList: Boolean = false
    var isShowPublicList: Boolean = false
    var isShowCreateCommunityUI: Boolean = false
    var isToShowViewAllMyCommunity: Boolean = false
    var isToShowViewAllOtherMyCommunity: Boolean = false
    var isToShowViewAllPastCommunity: Boolean = false
    var isToShowViewAllInactiveCommunity: Boolean = false
    var isToShowViewAllPublicCommunity: Boolean = false
    var isToShowPastAndInactiveCommunity: Boolean = false
    /**
     * Starts at 0, while the three section offsets below start at 1. A reset should restore these
     * same starting values.
     */
    var sameOffset : Int = 0
    var myCommunityOffset : Int = 1
    var otherCommunityOffset : Int = 1
    var listCommunityOffset : Int = 1
    var isPastCommunity : Boolean = false
    var isShowListingUI : Boolean = false
    /**
     * Each list starts empty rather than null, so it can be read before any load.
     */
    var dataMyCommunities: MutableList<DCCommunityInfo> = ArrayList()
    var dataOtherCommunities: List<DCCommunityInfo> = ArrayList()
    var dataPastCommunities: List<DCCommunityInfo> = ArrayList()
    var dataInactiveCommunities: List<DCCommunityInfo> = ArrayList()
    var dataListCommunities: MutableList<DCCommunityInfo> = ArrayList()
    var dataPublicCommunities: MutableList<DCCommunityInfo> = ArrayList()
    /**
     * A replay of 1 hands the latest list to a collector that subscribes after it was emitted.
     * There is no value before the first emit, and an equal list emitted again is still delivered.
     */
    var mldMyCommunities: MutableSharedFlow<List<DCCommunityInfo>> = MutableSharedFlow(1)
    /**
     * Holds no value until it is first set, so observers receive nothing before the first load.
     */
    var mldOtherCommunities: MutableLiveData<List<DCCommunityInfo>> = MutableLiveData()
    var mldListCommunities: MutableLiveData<List<DCCommunityInfo>> = MutableLiveData()
    /**
     * Same replay-of-1 behaviour as mldMyCommunities.
     */
    var mldPublicCommunities: MutableSharedFlow<List<DCCommunityInfo>> = MutableSharedFlow(1)
    var mldPastCommunities: MutableLiveData<List<DCCommunityInfo>> = MutableLiveData()
    var mldInactiveCommunities: MutableLiveData<List<DCCommunityInfo>> = MutableLiveData()
    /**
     * These are nullable but default to "", so an unset text is empty rather than null until
     * assigned.
     */
    var pastCommunityMessage1: String? = ""
    var pastCommunityMessage2: String? = ""
    var pastCommunityMessage3: String? = ""
    var listCommunityText: String? = ""
    var myCommunityText: String? = ""
    var otherCommunityText: String? = ""
    var pastCommunityText: String? = ""
    var inactiveCommunityText: String? = ""
    var textCreateCommunity: String? = ""
    var textCreateNewCommunity: String? = ""
    var textCreateCommunityDescription: String? = ""
    var viewMoreText: String? = ""
    var textNoOtherCommunityDescription: String? = ""
    var textNoCommunityDescription: String? = ""
    var publicCommunitiesLabel: String? = ""
    var publicCommunitySubText: String? = ""
    var myCommunitySubText: String? = ""
    var textNoPublicCommunityDescription: String? = ""
    var textViewAll: String? = ""

    /**
     * The message is nullable, so observers must handle a null value.
     */
    var showSnackBar: MutableLiveData<String?> = MutableLiveData()
    var getCommunityJoinedId: MutableLiveData<String?> = MutableLiveData()

    /**
     * [initLoadData] loads the initial data for the screen
     */
    abstract fun initLoadData()

    /**
     * [getAllCommunityData] loads the community data
     */
    abstract fun getAllCommunityData()

    /**
     * [editData] handles the edit operation on an item
     * @param data contains the data regarding edit operation
     * @param screenType contains the value of type of screen
     */
    abstract fun editData(data: Any?, screenType: Int? = null)

    /**
     * [openCommunityDetail] method for open community detail
     * @param data contains the data regarding community detail operation
     * @param fragType contains the value of type of screen
     */
    abstract fun openCommunityDetail(data: Any?, fragType: Int? = null)

    /**
     *[onJoinBtnClick] method is used to handle join button click
     * @param id identifies the community to join
     * @param joinType type of join request
     * @param param listener notified about the join operation
     * @param screenType contains the value of type of screen
     */
    open fun onJoinBtnClick(
        id: Any?,
        joinType: String? = null,
        param: OnCommunityJoinClickListener,
        screenType: Int? = null
    ) {
    }

    open fun openCreateCommunity() {

    }

    open fun getListCommunityData(listType: Int) {

    }

    open fun onMyViewMoreClick() {

    }

    open fun onOtherViewMoreClick() {

    }

    open fun onPastCommunityViewMoreClick() {

    }

    open fun onPublicCommunityViewMoreClick() {

    }

    open fun onInactiveCommunityViewMoreClick() {

    }

    open fun onPastAndInactiveCommunityClick() {

    }

    open fun communityCardClickAnalytic(entityCode: String?, fragType: Int) {

    }

    open fun communityEditClickAnalytic(productTypeId: String?, fragType: Int) {

    }

    open fun onPublicCommunityCardClick(data: Any?, fragType: Int? = null) {

    }

    abstract fun isToShowCreateCommunityLayout()

    /**
     * productTypeId falls back to 0 when omitted. screenType has no default and must always be
     * passed, even as null.
     */
    open fun requestClickAnalytic(productTypeId: Int = 0, screenType: Int?) {

    }

    open fun joinClickAnalytic(productTypeId: Int = 0, screenType: Int?) {

    }

    open fun withdrawClickAnalytic(productTypeId: Int = 0, screenType: Int?) {

    }

    open fun createCommunityButtonClickAnalytic(){

    }

}
