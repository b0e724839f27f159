/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.users;

import com.quickblox.core.Performer;
import com.quickblox.core.QBServer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.model.QBUser;
import com.quickblox.auth.session.QBSessionManager;

import java.util.ArrayList;
import java.util.Collection;

public class QBUsers {
    /** Signs in with login (or id) and password; an unknown user or a wrong password fails with 401. */
    public static Performer<QBUser> signIn(final QBUser user) {
        return new Performer<>(() -> {
            QBUser u = QBServer.signIn(user);
            QBSessionManager.getInstance().created(u);
            return u;
        });
    }

    public static Performer<ArrayList<QBUser>> getUsersByIDs(final Collection<Integer> ids, final QBPagedRequestBuilder b) {
        return new Performer<>(() -> {
            ArrayList<QBUser> all = QBServer.getUsers(ids);
            int per = b == null ? all.size() : b.getPerPage();
            int from = b == null ? 0 : Math.min(all.size(), (b.getPage() - 1) * per);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
        });
    }
}
