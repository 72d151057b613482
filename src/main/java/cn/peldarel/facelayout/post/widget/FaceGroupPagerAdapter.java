/*
 * Serves a fixed list of page views to a ViewPager. Pages are added once through addPage and kept
 * in order. The pager attaches and detaches those same view objects rather than building new ones,
 * and the page that becomes primary is given focus.
 */
package cn.peldarel.facelayout.post.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

/**
 * 包含左右滑动的表情
 *
 */
public class FaceGroupPagerAdapter extends PagerAdapter {

    private LinkedList<View> pages;

    public FaceGroupPagerAdapter() {
        pages = new LinkedList<View>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            View view = (View) object;
            view.requestFocus();
        }
    }

    public int addPage(View view) {
        pages.add(view);
        this.notifyDataSetChanged();
        // The returned index is the page's position in the pager, so callers can keep it and later
        // pass it to setCurrentItem.
        return pages.size() - 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached from the container and stays in the list, so instantiateItem
        // can attach the same instance again.
        container.removeView((View) object);
    }

    public int getCount() {
        return pages.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View getPage(int position) {
        return pages.get(position);
    }
}
