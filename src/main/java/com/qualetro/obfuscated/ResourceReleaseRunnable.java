package com.qualetro.obfuscated;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.qualetro.mychat.DcFullScreenDefaultModeActivity;
import com.qualetro.mychat.ui.DcNudgeFullScreenActivity;
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter;
import com.qualetro.mychat.ui.cme.fragment.DcCmeResultFragment;
import com.qualetro.mychat.ui.docktalk.DcSeriesDetailFullScreenActivity;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment;
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel;
import com.qualetro.mychat.ui.festivehealthcard.fragments.DcFestiveMessageCardFragment;
import com.qualetro.mychat.ui.festivehealthcard.fragments.DcFestiveMessageCardSmallSizeFragment;
import com.qualetro.mychat.ui.fragment.DcFragmentNudgeList;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment$onViewCreated$6;
import com.qualetro.mychat.ui.grandround.viewmodel.DcAddFeedAdapterVM;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupMemberAdpVM;
import com.qualetro.mychat.ui.share.DcShareBottomSheet;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFragment;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM$callGetPollApi$1;
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity;
import com.qualetro.mychat.viewmodel.DcEditorialChoiceArticleAdapterVM;
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM;

import src.dcapputils.uicomponent.DCRecyclerView;

/**
 * Runnable whose untyped target is cast according to kind, so kind and target must be chosen
 * together. A mismatched target fails with ClassCastException only when run executes, not at
 * construction.
 */
public final class ResourceReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResourceReleaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Cases 0 to 17 call app screens and view models; 18 onward call player, audio, camera and
        // download library code. Callers depend on these numbers, so renumbering a case changes
        // what existing instances do. Any kind above 28 reaches the DualSurfaceProcessorNode
        // branch.
        switch (this.kind) {
            case 0:
                DcAddFeedAdapterVM.clearPendingState((DcAddFeedAdapterVM) this.target);
                return;
            case 1:
                DcChatAddGroupMemberAdpVM.refreshMembers((DcChatAddGroupMemberAdpVM) this.target);
                return;
            case 2:
                DcCmeResultFragment.showResult((DcCmeResultFragment) this.target);
                return;
            case 3:
                DcDoctalkListFragment.refreshList((DcDoctalkListFragment) this.target);
                return;
            case 4:
                DcEditorialChoiceArticleAdapterVM.refreshItems((DcEditorialChoiceArticleAdapterVM) this.target);
                return;
            case 5:
                DcEditorialChoiceCasesAdapterVM.refreshItems((DcEditorialChoiceCasesAdapterVM) this.target);
                return;
            case 6:
                DcFestiveMessageCardFragment.renderCard((DcFestiveMessageCardFragment) this.target);
                return;
            case 7:
                DcFestiveMessageCardSmallSizeFragment.renderCard((DcFestiveMessageCardSmallSizeFragment) this.target);
                return;
            case 8:
                DcFragmentNudgeList.refreshList((DcFragmentNudgeList) this.target);
                return;
            case 9:
                // The four hideSystemUi cases (9, 12, 13, 17) each call their own activity class
                // and are not interchangeable.
                DcFullScreenDefaultModeActivity.hideSystemUi((DcFullScreenDefaultModeActivity) this.target);
                return;
            case 10:
                // The target here is a DcDocTalkBModel, not the class named in the call.
                DcFullScreenVideoVM$callGetPollApi$1.applyPoll((DcDocTalkBModel) this.target);
                return;
            case 11:
                // The target is the DCRecyclerView itself rather than a fragment.
                DcGrandRoundFragment$onViewCreated$6.scrollToTop((DCRecyclerView) this.target);
                return;
            case 12:
                DcNudgeFullScreenActivity.hideSystemUi((DcNudgeFullScreenActivity) this.target);
                return;
            case 13:
                DcSeriesDetailFullScreenActivity.hideSystemUi((DcSeriesDetailFullScreenActivity) this.target);
                return;
            case 14:
                DcShareBottomSheet.expandSheet((DcShareBottomSheet) this.target);
                return;
            case 15:
                DcStoryTagUserFragment.showKeyboard((DcStoryTagUserFragment) this.target);
                return;
            case 16:
                DcTabItemAdapter.OtherViewHolder.bindDeferred((DcTabItemAdapter.OtherViewHolder) this.target);
                return;
            case 17:
                DcWebViewFullScreenActivity.hideSystemUi((DcWebViewFullScreenActivity) this.target);
                return;
            case 18:
                DefaultAnalyticsCollector.j0((DefaultAnalyticsCollector) this.target);
                return;
            case 19:
                // This is the media3 counterpart of case 18.
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.R((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.target);
                return;
            case 20:
                DefaultAudioSink.b((DefaultAudioSink) this.target);
                return;
            case 21:
                DefaultPreloadManager.o((DefaultPreloadManager) this.target);
                return;
            case 22:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.target);
                return;
            case 23:
                ((SurfaceOutput) this.target).close();
                return;
            case 24:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 25:
                ((VideoFrameProcessor.Listener) this.target).onEnded();
                return;
            case 26:
                // The target is a ListenableFuture, not a surface object.
                DeferrableSurfaces.b((ListenableFuture) this.target);
                return;
            case 27:
                DownloadHelper.g((DownloadHelper) this.target);
                return;
            case 28:
                DualSurfaceProcessor.d((DualSurfaceProcessor) this.target);
                return;
            default:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) this.target);
                return;
        }
    }
}
