/*
 * Edit text that keeps a list of tagged text objects, colors their occurrences and treats each as
 * one unit while editing. After each edit the watcher compares the new length with the last
 * recorded one. If a range is still selected after a deletion, objects equal to the selected text
 * are removed. If the caret sits inside or at the end of a tag after a deletion, the whole tag is
 * selected and background-colored. Any other change records the length and calls highlightObjects,
 * which recolors occurrences, drops objects no longer found and draws images over the invite and
 * mask markers. onSelectionChanged and getContentWithoutTObject both assume the objects form a
 * block at the start of the text, in list order, each followed by a space.
 */
package cn.peldarel.circle.circle.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.peldarel.circle.circle.R;
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TEditText extends AppCompatEditText {
    /**
     * Tags searched for in the text in this order; every removal from this list is reported to
     * objectDeleteListener when one is set.
     */
    private List<TObject> objects = new ArrayList<>();
    /**
     * Length recorded after the last fully handled edit; the deletion branches return before
     * updating it, so the next shorter text is still compared against the old value.
     */
    private int lastLength = 0;
    /**
     * May stay null; each notify site checks it first.
     */
    private OnTObjectDeleteListener objectDeleteListener;
    /**
     * Used when the layout sets no object_foreground_color; foreground spans mark every tag
     * occurrence.
     */
    private static final int DEFAULT_FOREGROUND_COLOR = Color.parseColor("#FF8C00");
    /**
     * Background default, used only for the span placed on a tag that a deletion has just
     * selected.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD");
    private int foregroundColor;
    private int backgroundColor;

    public TEditText(Context context) {
        this(context, null);
    }

    public TEditText(Context context, AttributeSet attrs) {
        // Passes the theme's edit text style as the default, so this view is styled like a plain
        // EditText when no style is given.
        this(context, attrs, R.attr.editTextStyle);
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TEditText);
        backgroundColor = ta.getColor(R.styleable.TEditText_object_background_color, DEFAULT_BACKGROUND_COLOR);
        foregroundColor = ta.getColor(R.styleable.TEditText_object_foreground_color, DEFAULT_FOREGROUND_COLOR);
        // A TypedArray must be recycled once read; both colors are copied into fields before that.
        ta.recycle();
        // Installed after the colors are read because the watcher's spans use them.
        initTextWatcher();
    }

    private void initTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = getText();
                int len = s.toString().length();
                // Only a shrink counts as a deletion; typing or a same-length replacement goes
                // straight to highlighting below.
                if (len < lastLength) {
                    int startPosition = getSelectionStart();
                    int endPosition = getSelectionEnd();
                    if (startPosition != endPosition) {
                        //删除的是选中的文字
                        String deletedStr = getText().toString().substring(startPosition, endPosition);
                        // Only an exact match removes an object, so a selection covering a tag
                        // plus extra text removes nothing.
                        for (int i = 0; i < objects.size(); i++) {
                            TObject object = objects.get(i);
                            if (deletedStr.equals(object.getText())) {
                                objects.remove(object);
                                if (objectDeleteListener != null) {
                                    objectDeleteListener.onObjectDeleted(object);
                                }
                            }
                        }
                        // Returns without updating lastLength or rehighlighting.
                        return;
                    } else {
                        //删除的是单个字符
                        if (objects != null && objects.size() > 0) {
                            // Shared across objects so each search resumes after the previous
                            // match.
                            int lastMatchIndex = 0;
                            for (int i = 0; i < objects.size(); i++) {
                                String currentStr = objects.get(i).getText();
                                // After a miss indexOf returns -1, and Java treats a negative
                                // start index as 0, so the next object is searched from the
                                // beginning.
                                lastMatchIndex = getText().toString().indexOf(currentStr, lastMatchIndex);
                                if (lastMatchIndex != -1) {
                                    // Caret at 0, before the match or beyond its end means this
                                    // tag was not hit; continue past it. Example: text "#ab cd",
                                    // object "#ab", caret 5: 5 > 0 + 3, so it is skipped.
                                    if (startPosition == 0 || startPosition < lastMatchIndex
                                            || startPosition > lastMatchIndex + currentStr.length()) {
                                        lastMatchIndex += currentStr.length();
                                        continue;
                                    }
                                    // Caret inside or at the end of the match selects the whole
                                    // tag. Example: caret 3 in "#ab cd" gives 3 <= 0 + 3, so range
                                    // 0 to 3 is selected and background-colored.
                                    setSelection(lastMatchIndex, lastMatchIndex + currentStr.length());
                                    editable.setSpan(new BackgroundColorSpan(backgroundColor),
                                            lastMatchIndex, lastMatchIndex + currentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Stops at the first hit, again leaving lastLength unchanged.
                                    return;
                                }
                            }
                        }
                    }
                }
                // Only here is the new length recorded.
                lastLength = len;
                highlightObjects(editable.toString());
            }
        });
    }

    /**
     * Recolors every occurrence of each object in content and removes, with notification, objects
     * that no longer occur; content is the editable's current text.
     */
    private void highlightObjects(final String content) {
        if (objects.size() == 0) {
            return;
        }
        //当所有文字被删除
        if (TextUtils.isEmpty(content.trim())) {
            // Text that is empty or only whitespace drops all objects, each reported to the
            // listener first.
            if (objectDeleteListener != null) {
                for (TObject object : objects) {
                    objectDeleteListener.onObjectDeleted(object);
                }
            }
            objects.clear();
            return;
        }
        // Kept across objects, but the inner loop only ends when indexOf returns -1, which the
        // next search treats as 0, so each object is scanned over the whole content.
        int lastMatchIndex = 0;
        Editable editable = getText();
        int currentLength = editable.length();
        Iterator<TObject> iterable = objects.iterator();
        while (iterable.hasNext()) {
            TObject object = iterable.next();
            String currentStr = object.getText();
            boolean isMatch = false;
            while (lastMatchIndex <= length()) {
                lastMatchIndex = content.indexOf(currentStr, lastMatchIndex);
                if (lastMatchIndex == -1) {
                    break;
                }
                // Exclusive-exclusive spans do not grow when text is typed at either edge of the
                // tag.
                editable.setSpan(new ForegroundColorSpan(foregroundColor), lastMatchIndex,
                        lastMatchIndex + currentStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastMatchIndex += currentStr.length();
                isMatch = true;
            }
            //用户删除了highlight文字的部分字符
            if (!isMatch) {
                // An object with no occurrence at all, for example after a character inside it was
                // deleted, is reported and dropped.
                if (objectDeleteListener != null) {
                    objectDeleteListener.onObjectDeleted(object);
                }
                // Removing through the iterator keeps the ongoing iteration valid.
                iterable.remove();
            }
        }
        // Only the first occurrence gets an image; 8 is the length of "<invite>", so the image
        // covers the whole marker.
        int iniIndex = content.indexOf("<invite>");
        if (iniIndex != -1) {
            editable.setSpan(new CenterVerticalImageSpan(getContext(), R.drawable.icon_sy_yingyao), iniIndex, iniIndex + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same for the mask marker, which is 6 characters long.
        int maskIndex = content.indexOf("<mask>");
        if (maskIndex != -1) {
            editable.setSpan(new CenterVerticalImageSpan(getContext(), R.drawable.icon_sy_mmlts), maskIndex, maskIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Strips the leading tag block and returns the rest trimmed. It sums the objects' lengths in
     * list order, adding one for a space right after each, without checking where the tags really
     * are. Example: "#a #bc hello" with objects "#a" and "#bc" gives 2, then 3 after the space, 6,
     * then 7, and returns "hello".
     */
    public String getContentWithoutTObject() {
        if (getText() == null) {
            return "";
        }
        String fullText = getText().toString();
        int textLength = 0;
        for (TObject object : objects) {
            textLength += object.getText().length();
            //如果去掉高亮的数据后，后面还有内容，而且内容的第一个字符是空格
            if (getText().length() > textLength && getText().charAt(textLength) == ' ') {
                // With no space at this position nothing is added, and the next tag's length is
                // counted straight on.
                textLength += 1;
            }
        }
        // The tags and spaces account for the whole text, so nothing remains; this also keeps the
        // substring below in range.
        if (textLength >= getText().length()) {
            return "";
        }
        String newStr = fullText.substring(textLength);
        return newStr.trim();
    }

    /**
     * Returns copies of the objects with every occurrence of the prefix stripped; the stored
     * objects keep it, as highlighting and getContentWithoutTObject match the text with it.
     */
    public List<TObject> getObjects() {
        List<TObject> list = new ArrayList<>();
        // With no objects the result is an empty list, never null.
        if (objects != null && objects.size() > 0) {
            //用getText获取的字符串带有#的，所以需要去掉
            for (int i = 0; i < objects.size(); i++) {
                TObject object = new TObject();
                // Example: stored text "#tag" becomes "tag" in the copy.
                object.setText(objects.get(i).getText().replace(objects.get(i).getPrefix(), ""));
                list.add(object);
            }
        }
        return list;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The null check covers calls made before the field initializer has run, which happens if
        // the superclass constructor triggers this method.
        if (this.objects == null || this.objects.size() == 0) {
            return;
        }
        int totalLength = 0;
        for (TObject object : objects) {
            // Each tag is counted with one separator character after it.
            totalLength += object.getText().length() + 1;
        }
        // A collapsed caret inside the assumed tag block jumps just past it. Example: "#a #bc hi"
        // with objects "#a" and "#bc" gives a total of 3 + 4 = 7, so caret 4 moves to 7; caret 6
        // (total minus 1) is left for the loop below.
        if (getText().length() >= totalLength && selStart == selEnd && selStart < totalLength - 1) {
            setSelection(totalLength);
            return;
        }
        int lastMatchIndex = 0;
        for (int i = 0; i < objects.size(); i++) {
            String currentStr = objects.get(i).getText();
            int currentTextLength = getText().toString().length();
            // 查找该对象的每一处出现，直到光标落在其中一处
            while (true) {
                lastMatchIndex = getText().toString().indexOf(currentStr, lastMatchIndex);
                if (lastMatchIndex == -1) {
                    break;
                }
                int tempLength = lastMatchIndex + currentStr.length();
                // Caret strictly after the match start and up to its end counts as inside; a caret
                // exactly at the start is not moved.
                if (selStart > lastMatchIndex && selStart <= tempLength) {
                    // The match ends the text, so the caret goes to the end.
                    if (tempLength + 1 > currentTextLength) {
                        setSelection(tempLength);
                    } else if (getText().charAt(tempLength) == ' ') {
                        // A following space is skipped as well. Example: "#a b" with caret 1 gives
                        // end 2; char 2 is a space, so the caret goes to 3.
                        setSelection(tempLength + 1);
                    } else {
                        setSelection(tempLength);
                    }
                    // Only the first occurrence holding the caret is handled per object; the next
                    // object is searched from this match's start.
                    break;
                }
                lastMatchIndex = tempLength;
            }
        }
    }

    /**
     * Told of each object removed by the watcher or by highlightObjects.
     */
    public interface OnTObjectDeleteListener {
        void onObjectDeleted(TObject object);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setmOnTObjectDeleteListener(OnTObjectDeleteListener listener) {
        objectDeleteListener = listener;
    }
}
