/*
 * Wraps one of two static DocApplication tasks as a Runnable, so it can go to anything that
 * accepts one; code 0 runs runStartupTask, and any other code runs runBackgroundTask.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.DocApplication;

public final class DocApplicationTask implements Runnable {
    public final int type;
    public final DocApplication application;

    public DocApplicationTask(DocApplication docApplication, int i) {
        this.type = i;
        this.application = docApplication;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DocApplication.runStartupTask(this.application);
                return;
            default:
                DocApplication.runBackgroundTask(this.application);
                return;
        }
    }
}
