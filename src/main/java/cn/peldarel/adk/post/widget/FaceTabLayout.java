package cn.peldarel.adk.post.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.emoji.data.EmojiItemData;
import cn.peldarel.adk.post.FaceCountManager;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adp.widget.IndicatorView;

import java.util.List;

/**
 * One page group of the face panel: a pager of face grids with a page indicator. An emoji is sent
 * to the state listener as text to insert, the delete cell as "back_emoji", and an expression is
 * posted to the handler as type 3.
 */
public class FaceTabLayout extends LinearLayout {

    private ViewPager viewPager = null;
    private FacePagerAdapter pagerAdapter = null;
    private IndicatorView indicator = null;
    private OnPostStateChangeListener stateListener = null;
    private IPostHandler postHandler = null;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            indicator.setPosition(position);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof EmojiItemData) {
                EmojiItemData emoji = (EmojiItemData) item;
                FaceCountManager.getInstance().addRecentFace(String.valueOf(emoji.mChar));
                if (stateListener != null) {
                    stateListener.onEventAction(emoji.getString());
                }
            } else if (item instanceof ExpressItemData) {
                ExpressItemData express = (ExpressItemData) item;
                // The recent key is "descript,express" with ",path" when the expression has a path.
                StringBuilder key = new StringBuilder(express.mDescript).append(",").append(express.mExpress);
                if (express.mPath != null) {
                    key.append(",").append(express.mPath);
                }
                FaceCountManager.getInstance().addRecentFace(key.toString());
                if (postHandler != null) {
                    postHandler.onPost(3, express.mDescript, express);
                }
            } else if (view instanceof ImageView && stateListener != null) {
                stateListener.onEventAction("back_emoji");
            }
        }
    };

    public FaceTabLayout(Context context) {
        super(context);
        init();
    }

    public FaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        viewPager = new ViewPager(getContext());
        indicator = new IndicatorView(getContext());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(indicator, indicatorParams);

        pagerAdapter = new FacePagerAdapter();
        pagerAdapter.setOnItemClickListener(itemClickListener);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Set the mode first: the page size depends on it. With fewer than two pages the indicator
     * hides.
     */
    public void setData(List<BaseFaceItemData> data) {
        pagerAdapter.setData(data);
        if (pagerAdapter.getCount() < 2) {
            indicator.setVisibility(GONE);
        } else {
            indicator.setVisibility(VISIBLE);
            indicator.setCount(pagerAdapter.getCount());
            indicator.setPosition(0);
        }
    }

    /**
     * 0 for emoji pages with a delete cell, any other value for expression pages.
     */
    public void setMode(int mode) {
        pagerAdapter.setType(mode);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void setPostHandler(IPostHandler handler) {
        this.postHandler = handler;
    }
}
