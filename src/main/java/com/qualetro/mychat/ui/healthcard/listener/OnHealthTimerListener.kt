/*
 * Callback receiving a timer state code, remaining milliseconds and formatted time.
 */
package com.qualetro.mychat.ui.healthcard.listener

public interface OnHealthTimerListener  {
    public abstract fun timerState(state: Int, progress: Long = 0L, formattedTime: String = "")
}
