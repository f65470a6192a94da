/*
 * Adapts one Parcelable value to the library's ExpandableGroup. The base receives a null title and
 * a null item list, the value is held and replaced through get and set, and getItemCount reports a
 * caller-supplied child count instead of a list size.
 */
package com.welrato.models;

import android.os.Parcelable;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class ExpandableGroupWrapper<T extends Parcelable> extends ExpandableGroup<T> {
    private T mData;
    private int mChildCount;

    public ExpandableGroupWrapper(T data) {
        this(data, 0);
    }

    public ExpandableGroupWrapper(T data, int childCount) {
        super(null, null);
        mData = data;
        mChildCount = childCount;
    }

    @Override
    public String getTitle() {
        // Throws rather than returning the null title, so any code still reading it fails at once.
        throw new AssertionError("Title is always null in ExpandableGroupWrapper");
    }

    @Override
    public List<T> getItems() {
        throw new AssertionError("Items are always null in ExpandableGroupWrapper. Use get() instead");
    }

    @Override
    public int getItemCount() {
        return mChildCount;
    }

    public void set(T data) {
        mData = data;
    }

    public T get() {
        return mData;
    }
}
