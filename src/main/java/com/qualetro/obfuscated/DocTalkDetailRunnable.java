/*
 * Packages a DcDocTalkNewDetailVM and an untyped payload as a Runnable; run passes both to either
 * the live-comment handler or the missed-messages handler.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM$registerForLiveComments$1;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM$runTimerForCheckMissedMessages$1$1;

public final class DocTalkDetailRunnable implements Runnable {
    public final int type;
    public final Object data;
    public final DcDocTalkNewDetailVM viewModel;

    /**
     * Argument order alone picks the branch: (payload, view model) sets type 0 and routes to
     * handleLiveComment, while the (view model, payload) constructor below sets type 1 and routes
     * to handleMissedMessages, so swapping the arguments at a call site compiles and silently
     * changes which handler runs.
     */
    public DocTalkDetailRunnable(Object obj, DcDocTalkNewDetailVM dcDocTalkNewDetailVM) {
        this.type = 0;
        this.data = obj;
        this.viewModel = dcDocTalkNewDetailVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DcDocTalkNewDetailVM dcDocTalkNewDetailVM = this.viewModel;
        // The payload is forwarded uncast as Object, so checking its type is left to the handler.
        Object obj = this.data;
        switch (this.type) {
            case 0:
                DcDocTalkNewDetailVM$registerForLiveComments$1.handleLiveComment(dcDocTalkNewDetailVM, obj);
                return;
            default:
                DcDocTalkNewDetailVM$runTimerForCheckMissedMessages$1$1.handleMissedMessages(dcDocTalkNewDetailVM, obj);
                return;
        }
    }

    public DocTalkDetailRunnable(DcDocTalkNewDetailVM dcDocTalkNewDetailVM, Object obj) {
        this.type = 1;
        this.viewModel = dcDocTalkNewDetailVM;
        this.data = obj;
    }
}
