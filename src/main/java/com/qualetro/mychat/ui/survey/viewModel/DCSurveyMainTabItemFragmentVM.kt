/*
 * A view model for one survey tab: it picks a filter from the tab key, pages through
 * DcSurveyRepo.getSurveyList and pushes the results to a DcOnTabItemListener. initData must run
 * first, because it sets callBackListener and the repository that getList, onScroll and
 * viewPagerChange depend on. Paging state lives in mOffset (the next page to request, replaced by
 * the server's offset after each success, with 0 stopping loads), dataList and isApiInProgress.
 * The "saved" tab and the default tab register refresh listeners on DCGlobalDataHolder that clear
 * the list and reload from page 1.
 */
package com.qualetro.mychat.ui.survey.viewModel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.survey.repository.DcSurveyRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSurveyMainTabItemFragmentVM : DCTabItemFragmentPVM() {
    init {
        this@DCSurveyMainTabItemFragmentVM.TAG = this::class.java.simpleName
    }
    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        callBackListener = listner as DcOnTabItemListener
        // The repository gets mProgressState, so its progress values appear in getState.
        this.repository = DcSurveyRepo(mProgressState)
        if (data is DCTabDataBModel) {
            // If data.list is not an ArrayList, the safe cast leaves dataList null.
            dataList = data.list as? ArrayList<Any>
            mType=data.key
            mOffset = data.offset
           // "saved" filters on remark=ongoing and loads at once. "completed" filters on
           // remark=completed, with no immediate load and no refresh listener. Any other key sends
           // an empty filter.
           if(mType.equals("saved")){
                this@DCSurveyMainTabItemFragmentVM.key="remark"
                this@DCSurveyMainTabItemFragmentVM.value="ongoing"
                // The refresh does nothing while a request is in flight. Otherwise it empties the
                // shown list, drops dataList and reloads from page 1.
                DCGlobalDataHolder.refreshDataListener=object :OnBackPressHandleListener{
                    override fun onBackPressed() {
                        if (isApiInProgress) {
                        } else {
                            (callBackListener as DcOnTabItemListener).onListFetched(arrayListOf())
                            dataList = null
                            mOffset = 1
                            getList()
                        }
                    }
                }
                getList()

            }else if(mType.equals("completed")){
                this@DCSurveyMainTabItemFragmentVM.key="remark"
                this@DCSurveyMainTabItemFragmentVM.value="completed"
            } else{
               this@DCSurveyMainTabItemFragmentVM.key=""
               this@DCSurveyMainTabItemFragmentVM.value=""

               DCGlobalDataHolder.refreshDataTwoListener=object :OnBackPressHandleListener{
                   override fun onBackPressed() {
                       if(isApiInProgress) {
                       } else {
                           (callBackListener as DcOnTabItemListener).onListFetched(arrayListOf())
                           dataList = null
                           mOffset = 1
                           getList()
                       }
                   }
               }
           }
            // Only an empty list, not a null one, shows the empty-survey state (4) when online, or
            // sets state 11 when offline.
            if(dataList?.isEmpty() == true){
                if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))  {
                    noDataState.setImage(R.drawable.empty_survey)
                    noDataState.title = DCLocale.getInstance().getK898()
                    noDataState.msg = DCLocale.getInstance().getK899()
                    CallbackHelper.setEnumValue(mProgressState, 4)
                }else{
                    CallbackHelper.setEnumValue(mProgressState, 11)
                }
            }

        }
        (callBackListener as DcOnTabItemListener).isToShowFilterMode(isToShowFilterView)
        (callBackListener as DcOnTabItemListener).onListFetched(listData = dataList)

    }

    override fun getList(isSwipeToRefresh: Boolean) {
        // This guard allows at most one page request at a time. onSuccess and onError both clear
        // the flag.
        if (isApiInProgress) return
        // mOffset is 0 after an error, or after the server returns a missing or zero offset, so no
        // more pages are requested.
        if (mOffset == 0) {
        } else {
            isApiInProgress = true
            (repository as DcSurveyRepo).getSurveyList(key=key,value=value, pageOffset = mOffset, listener = object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(
                    value: Any,
                    offset: Int,
                    extraData: String?
                ) {
                    // An empty page still clears the flag and forwards the list. On the first page
                    // it also sets up the empty state, then stores the server offset.
                    if ((value as List<*>).isEmpty()) {
                        isApiInProgress=false
                        (callBackListener as DcOnTabItemListener).onListFetched(value as ArrayList<Any>?)
                        if (mOffset == 1) {
                            noDataState.setImage(R.drawable.empty_survey)
                            noDataState.title = DCLocale.getInstance().getK898()
                            noDataState.msg = DCLocale.getInstance().getK899()
                            CallbackHelper.setEnumValue(mProgressState, 4)
                        }
                        mOffset = offset
                        return
                    }
                    // The first page replaces dataList. Later pages are appended, and the listener
                    // is told where they start.
                    if(mOffset==1){
                        dataList=value as ArrayList<Any>
                       (callBackListener as DcOnTabItemListener).onListFetched(listData = dataList)
                    }else {
                        if (dataList == null) {
                            dataList = arrayListOf()
                        }
                        // Example: with 10 items already shown and 10 new ones,
                        // onItemRangeInserted gets position 10 and dataList grows to 20.
                        val newIndex: Int = dataList?.size!!

                        dataList?.addAll(elements = value as ArrayList<Any>)
                        (callBackListener as DcOnTabItemListener).onItemRangeInserted(
                            insertedPosition = newIndex,
                            listNewInsertedItems = value as ArrayList<Any>
                        )
                    }
                    // The next page comes from the server's offset, not from mOffset + 1.
                    mOffset = offset
                    isApiInProgress=false

                }

                override fun onError(value: Any, offset: Int) {
                    isApiInProgress=false
                    // Setting mOffset to 0 stops getList and viewPagerChange until a refresh
                    // listener sets it back to 1.
                    mOffset = 0
                }
            })

        }

    }

    override fun onScroll() {
        super.onScroll()
        if(dataList!=null) {
            // compareTo(9) is -1 only when the list has fewer than 9 items. For example, 5 items
            // load nothing more, while 9 or 12 items request the next page.
            if (dataList?.size?.compareTo(9)?.equals(-1)!!.not()) {
                if (isApiInProgress.not()) {
                    getList()
                }
            }
        }

    }

    override fun firstButtonClick() {
        viewPagerChange()
    }

    override fun viewPagerChange() {
        // A load is attempted only when the list is null or empty, no request is running, and
        // mOffset is not 0.
        if(!dataList.isNullOrEmpty()){
        }else
        {
            if(!isApiInProgress){
                if(mOffset!=0) {
                    getList()
                }
            }


        }

    }
    /**
     * This is the same LiveData the repository writes, so observers see both the repository's
     * values and the ones set here.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }




}
