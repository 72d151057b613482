/*
 * Integer ids that setVariable and notifyPropertyChanged use for the bound variables.
 */
package cn.peldarel.balance;

public class BR {
    public static final int _all = 0;
    public static final int config = 29;
    public static final int withdrawinfo = 273;
}
