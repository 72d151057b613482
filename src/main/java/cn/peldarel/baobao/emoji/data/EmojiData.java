/*
 * Holds one Unicode code point in mChar and turns it into a String.
 */
package cn.peldarel.baobao.emoji.data;

public class EmojiData {
    public int mChar;

    public String getString() {
        return new String(Character.toChars(mChar));
    }
}
