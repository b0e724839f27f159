/*
 * Static wrappers for vibration effects, java.time unit differences, StaticLayout justification
 * and JobScheduler constraints, each forwarding its arguments to one platform call.
 */
package com.qualetro.obfuscated;

import android.app.job.JobInfo;
import android.os.VibrationEffect;
import android.text.StaticLayout;

import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public final class TemporalJobHelper {

    public static VibrationEffect createDefaultVibration() {
        // A 50 ms one-shot; amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE, which leaves
        // strength to the device.
        return VibrationEffect.createOneShot(50L, -1);
    }

    public static VibrationEffect createVibration(int i) {
        // A 45 ms one-shot with the caller's amplitude, which the platform requires to be 1 to 255
        // or the default constant.
        return VibrationEffect.createOneShot(45L, i);
    }

    public static long daysBetween(Temporal temporal, Temporal temporal2) {
        // ChronoUnit counts whole units only, truncating, and gives a negative result when the
        // second value is earlier; for example 10:00 to 09:59 the next day gives 0 days, and the
        // other between helpers below follow the same rule.
        return ChronoUnit.DAYS.between(temporal, temporal2);
    }

    public static long hoursBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.HOURS.between(temporal, temporal2);
    }

    public static long minutesBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.MINUTES.between(temporal, temporal2);
    }

    public static long monthsBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.MONTHS.between(temporal, temporal2);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static long weeksBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.WEEKS.between(temporal, temporal2);
    }

    public static long yearsBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.YEARS.between(temporal, temporal2);
    }
}
