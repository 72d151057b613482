package cn.peldarel.adk.core.tabHost;

public class TabConfig {
    public static final int CURSOR_MODE_TOP = 0;
    public static final int CURSOR_MODE_BUTTOM = 1;
    public static final int DEFAULT_CURSOR = 1;
    /**
     * tab mode when init tabhost , MODE_TOP means top and MODE_BUTTOM means
     * bottom
     */
    public static final int MODE_TOP = 0;

    public static final int MODE_BUTTOM = 1;

    public static final int DEFAULT_DIVIDER = 3;
}
