package com.qualetro.obfuscated;

import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding;
import com.qualetro.util.LivePollIconListener;

/**
 * Runs a deferred live poll icon update with two ints (the poll state and the product id), the
 * adapter item and its binding.
 */
public final class ScheduledActionRunnable implements Runnable {
    public final int first;
    public final int second;
    public final Object target;
    public final Object payload;

    public ScheduledActionRunnable(int first, int second, Object target, DcDocVideoDetailAdapterBinding binding) {
        this.first = first;
        this.second = second;
        this.target = target;
        this.payload = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LivePollIconListener.Companion.updateLivePollIcon(this.first, this.second, this.target, (DcDocVideoDetailAdapterBinding) this.payload);
    }
}
