/*
 * Wraps one of eight static functions as a Kotlin Function1 that carries an extra int, so a call
 * site can pass a one-argument function where the target takes two. kind picks the target, value
 * is always passed first, and the invoke argument is cast to the type that target expects.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import kotlin.jvm.functions.Function1;

public final class AutoClosingMappingFunction implements Function1 {
    /**
     * Passed unchanged as the first argument to whichever target kind selects.
     */
    public final int value;
    // Selects which mapping is applied.
    public final int kind;

    /**
     * The first parameter becomes value and the second kind, so new AutoClosingMappingFunction(5,
     * 0) calls h with 5.
     */
    public AutoClosingMappingFunction(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        // Kinds 0 to 2 expect a SupportSQLiteDatabase, 3 to 5 an ImageRequest and 6 a
        // LazyStaggeredGridItemInfo; any other kind, negatives included, reaches the Frame case,
        // so an argument of the wrong type fails with ClassCastException.
        switch (i) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(i2, (SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(i2, (SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(i2, (SupportSQLiteDatabase) obj);
            case 3:
                return ImageRequests_androidKt.b(i2, (ImageRequest) obj);
            case 4:
                return ImageRequests_androidKt.a(i2, (ImageRequest) obj);
            case 5:
                return ImageRequests_androidKt.c(i2, (ImageRequest) obj);
            case 6:
                return LazyStaggeredGridMeasureResultKt.a(i2, (LazyStaggeredGridItemInfo) obj);
            default:
                return WebSocketDeflateExtension.Config.b(i2, (Frame) obj);
        }
    }
}
