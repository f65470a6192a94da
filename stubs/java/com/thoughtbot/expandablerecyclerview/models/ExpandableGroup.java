// Stand-in for ExpandableGroup of thoughtbot's expandablerecyclerview library, which no registry
// serves: a titled group of child items, Parcelable like the library's. Only what the app calls.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpandableGroup<T extends Parcelable> implements Parcelable {
    // Subclasses may override the getters (ExpandableGroupWrapper makes them throw), so the
    // fields are used directly here.
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only writes: with no CREATOR a group cannot be read back, unlike the library's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(items);
    }
}
