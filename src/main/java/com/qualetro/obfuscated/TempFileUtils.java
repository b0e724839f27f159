/*
 * Small helpers that create temporary files and directories with caller-supplied attributes. They
 * also provide owner-only POSIX permission sets and an ACL builder step that marks an entry as
 * allowing access.
 */
package com.qualetro.obfuscated;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class TempFileUtils {
    public static AclEntry.Builder setAllowType(AclEntry.Builder builder) {
        return builder.setType(AclEntryType.ALLOW);
    }

    public static Set ownerReadWritePermissions() {
        // The owner may read and write, and group and others get no access.
        return PosixFilePermissions.fromString("rw-------");
    }

    public static Set ownerFullAccessPermissions() {
        // Adds execute for the owner, which is needed to enter or list a directory.
        return PosixFilePermissions.fromString("rwx------");
    }

    public static Path createTempFile(Path path, FileAttribute[] attributes) throws IOException {
        // Passing a null suffix makes Files use its default suffix of .tmp.
        return Files.createTempFile(path, "FileBackedOutputStream", null, attributes);
    }

    public static Path createTempDirectory(Path path, FileAttribute[] attributes) throws IOException {
        // A null prefix leaves the whole directory name to the generator.
        return Files.createTempDirectory(path, null, attributes);
    }
}
