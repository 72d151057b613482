/*
 * Shows incoming small gift messages in two stacked slots and queues the rest. addGift first tries
 * to merge a message into a busy slot, then into a queued entry, and otherwise appends it; it then
 * recomputes the shared pending count and tries to fill a free slot. A slot counts as busy while
 * isLayoutDone() is true. When a slot finishes, its done callback pulls the next queued message.
 * setBottomMargin must run once before the slots can appear, because it is what adds them to the
 * layout.
 */
package cn.peldarel.baobao.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.LiveMsgData;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SmallGiftLayout extends FrameLayout {

    /**
     * Static, so all instances share one number; every addGift rebuilds it from scratch.
     */
    public static int pendingGiftCount = 0; //待显示的礼物个数

    /**
     * Both params objects are kept so later margin changes can edit them in place after the slots
     * are attached.
     */
    private FrameLayout.LayoutParams firstParams;
    private FrameLayout.LayoutParams secondParams;

    private SmallGiftItemView firstItemView = null;

    private SmallGiftItemView secondItemView = null;

    private LinkedList<LiveMsgData> pendingGifts = new LinkedList<>();

    /**
     * Extra lift of the first slot above the second, read once from default_gap_120.
     */
    private int bottomGap;

    public SmallGiftLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        bottomGap = getContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_120);
        firstItemView = new SmallGiftItemView(context, 3);
        secondItemView = new SmallGiftItemView(context, 3);
        firstParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        secondParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        firstParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        secondParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

        // doneCallback is already set at this point because field initializers run before the
        // constructor body. Both slots share it, so either one finishing pulls the next queued
        // gift.
        firstItemView.setDoneCallback(doneCallback);
        secondItemView.setDoneCallback(doneCallback);
        // Lets the slot views draw outside this layout's bounds.
        setClipChildren(false);
    }

    private void showNextPendingGift() {
        // With nothing queued, or with both slots busy, there is nothing to do; the gift stays
        // queued until a slot's done callback calls back in.
        if (pendingGifts.size() == 0) {
            return;
        }
        if (secondItemView.isLayoutDone() && firstItemView.isLayoutDone()) {
            return;
        }
        // The head is removed before binding, so a null entry is simply dropped. The first slot is
        // preferred when both are free.
        LiveMsgData msgData =  pendingGifts.removeFirst();
        if(msgData != null) {
            if (!firstItemView.isLayoutDone()) {
                firstItemView.bindData(msgData);
            } else {
                secondItemView.bindData(msgData);
            }
        }
    }

    private SmallGiftItemView.IDoneCallback doneCallback = () -> onItemDone();

    public void addGift(LiveMsgData msgData) {
        // A message is offered to a slot only while that slot is busy, and mergeGift decides
        // whether it matches; the first slot is tried before the second.
        if ((!firstItemView.isLayoutDone() || !firstItemView.mergeGift(msgData))
                && (!secondItemView.isLayoutDone() || !secondItemView.mergeGift(msgData))) {
            boolean isInList = false;
            // A match in the queue merges the new message into that entry instead of adding a
            // duplicate.
            for (LiveMsgData data : pendingGifts) {
                if (data.checkIsSameAndMerge(msgData)) {
                    isInList = true;
                    break;
                }
            }
            // The queue holds at most 20 entries, and a new unmerged message that arrives when it
            // is full is dropped.
            if (!isInList && pendingGifts.size() < 20) {
                // A zero giftNum_Min is set to giftNum, so a new entry with giftNum 5 counts as
                // one pending gift.
                if (msgData.getGiftNum_Min() == 0) {
                    msgData.setGiftNum_Min(msgData.getGiftNum());
                }
                pendingGifts.addLast(msgData);
            }
        }
        pendingGiftCount = 0;
        for (LiveMsgData data : pendingGifts) {
            // Each entry adds giftNum minus giftNum_Min plus one: giftNum 8 with giftNum_Min 5
            // adds 4.
            pendingGiftCount += data.getGiftNum() - data.getGiftNum_Min() + 1;
        }
        pendingGiftCount += firstItemView.getRemainingCount();
        pendingGiftCount += secondItemView.getRemainingCount();
        // Runs after counting, so a message that was just queued can go straight into a free slot.
        showNextPendingGift();
    }

    public void addGifts(List<LiveMsgData> msgList){
        if(msgList.isEmpty()) return;
        // Holds the list's monitor while iterating, so any writer that locks the same list waits
        // until all messages are added.
        synchronized (msgList){
            for (LiveMsgData msgData : msgList){
                addGift(msgData);
            }
        }
    }

    public void clearGifts(){
        // The queue is emptied before the slots are reset, which leaves nothing queued for a
        // slot's done callback to show.
        pendingGifts.clear();
        firstItemView.reset();
        secondItemView.reset();
    }

    /**
     * 移出待显示队列中的异步礼物
     */
    public void removeNonSyncGifts(){
        // Removing through the iterator avoids a ConcurrentModificationException while the queue
        // is walked.
        Iterator<LiveMsgData> iterator = pendingGifts.iterator();
        while (iterator.hasNext()){
            if(!iterator.next().isSyncShow()){
                iterator.remove();
            }
        }
        // A slot showing a non-sync gift is reset too; a slot with null data is left alone.
        if(firstItemView.getData() != null && !firstItemView.getData().isSyncShow()){
            firstItemView.reset();
        }

        if(secondItemView.getData() != null && !secondItemView.getData().isSyncShow()){
            secondItemView.reset();
        }
    }

    /**
     * 根据输入状态选择礼物区域的底部边距
     */
    public void updateBottomMargin(boolean isKeyboardShowing, boolean isBanFlash) {
        // isBanFlash takes priority over the keyboard state and picks default_gap_737 even while
        // the keyboard is showing.
        if (isBanFlash) {
            setBottomMargin(getResources().getDimensionPixelOffset(R.dimen.default_gap_737));
        } else if (isKeyboardShowing) {
            setBottomMargin(getResources().getDimensionPixelOffset(R.dimen.default_gap_405));
        } else {
            setBottomMargin(getResources().getDimensionPixelOffset(R.dimen.default_gap_535));
        }
    }

    public void setBottomMargin(int bottomMargin) {
        secondParams.bottomMargin = bottomMargin;
        // The first slot sits bottomGap above the second: with a margin of 100 and a gap of 120,
        // it gets 220.
        firstParams.bottomMargin = bottomMargin + bottomGap;
        // The first call adds both slot views with these params. Later calls only request layout,
        // because the same params objects are already attached and now hold the new margins.
        if (firstItemView.getRootView().getParent() == null) {
            addView(firstItemView.getRootView(), firstParams);
            addView(secondItemView.getRootView(), secondParams);
        } else {
            firstItemView.getRootView().requestLayout();
            secondItemView.getRootView().requestLayout();
        }
    }

    private void onItemDone() {
        // Runs through doneCallback whenever a slot finishes and refills it from the queue.
        showNextPendingGift();
    }
}
