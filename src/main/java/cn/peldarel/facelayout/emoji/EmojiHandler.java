/*
 * Maps Unicode code points to drawable resources and uses that mapping both to build selectable
 * emoji items and to draw emoji images inside text. A static, insertion-ordered main table is
 * filled once at class load, and a second table holds extra code points that render but are not
 * offered as items. getAllEmojis turns the main table into items in its listed order. parseEmoji
 * rebuilds one item from a decimal code string. applyEmojiSpans scans a Spannable by code point
 * and attaches an EmojiconSpan wherever either table has a drawable; nothing in this class changes
 * the tables after the static block.
 */
package cn.peldarel.facelayout.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import cn.peldarel.facelayout.R;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;
import cn.peldarel.facelayout.emoji.data.EmojiItemData;
import cn.peldarel.facelayout.emoji.widget.EmojiconSpan;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * All members are static, so callers use it through the class name.
 */
public class EmojiHandler {

	/**
	 * Keyed by code point with the drawable id as value; LinkedHashMap keeps the put order, which
	 * getAllEmojis reproduces, so moving a line in the static block moves that item in the
	 * returned list.
	 */
	private static LinkedHashMap<Integer, Integer> emojiResources = new LinkedHashMap<Integer, Integer>();
	/**
	 * Code points that applyEmojiSpans still renders, but that getAllEmojis and parseEmoji ignore
	 * because both read only the main table.
	 */
	private static LinkedHashMap<Integer, Integer> extraEmojiResources = new LinkedHashMap<Integer, Integer>();

	static {
		// Entries are grouped by drawable family in runs of twenty; a key put twice would keep its
		// first position but take the later drawable.
		emojiResources.put(0x1F604, R.drawable.smile01);
		emojiResources.put(0x1F60A, R.drawable.smile02);
		emojiResources.put(0x1F603, R.drawable.smile03);
		emojiResources.put(0x263A, R.drawable.smile04);
		emojiResources.put(0x1F609, R.drawable.smile05);
		emojiResources.put(0x1F60D, R.drawable.smile06);
		emojiResources.put(0x1F618, R.drawable.smile07);
		emojiResources.put(0x1F61A, R.drawable.smile08);
		emojiResources.put(0x1F633, R.drawable.smile09);
		emojiResources.put(0x1F60C, R.drawable.smile10);
		emojiResources.put(0x1F601, R.drawable.smile11);
		emojiResources.put(0x1F61C, R.drawable.smile12);
		emojiResources.put(0x1F61D, R.drawable.smile13);
		emojiResources.put(0x1F612, R.drawable.smile14);
		emojiResources.put(0x1F60F, R.drawable.smile15);
		emojiResources.put(0x1F613, R.drawable.smile16);
		emojiResources.put(0x1F614, R.drawable.smile17);
		emojiResources.put(0x1F61E, R.drawable.smile18);
		emojiResources.put(0x1F616, R.drawable.smile19);
		emojiResources.put(0x1F625, R.drawable.smile20);

		emojiResources.put(0x1F630, R.drawable.cry01);
		emojiResources.put(0x1F628, R.drawable.cry02);
		emojiResources.put(0x1F623, R.drawable.cry03);
		emojiResources.put(0x1F622, R.drawable.cry04);
		emojiResources.put(0x1F62D, R.drawable.cry05);
		emojiResources.put(0x1F602, R.drawable.cry06);
		emojiResources.put(0x1F632, R.drawable.cry07);
		emojiResources.put(0x1F631, R.drawable.cry08);
		emojiResources.put(0x1F620, R.drawable.cry09);
		emojiResources.put(0x1F621, R.drawable.cry10);
		emojiResources.put(0x1F62A, R.drawable.cry11);
		emojiResources.put(0x1F637, R.drawable.cry12);
		emojiResources.put(0x1F47F, R.drawable.cry13);
		emojiResources.put(0x1F466, R.drawable.cry14);
		emojiResources.put(0x1F467, R.drawable.cry15);
		emojiResources.put(0x1F469, R.drawable.cry16);
		emojiResources.put(0x1F468, R.drawable.cry17);
		emojiResources.put(0x1F476, R.drawable.cry18);
		emojiResources.put(0x1F475, R.drawable.cry19);
		emojiResources.put(0x1F474, R.drawable.cry20);

		emojiResources.put(0x1F47D, R.drawable.et01);
		emojiResources.put(0x2764, R.drawable.et02);
		emojiResources.put(0x1F494, R.drawable.et03);
		emojiResources.put(0x1F31F, R.drawable.et04);
		emojiResources.put(0x1F4A2, R.drawable.et05);
		emojiResources.put(0x1F4A4, R.drawable.et06);
		emojiResources.put(0x1F4A8, R.drawable.et07);
		emojiResources.put(0x1F4A6, R.drawable.et08);
		emojiResources.put(0x1F525, R.drawable.et09);
		emojiResources.put(0x1F4A9, R.drawable.et10);
		emojiResources.put(0x1F46F, R.drawable.et11);
		emojiResources.put(0x1F645, R.drawable.et12);
		emojiResources.put(0x1F485, R.drawable.et13);
		emojiResources.put(0x1F480, R.drawable.et14);
		emojiResources.put(0x1F463, R.drawable.et15);
		emojiResources.put(0x1F48B, R.drawable.et16);
		emojiResources.put(0x1F444, R.drawable.et17);
		emojiResources.put(0x1F442, R.drawable.et18);
		emojiResources.put(0x1F440, R.drawable.et19);
		emojiResources.put(0x1F443, R.drawable.et20);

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

		emojiResources.put(0x2615, R.drawable.food01);
		emojiResources.put(0x1F37B, R.drawable.food02);
		emojiResources.put(0x1F374, R.drawable.food03);
		emojiResources.put(0x1F354, R.drawable.food04);
		emojiResources.put(0x1F35F, R.drawable.food05);
		emojiResources.put(0x1F35D, R.drawable.food06);
		emojiResources.put(0x1F35B, R.drawable.food07);
		emojiResources.put(0x1F359, R.drawable.food08);
		emojiResources.put(0x1F35A, R.drawable.food09);
		emojiResources.put(0x1F35E, R.drawable.food10);
		emojiResources.put(0x1F373, R.drawable.food11);
		emojiResources.put(0x1F361, R.drawable.food12);
		emojiResources.put(0x1F366, R.drawable.food13);
		emojiResources.put(0x1F367, R.drawable.food14);
		emojiResources.put(0x1F370, R.drawable.food15);
		emojiResources.put(0x1F34E, R.drawable.food16);
		emojiResources.put(0x1F34A, R.drawable.food17);
		emojiResources.put(0x1F349, R.drawable.food18);
		emojiResources.put(0x1F353, R.drawable.food19);
		emojiResources.put(0x1F48A, R.drawable.food20);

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
		emojiResources.put(0x1F389, R.drawable.day17);
		emojiResources.put(0x1F388, R.drawable.day18);
		emojiResources.put(0x1F3B6, R.drawable.day19);
		emojiResources.put(0x1F3B5, R.drawable.day20);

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
		emojiResources.put(0x1F48F, R.drawable.others20);
		
		// Reuses an existing drawable for one further code point, so that code point draws the
		// same image as the day17 key without adding a second item to the list.
		extraEmojiResources.put(0x1F3C5, R.drawable.day17);
	}

	/**
	 * Looks in the main table first, then the extra one, and returns 0 when neither holds the code
	 * point; applyEmojiSpans treats 0 as no drawable, and a code point in both tables takes the
	 * main value.
	 */
	private static int getEmojiResource(Context context, int codePoint) {
		if (emojiResources.containsKey(codePoint)) {
			return emojiResources.get(codePoint);
		} else if (extraEmojiResources.containsKey(codePoint)) {
			return extraEmojiResources.get(codePoint);
		} else {
			return 0;
		}
	}

	/**
	 * Turns a decimal string back into an item; for example "128516" parses to 0x1F604 and yields
	 * an item carrying smile01, while a hex form such as "1F604" does not parse.
	 */
	public static BaseFaceItemData parseEmoji(String code) {
		// Stays 0 when parsing fails (null, empty, hex or other non-numeric text); no key in the
		// table is 0, so such input falls through to null.
		int emojiCodeInt = 0;
		try {
			emojiCodeInt = Integer.valueOf(code);
		} catch (Exception e) {
		}
		// Only the main table is checked, so a code point held only in the extra table returns
		// null here.
		if (emojiResources.containsKey(emojiCodeInt)) {
			EmojiItemData data = new EmojiItemData();
			data.mChar = emojiCodeInt;
			data.mResource = emojiResources.get(emojiCodeInt);
			return data;
		} else {
			return null;
		}
	}

	/**
	 * Builds a fresh item for each main-table entry in insertion order; the extra table is not
	 * included, and each call returns a new list.
	 */
	public static LinkedList<BaseFaceItemData> getAllEmojis() {
		LinkedList<BaseFaceItemData> emojis = new LinkedList<BaseFaceItemData>();
		for (Map.Entry<Integer, Integer> entry : emojiResources.entrySet()) {
			EmojiItemData data = new EmojiItemData();
			data.mChar = entry.getKey();
			data.mResource = entry.getValue();
			emojis.add(data);
		}
		return emojis;
	}

	/**
	 * Makes the buffer's emoji spans match its current text: old EmojiconSpans are stripped, then
	 * each code point that has a drawable gets a new span, with emojiSize and emojiPadding passed
	 * straight to the span.
	 */
	public static void applyEmojiSpans(Context context,
			Spannable buffer, int emojiSize, int emojiPadding) {

		final int bufSize = buffer.length();
		// Removing earlier spans first keeps repeated calls, such as after each edit, from
		// stacking two spans on one emoji or leaving spans over text that no longer maps to a
		// drawable.
		final EmojiconSpan[] emojis = buffer.getSpans(0, bufSize,
				EmojiconSpan.class);
		for (int i = 0; i < emojis.length; i++) {
			buffer.removeSpan(emojis[i]);
		}
		int i = 0;
		// Walks by code point rather than by char: a character outside the Basic Multilingual
		// Plane is a surrogate pair, and neither half read alone would match a table key.
		while (i < bufSize) {
			final char start = buffer.charAt(i);
			// Example: for "a" followed by the pair for 0x1F604, i=0 gives 0x61 with count 1; i=1
			// gives 0x1F604 with count 2, a span covers [1,3), and i becomes 3, ending the loop.
			int emojiCode = Character.codePointAt(buffer, i);
			final int emojiCount = Character.charCount(emojiCode);
			int res = 0;
			// Code points up to 0xFF are skipped without a lookup; every key in either table is
			// above that, so no match is missed.
			if (emojiCode > 0xff) {
				res = getEmojiResource(context, emojiCode);
			}
			// Resource ids from the tables are positive, while 0 means no match;
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
			if (res > 0) {
				buffer.setSpan(new EmojiconSpan(context, res, emojiSize,
						emojiPadding), i, i + emojiCount,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// Advancing by the code point's char count keeps i on a code point boundary; an
			// unpaired surrogate counts as one char, so the walk still moves forward.
			i += emojiCount;
		}
	}
}
