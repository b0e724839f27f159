/*
 * Fills the parent card's display fields from one of two model types and handles its view-all
 * button. initData stores the incoming object in mData and, for a section model, copies its title,
 * key and list. For a sub-child model it also copies logo, parent id and id, and picks the channel
 * or drug list by mKey. viewAllButtonClick later reads mData, mKey, id and parentId as set there,
 * so initData must run before it. It opens the new drug list either through the current
 * DrugSampleActivity or through DCNavigateTo.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaSectionChildModel
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaSubChildModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaParentCardVM : DCEPharmaParentCardPVM() {
       /**
        * Analytics context for this card; it stays null until analyticsInfo is called, and then
        * the screen name passed on view-all is null.
        */
       private var analyticsInfo: AnalyticsUIInfo? = null

   fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
      this.analyticsInfo = analyticsInfo
   }

   override fun getState(): MutableLiveData<DCEnumAnnotation> {
      return mProgressState;
   }

   override fun initData(data: Any?) {
      TAG
      data.toString()
      mData = data
      if (data is DCEPharmaSectionChildModel) {
         val sectionChildModel = data as DCEPharmaSectionChildModel
         title = sectionChildModel.title
         mKey = sectionChildModel.key
         list = sectionChildModel.valueArray as ArrayList<Any>
         // The top header is hidden only for the followed-therapeutic section; with a null key the
         // !! throws here.
         showTopHeader = mKey!! != "edetailing_followed_therapeutic"
      } else if(data is DCEPharmaSubChildModel) {
         TAG
         val model = data
         model.parentKey
         title = model.title
         mKey = model.parentKey
         mLogo = model.logo
         parentId = model.parentId
        // etpmId must be non-null here; id is later passed as the model when the drug list opens.
        id = model.etpmId!!
         viewAllText = DCLocale.instance.k1237
         // Keys other than the four listed leave list and heading as they were before this call.
         if (mKey.equals("edetailing_followed_channel") || mKey.equals("edetailing_unfollowed_channel")) {
            list = model.channelList as ArrayList<Any>
            heading = model.totalChannelWithText
         }else if(mKey.equals("edetailing_followed_therapeutic") || mKey.equals("edetailing_unfollowed_therapeutic")){
            list = model.drugList as ArrayList<Any>
            heading = model.totalDrugWithText
         }
          // View all shows only when the chosen list has three or more items; for example, 2 drugs
          // hide it and 3 show it.
          isToShowViewAll = (list.size >= 3)


      }
   }

   override fun viewAllButtonClick() {
      super.viewAllButtonClick()
      if (mData is DCEPharmaSubChildModel) {
         TAG
        id
         parentId
          // Only the two therapeutic keys navigate; channel keys get no handling here beyond the
          // parent's.
          if (mKey.equals("edetailing_followed_therapeutic") || mKey.equals("edetailing_unfollowed_therapeutic")){
              // Inside DrugSampleActivity the list opens through that activity with parentId as
              // the entity code; elsewhere DCNavigateTo opens it with parentId as screenId.
              if(ApplicationLifecycleManager.mActivity is DrugSampleActivity)
              {
                  (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen("INTENT_NEW_DRUG_LIST", AnalyticsUIInfo(
                      analyticsScreenName = analyticsInfo?.analyticsScreenName,
                      entityCode = parentId.toString()
                  ),id)

              }
              else{
                  DCNavigateTo.screen( context = ApplicationLifecycleManager.mActivity, type = "INTENT_NEW_DRUG_LIST", model = this.id, screenId = parentId, analyticsScreenName = analyticsInfo?.analyticsScreenName)

              }

         }
      }
   }
}
