/*
 * Face item that adds a code point to the inherited resource id.
 */
package cn.peldarel.baobao.emoji.data;

import java.nio.charset.Charset;

public class EmojiItemData extends BaseFaceItemData {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public int mChar;

    public String getString() {
        // A code point above the Basic Multilingual Plane gives a two-char surrogate pair.
        char[] chars = Character.toChars(mChar);
        String result = new String(chars);
        return result;
    }
}
