/*
 * Backs one game-list row. initData copies the title, the banner header and the product count from
 * an NCPProductList into state held by DCGameAdapterPVM. viewAllClick logs an analytics event and
 * then opens the NCP list screen. initData must run before either click method, since both read
 * bModel. The analytics screen name depends on whichever activity ApplicationLifecycleManager
 * holds at the moment of the click.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCGameAdapterVM : DCGameAdapterPVM() {
    /*****************  override live data  *****************/
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

        override fun initData(data: NCPProductList, listener: OnGameListener) {
        bModel = data
        mGameTitle=data.title
        mHeader=data.ncp_template?.text?.banner_header_text
        // View All is shown only when there are at least two products: a size of 1 gives false and
        // a size of 2 gives true.
        isToShowViewAllOnTop=bModel.ncp_product.size>1
    }

    override fun viewAllAnalyticEvent() {
        super.viewAllAnalyticEvent()

        val dcAnalyticsBModel = DcAnalyticsBModel()
        // Only the landing home screen and the e-detailing activity map to a screen name; any
        // other activity sends a null screenName.
        when (ApplicationLifecycleManager.mActivity) {
            is DCLandingHomeScreen -> {
                dcAnalyticsBModel.screenName = R.string.grand_round
            }
            is DCEDetailingActivity -> {
                dcAnalyticsBModel.screenName = R.string.analytic_screen_channel_home
            }
            else -> {
                dcAnalyticsBModel.screenName = null
            }
        }
        dcAnalyticsBModel.eventName = R.string.analytic_event_ncp_view_all_click
        dcAnalyticsBModel.productType = GRProductType.NCP.id
        dcAnalyticsBModel.productTypeId = bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            dcAnalyticsBModel,
            true)
    }

    override fun viewAllClick() {
        viewAllAnalyticEvent()
        // The analytics event is logged first. Navigation then uses the "intent_game_ncp_list" key
        // with product_type_id as its argument, and passes the title and icon saved by initData.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "intent_game_ncp_list",
            bModel.product_type_id,toolBarTitle=mGameTitle,extraData=bModel.ncp_template?.image?.icon)

    }
    /*****************  override live data  *****************/

}
