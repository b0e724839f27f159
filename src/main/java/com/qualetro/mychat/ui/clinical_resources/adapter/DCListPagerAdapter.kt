/*
 * Backs a tab pager whose tabs come from arrayList, with identifier choosing how each page's
 * fragment is obtained. A value of 1 builds a DCTabItemListFragment and caches it on each
 * DCTabDataBModel, 20 reuses fragments stored on DCChatTabDataBModel items, and any other value
 * reuses fragments already stored on DCTabDataBModel items. Outside identifier 1, a page with no
 * stored fragment gets a blank Fragment. Page titles come from each model's label, and
 * updateSelectedSpeciality pushes one speciality filter onto every tab model.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatTabDataBModel
import com.qualetro.obfuscated.CallbackHelper

class DCListPagerAdapter(
  var arrayList: ArrayList<Any>?,
  var identifier: Int?,
  var defaultPosition: Int?,
  fragmentManager: FragmentManager?,private val analyticsScreenName: String?
) :
  FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  private val TAG = "DCListPagerAdapter"


  override fun getCount(): Int {
    return arrayList?.size ?: 0
  }


  /**
   * Returning null means the pager writes no adapter state, so no fragment state is restored from
   * a saved bundle.
   */
  override fun saveState(): Parcelable? {
    return null
  }

  override fun getItem(position: Int): Fragment {
    if(identifier == 1){
      var model  = arrayList!![position] as DCTabDataBModel
      var fragment = model.tabItemFragment
      if(fragment == null){
        // The new fragment is stored on the model, so later calls for the same position return the
        // same instance.
        fragment = DCTabItemListFragment.newInstance(model,identifier,defaultPosition?.let { CallbackHelper.isEqual(position, it) }, analyticsScreenName)
        fragment.setBModelData(model)
        model.tabItemFragment = fragment
      }


      return fragment
    } else if(identifier != null  && identifier == 20) {
      val data = arrayList?.get(position)
      if(data is DCChatTabDataBModel){
        val fragment = data.tabItemFragment
        if(fragment != null){
          return fragment
        }

      }
    } else {
      val data = arrayList?.get(position)
      if(data is DCTabDataBModel){
        data.tabItemFragment?.let {
          return it
        }
        return Fragment()
      }
    }
    return Fragment()
  }

  override fun getPageTitle(position: Int): CharSequence? {
    // Any identifier other than 20, including null, treats the items as DCTabDataBModel, and the
    // cast throws if the list holds another type.
    if(identifier == null || identifier != 20){
      var model  = arrayList!![position] as DCTabDataBModel
      return model?.label
    }
    var model  = arrayList!![position] as DCChatTabDataBModel
    return model?.label
  }


  fun updateSelectedSpeciality(selectedSpeceilties: ArrayList<DCFilterChildBModel>?) {
    // Apply the selected specialities to every tab
    try {
      if(arrayList != null) {
        for (arrayTopicModel in arrayList!!) {
          var tab = arrayTopicModel as DCTabDataBModel
          tab?.specialityFilter = selectedSpeceilties
        }
      }
    }catch (e: Exception){
      // Any exception, such as an item that is not a DCTabDataBModel, ends the loop and is only
      // printed, leaving the tabs after that item unchanged.
      e.printStackTrace()
    }

  }
}
