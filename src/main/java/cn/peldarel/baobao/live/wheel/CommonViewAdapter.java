/*
 * Feeds a ViewPager with pages taken from an in-memory list of views, which callers can add,
 * insert or remove at runtime. Every change calls notifyDataSetChanged, and that arms a counter so
 * the pager's next getCount() position queries answer POSITION_NONE. The pager then tears down and
 * rebuilds its pages instead of keeping stale positions. instantiateItem attaches the stored view
 * and returns that same view as the page key, and isViewFromObject matches keys by identity.
 */
package cn.peldarel.baobao.live.wheel;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class CommonViewAdapter extends PagerAdapter {

    private LinkedList<View> views = new LinkedList<>();
    // Number of pending getItemPosition calls that must report POSITION_NONE after a data change
    private int invalidateCount = 0;

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With three views after a change, the next three queries return POSITION_NONE and the
        // fourth falls through to the default answer.
        if (invalidateCount > 0) {
            invalidateCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter must be set before super runs, because the pager asks getItemPosition for
        // each page while handling that notification.
        invalidateCount = getCount();
        super.notifyDataSetChanged();
    }


    public void insertView(int position, View c) {
        views.add(position, c);
        notifyDataSetChanged();
    }

    public void addView(View c) {
        views.add(c);
        notifyDataSetChanged();
    }

    public boolean hasView(View v) {
        return views.contains(v);
    }

    public void removeView(View c) {
        this.views.remove(c);
        notifyDataSetChanged();
    }

}
