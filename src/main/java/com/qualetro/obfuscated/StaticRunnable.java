package com.qualetro.obfuscated;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.qualetro.mychat.purple.PurpleResponseInterceptor;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity$onCreate$11;
import com.qualetro.util.LangUtil;

import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

/**
 * Runnable that invokes the argument-less static handler selected by {@code type}.
 */
public final class StaticRunnable implements Runnable {
    /**
     * type alone selects the action and no other state is held, so instances with equal types
     * behave identically.
     */
    public final int type;

    public StaticRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DcDocTalkNewDetailVM.handleResume();
                return;
            case 1:
                DcPlayerActivity.selectLastLivePollTab();
                return;
            case 2:
                DcPlayerActivity$onCreate$11.runDeferredAction();
                return;
            case 3:
                DefaultSurfaceProcessor.j();
                return;
            case 4:
                DualSurfaceProcessor.b();
                return;
            case 5:
                LangUtil.checkLocaleInitialized();
                return;
            case 6:
                PurpleResponseInterceptor.sendAnalyticsSync();
                return;
            // Any type outside 0 to 6 runs TestMainDispatcherFactory.b rather than doing nothing.
            default:
                TestMainDispatcherFactory.b();
                return;
        }
    }
}
