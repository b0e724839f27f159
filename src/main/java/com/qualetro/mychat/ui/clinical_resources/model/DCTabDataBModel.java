package com.qualetro.mychat.ui.clinical_resources.model;

import androidx.fragment.app.Fragment;

import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a tabbed list screen (bookmarks, CME, community, channel, webinar, ...): its key and label,
 * the fragment that shows it, the items and paging offset it starts with, and what else the tab needs
 * (the owning model, a badge count, the selected speciality filters).
 */
public class DCTabDataBModel implements Serializable {
    private String key;
    private String label;
    private String id;
    private List<?> list;
    private Integer offset = 1;
    private Object model;
    private Integer pulsating = 0;
    private ArrayList<DCFilterChildBModel> specialityFilter;
    private transient Fragment tabItemFragment;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public List<?> getList() { return list; }
    public void setList(List<?> list) { this.list = list; }

    public Integer getOffset() { return offset; }
    public void setOffset(Integer offset) { this.offset = offset; }

    public Object getModel() { return model; }
    public void setModel(Object model) { this.model = model; }

    public Integer getPulsating() { return pulsating; }
    public void setPulsating(Integer pulsating) { this.pulsating = pulsating; }

    public ArrayList<DCFilterChildBModel> getSpecialityFilter() { return specialityFilter; }
    public void setSpecialityFilter(ArrayList<DCFilterChildBModel> specialityFilter) { this.specialityFilter = specialityFilter; }

    public Fragment getTabItemFragment() { return tabItemFragment; }
    public void setTabItemFragment(Fragment tabItemFragment) { this.tabItemFragment = tabItemFragment; }
}
