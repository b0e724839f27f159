/*
 * Routes clicks on a single-layout card to one of two static handlers on
 * DcCustomCardSingleLayoutTypeOne. Each handler receives the Info, the layout and the Function1
 * callback captured when the listener was built, plus the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.model.Info;
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeOne;

import kotlin.jvm.functions.Function1;

public final class CardSingleLayoutClickListener implements View.OnClickListener {
    public final int classId;
    public final DcCustomCardSingleLayoutTypeOne layout;
    public final Function1 callback;
    public final Info info;

    public CardSingleLayoutClickListener(Info info, DcCustomCardSingleLayoutTypeOne dcCustomCardSingleLayoutTypeOne, Function1 function1, int i) {
        this.classId = i;
        this.info = info;
        this.layout = dcCustomCardSingleLayoutTypeOne;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls onButtonClicked and any other value calls onCardClicked, so the button
        // and the card each need their own listener instance.
        switch (this.classId) {
            case 0:
                DcCustomCardSingleLayoutTypeOne.onButtonClicked(this.info, this.layout, this.callback, view);
                return;
            default:
                DcCustomCardSingleLayoutTypeOne.onCardClicked(this.info, this.layout, this.callback, view);
                return;
        }
    }
}
