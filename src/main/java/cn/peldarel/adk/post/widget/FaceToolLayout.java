/*
 * Builds the bottom face panel: a horizontal tab strip above a ViewPager that cannot be swiped,
 * whose pages are FaceTabLayout views held by a FaceGroupPagerAdapter. init inflates the layout
 * and adds the recent and classic emoji pages at indexes 0 and 1; setPostType then appends one
 * page per downloaded expression set, and each tab keeps its page index under R.id.tag_index. A
 * tab click switches the page, stores the index under "express_last_tab" and scrolls the strip so
 * the tab is visible; setPostType restores that index. reset rebuilds everything while keeping the
 * post type, handler and listener.
 */
package cn.peldarel.adk.post.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.ExpressData;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionListData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.emoji.EmojiHandler;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.expression.ExpressionDownLoadManager;
import cn.peldarel.adk.expression.ExpressionListActivity;
import cn.peldarel.adk.expression.ExpressionManager;
import cn.peldarel.adk.post.FaceCountManager;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.devlib.image.BBImageLoader;

import java.util.LinkedList;

/**
 * 底部的表情选择
 */
public class FaceToolLayout extends LinearLayout {

    private HorizontalScrollView tabScrollView;
    private DrawableCenterText addFaceButton;
    private View addFaceDivider;

    /**
     * Handles clicks for every view in the panel; the send and add buttons are checked first and
     * return, and any other view is treated as a tab.
     */
    private class OnButtonClickListerner implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view == sendButton) {
                // stateChangeListener is used without a null check, so it must be set before the
                // send button can be clicked.
                stateChangeListener.onEventAction("post_emoji");
                return;
            } else if (view == addFaceButton) {
                Context context = getContext();
                Intent data = new Intent(getContext(), ExpressionListActivity.class);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Request code 26 is the one onActivityResult answers by rebuilding the panel.
                    activity.startActivityForResult(data, 26);
                } else {
                    //非Activity的context启动页面需要NEW_TASK标记
                    data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(data);
                }
                return;
            }
            // Only tabs carry tag_index; a view without it skips the page switch but is still
            // scrolled into view.
            Integer index = (Integer) view.getTag(R.id.tag_index);
            if (index != null) {
                // Clears selection on every tab before marking the clicked one.
                ViewHelper.setSelected(tabWidget, false);
                viewPager.setCurrentItem(index, false);
                view.setSelected(true);
                // Stored so setPostType can reopen the same tab later.
                SharedPreferenceHelper.putInt("express_last_tab", index);
            }

            //使顶栏移动到指定View可见的代码
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int right = rect.left + view.getWidth();
            int left = rect.right - view.getWidth();
            if (left < 0) {
                tabScrollView.smoothScrollBy(left, 0);
            }
            if (right > tabScrollView.getWidth()) {
                tabScrollView.smoothScrollBy(right - tabScrollView.getWidth(), 0);
            }

            // Recent faces are reloaded for the current post type each time their tab is opened.
            if (view == latestFaceButton) {
                LinkedList<BaseFaceItemData> items = FaceCountManager.getInstance().getRecentFaceItems(postType);
                latestFaceTab.setData(items);
            }

        }

    }

    private IPostHandler postHandler = null;
    private ScrollControlViewPager viewPager = null;
    private FaceGroupPagerAdapter pagerAdapter = null;
    private LinearLayout tabWidget = null;
    private View latestFaceButton = null;
    private View classicFaceButton = null;
    private FaceTabLayout latestFaceTab = null;
    private FaceTabLayout classicFaceTab = null;
    private OnPostStateChangeListener stateChangeListener = null;
    private View sendButton = null;
    private int postType = 0;
    private OnClickListener clickListenrer = new OnButtonClickListerner();

    public FaceToolLayout(Context context) {
        super(context);
        init();
    }

    public FaceToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A 1 px wide divider that fills the strip's height.
     */
    private void addTabDivider() {
        LayoutParams params = new LayoutParams(1, LayoutParams.MATCH_PARENT);
        View ret = new View(getContext());
        ret.setBackgroundColor(getResources().getColor(R.color.post_face_div));
        tabWidget.addView(ret, params);
    }

    private void addExpressionTab(ExpressionAbsData item) {
        // Sets that are not downloaded get no tab and no page.
        if (!item.getHasDownLoad()) {
            return;
        }

        ImageView tab = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.post_expression_button,
                null);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_gap_12);
        tab.setPadding(padding, padding, padding, padding);
        tab.setScaleType(ImageView.ScaleType.FIT_CENTER);

        int width = getResources().getDimensionPixelSize(R.dimen.default_gap_140);
        LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        tabWidget.addView(tab, params);
        tab.setOnClickListener(clickListenrer);

        FaceTabLayout emojiView = new FaceTabLayout(getContext());
        emojiView.setPostHandler(postHandler);
        emojiView.setMode(1);
        // The returned page index is stored below as the tab's tag_index, tying the tab to this
        // page.
        int index = pagerAdapter.addView(emojiView);
        ExpressData data = ExpressHelper.loadExpressData(item);
        // When the set's data cannot be loaded the page gets no items, but the tab is still added.
        if (data != null) {
            emojiView.setData(data.mItems);
        }

        if(!item.getHasDownLoad()){
            tab.setTag(R.id.tag_data, item);
            BBImageLoader.loadImage(tab,item.getInactiveIcon());
        }else {
            tab.setTag(R.id.tag_index, index);
            BBImageLoader.loadImage(tab,item.getActiveIcon());
        }

        addTabDivider();
    }


    /**
     * reset also runs this after removeAllViews, so it must create every child and page afresh.
     */
    private void init() {
        setClickable(true);
        ViewHelper.inflate(getContext(), R.layout.post_face_layout, this);

        viewPager = findViewById(R.id.frame_view_pager);
        tabWidget = findViewById(R.id.tab_widget);
        tabScrollView = findViewById(R.id.scroll_view);
        latestFaceButton = findViewById(R.id.latest_face);
        classicFaceButton = findViewById(R.id.classic_face);
        addFaceButton = findViewById(R.id.add_face);
        addFaceDivider = findViewById(R.id.add_face_divider);
        sendButton = findViewById(R.id.send);
        // Pages change only through tab clicks and setCurrentItem.
        viewPager.setScrollable(false);

        pagerAdapter = new FaceGroupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        latestFaceButton.setSelected(false);
        classicFaceButton.setSelected(true);

        latestFaceButton.setOnClickListener(clickListenrer);
        classicFaceButton.setOnClickListener(clickListenrer);
        sendButton.setOnClickListener(clickListenrer);
        addFaceButton.setOnClickListener(clickListenrer);

        latestFaceTab = new FaceTabLayout(getContext());
        classicFaceTab = new FaceTabLayout(getContext());
        // Page indexes follow addView order: recent is 0 and classic is 1.
        latestFaceButton.setTag(R.id.tag_index, pagerAdapter.addView(latestFaceTab));
        classicFaceButton.setTag(R.id.tag_index, pagerAdapter.addView(classicFaceTab));
        LinkedList<BaseFaceItemData> items = EmojiHandler.getAllEmojiItems();
        classicFaceTab.setData(items);
        latestFaceTab.setMode(1);
        // Opens the classic page, matching the classic button selected above.
        viewPager.setCurrentItem(1);

        SysextConfigData data = StategyManager.sharedInstance2().getConf();
        // The add button shows its "new" icon only when the config exists and newExprNotice is 1.
        if (data != null && data.newExprNotice == 1) {
            addFaceButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_phiz_tj_new, 0, 0, 0);
        } else {
            addFaceButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_phiz_tj, 0, 0, 0);
        }

        ExpressionManager.getInstance().updateDownloadStatus();
    }

    private void addDownloadedExpression() {
        // Nothing is added when there is no local expression set.
        if (ExpressionDownLoadManager.getInstance().getLocalExpression() == null) {
            return;
        }
        addExpressionTab(ExpressionDownLoadManager.getInstance().getLocalExpression());
    }

    private void addExpressionTabs() {

        ExpressionListData data = ExpressionManager.getInstance().getExpressionList();
        if (data != null && data.getExprList() != null) {
            // addExpressionTab itself skips entries that are not downloaded.
            for (ExpressionAbsData item : data.getExprList()) {
                addExpressionTab(item);
            }
        }
    }

    /**
     * 使顶栏移动到指定View可见的代码
     */
    public void scrollTabIntoView(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Example: a 100 px tab whose visible part spans 0 to 70 gives left = 70 - 100 = -30, so
        // the strip scrolls 30 px to the left to reveal it.
        int right = rect.left + view.getWidth();
        int left = rect.right - view.getWidth();
        if (left < 0) {
            tabScrollView.smoothScrollBy(left, 0);
        }
        if (right > tabScrollView.getWidth()) {
            tabScrollView.smoothScrollBy(right - tabScrollView.getWidth(), 0);
        }

        if (view == latestFaceButton) {
            LinkedList<BaseFaceItemData> items = FaceCountManager.getInstance().getRecentFaceItems(postType);
            latestFaceTab.setData(items);
        }
    }

    public void

    updateSendButton(int postState) {
        // Send is disabled only in state 1 and enabled in every other state.
        if (postState == 1) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(true);
        }
    }

    public void reset() {
        removeAllViews();
        // postType is zeroed before init so the later setPostType call passes its equality check
        // and adds the expression tabs again.
        int tmpType = postType;
        postType = 0;
        init();
        setPostType(tmpType);
        // Expression pages were already built with the stored handler; these calls cover the
        // recent and classic pages made by init.
        latestFaceTab.setPostHandler(postHandler);
        classicFaceTab.setPostHandler(postHandler);
        setOnStateChangedListener(stateChangeListener);
    }

    public void setOnStateChangedListener(OnPostStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
        classicFaceTab.setOnStateChangedListener(stateChangeListener);
        latestFaceTab.setOnStateChangedListener(stateChangeListener);
    }

    public void setPostHandler(IPostHandler postHandler) {
        this.postHandler = postHandler;
        latestFaceTab.setPostHandler(postHandler);
        classicFaceTab.setPostHandler(postHandler);
        // Every page is cast to FaceTabLayout, which holds because this class only adds
        // FaceTabLayout views to the adapter.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            FaceTabLayout tabLayout = (FaceTabLayout) pagerAdapter.getView(i);
            tabLayout.setPostHandler(this.postHandler);
        }
    }

    public void setPostType(int type) {

        // A repeated type is ignored.
        if (postType == type) {
            return;
        }
        // A change between two non-zero types rebuilds the panel, so its tabs are not added twice.
        if (postType != 0 && type != 0) {
            postType = type;
            reset();
            return;
        }

        postType = type;

        // Type 5 hides the add button and its divider; every other type shows them.
        if (postType == 5) {
            addFaceButton.setVisibility(View.GONE);
            addFaceDivider.setVisibility(View.GONE);
        } else {
            addFaceButton.setVisibility(View.VISIBLE);
            addFaceDivider.setVisibility(View.VISIBLE);
        }

        // Type 0 keeps only the recent and classic pages.
        if (postType == 0) {
            return;
        }
        // The local set is added for any non-zero type; listed sets only for types 1, 2 and 3.
        addDownloadedExpression();

        if (postType == 3 || postType == 2 || postType == 1) {
            addExpressionTabs();
        }
        try {
            int index = SharedPreferenceHelper.getInt2("express_last_tab", -1);
            // A stored index outside the current pages is ignored, e.g. 4 stored while only 3
            // pages exist.
            if (index < 0 || index >= pagerAdapter.getCount()) {
                return;
            }
            viewPager.setCurrentItem(index);
            for (int i = 0; i < tabWidget.getChildCount(); i++) {
                View view = tabWidget.getChildAt(i);
                // Looks for the tab whose tag_index matches, to select and reveal it; views
                // without the tag, such as dividers, are skipped.
                Integer value = (Integer) view.getTag(R.id.tag_index);
                if (value == null) {
                    continue;
                }
                if (value == index) {
                    ViewHelper.setSelected(tabWidget, false);
                    ViewHelper.setSelected(view, true);
                    scrollTabIntoView(view);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Matches the request code sent by the add button; rebuilding picks up newly
            // downloaded sets.
            case 26: {
                reset();
                break;
            }
            default:
                break;
        }
    }
}
