/*
 * Collects thin static wrappers over platform APIs for SDK extension versions, resource loading,
 * in-memory files, media routing and typed casts. Each method does a single call or cast with no
 * caching. The two void methods have empty bodies.
 */
package com.qualetro.obfuscated;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import com.google.common.collect.ImmutableList;

import java.io.FileDescriptor;
import java.io.IOException;

public final class SdkCompat {
    public static int getExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Passes null as the assets provider, so only the resource table in the descriptor is
        // loaded. A table that cannot be read surfaces as IOException.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Flags 0 sets no memfd options. The name only labels the anonymous in-memory file, and
        // any failure surfaces as ErrnoException.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static MediaRouter2.ControllerCallback asControllerCallback(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static MediaRouter2.RouteCallback asRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(ImmutableList immutableList) {
        // The false argument turns active route scanning off.
        return new RouteDiscoveryPreference.Builder(immutableList, false);
    }

    public static void noOp() {
    }

    public static void noOpInit() {
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
