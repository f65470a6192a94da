/*
 * Test applied to an adapter data position, returning true when that position is accepted.
 */
package app.ui.select;

public interface PositionPredicate {
    boolean accept(int dataPosition);
}
