/*
 * Function taking an SQLiteConnection that runs one bulk operation on a stored list through static
 * VideoPlaybackDao_Impl helpers: callUpdateAll, callDeleteAll, callInsertOrIgnoreAll or
 * callInsertOrReplaceAll, chosen by the selector.
 */
package com.qualetro.obfuscated;

import androidx.sqlite.SQLiteConnection;

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VideoPlaybackDaoFunction implements Function1 {
    public final VideoPlaybackDao_Impl dao;
    public final List items;
    public final int selector;

    /**
     * The selector comes last: 0 means update, 1 delete, 2 insert-or-ignore, and 3 or any other
     * value insert-or-replace.
     */
    public VideoPlaybackDaoFunction(VideoPlaybackDao_Impl videoPlaybackDao_Impl, List list, int i) {
        this.selector = i;
        this.dao = videoPlaybackDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The connection is supplied by whoever invokes the function, so each operation
                // runs on that connection and not on one held here.
                return VideoPlaybackDao_Impl.callUpdateAll(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return VideoPlaybackDao_Impl.callDeleteAll(this.dao, this.items, (SQLiteConnection) obj);
            case 2:
                return VideoPlaybackDao_Impl.callInsertOrIgnoreAll(this.dao, this.items, (SQLiteConnection) obj);
            default:
                return VideoPlaybackDao_Impl.callInsertOrReplaceAll(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
