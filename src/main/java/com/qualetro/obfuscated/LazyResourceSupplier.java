/*
 * No-argument function that, on each invoke, passes the single stored target to one of thirty
 * static members, chosen by mode. The members span Compose, Room, SQLite, Coil, Ktor, kotlinx and
 * app code. The target field is untyped, and each branch casts it to the type its member takes. A
 * target that does not match the mode therefore throws ClassCastException only when invoke runs.
 * Nothing is cached here, so every invoke repeats the forwarded call.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.CoroutineLiveData;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import coil3.decode.BitmapFactoryDecoder;
import coil3.network.NetworkFetcher;
import coil3.network.ktor3.KtorNetworkFetcher;

import com.quarero.mobile.renletec.grandround.DefaultGrandRoundKmpHeroBinder;
import com.qualetro.feature.core.image.loader.ImageLoader;

import io.ktor.client.HttpClient;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.PartData;
import io.ktor.http.parsing.ParserDslKt;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.PolymorphicSerializer;

import okio.internal.ResourceFileSystem;

import org.example.hero.dqxherocarousel.DqxSocialTapHaptic_androidKt;

public final class LazyResourceSupplier implements Function0 {
    /**
     * Held for the object's lifetime and passed on every invoke. Its expected type is set by mode,
     * for example a Context for 10 or a File for 14.
     */
    public final Object target;
    /**
     * Values 0 to 28 select listed branches. Any other value, negative or above 28, takes the
     * SaveableStateRegistryWrapper branch.
     */
    public final int mode;

    public LazyResourceSupplier(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode is final, so the branch a given instance takes never changes between calls.
        switch (this.mode) {
            case 0:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.target);
            case 1:
                return AnchoredDraggableKt.a((Density) this.target);
            case 2:
                return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) this.target);
            case 3:
                return AndroidTextContextMenuToolbarProvider.f((TextContextMenuDataProvider) this.target);
            case 4:
                return BasicTextKt.d((AnnotatedString) this.target);
            case 5:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
            case 6:
                return CIOHeaders.c((CIOHeaders) this.target);
            case 7:
                // Only the byte-array subtype of OutgoingContent is accepted for mode 7.
                return CompressedContentKt.b((OutgoingContent.ByteArrayContent) this.target);
            case 8:
                return CoreTextFieldKt.h((Orientation) this.target);
            case 9:
                return CoroutineLiveData.g((CoroutineLiveData) this.target);
            case 10:
                // Modes 10 and 11 both reach DefaultGrandRoundKmpHeroBinder, one starting from a
                // Context and one from the app's ImageLoader. They differ only in the member
                // called and the cast.
                return DefaultGrandRoundKmpHeroBinder.initFromContext((Context) this.target);
            case 11:
                return DefaultGrandRoundKmpHeroBinder.initFromImageLoader((ImageLoader) this.target);
            case 12:
                return DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) this.target);
            case 13:
                return DqxSocialTapHaptic_androidKt.createTapHaptic((View) this.target);
            case 14:
                return FileChannelsKt.a((File) this.target);
            case 15:
                // Mode 15 takes a kotlin Lazy as its target and forwards it without reading its
                // value here. Mode 14 takes the File directly.
                return FileChannelsKt.b((Lazy) this.target);
            case 16:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) this.target);
            case 17:
                // Two ImageLoader types appear: mode 17 uses coil3's builder and mode 23 coil3's
                // loader. Both are fully qualified because the imported app ImageLoader used by
                // mode 11 shares the simple name.
                return coil3.ImageLoader.Builder.a((coil3.ImageLoader.Builder) this.target);
            case 18:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) this.target);
            case 19:
                return KtorNetworkFetcher.c((HttpClient) this.target);
            case 20:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.target);
            case 21:
                return MouseWheelScrollingLogic.a((Channel) this.target);
            case 22:
                // Mode 22 requires the file item variant of PartData, so other part kinds fail the
                // cast.
                return MultipartJvmKt.a((PartData.FileItem) this.target);
            case 23:
                return NetworkFetcher.Factory.b((coil3.ImageLoader) this.target);
            case 24:
                // The target for mode 24 is itself a function, forwarded without being called
                // here.
                return ParserDslKt.a((Function1) this.target);
            case 25:
                return PolymorphicSerializer.a((PolymorphicSerializer) this.target);
            case 26:
                return PreviewAnimationClock.f((PreviewAnimationClock) this.target);
            case 27:
                return Recomposer.d((Recomposer) this.target);
            case 28:
                return ResourceFileSystem.a((ResourceFileSystem) this.target);
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.target);
        }
    }
}
