/*
 * Serializable record of public fields with no behavior; textColor is held as a long.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ActivityData implements Serializable {

    public int type;
    public String text;
    public String icon;
    public long textColor;
    public String toUrl;
    public String sIcon;
    public String leftBtnUrl;
    public String rightBtnUrl;
}
