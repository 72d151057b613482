/*
 * Serves a list of pre-built views to a ViewPager, one view per page. Each view is attached when
 * its page is created and detached when the page is destroyed. The list keeps every view alive, so
 * a page's content survives being scrolled away.
 */
package cn.peldarel.adk.post.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class FaceGroupPagerAdapter extends PagerAdapter {

    private LinkedList<View> views = new LinkedList<View>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            ((View)object).requestFocus();
        }
    }

    /**
     * Appends the view as the last page and returns its index, which callers keep as a tab tag to
     * switch to this page.
     */
    public int addView(View view) {
        views.add(view);
        notifyDataSetChanged();
        return views.size()-1;
    }

    public View getView(int pos) {
        return views.get(pos);
    }
}
