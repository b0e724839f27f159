/*
 * Holds a selector plus three untyped references and, when run, casts them to the parameter types
 * of one chosen static call and invokes it. One Runnable class thus stands in for fourteen
 * different deferred calls. Every branch passes target, first and second in that order, so the
 * caller decides the call entirely by the classId and the objects it supplies. The constructor
 * stores the values without checks. A wrong type or a null shows up only later, as a cast failure
 * inside run, on whatever thread runs it.
 */
package com.qualetro.obfuscated

import android.view.View

import androidx.camera.core.ImageProcessor
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture

import com.ralmetra.trimvideo.utils.ViewUtil
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.ListenableFuture
import com.qualetro.mychat.databinding.FragmentCreateStoryBinding
import com.qualetro.mychat.ui.story.ui.StoryCreateFragment
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge
import com.qualetro.mychat.ui.verification_nudge.VerificationNudgeEntryAnimator

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/** Runs one of several deferred calls, selected by [classId], with up to three captured arguments. */
class DelegatingRunnable(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Branches 4 and 5, and likewise 10 and 11, take the same receiver shape from the exoplayer2
     * and media3 libraries respectively. Picking the neighbouring id fails the cast rather than
     * calling the other library.
     */
    override fun run() {
        // Any classId below 0 or above 12 reaches the else branch. An unexpected id is not
        // rejected; its objects are cast as a SettableFuture, WorkManagerImpl and WorkRequest.
        when (classId) {
            // Casts to star-projected types such as Completer<*> check only the raw class; the
            // type argument is not verified here.
            0 -> InternalImageProcessor.b(target as InternalImageProcessor, first as ImageProcessor.Request, second as CallbackToFutureAdapter.Completer<*>)
            1 -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher, first as MediaSourceEventListener, second as MediaLoadData)
            2 -> Processor.c(target as Processor, first as ListenableFuture<*>, second as WorkerWrapper)
            3 -> Recorder.e(target as Recorder, first as SurfaceRequest, second as Timebase)
            4 -> ServerSideAdInsertionMediaSource.b(target as ServerSideAdInsertionMediaSource, first as ImmutableMap<*, *>, second as Timeline)
            // Fully qualified because the simple name ServerSideAdInsertionMediaSource is imported
            // from exoplayer2 for branch 4.
            5 -> androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource.n(target as androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource, first as ImmutableMap<*, *>, second as androidx.media3.common.Timeline)
            // The Function1 is checked only as a function type; its parameter and result types are
            // erased and not verified.
            6 -> StoryCreateFragment.runSnapshot(target as StoryCreateFragment, first as FragmentCreateStoryBinding, second as Function1<*, *>)
            7 -> SurfaceProcessorNode.a(target as SurfaceProcessorNode, first as SurfaceEdge, second as Map.Entry<*, *>)
            // Here target must be the View itself, with the nudge and the BottomSheetBehavior
            // carried in first and second.
            8 -> VerificationNudgeEntryAnimator.startEntryAnimation(target as View, first as VerificationNudge, second as BottomSheetBehavior<*>)
            // For this id target holds a plain AtomicBoolean rather than an owning object.
            9 -> VideoCapture.w(target as AtomicBoolean, first as SessionConfig.Builder, second as CameraCaptureCallback)
            10 -> VideoRendererEventListener.EventDispatcher.h(target as VideoRendererEventListener.EventDispatcher, first as Format, second as DecoderReuseEvaluation)
            // Fully qualified because branch 10 already imports the media3 classes with the same
            // simple names.
            11 -> com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i(
                target as com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher,
                first as com.google.android.exoplayer2.Format,
                second as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
            )
            // Ref.BooleanRef is a shared mutable box, so a change the call makes to it is visible
            // to whoever created this runnable with the same ref.
            12 -> ViewUtil.runPostedAction(target as View, first as Ref.BooleanRef, second as View)
            else -> WorkerUpdater.b(target as SettableFuture<*>, first as WorkManagerImpl, second as WorkRequest)
        }
    }
}
