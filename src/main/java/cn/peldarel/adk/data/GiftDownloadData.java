package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Pairs a gift item with the address to download it from.
 */
public class GiftDownloadData implements Serializable {
    public GiftItemData itemData;
    public String url;

    public GiftDownloadData(GiftItemData itemData, String url) {
        this.itemData = itemData;
        this.url = url;
    }
}
