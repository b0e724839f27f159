package com.qualetro.obfuscated;

import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM$registerPollEmitListner$1;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM$registerPollEmitListner$1;
import com.qualetro.util.LivePollIconListener;

import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Runs a deferred update with two ints, a target and a payload. The selector picks the handler,
 * and the handler decides how target and payload are cast.
 */
public final class ScheduledActionRunnable implements Runnable {
    public final int selector;
    public final int first;
    public final int second;
    public final Object target;
    public final Object payload;

    /**
     * This constructor always sets selector 0, so the payload is always the binding.
     */
    public ScheduledActionRunnable(int first, int second, Object target, DcDocVideoDetailAdapterBinding binding) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.target = target;
        this.payload = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                // This handler takes the ints before the target, while the other two take the
                // target first.
                LivePollIconListener.Companion.updateLivePollIcon(this.first, this.second, this.target, (DcDocVideoDetailAdapterBinding) this.payload);
                return;
            case 1:
                DcDocTalkNewDetailVM$registerPollEmitListner$1.handlePollEmit((DcDocTalkNewDetailVM) this.target, this.first, this.second, (String) this.payload);
                return;
            default:
                DcFullScreenVideoVM$registerPollEmitListner$1.handlePollEmit((DcFullScreenVideoVM) this.target, this.first, this.second, (String) this.payload);
                return;
        }
    }

    /**
     * run() casts the payload String to a binding under selector 0, so use 1 or higher here. The
     * view model must also be an instance of the type the chosen branch casts target to.
     */
    public ScheduledActionRunnable(DCToolBarPVM viewModel, int first, int second, String text, int selector) {
        this.selector = selector;
        this.target = viewModel;
        this.first = first;
        this.second = second;
        this.payload = text;
    }
}
