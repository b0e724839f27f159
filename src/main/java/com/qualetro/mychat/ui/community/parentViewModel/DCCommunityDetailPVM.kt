/*
 * Holds the state of a community detail screen as public mutable fields and declares what a
 * concrete subclass must supply: setup from data, setup from search data, a tab icon pair and an
 * API call. Every click and analytic hook is an open method with an empty body, so a subclass
 * overrides only the hooks it needs and the others do nothing when called. Most fields start with
 * defaults such as empty strings, empty lists or false, so they can be read before initData runs.
 * showSnackBar is the only LiveData here and carries message strings to observers.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import org.json.JSONArray
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityDetailPVM : DCToolBarPVM() {
    var dAid: Int? = null
    var filters: Map<String, String>? = null
    var isAlreadyInProgress: Boolean = false
    var isToShowJoinCommunityLayoutTop: Boolean = false
    var mData: Any? = null
    var listResponse: MutableList<Any>? = mutableListOf()
    var topicList: List<PostTopic>? = null

    /**
     * Defaults to a bare Any() rather than null, so a null check alone cannot tell whether real
     * community data has been set.
     */
    var communityData: Any? = Any()
    var isCommunityInactivated: Boolean = false
    var isToHideWithdrawBtnFromPosts: Boolean = false
    /**
     * Starts at 1, not 0, and nothing in this class advances it, so any paging step belongs to
     * subclasses.
     */
    var currentOffset: Int = 1
    var mSelectedFilters: ArrayList<Any>? = arrayListOf()
    var filterJSONArray = JSONArray()
    var communityId: String? = ""
    var communityName: String? = ""
    var fullName: String? = ""
    var groupType: String? = ""
    var profileLogo: String? = ""
    var communityLogo: String? = ""
    var totalNoOfMembers: String? = ""
    var NoOfMembers: Int? = 0
    var tabArray: ArrayList<Any>? = arrayListOf()
    var textPost: String? = ""
    var checkFloating: Boolean? = false
    var textJoinLabel: String? = ""
    var textJoinCommunityLabel: String? = ""
    var textShareCommunityLabel: String? = ""
    var textAddMembersLabel: String? = ""
    var textJoinNowLabel: String? = ""
    var postButtonClickable: Boolean = true
    var showSnackBar: MutableLiveData<String> = MutableLiveData()
    var listSpeciality: List<DCSpecialtyNewBModel>? = emptyList()
    var specialities: String? = ""
    var isToShowCommunityShareLabel: Boolean = false
    var isToShowFloatingActionBtn: Boolean = true
    var isToShowJoinCommunityLayout: Boolean = false
    var productTypeId =0


    abstract  fun initData(dAid: Int? = null, mData: Any?, listner: Any?)
    abstract fun initSearchData(mData: DCCommunityInfo?)

    abstract fun getIconForTab(tabName: String): Pair<Int, Int>

    abstract fun callApi(data: Any?)
    open fun onSearchViewClick() {

    }

    open fun floatingButtonClick() {

    }

    open fun exitCommunity(data: Any) {

    }

    open fun editData(data: Any) {

    }
    open fun withdrawClickAnalytic() {

    }

    open fun activateCommunity(obj : Any?) {

    }
    open fun communityShareClick(view: View) {

    }

    open fun inactiveCommunityClickAnalytic() {

    }
    open fun moreOptionsClick(view : Any?) {

    }
    open fun joinClickAnalytic() {

    }
    open fun requestClickAnalytic() {

    }
    open fun communityAddMembersClick() {

    }
    open fun onJoinBtnClick(mView : Any?) {

    }


}
