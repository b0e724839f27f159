/*
 * Kotlin Function1 that routes its single argument to one of thirty static targets, chosen by an
 * int fixed at construction, and returns that target's result. The targets sit in kotlin.time,
 * kotlinx.serialization, Koin, Compose foundation and text, Ktor and the app's own DI modules. The
 * argument arrives as Object and each case casts it, so whoever builds an instance must pair each
 * selector with the argument type that case expects, or the call throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.quarero.mobile.renletec.MiraPlatformModule_androidKt;
import com.quarero.mobile.renletec.core.network.plugins.LoggingPluginKt;
import com.quarero.mobile.renletec.feature.mira.di.MiraModuleKt;
import com.quarero.mobile.renletec.feature.newsfeed.di.NewsFeedModuleKt;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.io.Source;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.module.Module;

public final class DispatchFunction1 implements Function1 {
    /**
     * Final and set once, so an instance always dispatches to the same target for its whole life.
     */
    public final int selector;

    public DispatchFunction1(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0 to 2 cast to Character before calling an InstantKt helper; a null argument
            // passes the cast, since casting null never throws.
            case 0:
                return InstantKt.d((Character) obj);
            case 1:
                return InstantKt.c((Character) obj);
            case 2:
                return InstantKt.b((Character) obj);
            case 3:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 4:
                return JsonObject.a((Map.Entry) obj);
            case 5:
                return JsonSupportKt.a((JsonBuilder) obj);
            // Cases 6, 26, 27 and the default all take a Koin Module, so this one class serves as
            // the block for several module definitions, with the selector naming which one.
            case 6:
                return KoinApplicationExtKt.a((Module) obj);
            case 7:
                return LazyGridIntervalContent.c((LazyGridItemSpanScope) obj);
            case 8:
                // Cases 8, 12 and 15 take a Placeable.PlacementScope, the receiver Compose gives
                // placement blocks, for the grid, list and staggered grid layouts.
                return LazyGridMeasureKt.d((Placeable.PlacementScope) obj);
            case 9:
                // Cases 9, 14 and 16 take a List for the grid, list and staggered grid states; 10,
                // 11 and 13 take a boxed Integer.
                return LazyGridState.a((List) obj);
            case 10:
                return LazyGridStateKt.c((Integer) obj);
            case 11:
                return LazyGridStateKt.d((Integer) obj);
            case 12:
                return LazyListMeasureKt.a((Placeable.PlacementScope) obj);
            case 13:
                return LazyListScope.a((Integer) obj);
            case 14:
                return LazyListState.b((List) obj);
            case 15:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) obj);
            case 16:
                return LazyStaggeredGridState.b((List) obj);
            case 17:
                // Cases 17 to 19 serve legacy text input and take a TextFieldValue, a List and an
                // ImeAction in that order.
                return LegacyTextFieldState.c((TextFieldValue) obj);
            case 18:
                return LegacyTextInputMethodRequest.c((List) obj);
            case 19:
                return LegacyTextInputMethodRequest.b((ImeAction) obj);
            case 20:
                // Cases 20 to 24 cover Ktor logging: two take a LoggingConfig, two a
                // ByteReadChannel and one a ClientPluginBuilder; case 24 is the app's own logging
                // configuration.
                return LoggingKt.d((LoggingConfig) obj);
            case 21:
                return LoggingKt.b((ByteReadChannel) obj);
            case 22:
                return LoggingKt.a((ClientPluginBuilder) obj);
            case 23:
                return LoggingKt.c((ByteReadChannel) obj);
            case 24:
                return LoggingPluginKt.configureLogging((LoggingConfig) obj);
            case 25:
                // Case 25 casts to a kotlinx.io Source.
                return LookAheadSuspendSession.a((Source) obj);
            case 26:
                return MiraModuleKt.declareMiraDefinitions((Module) obj);
            case 27:
                return MiraPlatformModule_androidKt.declareMiraPlatformDefinitions((Module) obj);
            case 28:
                return MultiParagraphKt.a((ParagraphInfo) obj);
            // Selector 29 and any value outside 0 to 28 land here, so a wrong selector still
            // reaches this case and fails on the Module cast unless its argument happens to be a
            // Module.
            default:
                return NewsFeedModuleKt.declareNewsFeedDefinitions((Module) obj);
        }
    }
}
