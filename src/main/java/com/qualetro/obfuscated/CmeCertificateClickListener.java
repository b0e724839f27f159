/*
 * Dispatches clicks on the certificate screen to the fragment's close, share or download handler,
 * chosen by the type stored at construction, and passes the clicked view through.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment;

public final class CmeCertificateClickListener implements View.OnClickListener {
    /** Selects which fragment click handler runs. */
    public final int type;
    public final CmeViewCertificateFragment fragment;

    public CmeCertificateClickListener(CmeViewCertificateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeViewCertificateFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CmeViewCertificateFragment.onShareClick(this.fragment, view);
                return;
            // Type 2 and every value outside 0 and 1 land here, so type 7 also triggers a
            // download.
            default:
                CmeViewCertificateFragment.onDownloadClick(this.fragment, view);
                return;
        }
    }
}
