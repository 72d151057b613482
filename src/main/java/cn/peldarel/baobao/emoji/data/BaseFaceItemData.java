/*
 * Serializable base for face items, carrying one int resource id.
 */
package cn.peldarel.baobao.emoji.data;

import java.io.Serializable;

public class BaseFaceItemData implements Serializable {
    public int mResource;
}
