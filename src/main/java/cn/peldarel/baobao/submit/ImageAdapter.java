/*
 * Supplies ViewPager pages that each show a path from a list. Each page is a
 * SubmitMultiSelectImgView that is 0.8 of the pager wide and uses the same folder, typeface,
 * colors and click listener. Every setter calls notifyDataSetChanged. The override there makes the
 * next several getItemPosition calls report pages as gone, so the ViewPager rebuilds them with the
 * new settings.
 */
package cn.peldarel.baobao.submit;

import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private List<String> paths;
    private View.OnClickListener clickListener = null;
    private String dir;

    /**
     * A countdown of how many more getItemPosition calls should return POSITION_NONE.
     */
    private int cachedCount = 0;
    /**
     * The page count at the previous notifyDataSetChanged. It lets a shrinking list still rebuild
     * its old pages.
     */
    private int lastCount = 0;
    private Typeface typeface = null;
    private int textColor = 0xff000000;
    private int backgroundColor = 0xffffffff;

    public void setData(List<String> paths, String dir) {
        this.paths = paths;
        this.dir = dir;
        notifyDataSetChanged();
    }

    public void setTypeface(Typeface tf) {
        typeface = tf;
        notifyDataSetChanged();
    }

    public void setDir(String dir) {
        this.dir = dir;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Records how many items exist now or existed before, whichever is more, so the next
        // getItemPosition calls report that many pages as gone, forcing ViewPager to rebuild them
        // with the new dir, typeface or colors.
        int count = getCount();
        // For example, going from 5 paths to 3 sets cachedCount to 5 and lastCount to 3.
        cachedCount = Math.max(count, lastCount);
        lastCount = count;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Once the countdown reaches 0, the call goes to PagerAdapter's default answer, which
        // leaves the page where it is.
        if (cachedCount > 0) {
            cachedCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for one.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return v == obj;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 80% of the pager's width, so the next page shows at the edge.
        return 0.8f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * No rebuild is started here, so pages that already exist keep their old listener until they
     * are created again.
     */
    public void setItemClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = paths.get(position);
        SubmitMultiSelectImgView v = new SubmitMultiSelectImgView(container.getContext());
        v.setContent(dir, path);
        container.addView(v);
        v.setOnClickListener(clickListener);
        // A null typeface leaves the view's own default font in place.
        if (typeface != null) {
            v.setTypeFace(typeface);
        }
        v.setStrokeColors(textColor, backgroundColor);
        return v;
    }

    public void setColors(int textColor, int bgColor) {
        this.textColor = textColor;
        this.backgroundColor = bgColor;
        notifyDataSetChanged();
    }
}
