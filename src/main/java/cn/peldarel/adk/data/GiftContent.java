package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Text and picture fields for a gift message.
 */
public class GiftContent implements Serializable {
    public String content;
    public String title;
    public String gPicUrl;
}
