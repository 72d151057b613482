/*
 * Feeds a list of chat bubble entries into an Android list widget, drawing each cell with a
 * BubbleItemView. setBubbles swaps in a new list, then matches it against the current bubble held
 * by BubbleManager so the selection carries over a reload. replaceBubble swaps one entry by
 * position and clears isSelected on every other entry. Cells are reused through the view tag.
 */
package cn.peldarel.baobao.dressup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.baobao.dressup.BubbleManager;
import cn.peldarel.baobao.dressup.view.BubbleItemView;

import java.util.List;

public class BubbleAdapter extends BaseAdapter {

    private List<BubbleData> bubbles;
    private Context context;

    public BubbleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Walks the list with a running index. With no current bubble, the first entry of bubbleType 0
     * is flagged selected and becomes the current bubble. Otherwise the entry whose bubbleId
     * matches is replaced by the current bubble object itself, so that object's isSelected state
     * is what the cell shows.
     */
    private void selectCurrentBubble() {
        //标记当前气泡
        BubbleData now = BubbleManager.getInstance().getCurrentBubble();
        int i = 0;
        if (bubbles != null) {
            for (BubbleData bubble : bubbles) {
                if (bubble.bubbleType == 0) {
                    if (now == null) {
                        bubble.isSelected = true;
                        bubbles.set(i, bubble);
                        BubbleManager.getInstance().setCurrentBubble(bubble);
                        break;
                    }
                }
                if (now != null && bubble.bubbleId.equals(now.bubbleId)) {
                    bubbles.set(i, now);
                    break;
                }
                i++;
            }
        }
    }

    public void setBubbles(List<BubbleData> bubbles) {
        // The old list object is emptied in place, so anyone else holding it sees it emptied.
        if (this.bubbles != null) {
            this.bubbles.clear();
        }
        this.bubbles = bubbles;
        selectCurrentBubble();
        notifyDataSetChanged();
    }

    /**
     * id is a list position. With entry 0 selected, replaceBubble(2, x) clears entry 0, puts x at
     * position 2 and returns the entry that was there.
     */
    public BubbleData replaceBubble(int id, BubbleData item) {
        for (int i = 0, numItems = getCount(); i < numItems; i++) {
            if (bubbles.get(i).isSelected && i != id) {
                BubbleData data = bubbles.get(i);
                data.isSelected = false;
                bubbles.set(i, data);
            }
        }

        BubbleData ob = bubbles.set(id, item);
        notifyDataSetChanged();
        return ob;
    }

    @Override
    public int getCount() {
        return bubbles != null ? bubbles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return bubbles != null ? bubbles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The BubbleItemView rides in the tag, so a recycled cell is only rebound through setData.
        if (convertView == null) {
            BaseView<BubbleData> view = new BubbleItemView(context);
            convertView = view.getView();
            convertView.setTag(view);
        }
        BubbleItemView view = (BubbleItemView) convertView.getTag();
        view.setData((BubbleData) getItem(position));
        return convertView;
    }
}
