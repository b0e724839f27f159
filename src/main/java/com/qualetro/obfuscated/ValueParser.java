/*
 * Applies one of six WebSocket, vector-resource or zip helpers to its argument and returns the
 * result. It holds only kind, so one instance serves any number of calls.
 */
package com.qualetro.obfuscated;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import org.jetbrains.compose.resources.vector.XmlVectorParserKt;
import org.jetbrains.compose.resources.vector.xmldom.Element;

/**
 * {@link kotlin.jvm.functions.Function1} that passes its argument to a helper chosen by {@code kind}.
 */
public final class ValueParser implements Function1 {

    public final int kind;

    public ValueParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Argument types by kind: 0 List, 1 Frame, 2 String, 3 any object uncast, 4 Element, and 5
        // or any other value ZipEntry; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return WebSocketDeflateExtension.Config.a((List) value);
            case 1:
                return WebSocketDeflateExtension.Config.c((Frame) value);
            case 2:
                return WebSocketExtensionHeader.a((String) value);
            case 3:
                return WebSocketExtensionsConfig.a(value);
            case 4:
                return XmlVectorParserKt.a((Element) value);
            default:
                return ZipFilesKt.a((ZipEntry) value);
        }
    }
}
