/*
 * Integer ids of data binding variables, which the library's mapper turns back into names.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int selectedIndex = 191;
}
