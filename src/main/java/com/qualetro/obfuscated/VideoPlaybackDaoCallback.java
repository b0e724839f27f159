/*
 * Captures a DAO and one playback entity, and when invoked runs one write on a SQLiteConnection:
 * update, delete, insert-or-ignore or insert-or-replace, chosen by kind. The connection arrives as
 * the function argument, so the caller decides which connection the write uses. The DAO call's
 * result is returned unchanged.
 */
package com.qualetro.obfuscated;

import androidx.sqlite.SQLiteConnection;

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao_Impl;
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity;

import kotlin.jvm.functions.Function1;

public final class VideoPlaybackDaoCallback implements Function1 {
    // Selects which DAO operation runs on the connection.
    public final int kind;
    public final VideoPlaybackDao_Impl dao;
    public final VideoPlaybackEntity entity;

    /**
     * Entity and kind are fixed here, so writing a different entity or running a different
     * operation needs a new instance.
     */
    public VideoPlaybackDaoCallback(VideoPlaybackDao_Impl dao, VideoPlaybackEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                VideoPlaybackEntity videoPlaybackEntity = this.entity;
                // A non-connection argument throws ClassCastException before the DAO is reached.
                SQLiteConnection connection = (SQLiteConnection) argument;
                return VideoPlaybackDao_Impl.callUpdateItem(this.dao, videoPlaybackEntity, connection);
            }
            case 1: {
                VideoPlaybackEntity videoPlaybackEntity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) argument;
                return VideoPlaybackDao_Impl.callDeleteItem(this.dao, videoPlaybackEntity, connection);
            }
            case 2: {
                VideoPlaybackEntity videoPlaybackEntity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) argument;
                return VideoPlaybackDao_Impl.callInsertOrIgnoreItem(this.dao, videoPlaybackEntity, connection);
            }
            // Kind 3 and any value outside 0 to 2 run callInsertOrReplaceItem rather than failing.
            default: {
                VideoPlaybackEntity videoPlaybackEntity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) argument;
                return VideoPlaybackDao_Impl.callInsertOrReplaceItem(this.dao, videoPlaybackEntity, connection);
            }
        }
    }
}
