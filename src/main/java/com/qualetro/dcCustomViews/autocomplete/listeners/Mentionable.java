/*
 * Describes an item whose name, custom id, integer offset and integer length can each be read and
 * changed.
 */
package com.qualetro.dcCustomViews.autocomplete.listeners;

public interface Mentionable {
    String getMentionName();
    String getMentionCustomId();
    int getMentionOffset();
    int getMentionLength();
    void setMentionName(String name);
    void setMentionCustomId(String mentionCustomId);
    void setMentionOffset(int offset);
    void setMentionLength(int length);
}
