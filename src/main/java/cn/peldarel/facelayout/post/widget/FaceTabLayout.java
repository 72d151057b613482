/*
 * Shows one set of faces as swipeable pages of grids, with a page indicator. setData hands the
 * list to FacePagerAdapter and then shows and sizes the indicator, or hides it, and page selection
 * moves the indicator. A cell click reads the item from the cell's tag and records a recent key in
 * FaceCountManager. Emoji and the delete cell are then reported to the OnPostStateChangeListener,
 * and express items are passed to the IPostHandler. setMode must be called before setData to
 * affect the pages built.
 */
package cn.peldarel.facelayout.post.widget;

import cn.peldarel.adp.widget.IndicatorView;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.peldarel.facelayout.R;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;
import cn.peldarel.facelayout.emoji.data.EmojiItemData;
import cn.peldarel.facelayout.post.FaceCountManager;
import cn.peldarel.facelayout.post.IPostHandler;
import cn.peldarel.facelayout.post.data.ExpressItemData;

import java.util.List;

/**
 * 表情通用UI组件
 *
 */
public class FaceTabLayout extends LinearLayout {

    private ViewPager viewPager = null;
    private FacePagerAdapter pagerAdapter = null;

    private OnPostStateChangeListener stateListener = null;
    private IndicatorView indicator = null;

    private IPostHandler postHandler = null;

    public FaceTabLayout(Context context) {
        super(context);
        init();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Only page selection matters here; scroll callbacks do nothing.
        public void onPageSelected(int position) {
            if (indicator != null)
                indicator.setPosition(position);
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        public void onPageScrollStateChanged(int state) {

        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The tag is set by FacePagerAdapter's grid: an EmojiItemData, an ExpressItemData, or
            // null for the delete and blank cells.
            Object obj = view.getTag();

            if (obj instanceof EmojiItemData) {
                EmojiItemData item = (EmojiItemData) obj;
                // Emoji are recorded by their single character.
                FaceCountManager.getInstance().addRecentKey(String.valueOf(item.mChar));
                if (stateListener != null) {
                    stateListener.onStateChanged(item.getString());
                }
            } else if (obj instanceof ExpressItemData) {
                ExpressItemData item = (ExpressItemData) obj;

                // The recent key joins the description and the express value with commas, with the
                // path added as a third field only when it is non-null.
                StringBuffer buffer = new StringBuffer(20);
                buffer.append(item.mDescript)
                        .append(",").append(item.mExpress);
                if (item.mPath != null) {
                    buffer.append(",").append(item.mPath);
                }
                FaceCountManager.getInstance().addRecentKey(buffer.toString());

                if (postHandler != null) {
                    // Express items go only to the post handler, and the state listener is not
                    // told.
                    postHandler.handlePost(3, item.mDescript, obj);
                }
            } else if (view instanceof ImageView) {
                if (stateListener != null) {
                    stateListener.onStateChanged("back_emoji");
                }
            }
        }
    };

    private void init() {
        // Attaching to this layout makes the inflated children its own, so the findViewById calls
        // below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.face_tab_layout, this, true);
        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.face_tab_indicator);

        pagerAdapter = new FacePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // The adapter sets this listener on each grid it creates, so it must be in place before
        // any page is built.
        pagerAdapter.setOnItemClickListener(itemClickListener);
    }

    public void setData(List<BaseFaceItemData> data) {
        // The adapter gets the data first, so getCount below already reflects the new list.
        pagerAdapter.setData(data);
        // With fewer than two pages the indicator is hidden; otherwise it is shown.
        if (pagerAdapter.getCount() < 2) {
            indicator.setVisibility(GONE);
        } else {
            indicator.setVisibility(VISIBLE);
            // The indicator gets one position per page and is reset to the first page, matching
            // the rebuilt pager.
            indicator.setCount(pagerAdapter.getCount());
            indicator.setPosition(0);
        }
    }

    public FaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * 如果是表情框的话，需要在最后一个位置添加删除按钮，只在调用之后生效
     */
    public void setMode(int mode) {
        // Existing pages are not rebuilt here; the mode is read on the next setData.
        pagerAdapter.setMode(mode);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setPostHandler(IPostHandler handler) {
        postHandler = handler;
    }
}
