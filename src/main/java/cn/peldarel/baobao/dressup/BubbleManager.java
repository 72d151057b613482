package cn.peldarel.baobao.dressup;

import java.util.LinkedList;

import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.adk.data.BubbleItem;
import cn.peldarel.adk.data.BubbleList;

/**
 * Holds the chat bubbles the user owns and the one in use. A bubble has a default item (the
 * skin of the left side, other people's messages) and an alternate one (the right side, the
 * user's own messages), told apart by bubblePosition.
 */
public class BubbleManager {

    /**
     * bubblePosition of the left-side (default) item; any other position is the right side.
     */
    public static final int POSITION_LEFT = 0;

    private static BubbleManager mInstance = null;

    private LinkedList<BubbleData> bubbles = new LinkedList<>();

    private BubbleData currentBubble = null;

    public static synchronized BubbleManager getInstance() {
        if (mInstance == null) {
            mInstance = new BubbleManager();
        }
        return mInstance;
    }

    private BubbleManager() {
    }

    /**
     * Takes the user's bubbles; the one marked selected becomes the bubble in use.
     */
    public synchronized void setBubbleList(BubbleList list) {
        bubbles = new LinkedList<>();
        if (list == null || list.getBubbleList() == null) {
            return;
        }
        bubbles.addAll(list.getBubbleList());
        for (BubbleData data : bubbles) {
            if (data.isSelected) {
                currentBubble = data;
            }
        }
    }

    public synchronized BubbleData getBubble(String bubbleId) {
        if (bubbleId == null) {
            return null;
        }
        if (currentBubble != null && bubbleId.equals(currentBubble.bubbleId)) {
            return currentBubble;
        }
        for (BubbleData data : bubbles) {
            if (bubbleId.equals(data.bubbleId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * The left-side item of the bubble, or null when the bubble or its item is unknown.
     */
    public BubbleItem getDefaultItem(String bubbleId) {
        return findItem(bubbleId, true);
    }

    /**
     * The right-side item of the bubble, or null when the bubble or its item is unknown.
     */
    public BubbleItem getAlternateItem(String bubbleId) {
        return findItem(bubbleId, false);
    }

    private BubbleItem findItem(String bubbleId, boolean left) {
        BubbleData data = getBubble(bubbleId);
        if (data == null || data.bubbleItem == null) {
            return null;
        }
        for (BubbleItem item : data.bubbleItem) {
            if ((item.bubblePosition == POSITION_LEFT) == left) {
                return item;
            }
        }
        return null;
    }

    public synchronized BubbleData getCurrentBubble() {
        return currentBubble;
    }

    public synchronized void setCurrentBubble(BubbleData bubble) {
        boolean unknown = bubble != null && getBubble(bubble.bubbleId) != bubble;
        currentBubble = bubble;
        if (unknown) {
            for (int i = 0; i < bubbles.size(); i++) {
                if (bubbles.get(i).bubbleId != null && bubbles.get(i).bubbleId.equals(bubble.bubbleId)) {
                    bubbles.set(i, bubble);
                    return;
                }
            }
            bubbles.add(bubble);
        }
    }
}
