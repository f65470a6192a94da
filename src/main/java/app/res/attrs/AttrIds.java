package app.res.attrs;

/**
 * Attribute ids of a styleable, with the index of each attribute in {@link #ATTRS}.
 */
public final class AttrIds {

  /**
   * Keep the ids in ascending order, since obtainStyledAttributes expects a sorted array. The
   * index constants below must follow any reordering.
   */
  public static final int[] ATTRS = new int[] {
      2130903805,
      2130903915,
      2130903985,
  };

  public static final int FIRST = 0;

  public static final int SECOND = 1;

  public static final int THIRD = 2;
}
