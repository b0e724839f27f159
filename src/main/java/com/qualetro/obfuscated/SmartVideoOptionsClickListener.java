/*
 * Forwards a view click to one of seven setupClickListeners handlers on the smart video options
 * fragment, chosen by a type code fixed at construction. The codes do not match the handler
 * numbers: code 0 reaches handler 5, codes 1 to 4 reach handlers 0 to 3, code 5 reaches handler 6,
 * and any other code reaches handler 4. A code with no case therefore lands on handler 4 without
 * error.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoOptionsFragment;

public final class SmartVideoOptionsClickListener implements View.OnClickListener {
    public final int type;
    public final SmartVideoOptionsFragment fragment;

    public SmartVideoOptionsClickListener(SmartVideoOptionsFragment smartVideoOptionsFragment, int i) {
        this.type = i;
        this.fragment = smartVideoOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SmartVideoOptionsFragment.lambda$setupClickListeners$5(this.fragment, view);
                return;
            case 1:
                SmartVideoOptionsFragment.lambda$setupClickListeners$0(this.fragment, view);
                return;
            case 2:
                SmartVideoOptionsFragment.lambda$setupClickListeners$1(this.fragment, view);
                return;
            case 3:
                SmartVideoOptionsFragment.lambda$setupClickListeners$2(this.fragment, view);
                return;
            case 4:
                SmartVideoOptionsFragment.lambda$setupClickListeners$3(this.fragment, view);
                return;
            case 5:
                SmartVideoOptionsFragment.lambda$setupClickListeners$6(this.fragment, view);
                return;
            default:
                SmartVideoOptionsFragment.lambda$setupClickListeners$4(this.fragment, view);
                return;
        }
    }
}
