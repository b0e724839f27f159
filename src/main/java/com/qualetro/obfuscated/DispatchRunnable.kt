/*
 * Defers one of thirty two-argument calls behind a single Runnable type. The constructor stores
 * two untyped values and a case number, and nothing happens until run() is called. At that point
 * the case number picks the target, and the two values are cast to that target's parameter types
 * and passed in slot order, arg1 first and arg2 second. The values are held as Any? and are not
 * checked when the object is built. So if caseId and the stored values do not match, the error
 * appears only as an exception on whichever thread runs the task. Any value a target returns is
 * dropped.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.text.Spannable
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.CameraController
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Timeline
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.transformer.CompositionPlayer
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.common.base.Function
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment
import com.qualetro.feature.composite.cme.view.fragments.CalculateHeaderHeightAfterLayout
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment
import com.qualetro.feature.composite.comment.autocomplete.ui.Autocomplete
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.FragmentTabBookmarkBinding
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import kotlin.jvm.internal.Ref

public class DispatchRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseId: Int
) : Runnable {

    /**
     * Each call reads the same three fields again, so running one instance twice repeats the same
     * call with the same two values.
     */
    override fun run() {
        // Cases 0 to 28 each match one value. Every other value, including negatives and numbers
        // above 28, falls through to the else branch, so an unexpected caseId still makes a call
        // instead of doing nothing. For example, caseId 29 and caseId -1 both reach
        // scrollToSelectedOnUpdate.
        when (caseId) {
            0 -> {
                // Cases 0 to 27 cast to nullable types, so a null slot reaches the callee as null.
                // A non-null value of the wrong class throws ClassCastException here. Generic
                // targets such as BufferProvider<*> are checked only against the raw class.
                AdsMediaSource.x(arg1 as AdsMediaSource?, arg2 as Timeline?)
            }
            1 -> {
                AudioManagerCompat.a(
                    arg1 as Context?,
                    arg2 as ConditionVariable?
                )
            }
            2 -> {
                AudioRendererEventListener.EventDispatcher.c(
                    arg1 as AudioRendererEventListener.EventDispatcher?,
                    arg2 as String?
                )
            }
            3 -> {
                // This has the same simple name as case 2 but is a different class. Case 2 casts
                // to the com.google.android.exoplayer2 EventDispatcher and this case to the
                // androidx.media3 one, so an instance stored under the other case's number fails
                // the cast.
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.m(
                    arg1 as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher?,
                    arg2 as String?
                )
            }
            4 -> {
                AudioSource.d(
                    arg1 as AudioSource?,
                    arg2 as BufferProvider<*>?
                )
            }
            5 -> {
                AudioSource.c(
                    arg1 as AudioSource.AudioSourceCallback?,
                    arg2 as Throwable?
                )
            }
            6 -> {
                AudioSource.f(
                    arg1 as AudioSource?,
                    arg2 as CallbackToFutureAdapter.Completer<*>?
                )
            }
            7 -> {
                AudioSource.i(
                    arg1 as AudioSource?,
                    arg2 as AudioSource.AudioSourceCallback?
                )
            }
            8 -> {
                Autocomplete.runSearch(
                    arg1 as Autocomplete<*>?,
                    arg2 as Spannable?
                )
            }
            9 -> {
                // This is like case 8 but for the Autocomplete type in the dcCustomViews package.
                // The two classes are distinct, so an instance of one cannot run under the other's
                // caseId.
                com.qualetro.dcCustomViews.autocomplete.ui.Autocomplete.runSearch(
                    arg1 as com.qualetro.dcCustomViews.autocomplete.ui.Autocomplete<*>?,
                    arg2 as Spannable?
                )
            }
            10 -> {
                BackgroundThreadStateHandler.a(
                    arg1 as BackgroundThreadStateHandler<*>?,
                    arg2 as Function<*, *>?
                )
            }
            11 -> {
                BasePreloadManager.a(
                    arg1 as BasePreloadManager<*>?,
                    arg2 as PreloadMediaSource?
                )
            }
            12 -> {
                BasePreloadManager.b(
                    arg1 as BasePreloadManager<*>?,
                    arg2 as MediaSource?
                )
            }
            13 -> {
                BookmarkTabFragment.applyBookmarkAutoPlayFlags(
                    arg1 as BookmarkTabFragment?,
                    arg2 as FragmentTabBookmarkBinding?
                )
            }
            14 -> {
                // The second value here is itself a Runnable. It is passed on as a plain argument,
                // and this class does not run it.
                Callables.a(
                    arg1 as Supplier<*>?,
                    arg2 as Runnable?
                )
            }
            15 -> {
                Camera2CameraControlImpl.c(
                    arg1 as Camera2CameraControlImpl?,
                    arg2 as CallbackToFutureAdapter.Completer<*>?
                )
            }
            16 -> {
                Camera2CameraControlImpl.e(
                    arg1 as Camera2CameraControlImpl?,
                    arg2 as CameraCaptureCallback?
                )
            }
            17 -> {
                CameraController.d(
                    arg1 as CameraController?,
                    arg2 as CameraSelector?
                )
            }
            18 -> {
                CameraRepository.a(
                    arg1 as CameraRepository?,
                    arg2 as CameraInternal?
                )
            }
            19 -> {
                CameraX.b(
                    arg1 as CameraX?,
                    arg2 as CallbackToFutureAdapter.Completer<*>?
                )
            }
            20 -> {
                CalculateHeaderHeightAfterLayout.dispatchScrollChange(
                    arg1 as CmeDetailFragment?,
                    arg2 as CmeDetailFragmentBinding?
                )
            }
            21 -> {
                CmeQuestionsBottomSheetFragment.applyMeasuredHeight(
                    arg1 as View?,
                    arg2 as ViewPager2?
                )
            }
            22 -> {
                CompositionPlayer.R0(
                    arg1 as CompositionPlayer?,
                    arg2 as VideoFrameProcessingException?
                )
            }
            23 -> {
                ConstantObservable.a(
                    arg1 as ConstantObservable<*>?,
                    arg2 as Observable.Observer<*>?
                )
            }
            24 -> {
                // Most cases take the owning object first, but this one takes the list first and
                // the tracker second, so callers must store them in that order.
                ConstraintTracker.a(
                    arg1 as List<*>?,
                    arg2 as ConstraintTracker<*>?
                )
            }
            25 -> {
                ConstraintTrackingWorker.c(
                    arg1 as ConstraintTrackingWorker?,
                    arg2 as ListenableFuture<*>?
                )
            }
            26 -> {
                CrashlyticsCore.i(
                    arg1 as CrashlyticsCore?,
                    arg2 as Map<*, *>?
                )
            }
            27 -> {
                CrashlyticsCore.d(
                    arg1 as CrashlyticsCore?,
                    arg2 as String?
                )
            }
            28 -> {
                // This is the only non-nullable cast in the class. A null arg2 throws before
                // scrollToPosition is reached, while a null arg1 is still passed on.
                DCBottomSheetCountryListFragment.scrollToPosition(
                    arg1 as DCBottomSheetCountryListFragment?,
                    arg2 as Ref.IntRef
                )
            }
            else -> {
                // This branch catches every caseId not listed above, so it also runs for values
                // the other branches never expected.
                DCBottomSheetCountryListFragment.scrollToSelectedOnUpdate(
                    arg1 as DCBottomSheetCountryListFragment?,
                    arg2 as List<*>?
                )
            }
        }
    }
}
