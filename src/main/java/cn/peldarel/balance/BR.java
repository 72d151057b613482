package cn.peldarel.balance;

public class BR {
    public static final int _all = 0;
    public static final int config = 27;
    public static final int withdrawinfo = 265;
}
