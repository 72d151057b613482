/*
 * Plain holder of an item id with its image and string resource ids.
 */
package cn.peldarel.baobao.discovery.data;

public class DicoveryItemData {
    public int resourceId;
    public int itemId;
    public int stringId;
}
