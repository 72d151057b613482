/*
 * Serializable base for face items, carrying a single int resource value.
 */
package cn.peldarel.adk.emoji.data;

import java.io.Serializable;

public class BaseFaceItemData implements Serializable {
    
    public int mResource;
    
}
