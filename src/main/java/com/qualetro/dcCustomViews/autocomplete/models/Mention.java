package com.qualetro.dcCustomViews.autocomplete.models;

import com.qualetro.dcCustomViews.autocomplete.listeners.Mentionable;

/**
 * A user tagged in a comment: the shown name (with its "@"), the user's custom id, and where the
 * name stands in the text.
 */
public class Mention implements Mentionable {

    private String mentionName = "";
    private String mentionCustomId;
    private int mentionOffset;
    private int mentionLength;

    @Override
    public String getMentionName() {
        return mentionName;
    }

    @Override
    public String getMentionCustomId() {
        return mentionCustomId;
    }

    @Override
    public int getMentionOffset() {
        return mentionOffset;
    }

    @Override
    public int getMentionLength() {
        return mentionLength;
    }

    @Override
    public void setMentionName(String name) {
        this.mentionName = name;
    }

    @Override
    public void setMentionCustomId(String mentionCustomId) {
        this.mentionCustomId = mentionCustomId;
    }

    @Override
    public void setMentionOffset(int offset) {
        this.mentionOffset = offset;
    }

    @Override
    public void setMentionLength(int length) {
        this.mentionLength = length;
    }
}
