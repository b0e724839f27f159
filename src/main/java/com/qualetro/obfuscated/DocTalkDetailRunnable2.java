/*
 * Runs one action on the detail view model, chosen by the step fixed at construction. Step 0 calls
 * acceptConsentCheck, 1 calls acceptConsentLogged, 2 calls rejectExplicitConsent, and any other
 * value calls requestMoreData. Each is a static call that gets the stored view model.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkDetailAdapterVM;

public final class DocTalkDetailRunnable2 implements Runnable {
    public final int step;
    public final DcDocTalkDetailAdapterVM vm;

    public DocTalkDetailRunnable2(DcDocTalkDetailAdapterVM dcDocTalkDetailAdapterVM, int i) {
        this.step = i;
        this.vm = dcDocTalkDetailAdapterVM;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                DcDocTalkDetailAdapterVM.acceptConsentCheck(this.vm);
                return;
            case 1:
                DcDocTalkDetailAdapterVM.acceptConsentLogged(this.vm);
                return;
            case 2:
                DcDocTalkDetailAdapterVM.rejectExplicitConsent(this.vm);
                return;
            default:
                DcDocTalkDetailAdapterVM.requestMoreData(this.vm);
                return;
        }
    }
}
