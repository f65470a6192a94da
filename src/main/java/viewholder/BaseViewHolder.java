/*
 * Group row for the expandable lists, built on the library's GroupViewHolder. Its one addition
 * adapts the app's PositionPredicate into the library's group click listener.
 */
package viewholder;

import android.view.View;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import app.ui.select.PositionPredicate;

/**
 * The group row of the expandable lists. Used as is for plain header rows; subclasses bind their
 * views and turn their arrows in expand and collapse.
 */
public class BaseViewHolder extends GroupViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Lets the adapter see each click on this row first: the predicate gets the row's position and
     * answers whether the group is expanded afterwards.
     */
    public void setOnGroupClickListener(final PositionPredicate predicate) {
        // The method reference makes predicate.accept the listener's single method, and the cast
        // selects the library's overload rather than this one.
        setOnGroupClickListener((OnGroupClickListener) predicate::accept);
    }
}
