/*
 * Hosts the face panel: a pager whose swiping is turned off, holding two FaceTabLayout pages, with
 * recent at index 0 and classic at 1. It also has a horizontally scrolling row of tab buttons and
 * a send button. Each tab button keeps its page index in the tag_index tag. A click selects that
 * button, switches the page without animation, scrolls the row to bring the button into view, and,
 * for the recent tab, reloads the recent items for the current postType. The listener and post
 * handler set here are passed down to both tabs.
 */
package cn.peldarel.facelayout.post.widget;

import cn.peldarel.adk.core.ScrollControlViewPager;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.peldarel.facelayout.R;
import cn.peldarel.facelayout.emoji.EmojiHandler;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;
import cn.peldarel.facelayout.post.FaceCountManager;
import cn.peldarel.facelayout.post.IPostHandler;
import cn.peldarel.facelayout.utils.ViewUtil;

import java.util.LinkedList;

public class FaceToolLayout extends LinearLayout {

    private IPostHandler postHandler = null;
    private ScrollControlViewPager viewPager = null;
    private FaceGroupPagerAdapter pagerAdapter = null;
    private LinearLayout tabWidget = null;
    private HorizontalScrollView scrollView;
    private View latestFaceButton = null;
    private View classicFaceButton = null;
    private View addFaceDivider;

    private FaceTabLayout latestFaceTab = null;
    private FaceTabLayout classicFaceTab = null;

    private OnPostStateChangeListener stateListener = null;
    private View sendButton=null;

    /**
     * This is the key passed to FaceCountManager.loadItems when the recent tab reloads; it starts
     * at 0.
     */
    private int postType = 0;

    public FaceToolLayout(Context context) {
        super(context);
        init();
    }

    private OnClickListener tabClickListener = new OnClickListener() {


        public void onClick(View view) {

            if(view==sendButton){
                // setOnStateChangedListener must have been called before the send button is
                // pressed, because the listener is used without a check.
                stateListener.onStateChanged("post_emoji");
                return;
            }

            Integer index = (Integer) view.getTag(R.id.tag_index);
            // Only the two tab buttons carry tag_index, so other views skip page switching and
            // still get the scroll adjustment below.
            if (index != null) {
                ViewUtil.INSTANCE.setSelected(tabWidget, false);
                viewPager.setCurrentItem(index, false);
                view.setSelected(true);
            }
            // The rect is in window coordinates, so the checks treat the scroll view as starting
            // at the window's left edge. For example, with a width of 360 and a 100-wide button
            // whose right 30 pixels are hidden, the visible rect is 290 to 360. That gives right =
            // 390, so the row scrolls by 30.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int right = rect.left + view.getWidth();
            int left = rect.right - view.getWidth();
            if (left < 0) {
                scrollView.smoothScrollBy(left, 0);
            }
            if (right > scrollView.getWidth()) {
                scrollView.smoothScrollBy(right - scrollView.getWidth(), 0);
            }

            // The recent tab reloads its list on every click, so it shows faces used since it was
            // last opened.
            if (view == latestFaceButton) {
                // The recent items are loaded for the current postType.
                LinkedList<BaseFaceItemData> data = FaceCountManager.getInstance().loadItems(postType);
                latestFaceTab.setData(data);
            }
        }
    };

    public FaceToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Being clickable, the panel consumes touches on its own empty areas instead of letting
        // them reach views behind it.
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.face_tool_layout, this, true);
        viewPager = findViewById(R.id.frame_view_pager);
        tabWidget = findViewById(R.id.tab_widget);
        scrollView = findViewById(R.id.scroll_view);

        latestFaceButton = findViewById(R.id.latest_face);
        classicFaceButton = findViewById(R.id.classic_face);
        addFaceDivider=findViewById(R.id.add_face_divider);
        sendButton=findViewById(R.id.send);

        // Swiping is turned off, so pages change only through the tab buttons.
        viewPager.setScrollable(false);
        pagerAdapter = new FaceGroupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        latestFaceButton.setSelected(false);
        classicFaceButton.setSelected(true);
        latestFaceButton.setOnClickListener(tabClickListener);
        classicFaceButton.setOnClickListener(tabClickListener);
        sendButton.setOnClickListener(tabClickListener);

        latestFaceTab = new FaceTabLayout(getContext());
        classicFaceTab = new FaceTabLayout(getContext());
        // addPage returns 0 for the recent tab and 1 for the classic tab. These indices go into
        // tag_index for the click handler.
        latestFaceButton.setTag(R.id.tag_index, pagerAdapter.addPage(latestFaceTab));
        classicFaceButton.setTag(R.id.tag_index, pagerAdapter.addPage(classicFaceTab));

        // The classic tab is filled once here, while the recent tab stays empty until its button
        // is clicked.
        LinkedList<BaseFaceItemData> data = EmojiHandler.getAllEmojis();

        classicFaceTab.setData(data);

        // The recent tab uses 8 items per page with no delete cell. This is set before its first
        // setData, so the pages are built in this mode.
        latestFaceTab.setMode(1);

        // The pager starts on the classic page, matching the classic button selected above.
        viewPager.setCurrentItem(1);

    }

    public void setOnStateChangedListener(OnPostStateChangeListener stateListener) {
        this.stateListener = stateListener;
        // The listener is kept here for the send button and also given to both tabs for their cell
        // clicks.
        classicFaceTab.setOnStateChangedListener(stateListener);
        latestFaceTab.setOnStateChangedListener(stateListener);
    }


    public void setPostHandler(IPostHandler postHandler) {
        this.postHandler = postHandler;
        latestFaceTab.setPostHandler(this.postHandler);
        classicFaceTab.setPostHandler(this.postHandler);
        // Every page in the adapter must be a FaceTabLayout, or the cast fails.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            FaceTabLayout page = (FaceTabLayout) pagerAdapter.getPage(i);
            page.setPostHandler(this.postHandler);
        }
    }

    public void setPostType(int type) {
        // Setting the same type again does nothing, so the divider and mode updates run only on a
        // change.
        if (postType == type) return;
        postType = type;

        // The divider is hidden only for type 4 and shown for every other type.
        if(postType==4){
            addFaceDivider.setVisibility(GONE);
        }else{
            addFaceDivider.setVisibility(VISIBLE);
        }

        // Type 0 stops after the divider update.
        if (postType == 0) return;
        updateModeViews();

        if (postType == 3 || postType == 2
                || postType == 1) {
            updateModeData();
        }

    }

    private void updateModeData() {
    }

    private void updateModeViews() {
    }

    /**
     * Uses the same scroll adjustment as a tab click, but does not select the tab or switch the
     * page. Given the recent button, it also reloads the recent items.
     */
    public void scrollToTab(View tab) {
        Rect rect = new Rect();
        tab.getGlobalVisibleRect(rect);
        int right = rect.left + tab.getWidth();
        int left = rect.right - tab.getWidth();
        if (left < 0) {
            scrollView.smoothScrollBy(left, 0);
        }
        if (right > scrollView.getWidth()) {
            scrollView.smoothScrollBy(right - scrollView.getWidth(), 0);
        }
        if (tab == latestFaceButton) {
            LinkedList<BaseFaceItemData> data = FaceCountManager.getInstance().loadItems(postType);
            latestFaceTab.setData(data);
        }
    }
}
