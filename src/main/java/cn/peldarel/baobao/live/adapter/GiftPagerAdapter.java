/*
 * Pages a gift panel in a ViewPager, building one GiftView per page in the constructor and keeping
 * them in a SparseArray keyed by page index. The pages form two groups: the first firstGroupSize
 * pages show the base gift list, and the next secondGroupSize pages show the offset gift list.
 * Each page shows a window of its group's list that starts eight items further on per page. The
 * setters push one shared list into every page of their group. instantiateItem and destroyItem
 * only attach and detach these prebuilt views, so the adapter never builds a page view again.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.gift.view.GiftView;

import java.util.LinkedList;

public class GiftPagerAdapter extends PagerAdapter {

    private int pageCount;
    private SparseArray<GiftView> pageViews;
    private LinkedList<GiftItemData> offsetGifts;
    private LinkedList<GiftItemData> baseGifts;
    private int firstGroupSize;
    private int secondGroupSize;

    public GiftPagerAdapter(Context cxt, int firstGroupSize, int secondGroupSize, AdapterView.OnItemClickListener listener) {
        this.pageCount = firstGroupSize + secondGroupSize;
        this.pageViews = new SparseArray<>();
        this.secondGroupSize = secondGroupSize;
        this.firstGroupSize = firstGroupSize;
        for (int i = 0; i < pageCount; i++) {
            GiftView gv = new GiftView(cxt);
            gv.setOnItemClickListener(listener);
            if (i < this.firstGroupSize) {
                // In the first group the offset is the page index times eight, so page 2 starts at
                // gift 16.
                gv.setOffset(i * 8);
            } else {
                // Second-group offsets start again at zero: with firstGroupSize 3, page 4 gets (4
                // - 3) * 8 = 8.
                gv.setOffset((i - this.firstGroupSize) * 8);
            }
            pageViews.put(i, gv);
        }
    }

    public void setOffsetGifts(LinkedList<GiftItemData> offsetGifts) {
        this.offsetGifts = offsetGifts;
        // Every second-group page gets the list as passed, even when it is null or empty.
        for (int i = 0; i < secondGroupSize; i++) {
            pageViews.get(firstGroupSize + i).setData(this.offsetGifts);
        }
    }

    public void setBaseGifts(LinkedList<GiftItemData> baseGifts) {
        this.baseGifts = baseGifts;
        // A null or empty base list skips the loop, so first-group pages keep whatever data they
        // were last given.
        if (this.baseGifts != null && this.baseGifts.size() > 0) {
            for (int i = 0; i < firstGroupSize; i++) {
                pageViews.get(i).setData(this.baseGifts);
            }
        }

    }

    @Override
    public void notifyDataSetChanged() {
        // getCount returns pageCount, so this assignment keeps the count that was fixed in the
        // constructor.
        pageCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Attaches the cached page view; a position at or above pageCount has no entry in
        // pageViews.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so it destroys each page and instantiates it again, re-adding the same cached views.
        return POSITION_NONE;
    }
}
