/*
 * Backs one module row of a list: initData stores category data, picks a view type, decides
 * whether "view all" shows and sets the button text, and viewMoreClick later reads that state.
 * Category models get their type from getType; any other data gets it from getAdapterType.
 * viewMoreClick logs a VIEW_ALL click event and then opens a list screen chosen by viewType. It
 * navigates through DocTalkActivity when that is the current activity, and through DCNavigateTo
 * otherwise. bModel, viewType and isToShowViewMore come from the parent class, so initData must
 * run before getSubList or viewMoreClick.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocModuleAdapterVM : DcDocModuleAdapterPVM() {
    /**
     * Overwritten on every initData call, even with null, and read later by viewMoreClick for both
     * the analytics screen name and navigation.
     */
    private var analyticsScreenName: String? = null

    init {
        // Uses the runtime class, so a subclass would log under its own name.
        TAG = this::class.java.simpleName
    }

    override fun initData(data: Any?, screenIdentifier: Int?, commentModelType: Int,analyticsScreenName: String?) {
        this.analyticsScreenName = analyticsScreenName
        // Only category models are stored in bModel; other data only gets a view type, and bModel
        // keeps whatever value it already had.
        if (data is DcDocCategoryBModel) {
            this.bModel = data
            titleText = data.categoryTitle
            viewType = getType(data, screenIdentifier)
            // Screen 8 and related-video super types never offer view more. Otherwise it needs at
            // least two items: a one-item list gives false, and a null list counts as 0.
            if (screenIdentifier == 8) {
                isToShowViewMore = false
            } else if (data.categorySuperType == "related_videos") {
                isToShowViewMore = false
            } else {
                isToShowViewMore = (data.dataList?.size ?: 0) > 1
            }
        } else {
            viewType = getAdapterType(data, screenIdentifier, commentModelType)
        }
        // Set on both branches, so the text is ready even when view more stays hidden.
        viewAllButtonText = DCLocale.getInstance().k535
    }

    // View type of the "view all" section for a category
    override fun getType(data: Any?, screenIdentifier: Int?): Int {
        return if (data is DcDocCategoryBModel) {
            // Order matters: the super type is checked first, so a related_videos super type gives
            // 4 whatever the category type is. "upcoming_Webinar" is matched case-sensitively.
            when {
                data.categorySuperType == "related_videos" -> 4
                data.categoryType == "related_videos" -> 4
                data.categoryType == "banner" -> 3
                data.categoryType == "speciality" -> 0
                data.categoryType == "cme" -> 13
                data.categoryType == "upcoming_Webinar" -> 12
                data.categoryType == "top_speakers" -> 2
                else -> if (screenIdentifier == 7 || screenIdentifier == 6) 12 else 1
            }
        } else if (data is DcDocTalkBModel) {
            // screenIdentifier is ignored for anything that is not a category.
            14
        } else {
            1
        }
    }

    // Adapter item type for the given row data
    override fun getAdapterType(data: Any?, screenIdentifier: Int?, commentModelType: Int): Int {
        // Categories only split into cme (13) and everything else (1) here. initData reaches this
        // method only for non-category data.
        return if (data is DcDocCategoryBModel) {
            if (data.categoryType == "cme") {
                13
            } else 1
        } else if (data is DcDocTalkBModel) {
            14
        } else if (data is DCCommentBModel) {
            // commentModelType 4 gives 16; any other value gives 15.
            if (commentModelType == 4) 16 else 15
        } else if (data is DCFooterModel) {
            6
        } else if (data is DCPollParentBModel) {
            17
        } else {
            // Null or unrecognised data gets 0.
            0
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Returns the parent's LiveData itself, so observers see its updates.
        return mProgressState
    }

    /**
     * The return type varies: a category gives its dataList, which may be null, a DcDocTalkBModel
     * gives the model itself, and anything else gives null.
     */
    override fun getSubList(): Any? {
        if (bModel != null) {
            if (bModel is DcDocCategoryBModel) {
                return (bModel as? DcDocCategoryBModel)?.dataList
            }
            if (bModel is DcDocTalkBModel) {
                return bModel
            }
        }
        return null
    }

    override fun viewMoreClick() {
        val categoryBModel = bModel as? DcDocCategoryBModel
        // Logged before the viewType switch, so every click is logged, including type 3, which
        // navigates nowhere. entityType falls back to 0 when bModel is not a category.
        val eventBuilder = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName ?: "")
            .entityType(categoryBModel?.moduleType ?: 0)
            .actionOn("VIEW_ALL")
            .actionType("CLICK")
            .ctaType("TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DcDocModuleAdapterVM::class.java.name))
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        // Example: a related_videos category has type 4, so it falls to the else branch and opens
        // the video list with bModel.
        when (viewType) {
            0 -> {
                // moduleType 27 opens the webinar speciality list; the toolbar title is passed
                // only on its DCNavigateTo path.
                when (categoryBModel?.moduleType) {
                    27 -> {
                        // The activity is read at click time, not stored, so the route follows
                        // whichever activity is current.
                        val activity = ApplicationLifecycleManager.mActivity
                        if (activity is DocTalkActivity) {
                            activity.navigateToScreen("intent_webinar_speciality_list", AnalyticsUIInfo(categoryBModel?.categoryType, analyticsScreenName))
                        } else {
                            DCNavigateTo.screen(activity, "intent_webinar_speciality_list", toolBarTitle = categoryBModel?.categoryTitle, analyticsScreenName = analyticsScreenName, categoryType = categoryBModel?.categoryType)
                        }
                    }

                    else -> {
                        val activity = ApplicationLifecycleManager.mActivity
                        if (activity is DocTalkActivity) {
                            activity.navigateToScreen("intent_docktalk_speciality_list", AnalyticsUIInfo(categoryBModel?.categoryType, analyticsScreenName))
                        } else {
                            DCNavigateTo.screen(activity, "intent_docktalk_speciality_list", analyticsScreenName = analyticsScreenName, categoryType = categoryBModel?.categoryType)
                        }
                    }
                }
            }

            2 -> {
                val activity = ApplicationLifecycleManager.mActivity
                if (activity is DocTalkActivity) {
                    activity.navigateToScreen("intent_docktalk_speaker_list", AnalyticsUIInfo(categoryBModel?.categoryType, analyticsScreenName))
                } else {
                    DCNavigateTo.screen(activity, "intent_docktalk_speaker_list", analyticsScreenName = analyticsScreenName, categoryType = categoryBModel?.categoryType)
                }

            }

            3 -> {/*no ops*/
            }

            else -> {
                val activity = ApplicationLifecycleManager.mActivity
                if (activity is DocTalkActivity) {
                    // Only the video list route passes the whole bModel along.
                    activity.navigateToScreen("intent_docktalk_video_list", AnalyticsUIInfo(categoryBModel?.categoryType, analyticsScreenName), bModel)
                } else {
                    DCNavigateTo.screen(activity, "intent_docktalk_video_list", bModel, analyticsScreenName = analyticsScreenName, categoryType = categoryBModel?.categoryType)
                }

            }
        }
    }
}
