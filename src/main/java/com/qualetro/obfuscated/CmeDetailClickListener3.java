/*
 * One click listener type serves fifteen CmeDetailFragment actions. Kind is fixed at construction
 * and selects which static fragment handler receives the fragment and the clicked view. Every
 * handler takes that same pair of arguments, so a new action needs a new case and a handler of
 * that shape. Cases 0 to 13 are listed explicitly, and kind 14, like any other unlisted value,
 * reaches the error-retry handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;

public final class CmeDetailClickListener3 implements View.OnClickListener {
    /**
     * Whoever creates the listener must use the numbering of the switch below. Renumbering a case
     * changes which action an existing button triggers.
     */
    public final int kind;
    public final CmeDetailFragment fragment;

    public CmeDetailClickListener3(CmeDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CmeDetailFragment.onPassWithNoDocumentClick(fragment, view);
                break;
            case 1:
                CmeDetailFragment.onVerificationPendingClick(fragment, view);
                break;
            case 2:
                CmeDetailFragment.onCertificateActionClick(fragment, view);
                break;
            case 3:
                CmeDetailFragment.onActionClick(fragment, view);
                break;
            case 4:
                CmeDetailFragment.onSectionClick(fragment, view);
                break;
            case 5:
                CmeDetailFragment.handleSetClickListener(fragment, view);
                break;
            case 6:
                CmeDetailFragment.onSetupClick(fragment, view);
                break;
            case 7:
                CmeDetailFragment.onCertificateClick(fragment, view);
                break;
            case 8:
                CmeDetailFragment.forwardSpecialtyClick(fragment, view);
                break;
            case 9:
                CmeDetailFragment.forwardSpecialtyAltClick(fragment, view);
                break;
            case 10:
                CmeDetailFragment.onCertificateInfoClick(fragment, view);
                break;
            case 11:
                CmeDetailFragment.forwardCertificateClick(fragment, view);
                break;
            case 12:
                CmeDetailFragment.onLoaderClick(fragment, view);
                break;
            case 13:
                CmeDetailFragment.onMaskContentClicked(fragment, view);
                break;
            // This branch runs for 14 and for any value outside 0 to 13, negatives included. An
            // unexpected kind therefore runs the error retry instead of failing.
            default:
                CmeDetailFragment.forwardErrorRetryClick(fragment, view);
                break;
        }
    }

}
