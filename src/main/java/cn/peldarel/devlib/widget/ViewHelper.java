package cn.peldarel.devlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * View helpers: sizes, detaching, drawing a view into a bitmap, hiding empty lists.
 */
public class ViewHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * The height the view wants when nothing limits it.
     */
    public static int getViewHeight(View view) {
        measure(view);
        return view.getMeasuredHeight();
    }

    public static int getViewWidth(View view) {
        measure(view);
        return view.getMeasuredWidth();
    }

    /**
     * Detaches view from its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The view drawn at its unconstrained size.
     */
    public static BitmapDrawable toBitmapDrawable(View view) {
        measure(view);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }

    /**
     * Shows a list or pager only while its adapter has items (any other view group only while it
     * has children).
     */
    public static void updateVisibility(View view) {
        if (view == null) {
            return;
        }
        int count;
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            count = adapter == null ? 0 : adapter.getItemCount();
        } else if (view instanceof ViewPager) {
            PagerAdapter adapter = ((ViewPager) view).getAdapter();
            count = adapter == null ? 0 : adapter.getCount();
        } else if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            count = adapter == null ? 0 : adapter.getCount();
        } else if (view instanceof ViewGroup) {
            count = ((ViewGroup) view).getChildCount();
        } else {
            return;
        }
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
