/*
 * Drives one card in a list of feed posts being uploaded, turning a DCProgressBModel's download
 * progress into listener callbacks for processing, success or failure. initData must run first,
 * since it stores the listener, the card position and the ids that tryAgainButtonClick and
 * removeCardClick rely on later. A retry logs an analytics click, puts the card back into
 * processing and queues the post again on DCFeedPostingService by its local and temp ids.
 */
package com.qualetro.mychat.ui.feed.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnPostProgressListener
import com.qualetro.model.DCProgressBModel
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService

import src.dcapputils.utilities.DCEnumAnnotation

class DCPostProgressVM : DCPostProgressAdapterPVM() {

    init {
        TAG = "DCPostProgressVM"
    }

    /**
     * The listener must implement OnPostProgressListener. Objects that are not a DCProgressBModel
     * leave all card fields as they were.
     */
    override fun initData(listener: Any?, position: Int, obj: Any?) {
        listner = listener as OnPostProgressListener

        TAG?.let {
            obj.toString()

        }

        if (obj is DCProgressBModel) {

            bModel = obj
            imagePath = obj.imageFile
            feedLocalId = obj.feedLocalId
            // progressInt keeps its value when download or its progress is null.
            obj.download?.progress?.let { progressInt = it }
            tempID = obj.tempId
            mPos = position

            // A progress of 100 counts as finished and is split by isFailed into failure or
            // success. Any other value, such as 40, is passed on as still processing. No callback
            // fires when download is null.
            obj.download?.let {
                if (it.progress == 100) {
                    if (obj.isFailed) {
                        (listner as OnPostProgressListener).failedProgressWork(imagePath)
                    } else {
                        (listner as OnPostProgressListener).successProgressWork()
                    }
                } else {
                    (listner as OnPostProgressListener).processingProgressWork(imagePath, obj.download?.progress!!)
                }
                TAG?.let {
                    obj.isFailed
                }
                TAG?.let {
                    obj.download?.progress
                }

            }


        }
    }

    override fun tryAgainButtonClick() {
        sendAnalyticsRetryPostClick()
        (listner as OnPostProgressListener).processingProgressWork(imagePath, 5)
        val intm = ApplicationLifecycleManager.mActivity
        // The extras carry the stored localId and tempId plus a tryAgainClick flag of true, and
        // the current activity serves as the context for enqueueWork.
        val intent = Intent(ApplicationLifecycleManager.mActivity, DCFeedPostingService::class.java)
                .putExtra("localId", feedLocalId)
                .putExtra("tempId", tempID)
                .putExtra("tryAgainClick", true)

        DCFeedPostingService.enqueueWork(intm, intent)
    }

    /**
     * Hands the card's stored position and local id to the listener, which carries out the
     * removal.
     */
    override fun removeCardClick() {
        TAG?.let {
            feedLocalId
        }
        (listner as OnPostProgressListener).removeCardClick(mPos, feedLocalId)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Builds a CLICK event on POST_TRYAGAIN for the GRAND_ROUND screen with entity type 31. It is
     * marked to be sent to the server and tagged for debugging with this class name.
     */
    private fun sendAnalyticsRetryPostClick() {
        val eventBuilder = EventPurple.Builder().eventName("CLICK")
            .screenName("GRAND_ROUND")
            .entityType(31)
            .actionType("CLICK")
            .actionOn("POST_TRYAGAIN")
            .ctaType("BUTTON")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DCPostProgressVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }


}
