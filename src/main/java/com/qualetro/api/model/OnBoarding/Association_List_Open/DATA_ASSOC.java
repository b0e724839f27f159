/*
 * Gson model for the "association_list" array, holding DCAssociationBModel entries.
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DATA_ASSOC implements Serializable {
    @SerializedName("association_list")
    @Expose
    private List<DCAssociationBModel> association = new ArrayList<>();

    public List<DCAssociationBModel> getAssociation() {
        return association;
    }

    public void setAssociation(List<DCAssociationBModel> association) {
        this.association = association;
    }
}
