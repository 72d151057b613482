package cn.peldarel.baobao;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: the words a person sees on a control (where a tap reaches it). */
public final class ShownWords {
    private ShownWords() {
    }

    /**
     * The words shown (a text, or a hint while there is no text) whose middle lies on the shown control, inside
     * every view that holds them, as the screen lays them out; none when the control is hidden or has no size.
     */
    public static List<String> on(View control) {
        List<String> out = new ArrayList<>();
        if (control.isShown() && control.getWidth() > 0 && control.getHeight() > 0) {
            View root = control.getRootView();
            Rect seen = new Rect(0, 0, root.getWidth(), root.getHeight());
            collect(root, 0, 0, seen, at(control, new Rect()), out);
        }
        return out;
    }

    /** Walks v, which lies at (x, y) on the screen, where only what lies in seen shows. */
    private static void collect(View v, int x, int y, Rect seen, Rect control, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect box = new Rect(x, y, x + v.getWidth(), y + v.getHeight());
        if (!box.intersect(seen)) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence word = t.getText().length() > 0 ? t.getText() : t.getHint();
            int cx = x + v.getWidth() / 2;
            int cy = y + v.getHeight() / 2;
            if (word != null && word.length() > 0 && box.contains(cx, cy) && control.contains(cx, cy)) {
                out.add(word.toString());
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            collect(c, x + c.getLeft() - v.getScrollX(), y + c.getTop() - v.getScrollY(), box, control, out);
        }
    }

    /** Where the view lies on its screen: its offset in each parent, less the parents' scrolls, summed up to the top. */
    private static Rect at(View v, Rect out) {
        int x = v.getLeft();
        int y = v.getTop();
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            x += ((View) p).getLeft() - ((View) p).getScrollX();
            y += ((View) p).getTop() - ((View) p).getScrollY();
        }
        out.set(x, y, x + v.getWidth(), y + v.getHeight());
        return out;
    }
}
