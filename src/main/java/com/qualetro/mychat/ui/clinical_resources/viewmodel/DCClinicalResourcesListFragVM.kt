/*
 * Loads the set of clinical-resource tabs for a tab-and-pager screen, then passes later reloads to
 * a secondary listener. getList asks DCClinicalResourcesRepo for page 1, filtered by the current
 * tab key and mSpecialityList. The first successful answer fills selectedTab with the tab keys,
 * picks the first tab and publishes dataList. Once selectedTab holds keys, every later answer goes
 * to OnClinicalResourceListListner.updateViewPagerFragmment instead. initData must run first,
 * because it creates the repository and the empty selectedTab that the first-load branch needs.
 * isApiInProgress is shared with the parent, and the triggers from initData and speciality updates
 * check it so their loads do not overlap.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnClinicalResourceListListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.clinical_resources.repo.DCClinicalResourcesRepo
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.utilities.DCEnumAnnotation

class DCClinicalResourcesListFragVM : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Makes onTabSelected skip analytics on its first call only.
     */
    private var isOnTabSelectedFirstTime = true

    init {
        noDataState.setImage(R.drawable.ic_no_articles_v1_5)
        isOnTabSelectedFirstTime = true
        TAG = "DCClinicalResourcesListFragVM"
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Sends the current tab key only when it is non-blank, so right after initData, which sets it
     * to an empty string, the key list is empty. The page is always 1.
     */
    fun getList() {
        isApiInProgress = true

        val list = ArrayList<String>()
        currenttTab?.let {
            if (it.isNotBlank()) {
                list.add(currenttTab!!)
            }
        }

        (repository as DCClinicalResourcesRepo).getClinicalResourcesList(
            list,
            1,
            mSpecialityList as ArrayList<DCFilterChildBModel>,
            object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(
                    responseObject: Any,
                    offset: Int,
                    callType: String?
                ) {
                    // A null or empty selectedTab means no tabs are known yet, so the response is
                    // taken as the tab set. If selectedTab is null, the loop adds no keys.
                    if (null == selectedTab || selectedTab!!.size == 0) {
                        val listData = responseObject as ArrayList<DCTabDataBModel>
                        for (item in listData) {
                            if (selectedTab != null) {
                                selectedTab!!.add(item.key!!)
                            }
                        }
                        // An empty response leaves currenttTab null.
                        currenttTab = listData.firstOrNull()?.key
                        dataList.value = listData as ArrayList<Any>
                    } else {
                        // Later responses rebuild the pager through the listener and leave
                        // dataList as it is.
                        if (secondaryListner is OnClinicalResourceListListner) {
                            (secondaryListner as OnClinicalResourceListListner).updateViewPagerFragmment(
                                responseObject as ArrayList<Any>
                            )
                        }
                    }

                    isApiInProgress = false
                }

                override fun onError(errorObject: Any, offset: Int) {
                    // Errors only release the in-progress flag, so the next trigger can load
                    // again.
                    isApiInProgress = false
                }

            },
            true
        )
    }


    override fun initData(
        data: Any?,
        deepLinkData: String?,
        listener: Any?,
        toolbarTitle: String?
    ) {
        // Repository, tab keys and current tab are reset on every call, so a repeated initData
        // sends getList back to its first-load branch.
        repository = DCClinicalResourcesRepo(mProgressState)
        selectedTab = ArrayList()
        currenttTab = ""
        if (data is ArrayList<*>) {
            mSpecialityList = data as ArrayList<DCFilterChildBModel>
        }
        // Fetches now only if the host has already allowed it; otherwise isToCallApi starts the
        // load later.
        if (!isApiInProgress && isToCallApi) {
            getList()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onTabSelected(tabIndex: Int?) {
        // A null tabIndex counts as 0. With 3 known tabs, indexes 0 to 2 log a tab click. The
        // first call never logs, but it clears the flag.
        if ((tabIndex ?: 0) < (selectedTab?.size ?: 0) && !isOnTabSelectedFirstTime) {
            val eventPurple = MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DASHBOARD")
            eventPurple.entityType(GRProductType.ARTICLE.id)
                .actionOn("PROPERTY_TABS").actionType("CLICK").ctaType("TAB")
            val eventAnalytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            eventAnalytics.sendToServer(true)
            val eventConfig = MiscHelpers.buildAnalyticsConfig(
                eventAnalytics,
                AnalyticsDebug(DCClinicalResourcesListFragVM::class.java.name),
                eventPurple
            )
            AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
        }
        isOnTabSelectedFirstTime = false
    }

    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        // The repository check stops a fetch before initData has created the repository.
        if (isToCallApi && repository != null && repository is DCClinicalResourcesRepo) {
            getList()
        }
    }

    override fun onPageSelected(position: Int) {
        // Stores the shown page's key so the next getList reloads that tab. It then calls
        // viewPagerChange on the page's fragment when that fragment is a DCTabItemListFragment.
        if ((dataList.value as ArrayList<*>?)?.get(position) is DCTabDataBModel) {
            currenttTab = ((dataList.value as ArrayList<*>?)?.get(position) as DCTabDataBModel).key
        }
        (((dataList.value as ArrayList<*>?)?.get(position) as DCTabDataBModel).tabItemFragment as? DCTabItemListFragment)?.viewPagerChange()
    }

    override fun updateSecondaryListner(listner: Any?) {
        super.updateSecondaryListner(listner)
        this.secondaryListner = listner
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        getList()
    }

    override fun updateSelectedSpeciality(updatedSelectedFilters: ArrayList<Any>?) {
        super.updateSelectedSpeciality(updatedSelectedFilters)
        // Any exception here, including a failed cast when the argument is null, is printed and
        // ends the update.
        try {
            //new speciality list will be coming via this function
            mSpecialityList = updatedSelectedFilters as ArrayList<DCFilterChildBModel>
            if (secondaryListner is OnClinicalResourceListListner) {
                (secondaryListner as OnClinicalResourceListListner).updateSpecialityListOnAdapter(
                    mSpecialityList as ArrayList<Any>
                )
            }
            // Skipped while a load runs, so a filter change made during a load sends no request of
            // its own.
            if (!isApiInProgress) {
                getList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
