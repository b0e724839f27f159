package com.qualetro.mychat.ui.network.chatq.model;

/**
 * The "view more" row at the end of a list (search sections, connections, doctalk comments): its text,
 * how many items are left, the row type, whether it can be tapped and shows an arrow, and the model it
 * belongs to.
 */
public class DCFooterModel {
    private String text = "";
    private Integer count = 0;
    private Integer type = 0;
    private boolean clicable;
    private boolean toShowRightArrow;
    private Object bModel;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public Integer getCount() { return count; }
    public void setCount(Integer count) { this.count = count; }

    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }

    public boolean isClicable() { return clicable; }
    public void setClicable(boolean clicable) { this.clicable = clicable; }

    public boolean isToShowRightArrow() { return toShowRightArrow; }
    public void setToShowRightArrow(boolean toShowRightArrow) { this.toShowRightArrow = toShowRightArrow; }

    public Object getBModel() { return bModel; }
    public void setBModel(Object bModel) { this.bModel = bModel; }
}
