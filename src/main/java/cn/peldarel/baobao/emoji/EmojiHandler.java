/*
 * Keeps a fixed table from Unicode code points to drawable resource ids and uses it both to build
 * face items for a picker and to draw matching characters in text as images. The static table is
 * filled once when the class loads and is only read afterwards by every method. getEmojis() turns
 * each entry, in table order, into an EmojiItemData; the String overload builds one item for a
 * single code; switchEmojis walks a Spannable code point by code point, clears its old
 * EmojiconSpans and attaches a new one wherever the table has a resource for the character.
 */
package cn.peldarel.baobao.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.emoji.data.EmojiItemData;
import cn.peldarel.baobao.emoji.widget.EmojiconSpan;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Has only static members, so it is used without creating an instance.
 */
public class EmojiHandler {

    /**
     * Key is a Unicode code point as an int and value is the drawable id to draw for it.
     * LinkedHashMap keeps insertion order, so the list from getEmojis() follows the order of the
     * put calls below. If a code point were put twice, the later resource would replace the
     * earlier one but the entry would keep its first position.
     */
    private static LinkedHashMap<Integer, Integer> sEmojisMap;
    static {
        // Entries are grouped by the category comments, and within each group the put order is the
        // display order of the items built from this table.
        sEmojisMap = new LinkedHashMap<Integer, Integer>();
        //smile
        sEmojisMap.put(0x1f604, R.drawable.smile01);
        sEmojisMap.put(0x1f60a, R.drawable.smile02);
        sEmojisMap.put(0x1f603, R.drawable.smile03);
        // 0x263a lies in the Basic Multilingual Plane and takes a single char in text, while most
        // keys here, such as 0x1f604, take a surrogate pair of two chars; switchEmojis handles
        // both widths.
        sEmojisMap.put(0x263a, R.drawable.smile04);
        sEmojisMap.put(0x1f609, R.drawable.smile05);
        sEmojisMap.put(0x1f60d, R.drawable.smile06);
        sEmojisMap.put(0x1f618, R.drawable.smile07);
        sEmojisMap.put(0x1f61a, R.drawable.smile08);
        sEmojisMap.put(0x1f633, R.drawable.smile09);
        sEmojisMap.put(0x1f60c, R.drawable.smile10);

        sEmojisMap.put(0x1f601, R.drawable.smile11);
        sEmojisMap.put(0x1f61c, R.drawable.smile12);
        sEmojisMap.put(0x1f61d, R.drawable.smile13);
        sEmojisMap.put(0x1f612, R.drawable.smile14);
        sEmojisMap.put(0x1f60f, R.drawable.smile15);
        sEmojisMap.put(0x1f613, R.drawable.smile16);
        sEmojisMap.put(0x1f614, R.drawable.smile17);
        sEmojisMap.put(0x1f61e, R.drawable.smile18);
        sEmojisMap.put(0x1f616, R.drawable.smile19);
        sEmojisMap.put(0x1f625, R.drawable.smile20);
        //cry
        sEmojisMap.put(0x1f630, R.drawable.cry01);
        sEmojisMap.put(0x1f628, R.drawable.cry02);
        sEmojisMap.put(0x1f623, R.drawable.cry03);
        sEmojisMap.put(0x1f622, R.drawable.cry04);
        sEmojisMap.put(0x1f62d, R.drawable.cry05);
        sEmojisMap.put(0x1f602, R.drawable.cry06);
        sEmojisMap.put(0x1f632, R.drawable.cry07);
        sEmojisMap.put(0x1f631, R.drawable.cry08);
        sEmojisMap.put(0x1f620, R.drawable.cry09);
        sEmojisMap.put(0x1f621, R.drawable.cry10);

        sEmojisMap.put(0x1f62a, R.drawable.cry11);
        sEmojisMap.put(0x1f637, R.drawable.cry12);
        sEmojisMap.put(0x1f47f, R.drawable.cry13);
        sEmojisMap.put(0x1f466, R.drawable.cry14);
        sEmojisMap.put(0x1f467, R.drawable.cry15);
        sEmojisMap.put(0x1f469, R.drawable.cry16);
        sEmojisMap.put(0x1f468, R.drawable.cry17);
        sEmojisMap.put(0x1f476, R.drawable.cry18);
        sEmojisMap.put(0x1f475, R.drawable.cry19);
        sEmojisMap.put(0x1f474, R.drawable.cry20);
        //et
        sEmojisMap.put(0x1f47d, R.drawable.et01);
        sEmojisMap.put(0x2764, R.drawable.et02);
        sEmojisMap.put(0x1f494, R.drawable.et03);
        sEmojisMap.put(0x1f31f, R.drawable.et04);
        sEmojisMap.put(0x1f4a2, R.drawable.et05);
        sEmojisMap.put(0x1f4a4, R.drawable.et06);
        sEmojisMap.put(0x1f4a8, R.drawable.et07);
        sEmojisMap.put(0x1f4a6, R.drawable.et08);
        sEmojisMap.put(0x1f525, R.drawable.et09);
        sEmojisMap.put(0x1f4a9, R.drawable.et10);

        sEmojisMap.put(0x1f46f, R.drawable.et11);
        sEmojisMap.put(0x1f645, R.drawable.et12);
        sEmojisMap.put(0x1f485, R.drawable.et13);
        sEmojisMap.put(0x1f480, R.drawable.et14);
        sEmojisMap.put(0x1f463, R.drawable.et15);
        sEmojisMap.put(0x1f48b, R.drawable.et16);
        sEmojisMap.put(0x1f444, R.drawable.et17);
        sEmojisMap.put(0x1f442, R.drawable.et18);
        sEmojisMap.put(0x1f440, R.drawable.et19);
        sEmojisMap.put(0x1f443, R.drawable.et20);

        //hand
        sEmojisMap.put(0x2b55, R.drawable.hand01);
        sEmojisMap.put(0x274c, R.drawable.hand02);
        sEmojisMap.put(0x1f44d, R.drawable.hand03);
        sEmojisMap.put(0x1f44e, R.drawable.hand04);
        sEmojisMap.put(0x1f44c, R.drawable.hand05);
        sEmojisMap.put(0x1f44a, R.drawable.hand06);
        sEmojisMap.put(0x270a, R.drawable.hand07);
        sEmojisMap.put(0x270c, R.drawable.hand08);
        sEmojisMap.put(0x1f44b, R.drawable.hand09);
        sEmojisMap.put(0x270b, R.drawable.hand10);

        sEmojisMap.put(0x1f450, R.drawable.hand11);
        sEmojisMap.put(0x1f446, R.drawable.hand12);
        sEmojisMap.put(0x1f447, R.drawable.hand13);
        sEmojisMap.put(0x1f449, R.drawable.hand14);
        sEmojisMap.put(0x1f448, R.drawable.hand15);
        sEmojisMap.put(0x1f64c, R.drawable.hand16);
        sEmojisMap.put(0x1f64f, R.drawable.hand17);
        sEmojisMap.put(0x261d, R.drawable.hand18);
        sEmojisMap.put(0x1f44f, R.drawable.hand19);
        sEmojisMap.put(0x1f4aa, R.drawable.hand20);

        //food
        sEmojisMap.put(0x2615, R.drawable.food01);
        sEmojisMap.put(0x1f37b, R.drawable.food02);
        sEmojisMap.put(0x1f374, R.drawable.food03);
        sEmojisMap.put(0x1f354, R.drawable.food04);
        sEmojisMap.put(0x1f35f, R.drawable.food05);
        sEmojisMap.put(0x1f35d, R.drawable.food06);
        sEmojisMap.put(0x1f35b, R.drawable.food07);
        sEmojisMap.put(0x1f359, R.drawable.food08);
        sEmojisMap.put(0x1f35a, R.drawable.food09);
        sEmojisMap.put(0x1f35e, R.drawable.food10);

        sEmojisMap.put(0x1f373, R.drawable.food11);
        sEmojisMap.put(0x1f361, R.drawable.food12);
        sEmojisMap.put(0x1f366, R.drawable.food13);
        sEmojisMap.put(0x1f367, R.drawable.food14);
        sEmojisMap.put(0x1f370, R.drawable.food15);
        sEmojisMap.put(0x1f34e, R.drawable.food16);
        sEmojisMap.put(0x1f34a, R.drawable.food17);
        sEmojisMap.put(0x1f349, R.drawable.food18);
        sEmojisMap.put(0x1f353, R.drawable.food19);
        sEmojisMap.put(0x1f48a, R.drawable.food20);
        //animal
        sEmojisMap.put(0x1f431, R.drawable.animal01);
        sEmojisMap.put(0x1f436, R.drawable.animal02);

        sEmojisMap.put(0x1f42d, R.drawable.animal03);
        sEmojisMap.put(0x1f439, R.drawable.animal04);
        sEmojisMap.put(0x1f430, R.drawable.animal05);
        sEmojisMap.put(0x1f43a, R.drawable.animal06);
        sEmojisMap.put(0x1f438, R.drawable.animal07);
        sEmojisMap.put(0x1f42f, R.drawable.animal08);
        sEmojisMap.put(0x1f428, R.drawable.animal09);
        sEmojisMap.put(0x1f43b, R.drawable.animal10);
        sEmojisMap.put(0x1f437, R.drawable.animal11);

        sEmojisMap.put(0x1f42e, R.drawable.animal12);
        sEmojisMap.put(0x1f417, R.drawable.animal13);
        sEmojisMap.put(0x1f435, R.drawable.animal14);
        sEmojisMap.put(0x1f434, R.drawable.animal15);
        sEmojisMap.put(0x1f40d, R.drawable.animal16);
        sEmojisMap.put(0x1f424, R.drawable.animal17);
        sEmojisMap.put(0x1f414, R.drawable.animal18);
        sEmojisMap.put(0x1f427, R.drawable.animal19);
        sEmojisMap.put(0x1f419, R.drawable.animal20);
        //flower
        sEmojisMap.put(0x2600, R.drawable.flower01);
        sEmojisMap.put(0x2614, R.drawable.flower02);
        sEmojisMap.put(0x2601, R.drawable.flower03);
        sEmojisMap.put(0x26c4, R.drawable.flower04);
        sEmojisMap.put(0x1f319, R.drawable.flower05);
        sEmojisMap.put(0x26a1, R.drawable.flower06);
        sEmojisMap.put(0x1f300, R.drawable.flower07);
        sEmojisMap.put(0x1f490, R.drawable.flower08);
        sEmojisMap.put(0x1f338, R.drawable.flower09);
        sEmojisMap.put(0x1f337, R.drawable.flower10);

        sEmojisMap.put(0x1f340, R.drawable.flower11);
        sEmojisMap.put(0x1f339, R.drawable.flower12);
        sEmojisMap.put(0x1f33b, R.drawable.flower13);
        sEmojisMap.put(0x1f33a, R.drawable.flower14);
        sEmojisMap.put(0x1f341, R.drawable.flower15);
        sEmojisMap.put(0x1f343, R.drawable.flower16);
        sEmojisMap.put(0x1f342, R.drawable.flower17);
        sEmojisMap.put(0x1f334, R.drawable.flower18);
        sEmojisMap.put(0x1f335, R.drawable.flower19);
        sEmojisMap.put(0x1f33e, R.drawable.flower20);
        //life
        sEmojisMap.put(0x1f4bf, R.drawable.life01);
        sEmojisMap.put(0x1f4f7, R.drawable.life02);
        sEmojisMap.put(0x1f4bb, R.drawable.life03);
        sEmojisMap.put(0x1f4f1, R.drawable.life04);
        sEmojisMap.put(0x1f52b, R.drawable.life05);
        sEmojisMap.put(0x1f460, R.drawable.life06);
        sEmojisMap.put(0x1f455, R.drawable.life07);
        sEmojisMap.put(0x1f454, R.drawable.life08);
        sEmojisMap.put(0x1f457, R.drawable.life09);
        sEmojisMap.put(0x1f458, R.drawable.life10);

        sEmojisMap.put(0x1f459, R.drawable.life11);
        sEmojisMap.put(0x1f380, R.drawable.life12);
        sEmojisMap.put(0x1f3a9, R.drawable.life13);
        sEmojisMap.put(0x1f451, R.drawable.life14);
        sEmojisMap.put(0x1f452, R.drawable.life15);
        sEmojisMap.put(0x1f302, R.drawable.life16);
        sEmojisMap.put(0x1f45c, R.drawable.life17);
        sEmojisMap.put(0x1f484, R.drawable.life18);
        sEmojisMap.put(0x1f48d, R.drawable.life19);
        sEmojisMap.put(0x1f48e, R.drawable.life20);
        //节日
        sEmojisMap.put(0x1f38d, R.drawable.day01);
        sEmojisMap.put(0x1f49d, R.drawable.day02);
        sEmojisMap.put(0x1f38e, R.drawable.day03);
        sEmojisMap.put(0x1f392, R.drawable.day04);
        sEmojisMap.put(0x1f393, R.drawable.day05);
        sEmojisMap.put(0x1f38f, R.drawable.day06);
        sEmojisMap.put(0x1f386, R.drawable.day07);
        sEmojisMap.put(0x1f387, R.drawable.day08);
        sEmojisMap.put(0x1f390, R.drawable.day09);
        sEmojisMap.put(0x1f391, R.drawable.day10);

        sEmojisMap.put(0x1f383, R.drawable.day11);
        sEmojisMap.put(0x1f47b, R.drawable.day12);
        sEmojisMap.put(0x1f385, R.drawable.day13);
        sEmojisMap.put(0x1f384, R.drawable.day14);
        sEmojisMap.put(0x1f381, R.drawable.day15);
        sEmojisMap.put(0x1f514, R.drawable.day16);
        sEmojisMap.put(0x1f389, R.drawable.day17);
        sEmojisMap.put(0x1f388, R.drawable.day18);
        sEmojisMap.put(0x1f3b6, R.drawable.day19);
        sEmojisMap.put(0x1f3b5, R.drawable.day20);
        //others
        sEmojisMap.put(0x1f6c0, R.drawable.others01);
        sEmojisMap.put(0x1f6bd, R.drawable.others02);
        sEmojisMap.put(0x1f4b0, R.drawable.others03);
        sEmojisMap.put(0x1f6ac, R.drawable.others04);
        sEmojisMap.put(0x1f489, R.drawable.others05);
        sEmojisMap.put(0x1f3c0, R.drawable.others06);
        sEmojisMap.put(0x26bd, R.drawable.others07);
        sEmojisMap.put(0x26f3, R.drawable.others08);
        sEmojisMap.put(0x1f3c6, R.drawable.others09);
        sEmojisMap.put(0x1f004, R.drawable.others10);

        sEmojisMap.put(0x1f3a4, R.drawable.others11);
        sEmojisMap.put(0x1f3e0, R.drawable.others12);
        sEmojisMap.put(0x1f6b2, R.drawable.others13);
        sEmojisMap.put(0x1f1f3, R.drawable.others14);
        sEmojisMap.put(0x1f6b9, R.drawable.others15);
        sEmojisMap.put(0x1f6ba, R.drawable.others16);
        sEmojisMap.put(0x1f51e, R.drawable.others17);
        sEmojisMap.put(0x1f498, R.drawable.others18);
        sEmojisMap.put(0x1f46b, R.drawable.others19);
        sEmojisMap.put(0x1f48f, R.drawable.others20);
    }

    /**
     * Builds a new list on each call, so callers may reorder or trim it without touching the
     * shared table.
     */
    @SuppressWarnings("UseSparseArrays")
    public static LinkedList<BaseFaceItemData> getEmojis() {
        LinkedList<BaseFaceItemData> mEmojis = new LinkedList<BaseFaceItemData>();

        // Iterates in insertion order, so the first item is the one for 0x1f604 and items follow
        // the category order of the static block.
        for (Map.Entry<Integer, Integer> entry : sEmojisMap.entrySet()) {
            EmojiItemData item = new EmojiItemData();
            item.mChar = entry.getKey();
            item.mResource = entry.getValue();
            mEmojis.add(item);
        }

        return mEmojis;
    }

    /**
     * Returns one item for a code given as a string, or null when the converted number is not a
     * key. The string is converted with JavaTypesHelper.toInt, given 0 as its default; no key in
     * the table is 0, so a result of 0 always ends in null.
     */
    public static BaseFaceItemData getEmojis(String emojiCode) {
        BaseFaceItemData data = null;
        int emojiCodeNum = JavaTypesHelper.toInt(emojiCode, 0);
        // 表情
        if (sEmojisMap.containsKey(emojiCodeNum)) {
            EmojiItemData item = new EmojiItemData();
            item.mChar = emojiCodeNum;
            item.mResource = sEmojisMap.get(emojiCodeNum);
            data = item;
        }
        return data;
    }

    /**
     * Returns the drawable id for the code point, or 0 when the table has none. switchEmojis
     * relies on 0 meaning no image, since it only adds a span for values above 0.
     */
    private static int getEmojiResource(Context context, int codePoint) {
        if (sEmojisMap.containsKey(codePoint)) {
            // Safe to unbox here because the key was just confirmed to be present.
            return sEmojisMap.get(codePoint);
        }
        return 0;
    }

    /**
     * Replaces matching characters in text with EmojiconSpans drawn at emojiSize; the text content
     * itself is not changed, only its spans.
     */
    public static void switchEmojis(Context context, Spannable text, int emojiSize) {
        // Length is read once; this is valid for the whole loop because setting or removing spans
        // never changes the characters.
        int textCount = text.length();
        // Every existing EmojiconSpan is removed first, so calling this again on the same text,
        // for example after an edit, does not stack a second span over characters that already
        // have one.
        EmojiconSpan[] spans = text.getSpans(0, textCount, EmojiconSpan.class);
        for (int nI = 0; nI < spans.length; nI++) {
            text.removeSpan(spans[nI]);
        }
        // nI is not advanced in the loop header; each pass moves it forward by exactly the char
        // width of the code point it read.
        for (int nI = 0; nI < textCount; ) {
            //以下部分加载emotion图片
            int nOneCount = 1;
            // nI is bumped by one before reading, so nI - nOneCount is the start index of the
            // current code point throughout the rest of the pass.
            nI += nOneCount;
            // At a high surrogate followed by a low one this yields the combined supplementary
            // code point; a lone surrogate comes back as itself with a width of one.
            int codePoint = Character.codePointAt(text, nI - nOneCount);
            // Width in chars: 1 for code points below 0x10000, 2 for those stored as a surrogate
            // pair.
            int emojiCount = Character.charCount(codePoint);
            int emojiResource = 0;
            // All keys in the table are above 0xFF, so ASCII and Latin-1 characters skip the map
            // lookup entirely.
            if (codePoint > 0xFF) {//扩展unicode，查找表情图片
                emojiResource = getEmojiResource(context, codePoint);
            }

            if (emojiResource > 0) {
                // The span covers the full width of the code point, from its start to start plus
                // emojiCount. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after it
                // from being pulled inside the image.
                text.setSpan(new EmojiconSpan(context, emojiResource, emojiSize), nI - nOneCount, nI - nOneCount + emojiCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Adds the remaining width so the total step equals emojiCount. Trace for the chars
            // 'a', then the pair for 0x1f604: at 0, 'a' is 0x61, not above 0xFF, nI becomes 1; at
            // 1, the code point is 0x1f604 with width 2, span [1,3) is set, nI goes to 2 then to 3
            // and the loop ends.
            nI += emojiCount - 1;
        }
    }

}
