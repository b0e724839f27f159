/*
 * A success callback for a CleverTap task, bound to a CTInboxController. The result is cast to
 * Void, so it is null in practice, and it is forwarded with the controller to one of two static
 * controller helpers chosen by kind.
 */
package com.qualetro.obfuscated;

import com.clevertap.android.sdk.inbox.CTInboxController;
import com.clevertap.android.sdk.task.OnSuccessListener;

public final class InboxSuccessListener implements OnSuccessListener {
    public final int kind;
    public final CTInboxController controller;

    public InboxSuccessListener(CTInboxController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0:
                // A non-null result that is not a Void would throw ClassCastException at this
                // cast.
                CTInboxController.a(controller, (Void)object);
                break;
            default:
                CTInboxController.d(controller, (Void)object);
                break;
        }
    }

}
