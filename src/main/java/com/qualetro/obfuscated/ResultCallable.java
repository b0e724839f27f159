/*
 * Wraps one of fourteen unrelated computations as a Callable, with a single object holding its
 * input, so it can be submitted wherever a Callable is accepted. The kind chosen at construction
 * names the computation and fixes the type that input must have. call casts input to that type and
 * returns whatever the static helper returns.
 */
package com.qualetro.obfuscated;

import android.content.res.AssetFileDescriptor;

import androidx.media3.transformer.ExperimentalFrameExtractor;
import androidx.work.impl.utils.IdGenerator;

import coil3.decode.StaticImageDecoderKt;

import com.clevertap.android.sdk.variables.VarCache;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.qualetro.core.DocApplication;
import com.qualetro.cview.DCBaseActivity;
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository$getCommunityPosts$1;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment;
import com.qualetro.mychat.viewmodel.DCReplyDetailListVM;
import com.qualetro.util.DCGlobalBindable;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResultCallable implements Callable {
    // Selects which computation runs on the input; the input's type depends on it.
    public final int kind;
    public final Object input;

    /**
     * Nothing checks here that input matches kind. A mismatch throws ClassCastException only when
     * call runs, not at construction.
     */
    public ResultCallable(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws JSONException {
        switch (this.kind) {
            // Kind 0 passes input without a cast; every other kind casts it first.
            case 0:
                return Callables.d(this.input);
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) this.input);
            case 2:
                return DCBaseActivity.runInitData((DCBaseActivity) this.input);
            case 3:
                return DCCommunityRepository$getCommunityPosts$1.parseMixList((JSONArray) this.input);
            case 4:
                return DCGlobalBindable.resolveFeedModel((DCFeedAdapterPVM) this.input);
            case 5:
                return DCReplyDetailListVM.getDeduplicatedReplies((DCReplyDetailListVM) this.input);
            case 6:
                return DataSourceBitmapLoader.c((byte[]) this.input);
            case 7:
                return DcGrandRoundFragment.findPositionToPlay((DcGrandRoundFragment) this.input);
            case 8:
                return DocApplication.runInitData((DocApplication) this.input);
            case 9:
                return ExperimentalFrameExtractor.f((ListenableFuture) this.input);
            case 10:
                return FirebaseInstallations.a((FirebaseInstallations) this.input);
            case 11:
                return IdGenerator.b((IdGenerator) this.input);
            case 12:
                return StaticImageDecoderKt.a((AssetFileDescriptor) this.input);
            // Kind 13 and any value above 12 or below 0 end here, so an out-of-range kind casts
            // input to VarCache.
            default:
                return VarCache.a((VarCache) this.input);
        }
    }
}
