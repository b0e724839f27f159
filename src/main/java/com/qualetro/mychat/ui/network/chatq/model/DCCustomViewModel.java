package com.qualetro.mychat.ui.network.chatq.model;

/**
 * A fixed action row at the top of a people list ("create group", "add call", ...): its text, the type
 * that picks the action, whether it can be tapped and shows an arrow.
 */
public class DCCustomViewModel {
    private String text = "";
    private String type = "";
    private boolean clicable;
    private boolean toShowRightArrow;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public boolean isClicable() { return clicable; }
    public void setClicable(boolean clicable) { this.clicable = clicable; }

    public boolean isToShowRightArrow() { return toShowRightArrow; }
    public void setToShowRightArrow(boolean toShowRightArrow) { this.toShowRightArrow = toShowRightArrow; }
}
