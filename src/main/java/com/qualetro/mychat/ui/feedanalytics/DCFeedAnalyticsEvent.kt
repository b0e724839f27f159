/*
 * Records feed card analytics as rows in the Realm store and starts background uploads of them.
 * startFeedAnalytic inserts a row when a card is shown, and endFeedAnalytics stamps that row with
 * an end time and then checks the stored row count against the volume limit. startTimer separately
 * schedules uploads at a fixed period taken from the time limit. Both limits are read from shared
 * preferences when the object is first loaded, and a blank value falls back to "60" seconds or
 * "20" rows. An upload starts only while ApplicationLifecycleManager holds an activity.
 */
package com.qualetro.mychat.ui.feedanalytics

import android.text.TextUtils
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.dcCustomViews.model.HCFProduct
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.util.SingleInstace
import com.qualetro.workmanager.DCFeedAnalyticsDataUploadUtil
import java.util.Calendar
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object DCFeedAnalyticsEvent {

    val TAG: String = DCFeedAnalyticsEvent::class.java.simpleName
    /**
     * startTimer replaces this with a new Timer on each call.
     */
    var timer = Timer()

    /**
     * Read once, when the object is initialized. If the stored value is blank, the default written
     * into this var is kept for later calls.
     */
    var homeFeedCardRenderingTimeLimit =
        DCSharedPrefUtils.getInstance().getFromPreferences("pref_key_home_feed_card_time_limit")
    var homeFeedCardRenderingVolumeLimit =
        DCSharedPrefUtils.getInstance().getFromPreferences("pref_key_home_feed_card_volume_limit")

    const val DEFAULT_ANALYTIC_TIME_LIMIT = "60"
    const val DEFAULT_ANALYTIC_VOLUME_LIMIT = "20"

    /**
     * Joins epoch seconds with a random number from 100000 to 999999, because nextInt(900000)
     * gives 0..899999 and 100000 is added. A draw of 5 gives the suffix 100005, so the suffix is
     * always six digits.
     */
    private fun createLocalId() = (System.currentTimeMillis() / 1000).toString() + (Random().nextInt(
        90_0000
    ) + 10_0000).toString()

    /**
     * Current wall-clock time in epoch milliseconds.
     */
    private fun getEndTime() = Calendar.getInstance().timeInMillis

    // Starts an upload once the stored event count reaches the volume limit
    private fun sendDataToServer() {
        val feedAnalyticSize = DCRealmController.getFeedAnalyticSize(
            SingleInstace.getInstace().realm
        )
        // A null count skips the check, so no upload is started.
        feedAnalyticSize?.let {feedSize->

            try {
                if (homeFeedCardRenderingVolumeLimit.isEmpty() || homeFeedCardRenderingVolumeLimit.isBlank()) {
                    homeFeedCardRenderingVolumeLimit = DEFAULT_ANALYTIC_VOLUME_LIMIT
                }
                // isDigitsOnly rejects a sign or any other non-digit text. With the default "20",
                // a count of 20 starts an upload and a count of 19 does not.
                if (!homeFeedCardRenderingVolumeLimit.isBlank() && TextUtils.isDigitsOnly(
                        homeFeedCardRenderingVolumeLimit
                    )
                ) {
                    if (feedSize >= homeFeedCardRenderingVolumeLimit.toInt()) {
                        startUploadWork()
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as toInt overflowing on a very long digit string, is ignored
                // and no upload is started.
                e.toString()
            }

        }

    }

    internal fun startUploadWork() {
        ApplicationLifecycleManager.mActivity.toString()
        // Does nothing when no activity is available.
        ApplicationLifecycleManager.mActivity?.let {
            DCFeedAnalyticsDataUploadUtil.startOneTimeRequest(
                it
            )

        }
    }

    fun endFeedAnalytics(
        productType: Int?,
        productTypeId: Int?,
        scrollType: String = "vertical",
        entityCode: String? = null,
        entityType: String? = null,
        dreMetaAlgo: String? = null,
        dreMetaType: String? = null,
        dreMetaRefKey: String? = null,
        analyticsExtraWidget: String? = null
    ) {
        CoroutineScope(Dispatchers.IO).also {
            val endTime = getEndTime()
            // entityType is passed ahead of entityCode here, which is the reverse of this method's
            // own parameter order.
            DCRealmController.updateEndTimeForFeedAnalytics(
                SingleInstace.getInstace().realm,
                endTime,
                productType,
                productTypeId,
                scrollType,
                entityType,
                entityCode,
                dreMetaAlgo,
                dreMetaType,
                dreMetaRefKey,
                analyticsExtraWidget
            )
            // Runs after the end time is written, so the count includes the row just completed.
            sendDataToServer()
        }
    }

    fun startFeedAnalytic(
        productType: Int?,
        productTypeId: Int?,
        screenName: Int?,
        scrollType: String = "vertical",
        dreMetaAlgo: String? = null,
        dreMetaType: String? = null,
        dreMetaRefKey: String? = null,
        analyticsExtraWidget: String? = null,
        entityType: String? = null,
        entityCode: String? = null
    ) {
        CoroutineScope(Dispatchers.IO).also {
            // Entries with a zero product type or id are not recorded
            if (productType != 0 && productTypeId != 0) {
                // The new row has no end time yet; endFeedAnalytics sets it later for the same
                // product type and id.
                val model = DCFeedAnalyticsModelDb().apply {
                    this.localId = createLocalId()
                    this.screenName=screenName
                    this.productType = productType!!
                    this.productTypeId = productTypeId!!
                    this.scrollType = scrollType
                    this.dreMetaAlgo = dreMetaAlgo
                    this.dreMetaType = dreMetaType
                    this.dreMetaRefKey = dreMetaRefKey
                    this.analyticsExtraWidget = analyticsExtraWidget
                    this.entityType = entityType
                    this.entityCode = entityCode
                }
                DCRealmController.insertFeedAnalytics(
                    SingleInstace.getInstace().realm,model
                )


            }
        }
    }
    /**
     * Maps each known model class to the field that holds its product type id; a DCFeedBModel uses
     * feedId and a DCDrugBModel uses drugId. A null id throws NullPointerException through !!.
     */
    fun getProductTypeId(bModel: Any): Int {
        if (bModel is DCFeedBModel) {
            return bModel.feedId!!
        } else if (bModel is DcDocTalkBModel) {
            return bModel.id!!
        } else if (bModel is DCClinicalResourcesBModel) {
            return bModel.productTypeId!!
        } else if (bModel is DcSurveyBModel) {
            return bModel.productTypeId!!
        } else if (bModel is DCDrugBModel) {
            return bModel.drugId!!
        } else if (bModel is DcCmeBModel) {
            return bModel.courseId!!
        } else if (bModel is DcEditorChoiceBModel) {
            return bModel.product_type_id
        } else if (bModel is NCPProductList) {
            return bModel.product_type_id!!
        } else if (bModel is NcpProduct) {
            return bModel.product_type_id!!
        } else if (bModel is HCFProduct) {
            return bModel.productTypeId!!
        }
        // Unrecognized models give 0, and startFeedAnalytic records nothing for a 0 id.
        return 0
    }

    // Schedules periodic uploads every time-limit seconds
    fun startTimer() {
        timer = Timer()
        try {
            if (homeFeedCardRenderingTimeLimit.isEmpty() || homeFeedCardRenderingTimeLimit.isBlank()) {
                homeFeedCardRenderingTimeLimit = DEFAULT_ANALYTIC_TIME_LIMIT
            }
            if (!homeFeedCardRenderingTimeLimit.isBlank() && TextUtils.isDigitsOnly(
                    homeFeedCardRenderingTimeLimit
                )
            ) {
                // The first run comes one full period after scheduling, then one runs each period.
                // With "60", both the delay and the period are 60000 ms, and the task runs on the
                // Timer's own thread.
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        startUploadWork()
                        // Set after each timed upload is requested.
                        DCGlobalDataHolder.startTimeOrLastUploadTime =
                            Calendar.getInstance().timeInMillis
                    }
                }, 1000 * homeFeedCardRenderingTimeLimit.toLong(), 1000 * homeFeedCardRenderingTimeLimit.toLong())
            }
        } catch (e: Exception) {
            // A failure here leaves the new timer with nothing scheduled.
            e.toString()
        }
    }


}
