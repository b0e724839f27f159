// Stand-in for the app's month calendar view on the RobotoCalendarView library
// (com.marcohc.robotocalendar), which the registry does not serve. Called members only: a month
// header with previous/next buttons, a week-day row and a 6 x 7 grid of days; a tapped day is
// selected and handed to the listener, and days can carry up to three coloured marks.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DcCalenderView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private final Calendar currentMonth = Calendar.getInstance();
    private final TextView monthTitle;
    private final TextView[] dayViews = new TextView[42];
    /** Marks per day key (yyyyMMdd): index 0..2 for markCircleImage1..3, 0 where unset. */
    private final Map<String, int[]> marks = new HashMap<>();
    private RobotoCalendarListener listener;
    private Calendar selectedDay;
    private Calendar today;

    public DcCalenderView(Context context) {
        this(context, null);
    }

    public DcCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView left = cell(context, "<");
        monthTitle = cell(context, "");
        TextView right = cell(context, ">");
        header.addView(left);
        header.addView(monthTitle);
        header.addView(right);
        addView(header);
        left.setOnClickListener(v -> {
            currentMonth.add(Calendar.MONTH, -1);
            render();
            if (listener != null) listener.onLeftButtonClick();
        });
        right.setOnClickListener(v -> {
            currentMonth.add(Calendar.MONTH, 1);
            render();
            if (listener != null) listener.onRightButtonClick();
        });
        LinearLayout weekDays = new LinearLayout(context);
        String[] names = {"S", "M", "T", "W", "T", "F", "S"};
        for (String name : names) weekDays.addView(cell(context, name));
        addView(weekDays);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView day = cell(context, "");
                dayViews[row * 7 + col] = day;
                week.addView(day);
            }
            addView(week);
        }
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private static String key(Calendar calendar) {
        return String.format(Locale.ENGLISH, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void render() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(currentMonth.getTime()));
        Calendar day = (Calendar) currentMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                view.setText("");
                view.setBackground(null);
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
                continue;
            }
            Calendar date = (Calendar) day.clone();
            date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            view.setText(String.valueOf(dayOfMonth));
            view.setBackground(background(date));
            view.setOnClickListener(v -> {
                selectedDay = date;
                render();
                if (listener != null) listener.onDayClick(date.getTime());
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onDayLongClick(date.getTime());
                return true;
            });
        }
    }

    /** A selected day is filled dark, today is outlined, and a marked day takes its first mark's colour. */
    private GradientDrawable background(Calendar date) {
        String key = key(date);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        if (selectedDay != null && key.equals(key(selectedDay))) {
            shape.setColor(Color.DKGRAY);
            return shape;
        }
        int[] dayMarks = marks.get(key);
        if (dayMarks != null) {
            for (int color : dayMarks) {
                if (color != 0) {
                    shape.setStroke(4, color);
                    break;
                }
            }
        }
        if (today != null && key.equals(key(today))) shape.setStroke(4, Color.GRAY);
        return shape;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** Clears the selection, the marks and today's outline. */
    public void clearSelectedDay() {
        selectedDay = null;
        today = null;
        marks.clear();
        render();
    }

    /** Clears the selection only; marks stay. */
    public void clearSelectedDayOnly() {
        selectedDay = null;
        render();
    }

    public void markDayAsCurrentDay() {
        today = Calendar.getInstance();
        render();
    }

    public void markDayAsSelectedDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        selectedDay = calendar;
        currentMonth.setTime(date);
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private void mark(Calendar calendar, int index, int color) {
        int[] dayMarks = marks.get(key(calendar));
        if (dayMarks == null) {
            dayMarks = new int[3];
            marks.put(key(calendar), dayMarks);
        }
        dayMarks[index] = color;
        render();
    }

    public void markCircleImage1(Calendar calendar, int color) {
        mark(calendar, 0, color);
    }

    public void markCircleImage2(Calendar calendar, int color) {
        mark(calendar, 1, color);
    }

    public void markCircleImage3(Calendar calendar, int color) {
        mark(calendar, 2, color);
    }
}
