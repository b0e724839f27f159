/*
 * Backs a search picker for profile fields. The runtime type of the data passed to initData
 * decides whether universities, degrees or hospitals are searched, and the same type test is
 * repeated on every text change. Each search goes through DCProfileRepo, and a successful result
 * replaces the contents of mArrrayList before the whole list is passed to the
 * OnProfileSearchListListner. A single isApiInProgress flag is shared by all three searches, so
 * only one request runs at a time and any keyword typed while one is in flight is dropped rather
 * than queued.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnProfileSearchListListner
import com.qualetro.mychat.parentviewmodel.DCProfileSearchListFragmentPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCDegreeBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

@Suppress("UNCHECKED_CAST")
class DCProfileSearchListFragmentVM : DCProfileSearchListFragmentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    init {
        TAG = "DCProfileSearchListFragmentVM"
    }

    override fun initData(data: Any?, type: String?, listner: Any?) {
        mData = data
        mType = type
        // The listener must implement OnProfileSearchListListner; any other object makes this cast
        // throw, and later methods cast callBackListener the same way.
        callBackListener = listner as OnProfileSearchListListner
        TAG

        //hit Api according to keyword in edit text
    
        if ((mData as Any?) is DCUniversityBModel) {
            mHint = DCLocale.instance.getK1019()
            callApi((mData as DCUniversityBModel).universityName)
        } else if (((mData as Any?) is DCDegreeBModel)) {
            mHint = DCLocale.instance.getK1020()
            degreeApi((mData as DCDegreeBModel).degreeName)
        } else if (((mData as Any?) is DCHospitalBModel)) {
            mHint = DCLocale.instance.getK1022()
            hospitalApi((mData as DCHospitalBModel).hospitalName)
        }
        // Assigned after the branch so the search box shows the hint that was picked for the data
        // type.
        lSearchBoxText = mHint
    }

    override fun onScroll() {

    }

    override fun typeOnSearch(text: CharSequence) {
        super.typeOnSearch(text)
        //hit Api according to keyword in edit text on text change
        if ((mData as Any?) is DCUniversityBModel) {
            mHint = DCLocale.instance.getK1019()
            callApi(text.toString())
        } else if (((mData as Any?) is DCDegreeBModel)) {
            mHint = DCLocale.instance.getK1020()
            degreeApi(text.toString())
        } else if (((mData as Any?) is DCHospitalBModel)) {
            mHint = DCLocale.instance.getK1022()
            hospitalApi(text.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        TAG
        (callBackListener as OnProfileSearchListListner).dismiss()
    }

    /**
     * Along with the keyword, the request carries mCurrentOffset and the current list size;
     * mArrrayList must be non-null here or the size lookup throws.
     */
    override fun callApi(keyword: String?, isSwipeRefresh: Boolean) {
        TAG
        if (isApiInProgress)
            return
        this.mKeyword = keyword
        isApiInProgress = true
        DCProfileRepo(mProgressState).getUniversitySearchResult(mCurrentOffset, mKeyword, mArrrayList!!.size,
                object : OnGlobalCallWithOffsetListener {
                    // On error only the in-progress flag is cleared, so the previous results stay
                    // on screen and the listener is not called.
                    override fun onError(value: Any, offset: Int) {
                        isApiInProgress = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        try {
                            // Clearing before adding makes each response replace the list; for
                            // example, if a search that gave 10 rows is followed by typing that
                            // returns 4, only those 4 are shown.
                            if (mArrrayList != null && mArrrayList?.size!! > 0) {
                                    mArrrayList?.clear()
                            }
                            isApiInProgress = false
                            mArrrayList?.addAll(value as ArrayList<Any>);
                            (callBackListener as OnProfileSearchListListner).loadlist(mArrrayList)
                        } catch (e: Error) {
                            TAG
                        }
                    }
                });
    }

    override fun degreeApi(keyword: String?) {
        if (isApiInProgress)
            return
        this.mKeyword = keyword
        isApiInProgress = true
        // The degree search passes the keyword to the repository unchanged, even when it is null.
        DCProfileRepo(mProgressState).getDegreeList(keyword,
                object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        isApiInProgress = false
                    }

                    override fun onSuccess(value: Any) {
                        try {
                            if (mArrrayList != null && mArrrayList?.size!! > 0) {
                                mArrrayList?.clear()
                            }
                            isApiInProgress = false
                            mArrrayList?.addAll(value as ArrayList<Any>);
                            (callBackListener as OnProfileSearchListListner).loadlist(mArrrayList)
                        } catch (e: Exception) {
                            TAG
                        }
                    }
                });
    }

    override fun hospitalApi(keyword: String?) {
        TAG
        if (isApiInProgress)
            return
        isApiInProgress = true
        var key = keyword
        // A null keyword becomes an empty string, so the hospital request and mKeyword always get
        // a non-null value.
        if (key == null)
            key = ""
        mKeyword = key
        DCProfileRepo(mProgressState).getHospitalList(key,
                object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        isApiInProgress = false
                    }

                    override fun onSuccess(value: Any) {
                        try {
                            if (mArrrayList != null && mArrrayList?.size!! > 0) {
                                mArrrayList?.clear()
                            }
                            isApiInProgress = false
                            mArrrayList?.addAll(value as ArrayList<Any>);
                            (callBackListener as OnProfileSearchListListner).loadlist(mArrrayList)
                        } catch (e: Exception) {
                            TAG
                        }
                    }
                });
    }

}
