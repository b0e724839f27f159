/*
 * Takes each value the lifecycle Observer is given, casts it to DCEnumAnnotation, and hands it
 * with the held calendar fragment to one of two static layout binders, picked by kind.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.calender.fragment.DcCalenderFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CalenderObserver implements Observer {
    public final int kind;

    public final DcCalenderFragment fragment;

    public CalenderObserver(DcCalenderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                DcCalenderFragment.bindLayoutState(this.fragment, (DCEnumAnnotation) value);
                return;
            }
            // Every kind but 0, negatives included, binds the main layout.
            default: {
                DcCalenderFragment.bindMainLayoutState(this.fragment, (DCEnumAnnotation) value);
                return;
            }
        }
    }
}
