package com.qualetro.obfuscated;

import java.io.File;

/**
 * Static helper that wraps a single java.io call.
 */
public final class FileUtils {
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
