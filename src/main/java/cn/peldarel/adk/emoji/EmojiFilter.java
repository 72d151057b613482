/*
 * Detects and strips characters whose code points fall in seven fixed inclusive ranges, walking
 * strings by code point so a surrogate pair is tested as one value.
 */
package cn.peldarel.adk.emoji;

public class EmojiFilter {

    public static boolean containsEmoji(String source) {
        // Null, empty and whitespace-only input counts as emoji-free, which also makes removeEmoji
        // return such input unchanged.
        if (source == null || source.trim().length() == 0) {
            return false;
        }
        int len = source.length();
        int codePoint;
        // Stepping by charCount moves two chars past a pair: for "a" followed by 0x1F600, i goes 0
        // then 1, and 0x1F600 matches the 0x1f600 to 0x1f64f range.
        for (int i = 0; i < len; i += Character.charCount(codePoint)) {
            codePoint = source.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
        }
        return false;
    }

    public static String removeEmoji(String source) {
        if (!containsEmoji(source)) {
            return source;
        }
        StringBuilder buf = new StringBuilder(source.length());
        int len = source.length();
        int codePoint;
        for (int i = 0; i < len; i += Character.charCount(codePoint)) {
            codePoint = source.codePointAt(i);
            if (!isEmojiCodePoint(codePoint)) {
                buf.append(Character.toChars(codePoint));
            }
        }
        return buf.toString();
    }

    private static boolean isEmojiCodePoint(int cp) {
        return (cp >= 0x2300) && (cp <= 0x23ff)
                || (cp >= 0x1f300) && (cp <= 0x1f5ff)
                || (cp >= 0x1f600) && (cp <= 0x1f64f)
                || (cp >= 0x1f680) && (cp <= 0x1f6ff)
                || (cp >= 0x2600) && (cp <= 0x26ff)
                || (cp >= 0x2700) && (cp <= 0x27bf)
                || (cp >= 0x1f1e6) && (cp <= 0x1f1ff);
    }
}
