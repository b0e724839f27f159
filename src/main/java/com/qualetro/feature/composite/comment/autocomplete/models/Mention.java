/*
 * Mutable holder for Mentionable in which each getter returns what its setter last wrote, with no
 * checks. Offsets and lengths may be negative or out of range, and both strings may be null. Until
 * they are set, offset and length are 0 and name and id are null.
 */
package com.qualetro.feature.composite.comment.autocomplete.models;

import com.qualetro.feature.composite.comment.autocomplete.listeners.Mentionable;

public class Mention implements Mentionable {
    private int offset;
    private int length;
    private String mentionName;
    private String mentionCustomId;

    @Override
    public int getMentionOffset() {
        return offset;
    }

    @Override
    public int getMentionLength() {
        return length;
    }

    @Override
    public String getMentionName() {
        return mentionName;
    }

    @Override
    public String getMentionCustomId() {
        return mentionCustomId;
    }

    @Override
    public void setMentionOffset(int newOffset) {
        offset = newOffset;
    }

    @Override
    public void setMentionLength(int newLength) {
        length = newLength;
    }

    @Override
    public void setMentionName(String name) {
        mentionName = name;
    }

    /**
     * The parameter is called name, but it sets the custom id, not mentionName.
     */
    @Override
    public void setMentionCustomId(String name) {
        mentionCustomId = name;
    }
}
