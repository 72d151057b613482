/*
 * A pager adapter whose pages are prebuilt views held in a list. Each change to the list calls
 * notifyDataSetChanged, which arms a counter so that the pager's following getItemPosition calls
 * answer POSITION_NONE. The pager then drops and rebuilds those pages instead of keeping stale
 * ones. instantiateItem and destroyItem keep a count of the pages the pager holds, so the counter
 * also covers pages left over after the list shrinks.
 */
package cn.peldarel.devlib.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class CommonViewAdapter extends PagerAdapter {

    private LinkedList<View> views = new LinkedList<>();
    /**
     * How many more getItemPosition calls will answer POSITION_NONE before falling back to the
     * default answer.
     */
    private int pendingRefreshCount = 0;
    /** Number of pages currently instantiated and not yet destroyed by the pager. */
    private int heldPageCount = 0;

    public void setViews(LinkedList<View> views) {
        // Keeps the caller's list itself; changes the caller later makes through that reference
        // reach the pager only on the next notifyDataSetChanged.
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The pager asks only for indexes below getCount. A null entry is still counted and
        // returned, but it is not added to the container.
        View view = (View) this.views.get(i);
        heldPageCount++;
        if (view != null)
            viewGroup.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before super so that the getItemPosition calls super triggers already see it. If 5
        // pages are held and the list shrinks to 3, the value is 5, so every held page is
        // refreshed.
        pendingRefreshCount = Math.max(getCount(), heldPageCount);
        super.notifyDataSetChanged();
    }

    public void insertView(int position, View v) {
        this.views.add(position, v);
        notifyDataSetChanged();
    }

    public void addView(View v) {
        this.views.add(v);
        notifyDataSetChanged();
    }

    public void removeView(View v) {
        // Removes the first equal entry. An absent view leaves the list as it is, but it still
        // triggers a full refresh.
        this.views.remove(v);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        heldPageCount--;
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    public View getView(int position) {
        return views.get(position);
    }

    public boolean containsView(View view){
        return views.contains(view);
    }

}
