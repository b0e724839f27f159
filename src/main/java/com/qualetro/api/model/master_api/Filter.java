/*
 * Describes one filter group parsed from JSON, with its name, key, multiple-selection flag and
 * item list. It also keeps a local count of selected items, which the increment, decrement, set
 * and reset methods change as items are picked.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filter {

@SerializedName("name")
@Expose
private String name;
@SerializedName("key")
@Expose
private String key;
/**
 * A boxed Integer, so it is null when the key is missing, and unboxing it without a check throws.
 */
@SerializedName("is_multiple")
@Expose
private Integer is_multiple;

    public void decrementTotal() {
        total_selected_count--;
    }

    public Integer getIs_multiple() {
        return is_multiple;
    }

    public String getKey() {
        return key;
    }

    public List<Filter_item> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getTotal_selected_count() {
        return total_selected_count;
    }

    public void resetTotalCount() {
        total_selected_count=0;
    }

    public void setIncrementTotal() {
        total_selected_count++;
    }

    public void setIs_multiple(Integer is_multiple) {
        this.is_multiple = is_multiple;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public void setList(List<Filter_item> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(int selected_total) {
        this.total_selected_count=selected_total;
    }

/**
 * Starts null and stays null if the JSON has no "list" key.
 */
@SerializedName("list")
@Expose
private List<Filter_item> list = null;

    /**
     * Has no annotations, so Gson skips it when built to honour only exposed fields. It starts at
     * 0.
     */
    private int total_selected_count;

public Filter() {
}

}
