/*
 * Serializable room with an id, property, ready count, type and mode codes, plus a display title,
 * subtitle and logo URL.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class Zroom implements Serializable {

    public int zId;
    public int property;
    public int readyNum;
    public int type;
    public int mode;

    public String disTextTitle;
    public String disTextSubtitle;
    public String disLogoUrl;
}
