/*
 * Describes one media file for Realm storage: its name, type, file and preview URLs, a
 * downloadUrlOriginalPath, a long duration, and flags for preview upload, media file upload and
 * isMP4. The four argument constructors each set a different subset of these fields, and any field
 * a constructor skips keeps Java's default: null for strings, 0 for the duration and false for the
 * flags. QuestionDb holds a RealmList of these objects as a question's attachments.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class MediaDb extends RealmObject {
    private String file_name;
    private String file_type;
    private String file_url;
    private String preview_url;
    private String downloadUrlOriginalPath;
    private long fileTimeDuration;

    /**
     * These flags default to false, so an object built by any constructor except the
     * eight-argument one reads as not uploaded and not MP4 until a setter changes it.
     */
    private boolean isPreviewUploaded;
    private boolean isMediaFileUploaded;
    private boolean isMP4;


    /**
     * Realm builds stored objects through this public no-argument constructor, leaving every field
     * at its default.
     */
    public MediaDb() {
    }
    public boolean isPreviewUploaded() {
        return isPreviewUploaded;
    }

    public void setPreviewUploaded(boolean previewUploaded) {
        isPreviewUploaded = previewUploaded;
    }

    public boolean isMediaFileUploaded() {
        return isMediaFileUploaded;
    }

    public void setMediaFileUploaded(boolean mediaFileUploaded) {
        isMediaFileUploaded = mediaFileUploaded;
    }


    public String getDownloadUrlOriginalPath() {
        return downloadUrlOriginalPath;
    }

    public void setDownloadUrlOriginalPath(String downloadUrlOriginalPath) {
        this.downloadUrlOriginalPath = downloadUrlOriginalPath;
    }


    public long getFileTimeDuration() {
        return fileTimeDuration;
    }

    /**
     * Stores the value unchanged; this class fixes no unit for the duration.
     */
    public void setFileTimeDuration(long fileTimeDurationString) {
        this.fileTimeDuration = fileTimeDurationString;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public boolean isMP4() {
        return isMP4;
    }

    public void setMP4(boolean MP4) {
        isMP4 = MP4;
    }

    /**
     * The only constructor that sets downloadUrlOriginalPath; the duration stays 0 and all three
     * flags stay false.
     */
    public MediaDb(String file_type, String file_url, String file_name, String preview_url, String downloadUrlOriginalPath) {
        this.file_type = file_type;
        this.file_url = file_url;
        this.file_name = file_name;
        this.preview_url = preview_url;
        this.downloadUrlOriginalPath = downloadUrlOriginalPath;
    }

    /**
     * Sets just the four descriptive strings, leaving downloadUrlOriginalPath null, the duration 0
     * and all flags false.
     */
    public MediaDb(String file_type, String file_url, String file_name, String preview_url) {
        this.file_type = file_type;
        this.file_url = file_url;
        this.file_name = file_name;
        this.preview_url = preview_url;
    }

    /**
     * Adds the duration but still leaves downloadUrlOriginalPath null and all flags false.
     */
    public MediaDb(String file_type, String file_url, String file_name, String preview_url, long fileTimeDurationString) {
        this.file_type = file_type;
        this.file_url = file_url;
        this.file_name = file_name;
        this.preview_url = preview_url;
        this.fileTimeDuration = fileTimeDurationString;
    }

    /**
     * Sets every field except downloadUrlOriginalPath, which stays null unless
     * setDownloadUrlOriginalPath is called afterwards.
     */
    public MediaDb(String file_type, String file_url, String file_name, String preview_url, boolean isPreviewUploaded, boolean isMediaFileUploaded, boolean isMP4, long fileTimeDurationString) {
        this.file_type = file_type;
        this.file_url = file_url;
        this.file_name = file_name;
        this.preview_url = preview_url;
        this.isPreviewUploaded = isPreviewUploaded;
        this.isMediaFileUploaded = isMediaFileUploaded;
        this.isMP4 = isMP4;
        this.fileTimeDuration = fileTimeDurationString;
    }
}
