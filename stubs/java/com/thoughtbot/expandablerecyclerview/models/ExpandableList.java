// Stand-in for ExpandableList of thoughtbot's expandablerecyclerview, which no registry serves: the
// groups with one expanded flag each, and the mapping between flat adapter positions and
// (group, child) positions.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Gives positions as int arrays and holds GROUP and CHILD itself, where the library uses
 * ExpandableListPosition for both.
 */
public class ExpandableList {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int rowsOf(int groupIndex) {
        boolean expanded = groupIndex < expandedGroupIndexes.length && expandedGroupIndexes[groupIndex];
        return expanded ? groups.get(groupIndex).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += rowsOf(i);
        }
        return count;
    }

    /** Returns {group index, child index (-1 for the group row itself)} of a flat position. */
    public int[] getUnflattenedPosition(int flatPos) {
        int remaining = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowsOf(i);
            if (remaining < rows) {
                return new int[]{i, remaining - 1};
            }
            remaining -= rows;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
    }

    /** The flat position of a group's own row. */
    public int getFlattenedGroupIndex(int groupIndex) {
        int flatPos = 0;
        for (int i = 0; i < groupIndex; i++) {
            flatPos += rowsOf(i);
        }
        return flatPos;
    }
}
