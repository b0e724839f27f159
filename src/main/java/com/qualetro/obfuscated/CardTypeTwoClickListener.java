/*
 * Routes a click on a DcCustomCardSingleLayoutTypeTwo to one of two static handlers of that card
 * class. The handler receives the captured Info, card and callback together with the clicked view.
 * Kind 0 picks onCtaClick, and every other value picks onCardClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.model.Info;
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeTwo;

import kotlin.jvm.functions.Function1;

public final class CardTypeTwoClickListener implements View.OnClickListener {
    // Selects which card handler this listener forwards to
    public final int kind;
    public final Info info;
    public final DcCustomCardSingleLayoutTypeTwo card;
    public final Function1 clickCallback;

    /**
     * Info, card and callback are fixed here, so a card rebound to new Info needs a new listener,
     * or clicks keep reporting the old Info.
     */
    public CardTypeTwoClickListener(Info info, DcCustomCardSingleLayoutTypeTwo dcCustomCardSingleLayoutTypeTwo, Function1 function1, int i) {
        this.kind = i;
        this.info = info;
        this.card = dcCustomCardSingleLayoutTypeTwo;
        this.clickCallback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function1 function1 = this.clickCallback;
        DcCustomCardSingleLayoutTypeTwo dcCustomCardSingleLayoutTypeTwo = this.card;
        Info info = this.info;
        switch (i) {
            case 0:
                DcCustomCardSingleLayoutTypeTwo.onCtaClick(info, dcCustomCardSingleLayoutTypeTwo, function1, view);
                break;
            default:
                DcCustomCardSingleLayoutTypeTwo.onCardClick(info, dcCustomCardSingleLayoutTypeTwo, function1, view);
                break;
        }
    }
}
