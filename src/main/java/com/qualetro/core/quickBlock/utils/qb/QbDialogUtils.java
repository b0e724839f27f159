package com.qualetro.core.quickBlock.utils.qb;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the dialogs ChatHelper.createDialogWithSelectedUsers creates.
 */
public class QbDialogUtils {

    /**
     * A dialog with the selected users: private for one user, a group with the given name and photo
     * for more.
     */
    public static QBChatDialog createDialog(List<QBUser> users, String chatName, String photo) {
        List<Integer> occupantIds = new ArrayList<>();
        for (QBUser user : users) {
            occupantIds.add(user.getId());
        }
        QBChatDialog dialog = DialogUtils.buildDialog(chatName, users.size() > 1 ? QBDialogType.GROUP : QBDialogType.PRIVATE, occupantIds);
        dialog.setPhoto(photo);
        return dialog;
    }
}
