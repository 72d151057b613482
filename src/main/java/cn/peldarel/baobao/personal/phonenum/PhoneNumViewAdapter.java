/*
 * Pager adapter over a list of views that it keeps for its whole life. Pages are never rebuilt:
 * they are only attached to the pager's container and detached from it, and each addView appends
 * one page.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the phone binding flow (choose number, enter code, bound), one view per page in the
 * order they were added.
 */
public class PhoneNumViewAdapter extends PagerAdapter {

    private final List<View> views = new ArrayList<>();

    public void addView(View view) {
        views.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so the view is first detached from any other parent. A
        // view that is already in this container is returned unchanged.
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. It stays in the list, so it can be attached again later.
        container.removeView((View) object);
    }
}
