/*
 * Runnable wrapper that calls one of two static ComputableLiveData helpers on the stored instance.
 * Kind 0 uses ComputableLiveData.a and every other value uses ComputableLiveData.b.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunner implements Runnable {
    public final ComputableLiveData data;
    public final int kind;

    public ComputableLiveDataRunner(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.data = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComputableLiveData.a(this.data);
                return;
            default:
                ComputableLiveData.b(this.data);
                return;
        }
    }
}
