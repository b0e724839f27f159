/*
 * Static helpers over java.nio and java.time: building an InvalidPathException, viewing an Instant
 * in UTC, moving a file, and testing whether a path begins with a parent reference.
 */
package com.qualetro.obfuscated;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class FileUtils2 {
    public static InvalidPathException createInvalidPath(String input, String reason) {
        return new InvalidPathException(input, reason);
    }

    public static ZonedDateTime toZonedUtc(Instant instant) {
        return instant.atZone(ZoneOffset.UTC);
    }

    public static void noOp() {
    }

    public static void moveFile(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        // The options are forwarded as given, so Files.move throws if the target exists unless
        // REPLACE_EXISTING is among them.
        Files.move(path, path2, copyOptionArr);
    }

    public static boolean isParentPath(Path path) {
        // Path.startsWith compares whole name elements, so "../a" matches while "..a/b" does not.
        return path.startsWith("..");
    }
}
