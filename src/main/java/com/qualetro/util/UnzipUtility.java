/*
 * Extracts every entry of a zip file into a destination directory, streaming file contents in
 * 4096-byte chunks. unzip walks the entries in stream order and rejects any whose resolved path
 * leaves the destination. It creates directory entries itself and hands file entries to
 * extractFile, which copies only the current entry.
 */
package com.qualetro.util;

import com.qualetro.obfuscated.UtilityFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtility {

    private static final int BUFFER_SIZE = 4096;

    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        String destCanonicalPath = destDir.getCanonicalPath();
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
            ZipEntry entry = zipIn.getNextEntry();
            while (entry != null) {
                String filePath = UtilityFactory.newBuilder(destDirectory).append(File.separator).append(entry.getName()).toString();
                // reject entries that would be written outside the destination directory
                String entryCanonicalPath = new File(filePath).getCanonicalPath();
                // Appending the separator stops a sibling with the same prefix from passing: for
                // destination /data, an entry resolving to /data2/x fails, and "../x" resolving to
                // /x fails too.
                if (!entryCanonicalPath.equals(destCanonicalPath)
                        && !entryCanonicalPath.startsWith(destCanonicalPath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    // A file entry can be written only when its parent directory already exists,
                    // for example from an earlier directory entry; otherwise FileOutputStream
                    // throws FileNotFoundException and the whole unzip stops.
                    extractFile(zipIn, filePath);
                } else {
                    File dir = new File(filePath);
                    dir.mkdir();
                }
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
        } finally {
            zipIn.close();
        }
    }

    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        byte[] bytesIn = new byte[BUFFER_SIZE];
        int read = 0;
        try {
            // ZipInputStream.read returns -1 at the end of the current entry, not of the archive,
            // so this loop copies exactly one entry.
            while ((read = zipIn.read(bytesIn)) != -1) {
                bos.write(bytesIn, 0, read);
            }
        } finally {
            // Only the output stream is closed here, because unzip keeps reading further entries
            // from zipIn.
            bos.close();
        }
    }
}
