/*
 * Pager adapter showing one SubmitMultiSelectImgView per image path, each page 0.8 of the pager
 * width so its neighbours stay partly visible. Every page is built with the current base URL,
 * typeface, colours and click listener. Each setter calls notifyDataSetChanged, which arms
 * pendingRefreshCount so existing pages are rebuilt instead of kept.
 */
package cn.peldarel.whisper.submit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private List<String> imagePaths;
    private View.OnClickListener clickListener = null;
    private String baseUrl;
    private Typeface typeface = null;
    private int pendingRefreshCount = 0;
    private int color = Color.BLACK;
    private int tintColor = Color.WHITE;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public float getPageWidth(int position) {
        return 0.8f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * By default ViewPager keeps existing pages on notifyDataSetChanged. While the counter is
     * positive, POSITION_NONE is returned and the counter drops by one, so that many queried pages
     * are destroyed and instantiated again.
     */
    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imgPath = imagePaths.get(position);
        SubmitMultiSelectImgView imageView = new SubmitMultiSelectImgView(container.getContext());
        imageView.setTextAndImage(baseUrl, imgPath);
        container.addView(imageView);
        imageView.setOnClickListener(clickListener);
        if (typeface != null) {
            imageView.setTypeFace(typeface);
        }
        imageView.setTextColors(color, tintColor);
        return imageView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is raised to at least the current page count; for example, 3 images give a
        // counter of 3.
        pendingRefreshCount = Math.max(pendingRefreshCount, getCount());
        super.notifyDataSetChanged();
    }

    public void setColors(int bgColor, int textColor) {
        this.color = bgColor;
        this.tintColor = textColor;
        notifyDataSetChanged();
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        notifyDataSetChanged();
    }

    public void setImages(List<String> paths, String baseUrl) {
        // The old count is stored before the list is swapped. notifyDataSetChanged then keeps the
        // larger value, so going from 5 paths to 2 leaves a counter of 5.
        pendingRefreshCount = getCount();
        this.imagePaths = paths;
        this.baseUrl = baseUrl;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
