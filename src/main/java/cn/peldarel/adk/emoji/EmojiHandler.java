/*
 * Maps a fixed set of code points to drawable resources and uses that table three ways.
 * findEmojiItem builds one item from a numeric code, getAllEmojiItems lists every entry in
 * insertion order, and applyEmojiSpans scans a Spannable and overlays an EmojiconSpan on each
 * mapped code point. Both static tables are filled once in the static initializer and only read
 * afterwards by these methods. The extra table is consulted only while applying spans.
 */
package cn.peldarel.adk.emoji;

import android.content.Context;
import android.text.Spannable;

import cn.peldarel.adk.R;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.emoji.data.EmojiItemData;
import cn.peldarel.adk.emoji.widget.EmojiconSpan;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class EmojiHandler {
    /**
     * Primary table from code point to drawable id. As a LinkedHashMap it keeps insertion order,
     * which fixes the order of getAllEmojiItems; a repeated put of a key would replace the
     * drawable but keep the key's first position.
     */
    private static LinkedHashMap<Integer, Integer> emojiResourceMap = new LinkedHashMap<Integer, Integer>();
    /**
     * Holds code points that render with a drawable but are left out of findEmojiItem and
     * getAllEmojiItems; applyEmojiSpans checks it after the primary table.
     */
    private static LinkedHashMap<Integer, Integer> extraEmojiResourceMap = new LinkedHashMap<Integer, Integer>();

    static {

        // Entries are grouped in runs that follow the drawable name prefixes smile, cry, et, hand,
        // food, animal, flower, life, day and others, each numbered 01 to 20; the put order here
        // is the order callers of getAllEmojiItems see.
        emojiResourceMap.put(0x1F604, R.drawable.smile01);
        emojiResourceMap.put(0x1F60A, R.drawable.smile02);
        emojiResourceMap.put(0x1F603, R.drawable.smile03);
        emojiResourceMap.put(0x263A, R.drawable.smile04);
        emojiResourceMap.put(0x1F609, R.drawable.smile05);
        emojiResourceMap.put(0x1F60D, R.drawable.smile06);
        emojiResourceMap.put(0x1f618, R.drawable.smile07);
        emojiResourceMap.put(0x1F61A, R.drawable.smile08);
        emojiResourceMap.put(0x1F633, R.drawable.smile09);
        emojiResourceMap.put(0x1F60C, R.drawable.smile10);
        emojiResourceMap.put(0x1F601, R.drawable.smile11);

        emojiResourceMap.put(0x1F61C, R.drawable.smile12);
        emojiResourceMap.put(0x1F61D, R.drawable.smile13);
        emojiResourceMap.put(0x1F612, R.drawable.smile14);
        emojiResourceMap.put(0x1F60F, R.drawable.smile15);
        emojiResourceMap.put(0x1F613, R.drawable.smile16);
        emojiResourceMap.put(0x1F614, R.drawable.smile17);
        emojiResourceMap.put(0x1F61E, R.drawable.smile18);
        emojiResourceMap.put(0x1F616, R.drawable.smile19);
        emojiResourceMap.put(0x1F625, R.drawable.smile20);

        emojiResourceMap.put(0x1F630, R.drawable.cry01);
        emojiResourceMap.put(0x1F628, R.drawable.cry02);
        emojiResourceMap.put(0x1F623, R.drawable.cry03);
        emojiResourceMap.put(0x1F622, R.drawable.cry04);
        emojiResourceMap.put(0x1F62D, R.drawable.cry05);
        emojiResourceMap.put(0x1F602, R.drawable.cry06);
        emojiResourceMap.put(0x1F632, R.drawable.cry07);
        emojiResourceMap.put(0x1F631, R.drawable.cry08);
        emojiResourceMap.put(0x1F620, R.drawable.cry09);
        emojiResourceMap.put(0x1F621, R.drawable.cry10);
        emojiResourceMap.put(0x1F62A, R.drawable.cry11);

        emojiResourceMap.put(0x1F637, R.drawable.cry12);
        emojiResourceMap.put(0x1F47F, R.drawable.cry13);
        emojiResourceMap.put(0x1F466, R.drawable.cry14);
        emojiResourceMap.put(0x1F467, R.drawable.cry15);
        emojiResourceMap.put(0x1F469, R.drawable.cry16);
        emojiResourceMap.put(0x1F468, R.drawable.cry17);
        emojiResourceMap.put(0x1F476, R.drawable.cry18);
        emojiResourceMap.put(0x1F475, R.drawable.cry19);
        emojiResourceMap.put(0x1F474, R.drawable.cry20);

        emojiResourceMap.put(0x1F47D, R.drawable.et01);
        emojiResourceMap.put(0x2764, R.drawable.et02);
        emojiResourceMap.put(0x1F494, R.drawable.et03);
        emojiResourceMap.put(0x1F31F, R.drawable.et04);
        emojiResourceMap.put(0x1F4A2, R.drawable.et05);
        emojiResourceMap.put(0x1F4A4, R.drawable.et06);
        emojiResourceMap.put(0x1F4A8, R.drawable.et07);
        emojiResourceMap.put(0x1F4A6, R.drawable.et08);
        emojiResourceMap.put(0x1F525, R.drawable.et09);
        emojiResourceMap.put(0x1F4A9, R.drawable.et10);
        emojiResourceMap.put(0x1F46F, R.drawable.et11);

        emojiResourceMap.put(0x1F645, R.drawable.et12);
        emojiResourceMap.put(0x1F485, R.drawable.et13);
        emojiResourceMap.put(0x1F480, R.drawable.et14);
        emojiResourceMap.put(0x1F463, R.drawable.et15);
        emojiResourceMap.put(0x1F48B, R.drawable.et16);
        emojiResourceMap.put(0x1F444, R.drawable.et17);
        emojiResourceMap.put(0x1F442, R.drawable.et18);
        emojiResourceMap.put(0x1F440, R.drawable.et19);
        emojiResourceMap.put(0x1F443, R.drawable.et20);

        emojiResourceMap.put(0x2B55, R.drawable.hand01);
        emojiResourceMap.put(0x274C, R.drawable.hand02);
        emojiResourceMap.put(0x1F44D, R.drawable.hand03);
        emojiResourceMap.put(0x1F44E, R.drawable.hand04);
        emojiResourceMap.put(0x1F44C, R.drawable.hand05);
        emojiResourceMap.put(0x1F44A, R.drawable.hand06);
        emojiResourceMap.put(0x270A, R.drawable.hand07);
        emojiResourceMap.put(0x270C, R.drawable.hand08);
        emojiResourceMap.put(0x1F44B, R.drawable.hand09);
        emojiResourceMap.put(0x270B, R.drawable.hand10);

        emojiResourceMap.put(0x1F450, R.drawable.hand11);
        emojiResourceMap.put(0x1F446, R.drawable.hand12);
        emojiResourceMap.put(0x1F447, R.drawable.hand13);
        emojiResourceMap.put(0x1F449, R.drawable.hand14);
        emojiResourceMap.put(0x1F448, R.drawable.hand15);
        emojiResourceMap.put(0x1F64C, R.drawable.hand16);
        emojiResourceMap.put(0x1F64F, R.drawable.hand17);
        emojiResourceMap.put(0x261D, R.drawable.hand18);
        emojiResourceMap.put(0x1F44F, R.drawable.hand19);
        emojiResourceMap.put(0x1F4AA, R.drawable.hand20);

        emojiResourceMap.put(0x2615, R.drawable.food01);
        emojiResourceMap.put(0x1F37B, R.drawable.food02);
        emojiResourceMap.put(0x1F374, R.drawable.food03);
        emojiResourceMap.put(0x1F354, R.drawable.food04);
        emojiResourceMap.put(0x1F35F, R.drawable.food05);
        emojiResourceMap.put(0x1F35D, R.drawable.food06);
        emojiResourceMap.put(0x1F35B, R.drawable.food07);
        emojiResourceMap.put(0x1F359, R.drawable.food08);
        emojiResourceMap.put(0x1F35A, R.drawable.food09);
        emojiResourceMap.put(0x1F35E, R.drawable.food10);
        emojiResourceMap.put(0x1F373, R.drawable.food11);

        emojiResourceMap.put(0x1F361, R.drawable.food12);
        emojiResourceMap.put(0x1F366, R.drawable.food13);
        emojiResourceMap.put(0x1F367, R.drawable.food14);
        emojiResourceMap.put(0x1F370, R.drawable.food15);
        emojiResourceMap.put(0x1F34E, R.drawable.food16);
        emojiResourceMap.put(0x1F34A, R.drawable.food17);
        emojiResourceMap.put(0x1F349, R.drawable.food18);
        emojiResourceMap.put(0x1F353, R.drawable.food19);
        emojiResourceMap.put(0x1F48A, R.drawable.food20);

        emojiResourceMap.put(0x1F431, R.drawable.animal01);
        emojiResourceMap.put(0x1F436, R.drawable.animal02);
        emojiResourceMap.put(0x1F42D, R.drawable.animal03);
        emojiResourceMap.put(0x1F439, R.drawable.animal04);
        emojiResourceMap.put(0x1F430, R.drawable.animal05);
        emojiResourceMap.put(0x1F43A, R.drawable.animal06);
        emojiResourceMap.put(0x1F438, R.drawable.animal07);
        emojiResourceMap.put(0x1F42F, R.drawable.animal08);
        emojiResourceMap.put(0x1F428, R.drawable.animal09);
        emojiResourceMap.put(0x1F43B, R.drawable.animal10);
        emojiResourceMap.put(0x1F437, R.drawable.animal11);

        emojiResourceMap.put(0x1F42E, R.drawable.animal12);
        emojiResourceMap.put(0x1F417, R.drawable.animal13);
        emojiResourceMap.put(0x1F435, R.drawable.animal14);
        emojiResourceMap.put(0x1F434, R.drawable.animal15);
        emojiResourceMap.put(0x1F40D, R.drawable.animal16);
        emojiResourceMap.put(0x1F424, R.drawable.animal17);
        emojiResourceMap.put(0x1F414, R.drawable.animal18);
        emojiResourceMap.put(0x1F427, R.drawable.animal19);
        emojiResourceMap.put(0x1F419, R.drawable.animal20);

        emojiResourceMap.put(0x2600, R.drawable.flower01);
        emojiResourceMap.put(0x2614, R.drawable.flower02);
        emojiResourceMap.put(0x2601, R.drawable.flower03);
        emojiResourceMap.put(0x26C4, R.drawable.flower04);
        emojiResourceMap.put(0x1F319, R.drawable.flower05);
        emojiResourceMap.put(0x26A1, R.drawable.flower06);
        emojiResourceMap.put(0x1F300, R.drawable.flower07);
        emojiResourceMap.put(0x1F490, R.drawable.flower08);
        emojiResourceMap.put(0x1F338, R.drawable.flower09);
        emojiResourceMap.put(0x1F337, R.drawable.flower10);
        emojiResourceMap.put(0x1F340, R.drawable.flower11);

        emojiResourceMap.put(0x1F339, R.drawable.flower12);
        emojiResourceMap.put(0x1F33B, R.drawable.flower13);
        emojiResourceMap.put(0x1F33A, R.drawable.flower14);
        emojiResourceMap.put(0x1F341, R.drawable.flower15);
        emojiResourceMap.put(0x1F343, R.drawable.flower16);
        emojiResourceMap.put(0x1F342, R.drawable.flower17);
        emojiResourceMap.put(0x1F334, R.drawable.flower18);
        emojiResourceMap.put(0x1F335, R.drawable.flower19);
        emojiResourceMap.put(0x1F33E, R.drawable.flower20);

        emojiResourceMap.put(0x1F4BF, R.drawable.life01);
        emojiResourceMap.put(0x1F4F7, R.drawable.life02);
        emojiResourceMap.put(0x1F4BB, R.drawable.life03);
        emojiResourceMap.put(0x1F4F1, R.drawable.life04);
        emojiResourceMap.put(0x1F52B, R.drawable.life05);
        emojiResourceMap.put(0x1F460, R.drawable.life06);
        emojiResourceMap.put(0x1F455, R.drawable.life07);
        emojiResourceMap.put(0x1F454, R.drawable.life08);
        emojiResourceMap.put(0x1F457, R.drawable.life09);
        emojiResourceMap.put(0x1F458, R.drawable.life10);
        emojiResourceMap.put(0x1F459, R.drawable.life11);

        emojiResourceMap.put(0x1F380, R.drawable.life12);
        emojiResourceMap.put(0x1F3A9, R.drawable.life13);
        emojiResourceMap.put(0x1F451, R.drawable.life14);
        emojiResourceMap.put(0x1F452, R.drawable.life15);
        emojiResourceMap.put(0x1F302, R.drawable.life16);
        emojiResourceMap.put(0x1F45C, R.drawable.life17);
        emojiResourceMap.put(0x1F484, R.drawable.life18);
        emojiResourceMap.put(0x1F48D, R.drawable.life19);
        emojiResourceMap.put(0x1F48E, R.drawable.life20);

        emojiResourceMap.put(0x1F38D, R.drawable.day01);
        emojiResourceMap.put(0x1F49D, R.drawable.day02);
        emojiResourceMap.put(0x1F38E, R.drawable.day03);
        emojiResourceMap.put(0x1F392, R.drawable.day04);
        emojiResourceMap.put(0x1F393, R.drawable.day05);
        emojiResourceMap.put(0x1F38F, R.drawable.day06);
        emojiResourceMap.put(0x1F386, R.drawable.day07);
        emojiResourceMap.put(0x1F387, R.drawable.day08);
        emojiResourceMap.put(0x1F390, R.drawable.day09);
        emojiResourceMap.put(0x1F391, R.drawable.day10);
        emojiResourceMap.put(0x1F383, R.drawable.day11);

        emojiResourceMap.put(0x1F47B, R.drawable.day12);
        emojiResourceMap.put(0x1F385, R.drawable.day13);
        emojiResourceMap.put(0x1F384, R.drawable.day14);
        emojiResourceMap.put(0x1F381, R.drawable.day15);
        emojiResourceMap.put(0x1F514, R.drawable.day16);
        emojiResourceMap.put(0x1F389, R.drawable.day17);
        emojiResourceMap.put(0x1F388, R.drawable.day18);
        emojiResourceMap.put(0x1F3B6, R.drawable.day19);
        emojiResourceMap.put(0x1F3B5, R.drawable.day20);

        emojiResourceMap.put(0x1f6c0, R.drawable.others01);
        emojiResourceMap.put(0x1f6bd, R.drawable.others02);
        emojiResourceMap.put(0x1F4B0, R.drawable.others03);
        emojiResourceMap.put(0x1F6AC, R.drawable.others04);
        emojiResourceMap.put(0x1F489, R.drawable.others05);
        emojiResourceMap.put(0x1F3C0, R.drawable.others06);
        emojiResourceMap.put(0x26BD, R.drawable.others07);
        emojiResourceMap.put(0x26F3, R.drawable.others08);
        emojiResourceMap.put(0x1F3C6, R.drawable.others09);
        emojiResourceMap.put(0x1F004, R.drawable.others10);
        emojiResourceMap.put(0x1F3A4, R.drawable.others11);

        emojiResourceMap.put(0x1F3E0, R.drawable.others12);
        emojiResourceMap.put(0x1F6B2, R.drawable.others13);
        emojiResourceMap.put(0x1F1F3, R.drawable.others14);
        emojiResourceMap.put(0x1F6B9, R.drawable.others15);
        emojiResourceMap.put(0x1F6BA, R.drawable.others16);
        emojiResourceMap.put(0x1F51E, R.drawable.others17);
        emojiResourceMap.put(0x1F498, R.drawable.others18);
        emojiResourceMap.put(0x1F46B, R.drawable.others19);
        emojiResourceMap.put(0x1F48F, R.drawable.others20);

        // 0x1F3C5 reuses the day17 drawable already mapped to 0x1F389, so both code points draw
        // the same image in spans.
        extraEmojiResourceMap.put(0x1F3C5, R.drawable.day17);

    }


    /**
     * Returns the drawable id for a code point, preferring the primary table, or 0 when neither
     * table has it; applyEmojiSpans treats 0 as no image. For 0x1F3C5 the first lookup misses and
     * the second returns day17.
     */
    private static int getEmojiResource(Context context, int codePoint) {
        // Checking containsKey before get avoids unboxing a null Integer, which would throw.
        if (emojiResourceMap.containsKey(codePoint)) {
            return emojiResourceMap.get(codePoint);
        }

        // The extra table is reached only on a miss, so a key present in both tables would resolve
        // to the primary drawable.
        if (extraEmojiResourceMap.containsKey(codePoint)) {
            return extraEmojiResourceMap.get(codePoint);
        }

        return 0;
    }

    /**
     * Builds a single EmojiItemData for a code given as a number string, or returns null when the
     * number is not in the primary table; entries found only in the extra table are never
     * returned.
     */
    public static BaseFaceItemData findEmojiItem(String code) {
        // The code is converted with JavaTypesHelper.toInt and 0 as the second argument; 0 is not
        // a key in the primary table, so a result of 0 ends in null.
        int i = JavaTypesHelper.toInt(code, 0);
        if (EmojiHandler.emojiResourceMap.containsKey(i)) {
            // A new item is made on every call, so callers may change it without touching the
            // table.
            EmojiItemData item = new EmojiItemData();
            item.mChar = i;
            item.mResource = EmojiHandler.emojiResourceMap.get(i);
            return item;
        } else {
            return null;
        }
    }

    /**
     * Returns a fresh list with one EmojiItemData per primary-table entry in put order from the
     * static block, so smile01's 0x1F604 comes first and others20's 0x1F48F comes last.
     */
    public static LinkedList<BaseFaceItemData> getAllEmojiItems() {
        // Iterating entrySet of the LinkedHashMap yields put order; only copies of the keys and
        // values leave this method, never the map itself.
        Set<Map.Entry<Integer, Integer>> set = emojiResourceMap.entrySet();
        LinkedList<BaseFaceItemData> items = new LinkedList<BaseFaceItemData>();
        for (Map.Entry<Integer, Integer> en : set) {
            EmojiItemData item = new EmojiItemData();
            item.mChar = en.getKey().intValue();
            item.mResource = en.getValue().intValue();
            items.add(item);
        }
        return items;
    }

    /**
     * Replaces the emoji spans on the text in place: old EmojiconSpans are removed, then each code
     * point with a drawable gets a new span, with emojiSize and emojiTextSize passed straight to
     * EmojiconSpan.
     */
    public static void applyEmojiSpans(Context context, Spannable text, int emojiSize, int emojiTextSize) {
        // The length is read once; adding or removing spans never changes the text's length, so it
        // stays valid through the loop.
        int end = text.length();

        // Clearing every earlier EmojiconSpan first keeps repeated calls on edited text from
        // stacking spans or leaving spans over characters that no longer map to a drawable.
        EmojiconSpan[] oldSpans = text.getSpans(0, end, EmojiconSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            text.removeSpan(oldSpans[i]);
        }

        // The walk goes one code point at a time. For "hi" followed by the pair for 0x1F604
        // (length 4), offsets 0 and 1 are single chars, and offset 2 yields 0x1F604 with charCount
        // 2. That code point gets smile01 and a span over 2 to 4, and offset 4 ends the loop.
        int offset = 0;
        while (offset < end) {
            // Character.codePointAt joins a high and low surrogate into one code point, while a
            // lone surrogate comes back as itself with charCount 1.
            int codePoint = Character.codePointAt(text, offset);
            int charCount = Character.charCount(codePoint);
            // Reset for each code point so that a miss never reuses the previous drawable.
            int resource = 0;
            // Code points up to 0xff skip the table lookups entirely; no key in either table is
            // that low, so this only saves work.
            if (codePoint > 0xff) {
                resource = getEmojiResource(context, codePoint);
            }
            // A resource of 0 means neither table had the code point, and its chars stay as plain
            // text.
            if (resource > 0) {
                // The span covers exactly the chars of one code point; SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text typed at either edge out of the span.
                text.setSpan(new EmojiconSpan(context, resource, emojiSize, emojiTextSize),
                        offset, offset + charCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Advancing by charCount keeps the offset on a code point boundary, so the second half
            // of a pair is never looked up alone.
            offset += charCount;
        }
    }
}
