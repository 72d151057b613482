/*
 * Maps Unicode code points to bundled emoji drawables and uses the mapping in two ways.
 * getEmojiItems turns the main table into picker items in insertion order. addEmojiSpans scans a
 * Spannable code point by code point and covers each mapped one with an image span. Both tables
 * are filled once in the static initializer and are only read afterwards by the shown methods.
 * getResource looks in the main table first and falls back to the extra table, whose entries reuse
 * a main drawable for another code point without adding a picker item.
 */
package cn.peldarel.common.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import cn.peldarel.adk.R;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.emoji.data.EmojiItemData;
import cn.peldarel.common.emoji.widget.EmojiconSpan;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class EmojiHandler {

    /**
     * Main table from code point to drawable; LinkedHashMap keeps insertion order, and
     * getEmojiItems returns entries in that order, so the order of the put calls below is the
     * picker order.
     */
    private static LinkedHashMap<Integer, Integer> emojiResources = new LinkedHashMap<>();
    /**
     * Lookup-only table: getResource falls back to it, but getEmojiItems never reads it, so its
     * code points render as images yet never appear as picker items.
     */
    private static LinkedHashMap<Integer, Integer> extraResources = new LinkedHashMap<>();

    static {
        // 笑脸表情
        emojiResources.put(0x1F604, R.drawable.smile01);
        // Hex letter case in the keys makes no difference, since 0x1F60a and 0x1F60A are the same
        // int; each group below is twenty puts with drawables numbered 01 to 20.
        emojiResources.put(0x1F60a, R.drawable.smile02);
        emojiResources.put(0x1f603, R.drawable.smile03);
        // A key below 0x10000 like this one is a single UTF-16 char in text, so addEmojiSpans
        // covers one char; keys above 0xFFFF are surrogate pairs and cover two.
        emojiResources.put(0x263A, R.drawable.smile04);
        emojiResources.put(0x1f609, R.drawable.smile05);
        emojiResources.put(0x1f60D, R.drawable.smile06);
        emojiResources.put(0x1f618, R.drawable.smile07);
        emojiResources.put(0x1F61A, R.drawable.smile08);
        emojiResources.put(0x1F633, R.drawable.smile09);
        emojiResources.put(0x1F60C, R.drawable.smile10);
        emojiResources.put(0x1F601, R.drawable.smile11);
        emojiResources.put(0x1F61C, R.drawable.smile12);
        emojiResources.put(0x1F61D, R.drawable.smile13);
        emojiResources.put(0x1f612, R.drawable.smile14);
        emojiResources.put(0x1F60F, R.drawable.smile15);
        emojiResources.put(0x1F613, R.drawable.smile16);
        emojiResources.put(0x1F614, R.drawable.smile17);
        emojiResources.put(0x1F61E, R.drawable.smile18);
        emojiResources.put(0x1F616, R.drawable.smile19);
        emojiResources.put(0x1F625, R.drawable.smile20);

        // 伤心表情
        emojiResources.put(0x1F630, R.drawable.cry01);
        // Moving a put within or between groups moves its picker item; lookups by key are
        // unaffected.
        emojiResources.put(0x1F628, R.drawable.cry02);
        emojiResources.put(0x1f623, R.drawable.cry03);
        emojiResources.put(0x1F622, R.drawable.cry04);
        emojiResources.put(0x1F62D, R.drawable.cry05);
        emojiResources.put(0x1f602, R.drawable.cry06);
        emojiResources.put(0x1f632, R.drawable.cry07);
        emojiResources.put(0x1F631, R.drawable.cry08);
        emojiResources.put(0x1F620, R.drawable.cry09);
        emojiResources.put(0x1F621, R.drawable.cry10);
        emojiResources.put(0x1F62A, R.drawable.cry11);
        emojiResources.put(0x1F637, R.drawable.cry12);
        emojiResources.put(0x1F47F, R.drawable.cry13);
        // Keys within a group are not sorted; nothing depends on key order, only on insertion
        // order.
        emojiResources.put(0x1f466, R.drawable.cry14);
        emojiResources.put(0x1f467, R.drawable.cry15);
        emojiResources.put(0x1f469, R.drawable.cry16);
        emojiResources.put(0x1f468, R.drawable.cry17);
        emojiResources.put(0x1f476, R.drawable.cry18);
        emojiResources.put(0x1f475, R.drawable.cry19);
        emojiResources.put(0x1f474, R.drawable.cry20);

        //情感表情
        emojiResources.put(0x1f47d, R.drawable.et01);
        emojiResources.put(0x2764, R.drawable.et02);
        emojiResources.put(0x1F494, R.drawable.et03);
        emojiResources.put(0x1F31F, R.drawable.et04);
        emojiResources.put(0x1F4A2, R.drawable.et05);
        emojiResources.put(0x1F4A4, R.drawable.et06);
        emojiResources.put(0x1F4A8, R.drawable.et07);
        emojiResources.put(0x1F4A6, R.drawable.et08);
        emojiResources.put(0x1f525, R.drawable.et09);
        emojiResources.put(0x1f4a9, R.drawable.et10);
        emojiResources.put(0x1f46f, R.drawable.et11);
        emojiResources.put(0x1F645, R.drawable.et12);
        emojiResources.put(0x1F485, R.drawable.et13);
        emojiResources.put(0x1F480, R.drawable.et14);
        emojiResources.put(0x1F463, R.drawable.et15);
        emojiResources.put(0x1F48B, R.drawable.et16);
        emojiResources.put(0x1F444, R.drawable.et17);
        emojiResources.put(0x1F442, R.drawable.et18);
        emojiResources.put(0x1F440, R.drawable.et19);
        emojiResources.put(0x1F443, R.drawable.et20);

        //手势符号
        emojiResources.put(0x2B55, R.drawable.hand01);
        emojiResources.put(0x274C, R.drawable.hand02);
        emojiResources.put(0x1F44D, R.drawable.hand03);
        emojiResources.put(0x1F44E, R.drawable.hand04);
        emojiResources.put(0x1F44C, R.drawable.hand05);
        emojiResources.put(0x1F44A, R.drawable.hand06);
        emojiResources.put(0x270A, R.drawable.hand07);
        emojiResources.put(0x270C, R.drawable.hand08);
        emojiResources.put(0x1F44B, R.drawable.hand09);
        emojiResources.put(0x270B, R.drawable.hand10);
        emojiResources.put(0x1F450, R.drawable.hand11);
        emojiResources.put(0x1F446, R.drawable.hand12);
        emojiResources.put(0x1F447, R.drawable.hand13);
        emojiResources.put(0x1F449, R.drawable.hand14);
        emojiResources.put(0x1F448, R.drawable.hand15);
        emojiResources.put(0x1F64C, R.drawable.hand16);
        emojiResources.put(0x1F64F, R.drawable.hand17);
        emojiResources.put(0x261D, R.drawable.hand18);
        emojiResources.put(0x1F44F, R.drawable.hand19);
        emojiResources.put(0x1F4AA, R.drawable.hand20);

        //美食表情
        emojiResources.put(0x2615, R.drawable.food01);
        emojiResources.put(0x1F37B, R.drawable.food02);
        emojiResources.put(0x1F374, R.drawable.food03);
        emojiResources.put(0x1F354, R.drawable.food04);
        emojiResources.put(0x1F35F, R.drawable.food05);
        emojiResources.put(0x1f35d, R.drawable.food06);
        emojiResources.put(0x1F35B, R.drawable.food07);
        emojiResources.put(0x1F359, R.drawable.food08);
        emojiResources.put(0x1f35a, R.drawable.food09);
        emojiResources.put(0x1F35E, R.drawable.food10);
        emojiResources.put(0x1f373, R.drawable.food11);
        emojiResources.put(0x1F361, R.drawable.food12);
        emojiResources.put(0x1F366, R.drawable.food13);
        emojiResources.put(0x1F367, R.drawable.food14);
        emojiResources.put(0x1F370, R.drawable.food15);
        emojiResources.put(0x1F34E, R.drawable.food16);
        emojiResources.put(0x1F34A, R.drawable.food17);
        emojiResources.put(0x1f349, R.drawable.food18);
        emojiResources.put(0x1F353, R.drawable.food19);
        emojiResources.put(0x1F48A, R.drawable.food20);

        //动物表情
        emojiResources.put(0x1F431, R.drawable.animal01);
        emojiResources.put(0x1F436, R.drawable.animal02);
        emojiResources.put(0x1F42D, R.drawable.animal03);
        emojiResources.put(0x1F439, R.drawable.animal04);
        emojiResources.put(0x1F430, R.drawable.animal05);
        emojiResources.put(0x1F43A, R.drawable.animal06);
        emojiResources.put(0x1F438, R.drawable.animal07);
        emojiResources.put(0x1F42F, R.drawable.animal08);
        emojiResources.put(0x1F428, R.drawable.animal09);
        emojiResources.put(0x1F43B, R.drawable.animal10);
        emojiResources.put(0x1F437, R.drawable.animal11);
        emojiResources.put(0x1F42E, R.drawable.animal12);
        emojiResources.put(0x1F417, R.drawable.animal13);
        emojiResources.put(0x1F435, R.drawable.animal14);
        emojiResources.put(0x1F434, R.drawable.animal15);
        emojiResources.put(0x1F40D, R.drawable.animal16);
        emojiResources.put(0x1F424, R.drawable.animal17);
        emojiResources.put(0x1F414, R.drawable.animal18);
        emojiResources.put(0x1F427, R.drawable.animal19);
        emojiResources.put(0x1F419, R.drawable.animal20);

        //花草景物表情
        emojiResources.put(0x2600, R.drawable.flower01);
        emojiResources.put(0x2614, R.drawable.flower02);
        emojiResources.put(0x2601, R.drawable.flower03);
        emojiResources.put(0x26C4, R.drawable.flower04);
        emojiResources.put(0x1F319, R.drawable.flower05);
        emojiResources.put(0x26A1, R.drawable.flower06);
        emojiResources.put(0x1F300, R.drawable.flower07);
        emojiResources.put(0x1F490, R.drawable.flower08);
        emojiResources.put(0x1F338, R.drawable.flower09);
        emojiResources.put(0x1F337, R.drawable.flower10);
        emojiResources.put(0x1F340, R.drawable.flower11);
        emojiResources.put(0x1F339, R.drawable.flower12);
        emojiResources.put(0x1F33B, R.drawable.flower13);
        emojiResources.put(0x1F33A, R.drawable.flower14);
        emojiResources.put(0x1F341, R.drawable.flower15);
        emojiResources.put(0x1F343, R.drawable.flower16);
        emojiResources.put(0x1F342, R.drawable.flower17);
        emojiResources.put(0x1F334, R.drawable.flower18);
        emojiResources.put(0x1F335, R.drawable.flower19);
        emojiResources.put(0x1F33E, R.drawable.flower20);

        //生活用品表情
        emojiResources.put(0x1F4BF, R.drawable.life01);
        emojiResources.put(0x1F4F7, R.drawable.life02);
        emojiResources.put(0x1F4BB, R.drawable.life03);
        emojiResources.put(0x1F4F1, R.drawable.life04);
        emojiResources.put(0x1F52B, R.drawable.life05);
        emojiResources.put(0x1F460, R.drawable.life06);
        emojiResources.put(0x1F455, R.drawable.life07);
        emojiResources.put(0x1F454, R.drawable.life08);
        emojiResources.put(0x1F457, R.drawable.life09);
        emojiResources.put(0x1F458, R.drawable.life10);
        emojiResources.put(0x1F459, R.drawable.life11);
        emojiResources.put(0x1F380, R.drawable.life12);
        emojiResources.put(0x1F3A9, R.drawable.life13);
        emojiResources.put(0x1F451, R.drawable.life14);
        emojiResources.put(0x1F452, R.drawable.life15);
        emojiResources.put(0x1F302, R.drawable.life16);
        emojiResources.put(0x1F45C, R.drawable.life17);
        emojiResources.put(0x1F484, R.drawable.life18);
        emojiResources.put(0x1F48D, R.drawable.life19);
        emojiResources.put(0x1F48E, R.drawable.life20);

        //日常活动表情
        emojiResources.put(0x1F38D, R.drawable.day01);
        emojiResources.put(0x1F49D, R.drawable.day02);
        emojiResources.put(0x1F38E, R.drawable.day03);
        emojiResources.put(0x1F392, R.drawable.day04);
        emojiResources.put(0x1F393, R.drawable.day05);
        emojiResources.put(0x1F38F, R.drawable.day06);
        emojiResources.put(0x1F386, R.drawable.day07);
        emojiResources.put(0x1F387, R.drawable.day08);
        emojiResources.put(0x1F390, R.drawable.day09);
        emojiResources.put(0x1F391, R.drawable.day10);
        emojiResources.put(0x1F383, R.drawable.day11);
        emojiResources.put(0x1F47B, R.drawable.day12);
        emojiResources.put(0x1F385, R.drawable.day13);
        emojiResources.put(0x1F384, R.drawable.day14);
        emojiResources.put(0x1F381, R.drawable.day15);
        emojiResources.put(0x1F514, R.drawable.day16);

        // day17 is mapped from two code points: here in the main table, so it shows once in the
        // picker,
        emojiResources.put(0x1F389, R.drawable.day17);
        // and here in the extra table, so this second code point also renders as day17 without a
        // duplicate picker item.
        extraResources.put(0x1F3C5, R.drawable.day17);

        // The day group resumes here, so day18 follows day17 in picker order.
        emojiResources.put(0x1F388, R.drawable.day18);
        emojiResources.put(0x1F3B6, R.drawable.day19);
        emojiResources.put(0x1F3B5, R.drawable.day20);

        //其他表情
        emojiResources.put(0x1F6C0, R.drawable.others01);
        emojiResources.put(0x1F6BD, R.drawable.others02);
        emojiResources.put(0x1F4B0, R.drawable.others03);
        emojiResources.put(0x1F6AC, R.drawable.others04);
        emojiResources.put(0x1F489, R.drawable.others05);
        emojiResources.put(0x1F3C0, R.drawable.others06);
        emojiResources.put(0x26BD, R.drawable.others07);
        emojiResources.put(0x26F3, R.drawable.others08);
        emojiResources.put(0x1F3C6, R.drawable.others09);
        emojiResources.put(0x1F004, R.drawable.others10);
        emojiResources.put(0x1F3A4, R.drawable.others11);
        emojiResources.put(0x1F3E0, R.drawable.others12);
        emojiResources.put(0x1F6B2, R.drawable.others13);
        emojiResources.put(0x1F1F3, R.drawable.others14);
        emojiResources.put(0x1F6B9, R.drawable.others15);
        emojiResources.put(0x1F6BA, R.drawable.others16);
        emojiResources.put(0x1F51E, R.drawable.others17);
        emojiResources.put(0x1F498, R.drawable.others18);
        emojiResources.put(0x1F46B, R.drawable.others19);
        // Last entry, so it is the last picker item; putting an existing key again would replace
        // its drawable but keep its first position, since LinkedHashMap keeps the original
        // insertion order.
        emojiResources.put(0x1F48F, R.drawable.others20);

    }

    /**
     * Returns the drawable for a code point from the main table, then from the extra table, or 0
     * if neither has it; addEmojiSpans treats 0 as no image.
     */
    private static int getResource(Context context, int unicode) {
        if (emojiResources.containsKey(unicode)) {
            // Unboxing is reached only after containsKey, and each stored value is an autoboxed
            // resource int, so get yields no null here.
            int resource = emojiResources.get(unicode);
            return resource;
        }
        // Consulted only when the main table misses, so a key present in both tables resolves to
        // the main drawable.
        if (extraResources.containsKey(unicode)) {
            int resource = extraResources.get(unicode);
            return resource;
        }
        return 0;
    }

    /**
     * Builds a fresh list of picker items from the main table on every call, in insertion order,
     * so each caller gets its own list.
     */
    public static LinkedList<BaseFaceItemData> getEmojiItems() {
        LinkedList<BaseFaceItemData> list = new LinkedList<>();
        for (Map.Entry<Integer, Integer> entry : emojiResources.entrySet()) {
            EmojiItemData emojiItem = new EmojiItemData();
            // mChar gets the int code point used as the key, and mResource gets its drawable.
            emojiItem.mChar = entry.getKey();
            emojiItem.mResource = entry.getValue();
            list.add(emojiItem);
        }
        return list;
    }


    /**
     * Rewrites image spans across the whole Spannable in place: existing EmojiconSpans are removed
     * first, then each mapped code point gets a new span sized by emojiSize and emojiTextSize, so
     * calling it again on the same text does not stack spans.
     */
    public static void addEmojiSpans(Context context, Spannable text, int emojiSize, int emojiTextSize) {
        int textLength = (text).length();

        EmojiconSpan[] oldSpans = (text).getSpans(0, textLength, EmojiconSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            (text).removeSpan(oldSpans[i]);
        }

        int inc = 0;
        // The step inc is set per code point, so i lands on the start of a code point each time.
        for (int i = 0; i < textLength; i += inc) {
            char charA = text.charAt(i);
            inc = 1;

            // For a high surrogate followed by a low one this returns the combined code point; a
            // lone surrogate comes back as itself.
            int codePoint = Character.codePointAt(text, i);
            // 1 for code points up to 0xFFFF and 2 above; for example 0x1F604 gives 2, so its span
            // covers i to i + 2.
            int inc2 = Character.charCount(codePoint);

            // Code points up to 0xFF, the Latin-1 range, are skipped without a lookup; every key
            // in both tables is above 0xFF, so skipping changes no result and saves map lookups
            // for plain Latin text.
            if (codePoint <= 0xFF) {
                // Don't change
                inc = 1;
                continue;
            }

            // From here the loop advances by the whole code point, so the second half of a
            // surrogate pair is never read on its own.
            inc = inc2;
			int res = 0;
			if (codePoint >0xFF) {
	            res = getResource(context, codePoint);
			}
            // 0 from getResource means unmapped and the text is left as is; otherwise the span
            // covers exactly the code point's chars, exclusive at both ends so text typed next to
            // it is not absorbed.
            if (res > 0) {
                (text).setSpan(new EmojiconSpan(context, res, emojiSize, emojiTextSize), i, i
                        + inc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    }
}
