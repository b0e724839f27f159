/*
 * A single Function1 that stands in for thirty unrelated one-argument functions across Compose,
 * Room, Ktor, Okio, Koin, kotlinx and app code. Each instance holds one captured target and an
 * action code, and invoke casts the target and the argument to the types that code expects, then
 * returns the static helper's result. The action and the target's type must agree; a mismatch
 * shows up only at invoke, as a ClassCastException. Codes 0 through 28 have their own cases, and
 * any other value runs the HttpClientConfig case.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;
import androidx.room.CoroutinesRoom;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.disk.DiskLruCache;

import com.quarero.mobile.renletec.QuareroApp;
import com.quarero.mobile.renletec.core.network.TokenProvider;
import com.quarero.mobile.renletec.core.network.plugins.AuthPluginKt;
import com.qualetro.analytics.local.AnalyticsDao_Impl;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.CodecsKt;
import io.ktor.http.cio.CIOHeaders;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okio.ForwardingFileSystem;
import okio.Path;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.koin.core.KoinApplication;

public final class LibraryFunctionDispatcher implements Function1 {
    // Selects which function is applied to the captured target and the argument
    public final int action;
    /**
     * Held as Object because its type depends on action: for example a TokenProvider for 5, a
     * Locale for 6, a StringBuilder for 14 and a Callable for 18.
     */
    public final Object target;

    public LibraryFunctionDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument obj is untyped as well; each case casts it, so an argument of the wrong
        // type throws at the cast before the helper runs.
        switch (this.action) {
            case 0:
                return AbstractCollection.a((AbstractCollection) this.target, obj);
            case 1:
                return AbstractMap.a((AbstractMap) this.target, (Map.Entry) obj);
            case 2:
                // Code 2 passes the captured DAO and a SQLiteConnection; the helper's return value
                // goes back to the caller unchanged.
                return AnalyticsDao_Impl.getAllEvents((AnalyticsDao_Impl) this.target, (SQLiteConnection) obj);
            case 3:
                return AndroidCursorHandle_androidKt.a((OffsetProvider) this.target, (SemanticsPropertyReceiver) obj);
            case 4:
                return AnimationSearch.AnimateContentSizeSearch.a((AnimationSearch.AnimateContentSizeSearch) this.target, (Modifier.Element) obj);
            case 5:
                // Code 5 pairs the captured token provider with the client plugin builder given as
                // the argument.
                return AuthPluginKt.configureAuthPlugin((TokenProvider) this.target, (ClientPluginBuilder) obj);
            case 6:
                // Code 6 captures a Locale as the target rather than a database; the database
                // arrives as the argument.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) this.target, (SupportSQLiteDatabase) obj);
            case 7:
                // Codes 7, 8 and 9 share one argument type: each receives a DisposableEffectScope
                // and differs only in target type and helper.
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.target, (DisposableEffectScope) obj);
            case 8:
                return BasicTextFieldKt.f((TextFieldSelectionState) this.target, (DisposableEffectScope) obj);
            case 9:
                return BasicTooltipKt.f((BasicTooltipState) this.target, (DisposableEffectScope) obj);
            case 10:
                return BorderModifierNode.e((BorderModifierNode) this.target, (CacheDrawScope) obj);
            case 11:
                // Codes 11, 20, 22, 27 and 28 take a failure as the argument (a Throwable or, for
                // 22, an IOException) together with the captured channel, session, cache, future
                // or client.
                return BroadcastKt.a((ReceiveChannel) this.target, (Throwable) obj);
            case 12:
                // Code 12 expects a boxed Integer and unboxes it; a null argument throws
                // NullPointerException here, before CIOHeaders is reached.
                int intValue = ((Integer) obj).intValue();
                return CIOHeaders.a((CIOHeaders) this.target, intValue);
            case 13:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) this.target, (ContentDrawScope) obj);
            case 14:
                // Code 14 likewise unboxes a Byte, with the same null failure, and passes it with
                // the captured StringBuilder to CodecsKt.d.
                byte byteValue = ((Byte) obj).byteValue();
                return CodecsKt.d((StringBuilder) this.target, byteValue);
            case 15:
                return ComposeViewAdapter.a((ComposeViewAdapter) this.target, (Group) obj);
            case 16:
                return ContextMenuGestures_androidKt.a((ContextMenuState) this.target, (Offset) obj);
            case 17:
                return ContextualSerializer.a((ContextualSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            case 18:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) obj);
            case 19:
                // Code 19 hands the captured brush and the content draw scope to the carousel's
                // gradient-overlay function.
                return DQXHeroCarouselKt.drawGradientOverlay((Brush) this.target, (ContentDrawScope) obj);
            case 20:
                return DefaultClientSSESession.a((DefaultClientSSESession) this.target, (Throwable) obj);
            case 21:
                return DefaultResponseValidationKt.a((HttpClientConfig) this.target, (HttpCallValidatorConfig) obj);
            case 22:
                return DiskLruCache.a((DiskLruCache) this.target, (IOException) obj);
            case 23:
                // Code 23 passes the captured application and the KoinApplication argument to the
                // app's Koin configuration method.
                return QuareroApp.configureKoin((QuareroApp) this.target, (KoinApplication) obj);
            case 24:
                return DragGestureNode.c((DragGestureNode) this.target, (PointerInputChange) obj);
            case 25:
                return FlowLayoutKt.f((MutableVector) this.target, (Placeable.PlacementScope) obj);
            case 26:
                return ForwardingFileSystem.a((ForwardingFileSystem) this.target, (Path) obj);
            case 27:
                return FutureKt.a((CompletableFuture) this.target, (Throwable) obj);
            case 28:
                return HttpClient.a((HttpClient) this.target, (Throwable) obj);
            default:
                // The default branch handles code 29 and every unlisted value; here the target is
                // the plugin and the argument the HttpClient, whereas case 28 captures the client.
                return HttpClientConfig.b((HttpClientPlugin) this.target, (HttpClient) obj);
        }
    }
}
