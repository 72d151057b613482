/*
 * Supplies a ViewPager with two fixed pages, both built in the constructor. Position 0 is a
 * CategoryStartView that reports login choices to the given LoginMonitor. Position 1 is a
 * CategoryOneView whose label clicks go to the given click listener. Each page object is the View
 * itself, which is added to or removed from the pager's container on request.
 */
package cn.peldarel.baobao.login;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public class CategoryAdapter extends PagerAdapter {

    private Context context;
    private LinkedList<View> views = null;
    /**
     * Holds how many upcoming getItemPosition calls must still answer POSITION_NONE. It is set to
     * the page count each time the page list is rebuilt.
     */
    private int pendingRefreshCount = 0;
    private CategoryStartView.LoginMonitor loginMonitor;
    private View.OnClickListener stepTwoClickListener;

    public CategoryAdapter(Context context,View.OnClickListener stepTwoClickListener,CategoryStartView.LoginMonitor loginMonitor) {
        this.context = context;
        this.stepTwoClickListener = stepTwoClickListener;
        this.loginMonitor = loginMonitor;
        initViews();
    }

    public void initViews() {
        views = new LinkedList<View>();
        CategoryStartView startView = new CategoryStartView(context);
        startView.setMonitor(loginMonitor);
        views.add(startView);

        CategoryOneView oneView = new CategoryOneView(context);
        oneView.setStepTwoClickLinsener(stepTwoClickListener);
        views.add(oneView);
        // Arming the counter before notifying makes the pager treat every page it already holds as
        // removed, so it rebuilds them from the new list. With two pages, the next two calls
        // return POSITION_NONE and later calls fall back to the default answer.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public int getCount() {
        // views is null only before initViews has run, so the count is zero then.
        if (null == views) {
            return 0;
        } else {
            return views.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view is returned as the page key, and isViewFromObject matches it by
        // identity.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
