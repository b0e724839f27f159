package com.qualetro.obfuscated

import android.view.SurfaceView
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.ListenerSet
import androidx.media3.effect.DebugViewShaderProgram
import androidx.media3.effect.GlShaderProgram
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.quarero.samvaad.DCSamvaadChatDialogList
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.Topic
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.util.DebugViewProvider
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.qualetro.core.realm.DCRealmController
import com.qualetro.dcCustomViews.autocomplete.listeners.QueryListener
import com.qualetro.dcCustomViews.autocomplete.listeners.SuggestionsListener
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.newpost.DQPostActivity
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM
import com.qualetro.util.DcAnalyticsBModel

import io.realm.Realm

import java.util.Arrays
import java.util.Calendar
import java.util.HashMap

/** Routes callbacks from several listener interfaces to the handler selected by [kind]. */
class CallbackRouter(kind: Int) : Realm.Transaction, Tinode.TopicFilter, OnApplyWindowInsetsListener, Transformer<Any?, Any?>, SuggestionsListener, QueryListener, PlaybackStatsListener.Callback, DebugViewProvider, androidx.media3.common.DebugViewProvider, GlShaderProgram.ErrorListener, ListenerSet.IterationFinishedEvent<Any>, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any> {
    @JvmField
    val kind: Int = kind

    companion object {
        @JvmStatic
        fun solveLinear(factor: Float, multiplier: Float, total: Float, divisor: Float): Float {
            // Solves factor * multiplier + divisor * x = total for x. For example, factor 2,
            // multiplier 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. A zero divisor yields
            // Infinity or NaN and does not throw.
            return (total - factor * multiplier) / divisor
        }

        @JvmStatic
        fun buildCornerShape(topLeftSize: Float, topRightSize: Float, topLeftFamily: Int, topRightFamily: Int): ShapeAppearanceModel {
            return ShapeAppearanceModel.Builder()
                .setTopLeftCorner(topLeftFamily, topLeftSize)
                .setTopRightCorner(topRightFamily, topRightSize)
                .build()
        }

        /**
         * Returns the builder unbuilt so callers can chain further setters.
         */
        @JvmStatic
        fun applyEventDetails(
            builder: EventPurple.Builder,
            entityCode: String,
            actionType: String,
            actionOn: String,
            ctaType: String,
        ) = builder.entityCode(entityCode).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

        /**
         * Returns the builder without calling build; entityCode is not set here.
         */
        @JvmStatic
        fun buildEventPurple(eventName: String, screenName: String, actionType: String, actionOn: String, ctaType: String) = EventPurple.Builder()
            .eventName(eventName)
            .screenName(screenName)
            .actionType(actionType)
            .actionOn(actionOn)
            .ctaType(ctaType)

        /** Formats with the first [count] entries of [args]; [expressionDescription] is not used. */
        @JvmStatic
        fun formatMessage(args: Array<Any?>, count: Int, format: String, expressionDescription: String): String = String.format(format, *Arrays.copyOf(args, count))

        /**
         * The flag goes right after the prefix and is written as "true" or "false". For example,
         * prefix "a", flag true and "b", "c", "d" give "atruebcd". The result is a builder, not a
         * String.
         */
        @JvmStatic
        fun concatWithFlag(prefix: String, first: String, second: String, third: String, flag: Boolean) = StringBuilder(prefix).append(flag).append(first).append(second).append(third)

        /** Appends [value] to [buffer] and returns a new builder that starts with [start]. */
        @JvmStatic
        fun appendAndStart(buffer: java.lang.StringBuffer, value: Int, start: String): StringBuilder {
            // The buffer is changed in place, and the returned builder has no link to it.
            buffer.append(value)
            return StringBuilder(start)
        }

        /**
         * The value comes before the key, the reverse of singletonStringMap.
         */
        @JvmStatic
        fun singletonMap(value: Int?, key: String) = HashMap<String, Int?>().apply { put(key, value) }

        @JvmStatic
        fun pairMap(firstKey: String, firstValue: Int?, secondKey: String, secondValue: Int?) = HashMap<String, Int?>().apply {
            put(firstKey, firstValue)
            // If secondKey equals firstKey, this put replaces the first value and the map holds
            // one entry.
            put(secondKey, secondValue)
        }

        @JvmStatic
        fun singletonStringMap(key: String, value: String?) = HashMap<String, String?>().apply { put(key, value) }

        @JvmStatic
        fun notifySuccess(listener: OnGlobalCallListener) {
            // A fresh empty object is sent, so the listener gets no data with the success.
            listener.onSuccess(Any())
        }

        @JvmStatic
        fun stampStartTime(model: DcAnalyticsBModel) {
            // timeInMillis is epoch milliseconds, so the default time zone does not change the
            // stored value.
            model.startTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * This ignores kind. A report that is not a CrashlyticsReport, or null, makes the cast throw.
     */
    override fun apply(report: Any?): Any? {
        return DataTransportCrashlyticsReportSender.a(report as CrashlyticsReport)
    }

    override fun displaySuggestions(display: Boolean) {
        // Kinds 16 and 18 go to DcCommentBox. Every other kind goes to DocDetailViewHolder.
        when (kind) {
            16 -> DcCommentBox.onInitDataFlagCallback(display)
            18 -> DcCommentBox.onConvertDataFlagCallback(display)
            else -> DcDocDetailAdapter.DocDetailViewHolder.onSuggestionFlagCallback(display)
        }
    }

    override fun execute(realm: Realm) {
        when (kind) {
            // Only kind 2 selects the draft update, and every other kind runs runRemoveAllCME.
            // Both run inside the transaction Realm passes to execute.
            2 -> DCRealmController.runUpdateDraftStatus(realm)
            else -> DCRealmController.runRemoveAllCME(realm)
        }
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        // Both DebugViewProvider interfaces declare this same method, so one override serves both.
        // Kind 25 goes to the exoplayer2 provider and every other kind goes to media3.
        return when (kind) {
            25 -> DebugViewProvider.b(width, height)
            else -> androidx.media3.common.DebugViewProvider.a(width, height)
        }
    }

    /**
     * This overload serves the media3 ListenerSet and ignores kind. The exoplayer2 overload
     * differs only in its FlagSet type.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.p0(listener as AnalyticsListener, flags)
    }

    override fun isIncluded(topic: Topic<*>): Boolean {
        return DCSamvaadChatDialogList.isUserTopic(topic)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 7 pads for the activity, and any other kind uses the fragment handler.
        return when (kind) {
            7 -> DQPostActivity.applySystemBarPadding(view, insets)
            else -> DQPostFragment.applyWindowInsets(view, insets)
        }
    }

    override fun onError(e: VideoFrameProcessingException) {
        DebugViewShaderProgram.c(e)
    }

    override fun onPlaybackStatsReady(eventTime: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, stats: PlaybackStats) {
        DcDetailPlayerVM.onPlaybackStats(eventTime, stats)
    }

    override fun onQueryReceived(query: String) {
        when (kind) {
            // Kinds 17 and 19 pair with 16 and 18 in displaySuggestions. Every other kind goes to
            // DocDetailViewHolder.
            17 -> DcCommentBox.onInitDataTextCallback(query)
            19 -> DcCommentBox.onConvertDataTextCallback(query)
            else -> DcDocDetailAdapter.DocDetailViewHolder.onQueryTextCallback(query)
        }
    }

    override fun invoke(listener: Any?, flags: com.google.android.exoplayer2.util.FlagSet) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.i(listener as com.google.android.exoplayer2.analytics.AnalyticsListener, flags)
    }
}
