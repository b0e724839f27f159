/*
 * Routes a click on a card view to one of two static handlers on the card class. Each handler
 * receives the card's Info, the card itself, the caller's callback and the clicked View, so one
 * listener class serves both the added-button tap and the whole-card tap.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.model.Info;
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeThree;

import kotlin.jvm.functions.Function1;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final DcCustomCardSingleLayoutTypeThree card;
    public final Info info;
    public final Function1 callback;

    public CardClickListener(Info info, DcCustomCardSingleLayoutTypeThree dcCustomCardSingleLayoutTypeThree, Function1 function1, int i) {
        this.kind = i;
        this.info = info;
        this.card = dcCustomCardSingleLayoutTypeThree;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the added-button handler, and every other kind, 1 included, treats the
        // click as a card click.
        switch (this.kind) {
            case 0:
                DcCustomCardSingleLayoutTypeThree.onAddedButtonClick(this.info, this.card, this.callback, view);
                return;
            default:
                DcCustomCardSingleLayoutTypeThree.onCardClick(this.info, this.card, this.callback, view);
                return;
        }
    }
}
