// Stand-in for OnGroupClickListener of thoughtbot's expandablerecyclerview, which no registry serves.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /**
     * Called when the group at this flat adapter position is clicked; returns true if the group is
     * expanded afterwards.
     */
    boolean onGroupClick(int flatPos);
}
