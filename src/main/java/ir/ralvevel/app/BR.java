/*
 * Integer ids for binding variable names, from _all at 0 up to viewModel at 13;
 * DataBinderMapperImpl.InnerBrLookup maps these same numbers back to the names, so the two must
 * change together.
 */
package ir.ralvevel.app;

public class BR {
  public static final int _all = 0;

  public static final int age = 1;

  public static final int banner = 2;

  public static final int character = 3;

  public static final int collection = 4;

  public static final int dependentUser = 5;

  public static final int feature = 6;

  public static final int film = 7;

  public static final int plan = 8;

  public static final int season = 9;

  public static final int serial = 10;

  public static final int video = 11;

  public static final int videoGroup = 12;

  public static final int viewModel = 13;
}
