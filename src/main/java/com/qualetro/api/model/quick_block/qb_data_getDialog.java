/*
 * Gson model for the "data" object of a dialog response, holding the "list" array as
 * qb_list_getDialog entries; it is reached through qb_posts.
 */
package com.qualetro.api.model.quick_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class qb_data_getDialog {
    @SerializedName("list")
    @Expose
    private ArrayList<qb_list_getDialog> list;

    public ArrayList<qb_list_getDialog> getList() {
        return list;
    }

    public void setList(ArrayList<qb_list_getDialog> list) {
        this.list = list;
    }
}
