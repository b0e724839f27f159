package com.qualetro.core.quickBlock.utils.qb;

import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The QuickBlox users the chat holds in this process, by user id (ChatHelper puts the occupants of
 * the dialogs it creates).
 */
public class QbUsersHolder {

    private static QbUsersHolder instance;
    private final Map<Integer, QBUser> qbUserMap = new HashMap<>();

    public static synchronized QbUsersHolder getInstance() {
        if (instance == null) {
            instance = new QbUsersHolder();
        }
        return instance;
    }

    public synchronized void putUsers(List<QBUser> users) {
        for (QBUser user : users) {
            if (user != null && user.getId() != null) {
                qbUserMap.put(user.getId(), user);
            }
        }
    }
}
