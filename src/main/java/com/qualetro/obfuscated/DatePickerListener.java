package com.qualetro.obfuscated;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final Calendar calendar;
    public final DCAddSkpPointVM viewModel;

    public DatePickerListener(Calendar calendar, DCAddSkpPointVM dCAddSkpPointVM, int n) {
        this.selector = n;
        this.calendar = calendar;
        this.viewModel = dCAddSkpPointVM;
    }

    /**
     * n is the year, n2 the zero-based month and n3 the day of month, as DatePickerDialog delivers
     * them, so March arrives as 2.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int n, int n2, int n3) {
        // Selector 0 (selectEndDate's picker) sets the end date and any other value (selectStartDate
        // passes 1) the start date. Both handlers share the same calendar.
        switch (this.selector) {
            default: {
                DCAddSkpPointVM.Companion.onStartDateSet(this.calendar, this.viewModel, datePicker, n, n2, n3);
                return;
            }
            case 0: 
        }
        DCAddSkpPointVM.Companion.onEndDateSet(this.calendar, this.viewModel, datePicker, n, n2, n3);
    }
}
