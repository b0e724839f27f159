package com.qualetro.obfuscated;

import android.view.View;

import com.marcohc.robotocalendar.DcCalenderView;

/**
 * View.OnClickListener that forwards a click to one of two handlers on the
 * captured {@link DcCalenderView}.
 *
 * <p>The {@code mode} discriminator picks the handler:
 * <ul>
 *   <li><b>0</b> — {@code DcCalenderView.b}.</li>
 *   <li><b>any other value</b> — {@code DcCalenderView.a}.</li>
 * </ul>
 */
public final class CalendarClickListener implements View.OnClickListener {

    /** Discriminator selecting the handler. */
    public final int mode;

    /** The DcCalenderView instance that owns the click handler. */
    public final DcCalenderView view;

    @Override
    public final void onClick(View clickedView) {
        // The clicked view is passed on with the calendar, so one listener can be set on several
        // views.
        switch (this.mode) {
            case 0: {
                DcCalenderView.b(this.view, clickedView);
                return;
            }
            default: {
                DcCalenderView.a(this.view, clickedView);
                return;
            }
        }
    }

    /**
     * Mode is final; 0 picks b and any other value picks a for the life of the listener.
     */
    public CalendarClickListener(DcCalenderView dcCalenderView, int mode) {
        this.mode = mode;
        this.view = dcCalenderView;
    }
}
