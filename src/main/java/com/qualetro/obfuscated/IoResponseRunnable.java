/*
 * Wraps an IOResponseListener in a Runnable so that one of ten static notifications from
 * DCSamvaadSDK and its nested callback classes runs when the runnable is executed. The selector
 * chosen at construction decides which notification fires. The listener is the only value passed
 * on.
 */
package com.qualetro.obfuscated;

import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.DCSamvaadSDK$leaveBlockUnblockUserTopic$1;
import com.quarero.samvaad.DCSamvaadSDK$leaveBlockUnblockUserTopic$2;
import com.quarero.samvaad.DCSamvaadSDK$sendInvite$2;
import com.quarero.samvaad.DCSamvaadSDK$topicAttach$1$onSuccess$1$onSuccess$1;
import com.quarero.samvaad.DCSamvaadSDK$updateAvatar$1$1;
import com.quarero.samvaad.DCSamvaadSDK$updateMode$3;
import com.quarero.samvaad.DCSamvaadSDK$updateMode$4;
import com.quarero.samvaad.DCSamvaadSDK$updateModeForBlock$1;
import com.quarero.samvaad.interfaces.IOResponseListener;

public final class IoResponseRunnable implements Runnable {
    public final int selector;
    /**
     * Handed as the sole argument to every target; no null check is made here.
     */
    public final IOResponseListener listener;

    /**
     * Selectors 0 to 8 each name one target. Selector 9 and any other value go to the
     * updateModeForBlock callback.
     */
    public IoResponseRunnable(IOResponseListener listener, int i) {
        this.selector = i;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 and 1 call methods on DCSamvaadSDK itself. The rest call nested callback
        // classes, one class per case, except the updateMode callbacks, which take cases 7 and 8.
        switch (this.selector) {
            case 0:
                DCSamvaadSDK.notifyMembersUpdated(this.listener);
                return;
            case 1:
                DCSamvaadSDK.updateModesForGrpMembersPromisedReply(this.listener);
                return;
            case 2:
                DCSamvaadSDK$leaveBlockUnblockUserTopic$1.notifySuccess(this.listener);
                return;
            case 3:
                DCSamvaadSDK$leaveBlockUnblockUserTopic$2.notifyFailure(this.listener);
                return;
            case 4:
                DCSamvaadSDK$sendInvite$2.notifyListenerFailure(this.listener);
                return;
            case 5:
                DCSamvaadSDK$topicAttach$1$onSuccess$1$onSuccess$1.notifyListenerFailure(this.listener);
                return;
            case 6:
                DCSamvaadSDK$updateAvatar$1$1.notifyListenerSuccess(this.listener);
                return;
            case 7:
                DCSamvaadSDK$updateMode$3.notifySuccess(this.listener);
                return;
            case 8:
                DCSamvaadSDK$updateMode$4.notifyFailure(this.listener);
                return;
            default:
                DCSamvaadSDK$updateModeForBlock$1.notifySuccess(this.listener);
                return;
        }
    }
}
