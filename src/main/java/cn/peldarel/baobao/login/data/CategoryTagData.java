/*
 * Serializable record of four public string fields: type, tag, icon and show.
 */
package cn.peldarel.baobao.login.data;

import java.io.Serializable;

public class CategoryTagData implements Serializable {
    private static final long serialVersionUID = 4565973038986566808L;
    public String type;
    public String tag;
    public String icon;
    public String show;
}
