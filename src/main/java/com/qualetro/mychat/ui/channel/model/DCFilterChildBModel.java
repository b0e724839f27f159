package com.qualetro.mychat.ui.channel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One entry of a filter group (a speciality, a product type, ...). The repository copies the group's
 * filter type and key into each entry. Two entries are equal when their values are, so a probe that
 * holds only a value finds its entry in a list.
 */
public class DCFilterChildBModel implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("logo")
    private String logo;

    private String key;
    private String filterType;
    public boolean selected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    public String getFilterType() { return filterType; }
    public void setFilterType(String filterType) { this.filterType = filterType; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DCFilterChildBModel)) return false;
        return Objects.equals(value, ((DCFilterChildBModel) o).value);
    }

    @Override
    public int hashCode() { return Objects.hashCode(value); }
}
