/*
 * Holds display state for a community card, with text, a specialty list and nullable visibility
 * flags. Subclasses fill it in initData and must handle join clicks and tag rendering; the other
 * click hooks do nothing unless overridden.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import androidx.lifecycle.ViewModel
import com.qualetro.atomdesign.component.TextView
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.service.DCLocale

abstract class DCCommunityCardPVM : ViewModel() {

    var mLogo:String? = null

    var mHeader:String? = null

    var mTitle:String? = null

    var mDescription:String? = null

    var mCommunityCreator:String? = null

    var isToShowCommunityCreator:Boolean? = false

    var productTypeId: Int? = null

    var textJoinCommunityLabel:String? = ""

    /**
     * Read from DCLocale once, when the view model is constructed.
     */
    var mShareBtnText: String = DCLocale.getInstance().k1700

    var isToShowJoinCommunityBtn:Boolean? = false

    var isToShowShareBtn:Boolean? = false

    var listSpeciality: List<DCSpecialtyNewBModel>? = null

    /**
     * Typed as Any, so code using it must cast it before calling anything on it.
     */
    var callbackListener: Any? = null

    var isToShowDescription:Boolean? = false

    var bModel: DCCommunityInfo? = null

    open fun openCommunityDetail()
    {
    }

    open fun onShareBtnClick()
    {
    }

    abstract fun onJoinBtnClick()

    open fun openCommunityCreatorProfile()
    {

    }

    abstract fun initData(data: Any?,listener: Any?)

    abstract fun addSpecialityTags(view: TextView)

}
