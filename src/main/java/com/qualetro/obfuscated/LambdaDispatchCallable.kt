/*
 * Packs two captured values and a case number into a Callable, so a call to one of thirty static
 * helpers can be deferred until call() runs. call() casts both captures to the types the chosen
 * helper expects and returns that helper's result as Any?. Nothing checks caseId against the
 * captures when the object is built, so a caseId that does not match the captures fails only when
 * call() runs, as a failed cast.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.clevertap.android.sdk.bitmap.BitmapDownloadRequest
import com.clevertap.android.sdk.bitmap.BitmapDownloadRequestHandlerWithTimeLimit
import com.clevertap.android.sdk.network.NetworkManager
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader
import com.google.common.util.concurrent.Callables
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.databinding.DcAdapterLiveFullscreenCommentBinding
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.cme.viewmodel.DCQuestionOptionAdapterVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCardVM
import com.qualetro.mychat.ui.community.viewmodel.DcCommunityAboutVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModelCheckForLiveCommentsUpdatedCallbackOnSuccessTask
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVMRegisterForLiveCommentsCallback
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentVm
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.DCProfileRepoGetTimeLineFeedListCallback
import com.qualetro.mychat.viewmodel.DCCommentDetailListVM
import com.qualetro.mychat.viewmodel.DCReplyDetailListVM
import com.qualetro.mychat.viewmodel.DcEditorialChoiceArticleAdapterVM
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM
import com.qualetro.util.DCGlobalBindable

import java.io.InputStream
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import org.json.JSONObject

// A Callable whose body is chosen by caseId; the two captured values are
// handed on to that body.
class LambdaDispatchCallable(
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val caseId: Int,
) : Callable<Any?> {

    /**
     * The when is exhaustive only through its else branch, so caseId 29, any value above it and
     * any negative value all call NetworkManager.a.
     */
    override fun call(): Any? = when (caseId) {
        0 -> BitmapDownloadRequestHandlerWithTimeLimit.a(
                captureA as BitmapDownloadRequestHandlerWithTimeLimit,
                captureB as BitmapDownloadRequest,
            )
        // Casts to generic types such as Callable<Boolean>, List<*> or Ref.ObjectRef<JSONObject>
        // check only the outer class because type arguments are erased, so a wrong element or
        // result type passes here and fails later where it is used.
        1 -> Callables.c(
                captureA as com.google.common.util.concurrent.a_2,
                captureB as Callable<Boolean>,
            )
        // Cases 2, 4, 16, 19, 20 and 21 cast to the imported
        // com.qualetro.atomdesign.component.TextView, while case 11 casts to
        // android.widget.TextView, so a capture valid for one group may fail the cast in the
        // other.
        2 -> DCCmeDetailVM.postSpecialityTagsTask(
                captureA as DCCmeDetailVM,
                captureB as TextView,
            )
        3 -> DCCommentDetailListVM.getFilteredListTask(
                captureA as DCCommentDetailListVM,
                captureB as List<*>,
            )
        // Unlike case 2, the TextView is captureA and the view model captureB; each case's capture
        // order follows its helper's parameter order, not a fixed pattern.
        4 -> DCCommunityCardVM.updateCardTextTask(
                captureA as TextView,
                captureB as DCCommunityCardVM,
            )
        // Cases 5 to 8 all take an adapter binding first; 5 and 6 need a non-null AnalyticsUIInfo,
        // while 7 and 8 accept a null String as captureB.
        5 -> DCGlobalBindable.bindLiveFullscreenCommentAnalytics(
                captureA as DcAdapterLiveFullscreenCommentBinding,
                captureB as AnalyticsUIInfo,
            )
        6 -> DCGlobalBindable.bindFeedCommentAnalytics(
                captureA as DcAdapterFeedCommentBinding,
                captureB as AnalyticsUIInfo,
            )
        7 -> DCGlobalBindable.bindWebinarCommentText(
                captureA as DcAdapterWebinarCommentBinding,
                captureB as String?,
            )
        8 -> DCGlobalBindable.bindFeedText(
                captureA as DcAdapterFeedBinding,
                captureB as String?,
            )
        // captureB goes through as Any? without a cast, so no type check on it happens here.
        9 -> DCGrandRoundAdapter.EditorChoiceViewHolder.bindDataAction(
                captureA as DCGrandRoundAdapter.EditorChoiceViewHolder,
                captureB,
            )
        // The JSONObject arrives inside a Ref.ObjectRef, so the helper sees whatever element holds
        // when call() runs, not what it held when the Callable was built.
        10 -> DCProfileRepoGetTimeLineFeedListCallback.parseTimelineFeed(
                captureA as DCProfileRepo,
                captureB as Ref.ObjectRef<JSONObject>,
            )
        11 -> DCQuestionOptionAdapterVM.runAddMoreToViewTask(
                captureA as android.widget.TextView,
                captureB as DCQuestionOptionAdapterVM,
            )
        12 -> DCReplyDetailListVM.filterNewRepliesTask(
                captureA as DCReplyDetailListVM,
                captureB as List<*>,
            )
        // Case 13 uses the ExoPlayer DataSourceBitmapLoader imported above, while 14 and 15 use
        // the Media3 class of the same name, written fully qualified; a loader from one library
        // fails the cast in the other's cases.
        13 -> DataSourceBitmapLoader.a(
                captureA as DataSourceBitmapLoader,
                captureB as Uri,
            )
        // Cases 14 and 15 take the same Media3 loader but a different second value: a ByteArray
        // for 14, a Uri for 15.
        14 -> androidx.media3.datasource.DataSourceBitmapLoader.a(
                captureA as androidx.media3.datasource.DataSourceBitmapLoader,
                captureB as ByteArray,
            )
        15 -> androidx.media3.datasource.DataSourceBitmapLoader.c(
                captureA as androidx.media3.datasource.DataSourceBitmapLoader,
                captureB as Uri,
            )
        16 -> DcCommunityAboutVM.scheduleSpecialityTagsTask(
                captureA as TextView,
                captureB as DcCommunityAboutVM,
            )
        17 -> DcDocTalkBModelCheckForLiveCommentsUpdatedCallbackOnSuccessTask.handleLiveCommentsUpdate(
                captureA as DcDocTalkBModel,
                captureB as List<*>,
            )
        // The ObjectRef itself is passed rather than its element, so the helper sees the element
        // as it stands at call time.
        18 -> DcDocTalkNewDetailVMRegisterForLiveCommentsCallback.isDuplicateLiveComment(
                captureA as DcDocTalkNewDetailVM,
                captureB as Ref.ObjectRef<*>,
            )
        19 -> DcEditorChoiceListDetailFragmentVm.showSpecialityTagsOnUiTask(
                captureA as TextView,
                captureB as DcEditorChoiceListDetailFragmentVm,
            )
        20 -> DcEditorialChoiceArticleAdapterVM.postSpecialityTagsTask(
                captureA as TextView,
                captureB as DcEditorialChoiceArticleAdapterVM,
            )
        21 -> DcEditorialChoiceCasesAdapterVM.readMoreInEndOfViewTask(
                captureA as TextView,
                captureB as DcEditorialChoiceCasesAdapterVM,
            )
        22 -> DcTabItemAdapter.CommunityAboutCardViewHolder.applyDescriptionLinks(
                captureA as DcTabItemAdapter.CommunityAboutCardViewHolder,
                captureB as DcTabItemAdapter,
            )
        // Both the Context and the Intent are non-null casts here, so a null capture fails before
        // FcmBroadcastProcessor.b is reached.
        23 -> FcmBroadcastProcessor.b(
                captureA as Context,
                captureB as Intent,
            )
        // Cases 24 to 28 all accept a null String in one slot; in every case but 26 that slot is
        // captureB.
        24 -> LottieAnimationView.a(
                captureA as LottieAnimationView,
                captureB as String?,
            )
        25 -> LottieCompositionFactory.d(
                captureA as InputStream,
                captureB as String?,
            )
        // Only this case passes captureB first: g takes the nullable String before the nullable
        // JSONObject, so both captures may be null.
        26 -> LottieCompositionFactory.g(
                captureB as String?,
                captureA as JSONObject?,
            )
        // Case 27 needs a non-null String as captureA, where cases 25, 26 and 28 take an
        // InputStream, a JSONObject or a JsonReader.
        27 -> LottieCompositionFactory.n(
                captureA as String,
                captureB as String?,
            )
        28 -> LottieCompositionFactory.o(
                captureA as JsonReader,
                captureB as String?,
            )
        else -> NetworkManager.a(
                captureA as NetworkManager,
                captureB as Context,
            )
    }
}
