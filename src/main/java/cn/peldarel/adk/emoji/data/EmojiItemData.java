/*
 * Face item that holds a Unicode code point and turns it into text on demand.
 */
package cn.peldarel.adk.emoji.data;

public class EmojiItemData  extends BaseFaceItemData {

    
    public int mChar;
    
    public String getString() {
        char c[]=Character.toChars(mChar);
        return new String(c);    
    }

}
