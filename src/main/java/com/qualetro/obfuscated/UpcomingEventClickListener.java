/*
 * Serves four event-card buttons in two adapters from one listener class: schedule, view details,
 * mark going and share. Each handler receives the DCUpcomingEventAdapterPVM and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter;
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM;
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;

public final class UpcomingEventClickListener implements View.OnClickListener {
    /**
     * 0 to 3 call the DCGrandRoundAdapter.EventOnlineNewViewHolder handlers and 4 onward the
     * DcTabItemAdapter.EventNewViewHolder ones, both in the order schedule, view details, mark
     * going, share. Within a group, the variant minus the group's start gives the action's
     * position; for example, 6 minus 4 gives 2, mark going.
     */
    public final int variant;
    public final DCUpcomingEventAdapterPVM adapterPvm;

    public UpcomingEventClickListener(DCUpcomingEventAdapterPVM dCUpcomingEventAdapterPVM, int i) {
        this.variant = i;
        this.adapterPvm = dCUpcomingEventAdapterPVM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DCGrandRoundAdapter.EventOnlineNewViewHolder.onScheduleClick(this.adapterPvm, view);
                return;
            case 1:
                DCGrandRoundAdapter.EventOnlineNewViewHolder.onViewDetailsClick(this.adapterPvm, view);
                return;
            case 2:
                DCGrandRoundAdapter.EventOnlineNewViewHolder.onMarkGoingClick(this.adapterPvm, view);
                return;
            case 3:
                DCGrandRoundAdapter.EventOnlineNewViewHolder.onShareClick(this.adapterPvm, view);
                return;
            case 4:
                DcTabItemAdapter.EventNewViewHolder.onScheduleClick(this.adapterPvm, view);
                return;
            case 5:
                DcTabItemAdapter.EventNewViewHolder.onViewDetailsClick(this.adapterPvm, view);
                return;
            case 6:
                DcTabItemAdapter.EventNewViewHolder.onMarkGoingClick(this.adapterPvm, view);
                return;
            default:
                DcTabItemAdapter.EventNewViewHolder.onShareClick(this.adapterPvm, view);
                return;
        }
    }
}
