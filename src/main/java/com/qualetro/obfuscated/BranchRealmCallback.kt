/*
 * Adapts four untyped values to four callback interfaces at once: a track info factory, a future
 * resolver, a Realm transaction and a Branch init listener. Each override casts the four stored
 * values to the types its target static method expects and forwards them along with the callback's
 * own arguments. The meaning of each slot therefore depends on which callback the instance is
 * handed to.
 */
package com.qualetro.obfuscated

import android.graphics.Bitmap
import android.graphics.Point
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.transformer.ExperimentalFrameExtractor
import com.google.common.util.concurrent.ListenableFuture
import com.qualetro.core.realm.DCRealmController
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnBranchNavigationListner
import com.qualetro.util.DCBranchUtils
import com.qualetro.util.DCGlobalUtil
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Slots are never checked when stored, so a value of the wrong type fails with a cast exception
 * only when the callback fires.
 */
class BranchRealmCallback(private val first: Any?,private val second: Any? , private val third: Any?, private val fourth: Any?) : Branch.BranchReferralInitListener ,
    Realm.Transaction, DefaultTrackSelector.TrackInfo.Factory<Nothing>, CallbackToFutureAdapter.Resolver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(index: Int, group: TrackGroup?, tracks: IntArray): List<Nothing> {
        // The cast to List<Nothing> is unchecked, so the element type is not verified here.
        return DefaultTrackSelector.h(first as DefaultTrackSelector.Parameters?, second as String?, third as IntArray?,
            fourth as Point?, index, group, tracks) as List<Nothing>
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The first and last slots use non-nullable casts and fail on null, while the middle two
        // may be null; the returned value becomes the resolver's result for the future.
        return ExperimentalFrameExtractor.d(first as ExperimentalFrameExtractor  , second as ListenableFuture<Bitmap>?, third as List<Long>?, fourth as MediaItem, completer)
    }

    override fun execute(realm: Realm) {
        // The first two slots must be non-null, while the last two may be null; as a
        // Realm.Transaction, this runs with the Realm instance it is executed against.
        DCRealmController.runCheckIsCourseDownload(first as Int ,
        second as Array<Boolean?>,
        third as Long?, fourth as Int?,realm)
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // Referring parameters and the error are passed through unchanged, including when either
        // is null.
        DCGlobalUtil.onBranchInitFinished(first as OnBranchNavigationListner, second as Ref.ObjectRef<*>, third as AnalyticsUIInfo, fourth as DCBranchUtils, referringParams, error)
    }

}
