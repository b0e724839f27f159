/*
 * Forwards a click on a connection card to a static DDConnectionsCard handler, passing the stored
 * callback, the card's model and the clicked view. The selector chooses between the connect
 * handler and the close handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.listener.DDConnectionCardClick;
import com.qualetro.model.DDConnectionCardModel;
import com.qualetro.mychat.ui.connection.DDConnectionsCard;

public final class ConnectionCardClickListener implements View.OnClickListener {
    public final DDConnectionCardClick clickListener;
    public final DDConnectionCardModel model;
    public final int selector;

    public ConnectionCardClickListener(DDConnectionCardClick dDConnectionCardClick, DDConnectionCardModel dDConnectionCardModel, int i) {
        this.selector = i;
        this.clickListener = dDConnectionCardClick;
        this.model = dDConnectionCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means connect. Every other selector value runs the close handler, so an
        // unexpected selector becomes a close action rather than an error.
        switch (this.selector) {
            case 0:
                DDConnectionCardModel dDConnectionCardModel = this.model;
                DDConnectionsCard.onConnectClick(this.clickListener, dDConnectionCardModel, view);
                return;
            default:
                DDConnectionCardModel dDConnectionCardModel2 = this.model;
                DDConnectionsCard.onCloseClick(this.clickListener, dDConnectionCardModel2, view);
                return;
        }
    }
}
