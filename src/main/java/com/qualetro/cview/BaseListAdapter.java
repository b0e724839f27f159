/*
 * Base adapter for list views that keeps its rows in a public List and maps positions straight
 * onto it. Subclasses supply getView. Each mutator changes the list and then calls
 * notifyDataSetChanged so that attached views redraw.
 */
package com.qualetro.cview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> objects) {
        this.items = objects;
        LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever items are inserted ahead of a
        // row.
        return position;
    }

    public void addList(List<T> list) {
        // Inserting at index 0 puts the new batch ahead of the existing items in its given order:
        // adding [a,b] to [c] gives [a,b,c].
        this.items.addAll(0,list);
        notifyDataSetChanged();
    }

    public void updateList(List<T> objects) {
        // The caller's list is stored by reference, so later add and remove calls change that same
        // list.
        this.items = objects;
        this.notifyDataSetChanged();
    }

    public List<T> getList() {
        return this.items;
    }

    public void add(T object) {
        this.items.add(object);
        this.notifyDataSetChanged();
    }

    public void remove(T object) {
        this.items.remove(object);
        this.notifyDataSetChanged();
    }
}
