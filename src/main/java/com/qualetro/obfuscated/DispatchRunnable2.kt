/*
 * Wraps one of thirty fixed static calls in a Runnable so the call can run later. The constructor
 * stores a case number and three untyped values; run casts those values to the types the chosen
 * callee expects and passes them on. The callees cover media playback, camera, audio, push
 * messaging, tooltip and app screen code, and this class shares nothing with them except the
 * captured values. Because the values are stored as Any?, a wrong pairing of case and arguments
 * still compiles and only fails when run executes.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.source.preload.PreloadMediaSource

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.`DCSamvaadSDK$groupDetailPageRedirection$2`
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.skydoves.balloon.Balloon
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.chatbot.adapter.DCChatBotMessageAdapter
import com.qualetro.mychat.ui.docktalk.DCPollWebinarAdapter
import com.qualetro.mychat.ui.docktalk.`DCPollWebinarAdapter$FeedPollViewHolder$bind$2`
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDoctalkVideoAdapterVM
import com.qualetro.mychat.ui.fragment.DCFragmentDetailList
import com.qualetro.mychat.ui.fragment.`DCFragmentDetailList$listener$1`
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.`DcChatCreateGroupVM$initGroupCreateListener$1`
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM
import com.qualetro.mychat.ui.search.DCSearchAdapter
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.uicomponent.DCSearchView
import com.qualetro.uicomponent.`DCSearchView$processView$1`
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.`DCGlobalBindable$bindPublicCommunityCarousel$1$2`

import java.util.ArrayList
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.viewmodel.DCToolBarPVM

/**
 * In every case target becomes the callee's first argument, first its second and second its third.
 * Each field is read only inside run.
 */
class DispatchRunnable2(
    val target: Any?,
    val case: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * No value is checked before its cast. A value of the wrong class throws ClassCastException,
     * and a null cast to a non-null type also throws. Only the casts written with ? and the
     * arguments passed uncast accept null.
     */
    override fun run() {
        // The case is fixed at construction, so one instance always makes the same call. Any value
        // outside 0 to 28 reaches the ImageCapture branch.
        when (case) {
            0 -> AudioRendererEventListener.EventDispatcher.h(
                target as AudioRendererEventListener.EventDispatcher,
                first as Format,
                second as DecoderReuseEvaluation?
            )
            // The exoplayer2 classes are written out in full because the short names
            // AudioRendererEventListener, Format and DecoderReuseEvaluation are already imported
            // from media3. As a result, case 0 and case 1 reach two separate dispatchers.
            1 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                first as com.google.android.exoplayer2.Format,
                second as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
            )
            // Cases 2 and 5 both pair an audio callback with an Executor, but in opposite slots:
            // Executor is first here and second in case 5. Swapping them fails the cast.
            2 -> AudioSource.b(
                target as AudioSource,
                first as Executor,
                second as AudioSource.AudioSourceCallback?
            )
            3 -> Balloon.c(
                target as Balloon,
                first as View,
                second as AppCompatImageView
            )
            4 -> BasePreloadManager.c(
                target as BasePreloadManager<*, *>,
                first as PreloadException,
                second as PreloadMediaSource
            )
            5 -> BufferedAudioStream.e(
                target as BufferedAudioStream,
                first as AudioStream.AudioStreamCallback,
                second as Executor
            )
            6 -> CTFirebaseMessagingReceiver.a(
                target as CTFirebaseMessagingReceiver,
                first as Context,
                second as Bundle
            )
            7 -> Camera2CameraControlImpl.h(
                target as Camera2CameraControlImpl,
                first as Executor,
                second as CameraCaptureCallback
            )
            // Cases 8, 10 and 12 cast first to Int?, so a boxed Int or null passes, but another
            // numeric type such as a Long fails.
            8 -> DCBackgroundRepo.dispatchNudgeData(
                target as DCBackgroundRepo,
                first as Int?,
                second as OnGlobalCallWithOffsetListener
            )
            // Ref.ObjectRef is a mutable box, and the cast to Ref.ObjectRef<*> checks only the box
            // class, not its element. The callee reads whatever the box holds when run executes,
            // not what it held when this runnable was built.
            9 -> DCChatBotMessageAdapter.ChatBotReceiverText.applyTagsAndListener(
                target as DCChatBotMessageAdapter.ChatBotReceiverText,
                first as Ref.ObjectRef<*>,
                second as DCChatBotMessageAdpPVM
            )
            // second is passed on uncast here and in cases 13, 15 and 22, so any object, null
            // included, reaches the callee.
            10 -> DCCommentAdapter.updateItemAtPosition(
                target as DCCommentAdapter,
                first as Int?,
                second
            )
            // Case 11 needs a non-null String in second; a null there fails the cast before
            // showDialogFragment is reached.
            11 -> DCFlowOrganizer.showDialogFragment(
                target as DCBaseDialogFragment,
                first as FragmentManager,
                second as String
            )
            12 -> `DCFragmentDetailList$listener$1`.insertItemsIntoAdapter(
                target as DCFragmentDetailList,
                first as Int?,
                second as List<*>
            )
            13 -> DCGlobalBindable.bindDocStoryVideoAdapter2(
                target as DcStoryWebinarLayoutBinding,
                first as Ref.ObjectRef<*>,
                second
            )
            // Case 14 also passes a Ref.IntRef, a mutable Int box, so any change the callee makes
            // to it is seen by every other holder of that box.
            14 -> `DCGlobalBindable$bindPublicCommunityCarousel$1$2`.runJoinedApproval(
                target as Ref.ObjectRef<*>,
                first as List<*>,
                second as Ref.IntRef
            )
            15 -> `DCPollWebinarAdapter$FeedPollViewHolder$bind$2`.updatePollView(
                target as DCPollWebinarAdapter,
                first as DCPollWebinarAdapter.FeedPollViewHolder,
                second
            )
            16 -> DCPostingFeedStep1VM.applyTaggedUsers(
                target as DCPostingFeedStep1VM,
                first as Ref.ObjectRef<*>,
                second as Ref.ObjectRef<*>
            )
            // Cases 17, 24 and 25 cast second to a non-null Exception, so a null in that slot
            // fails before the callee runs.
            17 -> `DCSamvaadSDK$groupDetailPageRedirection$2`.handleGroupDetailResult(
                target as DCSamvaadSDK,
                first as DCSamvaadChatDialogBModel,
                second as Exception
            )
            // This is the only branch that passes target uncast; first and second are still cast.
            18 -> DCSearchAdapter.EditorChoiceViewHolder.bindDescriptionReadMore(
                target,
                first as DCSearchAdapter.EditorChoiceViewHolder,
                second as DCEditorChoiceAdapterVM
            )
            // In case 19 target must be an Editable, with the DCSearchView in first. In case 20
            // target must be a DCSamvaadChatDialogBModel.
            19 -> `DCSearchView$processView$1`.onSearchTextChanged(
                target as Editable,
                first as DCSearchView,
                second as DCToolBarPVM
            )
            20 -> `DcChatCreateGroupVM$initGroupCreateListener$1`.onGroupCreated(
                target as DCSamvaadChatDialogBModel,
                first as DcChatCreateGroupVM,
                second as String
            )
            // Case 21 passes a Ref.LongRef, a mutable Long box, whose current value the callee
            // shares with every other holder of the box.
            21 -> DcDocTalkNewDetailVM.runTimerForCheckMissedMessages2(
                target as DcDocTalkNewDetailVM,
                first as Ref.ObjectRef<*>,
                second as Ref.LongRef
            )
            22 -> DcDoctalkVideoAdapterVM.invokeStartTimerCallback(
                target as DcDoctalkVideoAdapterVM,
                first as Ref.ObjectRef<*>,
                second
            )
            // Cases 23 and 26 take two non-null Runnables; a null in either slot fails the cast.
            23 -> DefaultSurfaceProcessor.m(
                target as DefaultSurfaceProcessor,
                first as Runnable,
                second as Runnable
            )
            24 -> DrmSessionEventListener.EventDispatcher.e(
                target as DrmSessionEventListener.EventDispatcher,
                first as DrmSessionEventListener,
                second as Exception
            )
            25 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e(
                target as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher,
                first as com.google.android.exoplayer2.drm.DrmSessionEventListener,
                second as Exception
            )
            26 -> DualSurfaceProcessor.a(
                target as DualSurfaceProcessor,
                first as Runnable,
                second as Runnable
            )
            // The cast checks only that first is a java.util.ArrayList, not its element type. Any
            // other List implementation fails, and a null Runnable in second is allowed.
            27 -> EncoderImpl.o(
                target as EncoderImpl,
                first as ArrayList<*>,
                second as Runnable?
            )
            28 -> EnhancedIntentService.a(
                target as EnhancedIntentService,
                first as Intent,
                second as TaskCompletionSource<*>
            )
            else -> ImageCapture.v(
                target as ImageCapture,
                first as Executor,
                second as ImageCapture.OnImageCapturedCallback
            )
        }
    }
}
