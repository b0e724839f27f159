/*
 * Static helpers around java.nio.file. Two methods build exceptions without throwing them, two
 * pass straight through to Files.walkFileTree and Files.write, and initialize does nothing.
 */
package com.qualetro.obfuscated;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Set;

public final class FileUtilsKt2 {
    /**
     * The exception is returned rather than thrown. Its message points to suppressed exceptions,
     * so the per-file failures belong on it through addSuppressed before it is thrown.
     */
    public static FileSystemException createDeleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static void initialize() {
        // Intentionally empty.
    }

    /**
     * A maxDepth of 0 visits only start itself. When visitOptions lacks FOLLOW_LINKS, symbolic
     * links are reported as links rather than followed.
     */
    public static void walkTree(Path start, Set visitOptions, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(start, visitOptions, maxDepth, visitor);
    }

    /**
     * With an empty options array, Files.write creates the file or truncates an existing one
     * before writing.
     */
    public static void writeBytes(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        Files.write(path, bytes, options);
    }
}
