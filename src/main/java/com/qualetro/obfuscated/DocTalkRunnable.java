/*
 * Wraps one of seven view model tasks as a Runnable so it can be posted or scheduled, with kind
 * picking the task at construction. Kinds 0 to 4 call static methods on DcDocTalkNewDetailVM. Kind
 * 5 goes through PollApiCallback, and any other value goes through WebinarSwitchListener. Every
 * branch receives the same stored view model.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.PollApiCallback;
import com.qualetro.mychat.ui.docktalk.viewmodel.WebinarSwitchListener;

public final class DocTalkRunnable implements Runnable {
    // Selects which view model task runs.
    public final int kind;
    public final DcDocTalkNewDetailVM viewModel;

    public DocTalkRunnable(DcDocTalkNewDetailVM dcDocTalkNewDetailVM, int kind) {
        this.kind = kind;
        this.viewModel = dcDocTalkNewDetailVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DcDocTalkNewDetailVM.handlePauseTask(this.viewModel);
                return;
            case 1:
                DcDocTalkNewDetailVM.alertChannelTask(this.viewModel);
                return;
            case 2:
                DcDocTalkNewDetailVM.pingSocketTask(this.viewModel);
                return;
            case 3:
                DcDocTalkNewDetailVM.channelLayoutClickTask(this.viewModel);
                return;
            case 4:
                DcDocTalkNewDetailVM.startVideoPlayTask(this.viewModel);
                return;
            case 5:
                PollApiCallback.triggerLivePollIconCallback(this.viewModel);
                return;
            // Kind 6 and any out-of-range value, negatives included, land here, so a wrong kind
            // runs handleReloadWebinar rather than failing.
            default:
                WebinarSwitchListener.handleReloadWebinar(this.viewModel);
                return;
        }
    }
}
