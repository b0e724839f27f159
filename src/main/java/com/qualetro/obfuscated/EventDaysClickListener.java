/*
 * Routes clicks in the event days list to a parent view model. The type code set at construction
 * decides whether a click is treated as a media click or a session click, and the view model and
 * clicked view go to the matching view holder's static handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;
import com.qualetro.mychat.ui.event.adapter.DCEventDaysListAdp;

public final class EventDaysClickListener implements View.OnClickListener {
    public final int type;
    public final DCEventDaysListAdpPVM viewModel;

    public EventDaysClickListener(DCEventDaysListAdpPVM dCEventDaysListAdpPVM, int type) {
        this.type = type;
        this.viewModel = dCEventDaysListAdpPVM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DCEventDaysListAdpPVM dCEventDaysListAdpPVM = this.viewModel;
        switch (type) {
            case 0:
                DCEventDaysListAdp.MediaViewHolder.onMediaClick(dCEventDaysListAdpPVM, view);
                return;
            default:
                DCEventDaysListAdp.SessionViewHolder.onSessionClick(dCEventDaysListAdpPVM, view);
                return;
        }
    }
}
