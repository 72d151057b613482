/*
 * Emoji item that stores one Unicode code point and rebuilds its text form when asked.
 */
package cn.peldarel.facelayout.emoji.data;

import java.nio.charset.Charset;

public class EmojiItemData extends BaseFaceItemData {

    private static final Charset charsetUtf8 = Charset.forName("UTF-8");

    public int mChar;

    public String getString() {

        // Character.toChars gives two chars (a surrogate pair) for code points above U+FFFF, which
        // covers most emoji.
        char[] chars = Character.toChars(mChar);
        return new String(chars);
    }
}
