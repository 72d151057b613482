/*
 * Serializable base for face items; its integer resource id is shared by the emoji and expression
 * subclasses.
 */
package cn.peldarel.facelayout.emoji.data;

import java.io.Serializable;

public class BaseFaceItemData implements Serializable {

    public int mResource;
}
