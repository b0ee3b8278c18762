/*
 * Holds five fixed int arrays of attribute identifiers, one for each named group. Nothing here
 * reads or changes them.
 */
package ui.attrs;

public abstract class AttributeIds {
  public static final int[] toolbarAttrs = {
    16842960, 2130968974, 2130969038, 2130969051, 2130969241,
    2130969525, 2130969526, 2130969527, 2130969528, 2130969529,
    2130969574
  };

  public static final int[] drawerAttrs = {
    16842755, 16843245, 2130968644, 2130969478
  };

  public static final int[] chipAttrs = {
    16844014, 2130968578, 2130969407, 2130969883
  };

  public static final int[] tabAttrs = {
    2130969658
  };

  /**
   * Its second value is the same as the first value of toolbarAttrs.
   */
  public static final int[] ratingAttrs = {
    16842753, 16842960, 2130969580
  };
}
