/*
 * One object implements eleven callback interfaces from Realm, media3, ExoPlayer, CameraX,
 * concurrent futures, Material tabs and app code. Target and extra are bound at construction, and
 * whichever interface method a caller invokes casts them to that callback's types and forwards
 * them to one static handler. Only attachCompleter, execute and the one-argument invoke consult
 * caseIndex. The other callbacks ignore it and always call the same callee. An instance therefore
 * has to be passed only where its target and extra fit that callback, and, for the three
 * dispatching methods, built with a matching index; otherwise a ClassCastException is thrown when
 * the callback fires.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.view.View

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.work.Data

import com.quarero.samvaad.TinodeSDK.AttachmentHandler
import com.quarero.samvaad.TinodeSDK.LargeFileHelper
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.core.realm.DCRealmController
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment
import com.qualetro.listener.OnRealmWorkLIstnerWithData
import com.qualetro.model.DCProgressBModel
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM
import com.qualetro.mychat.ui.imageeditor.TextEditorDialogFragment
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment
import com.qualetro.mychat.ui.post.model.DCFeedBModel

import io.realm.Realm

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

/** Implements several callback interfaces; each call forwards to the handler selected by [caseIndex]. */
public class MultiCallbackAdapter(target: Any?, extra: Any?, n: Int) : LargeFileHelper.FileHelperProgress,
    TabLayoutMediator.TabConfigurationStrategy,
    CallbackToFutureAdapter.Resolver<Any?>,
    Config.OptionMatcher,
    Realm.Transaction,
    TextEditorDialogFragment.TextEditor,
    Realm.Transaction.OnSuccess,
    ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any?> {
    /**
     * This is the receiver passed first to each handler. Its expected type depends on which
     * callback fires and, for the dispatching methods, on caseIndex: for example, an
     * AnalyticsListener.EventTime for the listener events or a BookmarksFragment for tab setup.
     */
    public val target: Any? = target
    public val extra: Any? = extra
    public val caseIndex: Int

    init {
        this.caseIndex = n
    }

    /**
     * CallbackToFutureAdapter calls this with the completer of the future it is building. Index 2
     * goes to CameraX.c with extra as a Context; every other index goes to CoroutineAdapterKt.a
     * with target as a Deferred and extra passed on uncast. The returned object goes back to the
     * adapter unchanged.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (this.caseIndex != 2) return CoroutineAdapterKt.a(this.target as Deferred<*>?, this.extra, completer)
        return CameraX.c(this.target as CameraX?, this.extra as Context?, completer)
    }

    /**
     * Realm calls this with the Realm of the running write transaction. Index 6 expects target and
     * extra to be a boxed Int and a boxed Long; the casts are nullable, so nulls pass through to
     * the callee. Index 7 takes a feed model and an IntRef, and any other index reaches the
     * progress-card handler.
     */
    override fun execute(realm: Realm) {
        val n2 = this.caseIndex
        if (n2 != 6) {
            if (n2 != 7) {
                DcGrandRoundVM.updatePostProgressCardInRealm(this.target as DCProgressBModel?, this.extra as DcGrandRoundVM?, realm)
            } else {
                DCRealmController.runSaveFeed(this.target as DCFeedBModel?, this.extra as Ref.IntRef?, realm)
            }
        } else {
            DCRealmController.runUpdateDurationForDowloadedCME(
                this.target as Int?,
                this.extra as Long?,
                realm
            )
        }
    }

    /**
     * This one method serves both the media3 and the ExoPlayer ListenerSet.Event, which share the
     * invoke(listener) signature. So caseIndex alone decides whether target, extra and the
     * listener are treated as media3 or ExoPlayer types. Cases 12, 14, 20, 21, 23, 25, 26 and the
     * final branch use ExoPlayer classes; all other listed cases use media3.
     */
    override fun invoke(value: Any?) {
        // Only indices 10 to 14, 16 and 18 to 28 are listed. Index 15, index 17 and every other
        // value land in the final ExoPlayer DeviceInfo branch, so in those cases target must be an
        // ExoPlayer EventTime.
        return when (this.caseIndex) {
            10 -> DefaultAnalyticsCollector.I(
                this.target as AnalyticsListener.EventTime?,
                this.extra as PlaybackParameters?,
                value as AnalyticsListener?
            )
            11 -> DefaultAnalyticsCollector.a(
                this.target as AnalyticsListener.EventTime?,
                this.extra as TrackSelectionParameters?,
                value as AnalyticsListener?
            )
            12 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.U(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as AudioAttributes?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            13 -> DefaultAnalyticsCollector.d0(
                this.target as AnalyticsListener.EventTime?,
                this.extra as Player.Commands?,
                value as AnalyticsListener?
            )
            14 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Y(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as com.google.android.exoplayer2.PlaybackParameters?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            16 -> DefaultAnalyticsCollector.h(
                this.target as AnalyticsListener.EventTime?,
                this.extra as androidx.media3.common.AudioAttributes?,
                value as AnalyticsListener?
            )
            18 -> DefaultAnalyticsCollector.E(
                this.target as AnalyticsListener.EventTime?,
                this.extra as Metadata?,
                value as AnalyticsListener?
            )
            19 -> DefaultAnalyticsCollector.v(
                this.target as AnalyticsListener.EventTime?,
                this.extra as Tracks?,
                value as AnalyticsListener?
            )
            20 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.d0(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as CueGroup?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            21 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.C(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as com.google.android.exoplayer2.Player.Commands?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            22 -> DefaultAnalyticsCollector.M(
                this.target as AnalyticsListener.EventTime?,
                this.extra as List<*>?,
                value as AnalyticsListener?
            )
            23 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.i0(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as com.google.android.exoplayer2.trackselection.TrackSelectionParameters?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            24 -> DefaultAnalyticsCollector.w(
                this.target as AnalyticsListener.EventTime?,
                this.extra as DeviceInfo?,
                value as AnalyticsListener?
            )
            25 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as List<*>?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            26 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.R(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as com.google.android.exoplayer2.Tracks?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
            27 -> DefaultAnalyticsCollector.o(
                this.target as AnalyticsListener.EventTime?,
                this.extra as VideoSize?,
                value as AnalyticsListener?
            )
            28 -> DefaultAnalyticsCollector.l0(
                this.target as AnalyticsListener.EventTime?,
                this.extra as androidx.media3.common.text.CueGroup?,
                value as AnalyticsListener?
            )
            else -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.w(
                this.target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                this.extra as com.google.android.exoplayer2.DeviceInfo?,
                value as com.google.android.exoplayer2.analytics.AnalyticsListener?
            )
        }
    }

    /**
     * The media3 ListenerSet calls this with a listener and the FlagSet of events gathered for it.
     * caseIndex is not consulted, so target must always be a media3 DefaultAnalyticsCollector and
     * extra a media3 Player.
     */
    override fun invoke(value: Any?, flagSet: FlagSet) {
        DefaultAnalyticsCollector.A(
            this.target as DefaultAnalyticsCollector?,
            this.extra as Player?,
            value as AnalyticsListener?,
            flagSet
        )
    }

    /**
     * This ExoPlayer overload is kept apart from the media3 one only by the type of its FlagSet
     * parameter, and it likewise ignores caseIndex.
     */
    override fun invoke(value: Any?, flagSet: com.google.android.exoplayer2.util.FlagSet) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.V(
            this.target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector?,
            this.extra as com.google.android.exoplayer2.Player?,
            value as com.google.android.exoplayer2.analytics.AnalyticsListener?,
            flagSet
        )
    }

    /**
     * TabLayoutMediator calls this for each tab with that tab's position, n. The fragment in
     * target and the ArrayList in extra are passed on with the tab unchanged.
     */
    override fun onConfigureTab(tabLayout: TabLayout.Tab, n: Int) {
        BookmarksFragment.configureTab(this.target as BookmarksFragment?, this.extra as ArrayList<*>?, tabLayout, n)
    }

    /**
     * Forwards the edited text and the int n received from the text editor, with target as a
     * DCChatEditImageFragment and extra as a View.
     */
    override fun onDone(string2: String, n: Int) {
        DCChatEditImageFragment.editTextWithColor(this.target as DCChatEditImageFragment?, this.extra as View?, string2, n)
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(this.target as CaptureRequestOptions.Builder?, this.extra as Config?, option)
    }

    /**
     * Passes the two progress longs, l and l2, in the order received, together with the
     * Data.Builder held in extra.
     */
    override fun onProgress(l: Long, l2: Long) {
        AttachmentHandler.reportProgress(this.target as AttachmentHandler?, this.extra as Data.Builder?, l, l2)
    }

    /**
     * Realm calls this after an asynchronous transaction succeeds. target must be a Ref.IntRef,
     * the same holder type that execute's index 7 branch takes as extra, and extra an
     * OnRealmWorkLIstnerWithData.
     */
    override fun onSuccess() {
        DCRealmController.runSaveFeedSuccess(this.target as Ref.IntRef?, this.extra as OnRealmWorkLIstnerWithData?)
    }
}
