/*
 * Builds an emoji panel from a row of tab buttons inside a horizontal scroll view. Each button is
 * tagged with the index of a page in a view pager, and each page is a FaceTabLayout. init adds the
 * latest and classic pages. setPostType then appends the bundled and remote expression tabs when a
 * non-zero mode is set, and restores the last tab saved in shared preferences. Clicking a tab
 * switches the pager page, selects the button, saves its index and scrolls the strip toward the
 * button. Rebuilding through init replaces every page, so the post handler and state listener are
 * applied again from the saved fields afterwards.
 */
package cn.peldarel.baobao.post.widget;

import cn.peldarel.adk.post.widget.FaceGroupPagerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.emoji.EmojiHandler;
import cn.peldarel.baobao.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.expression.ExpressionDetailActivity;
import cn.peldarel.baobao.expression.ExpressionManager;
import cn.peldarel.baobao.expression.data.ExpressionAbsData;
import cn.peldarel.baobao.expression.data.ExpressionListData;
import cn.peldarel.baobao.post.FaceCountManager;
import cn.peldarel.baobao.post.IPostHandler;
import cn.peldarel.baobao.post.data.ExpressData;
import cn.peldarel.baobao.post.data.ExpressHelper;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;

public class FaceToolLayout extends LinearLayout {

    /**
     * Preference key for the pager index of the last tab clicked; setPostType reads it back to
     * restore that tab.
     */
    private static final String KEY_LAST_TAB = "express_last_tab";
    private IPostHandler mPostHandler = null;
    private HorizontalScrollView mHorizontalScrollView;
    private ScrollControlViewPager mViewPager = null;
    private FaceGroupPagerAdapter mAdapter = null;
    private LinearLayout mWidgetView = null;
    private View mLatestButton = null;
    private View mClassicButton = null;
    private FaceTabLayout mLatestLayout = null;
    private FaceTabLayout mClassicLayout = null;
    private OnPostStateChangeListener mOnPostStateChangeListener = null;
    private View mPostButton = null;
    /**
     * Current post mode. 0 means no expression tabs have been added. The value is also passed to
     * FaceCountManager to pick which latest list to load.
     */
    private int mPostMode = 0;

    /**
     * Handles clicks for the send button and every tab button. A tab button carries either a
     * tag_index, meaning its page is ready, or only a tag_data, meaning the remote expression has
     * not been downloaded.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == mPostButton) {
                mOnPostStateChangeListener.onTextInsert("post_emoji");
            } else {
                // tag_index is set on the latest, classic and bundled tabs and on downloaded
                // remote tabs. Undownloaded remote tabs carry tag_data instead, so index is null
                // for them.
                Integer index = (Integer)v.getTag(R.id.tag_index);
                ExpressionAbsData data = (ExpressionAbsData)v
                        .getTag(R.id.tag_data);

                if (index != null) {
                    // Clears the selection across the strip before selecting v, so the previously
                    // chosen tab is deselected.
                    ViewHelper.setSelected(mWidgetView, false);
                    // false switches the page without the smooth-scroll animation.
                    mViewPager.setCurrentItem(index, false);
                    v.setSelected(true);

                    // Saved so a later setPostType call can reopen this tab.
                    SharedPreferenceHelper.saveInt(KEY_LAST_TAB, index);
                } else {
                    // expression not downloaded yet: open its detail page
                    BaseFragmentActivity.startActivity(getContext(),
                            ExpressionDetailActivity.class, data);
                }
                // Scrolls the strip toward the clicked button using its visible rectangle in
                // window coordinates. Example: rect.left 600, width 140, scroll view width 700
                // gives space 740, so the strip scrolls right by 40. A button clipped on the left
                // with a visible right edge of 100 gives pad -40, so the strip scrolls left by 40.
                int space = 0;
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                space = rect.left + v.getWidth();
                int pad = rect.right - v.getWidth();
                if (pad < 0) {
                    mHorizontalScrollView.smoothScrollBy(pad, 0);
                }
                if (space > mHorizontalScrollView.getWidth()) {
                    mHorizontalScrollView.smoothScrollBy(space
                            - mHorizontalScrollView.getWidth(), 0);
                }

                // The latest page is reloaded for the current mode each time its tab is clicked,
                // rather than being kept from init.
                if (v == mLatestButton) {
                    LinkedList<BaseFaceItemData> mLatest = FaceCountManager
                            .sharedInstance().getLatestEmoji(mPostMode);
                    mLatestLayout.setData(mLatest);
                }

                fixView(v);
            }
        }
    };

    public FaceToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaceToolLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Applies the handler to the two built-in pages and to every page the adapter holds. Pages
     * added later by addExpression copy mPostHandler when they are created, so setting it before
     * setPostType reaches them as well.
     */
    public void setPostHandler(IPostHandler handler) {
        mPostHandler = handler;
        mLatestLayout.setPostHandler(handler);
        mClassicLayout.setPostHandler(handler);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            ((FaceTabLayout)mAdapter.getView(i))
                    .setPostHandler(mPostHandler);
        }
    }

    /**
     * Inflates the layout into this view and wires the two built-in tabs. setPostType and
     * reInintRemote call it again after removeAllViews, which replaces every view field and the
     * adapter with new objects.
     */
    private void init() {

        setClickable(true);

        ViewHelper.inflateLayout(getContext(), R.layout.post_face_layout, this);
        mViewPager = findViewById(R.id.frame_view_pager);
        mWidgetView = findViewById(R.id.tab_widget);
        mHorizontalScrollView = findViewById(R.id.scroll_view);

        mLatestButton = findViewById(R.id.latest_face);
        mClassicButton = findViewById(R.id.classic_face);
        mPostButton = findViewById(R.id.send);

        mViewPager.setScrollable(false);
        mAdapter = new FaceGroupPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        mLatestButton.setSelected(false);
        mClassicButton.setSelected(true);

        mLatestButton.setOnClickListener(mOnClickListener);
        mClassicButton.setOnClickListener(mOnClickListener);
        mPostButton.setOnClickListener(mOnClickListener);

        mLatestLayout = new FaceTabLayout(getContext());
        mClassicLayout = new FaceTabLayout(getContext());
        // The value returned by the adapter's addView is stored as the button's page index. Clicks
        // and setPostType find pages by this tag.
        mLatestButton.setTag(R.id.tag_index,
                Integer.valueOf(mAdapter.addView(mLatestLayout)));
        mClassicButton.setTag(R.id.tag_index,
                Integer.valueOf(mAdapter.addView(mClassicLayout)));

        LinkedList<BaseFaceItemData> mClassic = EmojiHandler.getEmojis();
        mClassicLayout.setData(mClassic);
        // The latest page uses mode 1, the same mode the expression pages set; the classic page
        // keeps its default mode.
        mLatestLayout.setMode(1);

        mViewPager.setCurrentItem(1);

        // Asks ExpressionManager to refresh. initRemoteExpression later builds tabs from whatever
        // list the manager returns at that point.
        ExpressionManager.sharedInstance().refresh();
    }

    /**
     * Runs the same scroll and latest-page reload as a click. setPostType also calls it after
     * restoring a saved tab.
     */
    public void fixView(View v) {
        int space = 0;
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        space = rect.left + v.getWidth();
        int pad = rect.right - v.getWidth();
        if (pad < 0) {
            mHorizontalScrollView.smoothScrollBy(pad, 0);
        }
        if (space > mHorizontalScrollView.getWidth()) {
            mHorizontalScrollView
                    .smoothScrollBy(space - mHorizontalScrollView.getWidth(), 0);
        }

        if (v == mLatestButton) {
            LinkedList<BaseFaceItemData> mLatest = FaceCountManager
                    .sharedInstance().getLatestEmoji(mPostMode);
            mLatestLayout.setData(mLatest);
        }
    }

    /**
     * Adds a bundled expression tab with a drawable icon. Its data is local, so the button gets
     * its page index straight away.
     */
    private void addExpression(int id, ExpressData data) {
        ImageView mControl = (ImageView)LayoutInflater.from(getContext())
                .inflate(R.layout.post_expression_button, null);
        FaceTabLayout mLayout = new FaceTabLayout(getContext());
        mControl.setTag(R.id.tag_index,
                Integer.valueOf(mAdapter.addView(mLayout)));
        mControl.setImageResource(id);
        // Every expression button is default_gap_140 wide, fills the strip's height and is
        // centred.
        int width = getResources().getDimensionPixelSize(R.dimen.default_gap_140);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mWidgetView.addView(mControl, lp);
        mControl.setOnClickListener(mOnClickListener);

        mLayout.setPostHandler(mPostHandler);
        mLayout.setMode(1);
        mLayout.setData(data.getItems());
        // A divider follows each added tab.
        addDivider();
    }

    /**
     * Adds a tab for one remote expression. A page is always added to the adapter, downloaded or
     * not, so the pager's indexes keep counting every tab in order.
     */
    private void addExpression(ExpressionAbsData data) {
        ImageView mControl = (ImageView)LayoutInflater.from(getContext())
                .inflate(R.layout.post_expression_button, null);
        int width = getResources().getDimensionPixelSize(R.dimen.default_gap_140);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mWidgetView.addView(mControl, lp);
        mControl.setOnClickListener(mOnClickListener);

        FaceTabLayout mLayout = new FaceTabLayout(getContext());
        mLayout.setPostHandler(mPostHandler);
        mLayout.setMode(1);
        int index = mAdapter.addView(mLayout);
        ExpressData items = ExpressHelper.getFileExpression(data);
        // When no items are found for this expression, the page stays empty.
        if (items != null) {
            mLayout.setData(items.mItems);
        }

        // An undownloaded expression gets only tag_data and the inactive icon, so clicking it
        // opens the detail activity instead of switching pages. A downloaded one gets its page
        // index and the active icon.
        if (!data.hasDownLoad) {
            mControl.setTag(R.id.tag_data, data);
            ImageLoader.getInstance().displayImage(data.inactiveIcon, mControl,
                    ImageConfig.mDefaultOpnion);
        } else {
            mControl.setTag(R.id.tag_index, Integer.valueOf(index));
            ImageLoader.getInstance().displayImage(data.activeIcon, mControl,
                    ImageConfig.mDefaultOpnion);
        }

        addDivider();

    }

    private void addDivider() {
        // A one-pixel-wide, full-height divider in the post_face_div colour.
        LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        View mDivider = new View(getContext());
        mDivider.setBackgroundColor(getResources().getColor(R.color.post_face_div));
        mWidgetView.addView(mDivider, dividerLp);
    }

    /**
     * Only the classic and latest pages receive the listener; expression pages are not given it
     * here.
     */
    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        mOnPostStateChangeListener = listener;

        mClassicLayout.setOnStateChangedListener(listener);
        mLatestLayout.setOnStateChangedListener(listener);

    }

    public void onEditStateType(int type) {
        // Type 1 disables the send button; any other value enables it.
        if (type == 1) {

            mPostButton.setEnabled(false);
        } else {
            mPostButton.setEnabled(true);
        }
    }

    /**
     * Expression tabs are appended only when the mode changes to a non-zero value; calling this
     * again with the same mode adds nothing. Changing between two non-zero modes rebuilds the
     * panel first, so only one set of tabs is shown.
     */
    public void setPostType(int type) {

        if (mPostMode != type) {
            // Coming from mode 0 there is nothing to clear, so no rebuild happens. After init, the
            // handler and listener are applied again from the saved fields. Changing to 0 rebuilds
            // nothing and adds no tabs.
            if (mPostMode != 0 && type != 0) {
                removeAllViews();
                init();
                setPostHandler(mPostHandler);
                setOnStateChangedListener(mOnPostStateChangeListener);
            }
            mPostMode = type;
            mLatestLayout.setPostType(mPostMode);
            if (mPostMode != 0) {
                initCustomExpression();
                // Only modes 1, 2 and 3 get remote tabs; any other non-zero mode gets just the two
                // bundled tabs.
                if (mPostMode == 3
                        || mPostMode == 2
                        || mPostMode == 1) {
                    initRemoteExpression();
                }

                try {
                    int index = SharedPreferenceHelper.getInt(KEY_LAST_TAB, -1);
                    // The default -1, or a saved index at or beyond the page count, leaves the
                    // current page. Example: saved 5 with 4 pages returns here.
                    if (index < 0 || index >= mAdapter.getCount()) {
                        return;
                    }
                    mViewPager.setCurrentItem(index);
                    // Finds the button whose tag matches the saved page. Dividers and undownloaded
                    // remote tabs have no tag_index, so they never match.
                    for (int i = 0; i < mWidgetView.getChildCount(); i++) {
                        View v = mWidgetView.getChildAt(i);
                        Integer tag_index = (Integer)v
                                .getTag(R.id.tag_index);
                        if (tag_index != null && tag_index.intValue() == index) {
                            ViewHelper.setSelected(mWidgetView, false);
                            ViewHelper.setSelected(v, true);
                            fixView(v);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while restoring the tab is printed and ignored, leaving the
                    // panel as built.
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Adds the two bundled expression tabs, each with its own icon and data key.
     */
    private void initCustomExpression() {
        addExpression(R.drawable.icon_chat_phiz_mx_n,
                ExpressHelper.getExpressData("emo_bear"));
        addExpression(R.drawable.icon_chat_phiz_nt_n,
                ExpressHelper.getExpressData("emo_rabbit"));
    }

    /**
     * Adds one tab per entry in the manager's current list; a null list or null entries list adds
     * none.
     */
    private void initRemoteExpression() {
        ExpressionListData list = ExpressionManager.sharedInstance()
                .getExpressionList();
        if (list != null && list.exprList != null) {
            for (ExpressionAbsData data : list.exprList) {
                addExpression(data);
            }
        }

    }

    /**
     * Rebuilds the panel and re-adds the tabs for the same mode. mPostMode is reset to 0 first so
     * setPostType(temp) sees a change. Example: mode 2 becomes 0, init runs, then setPostType(2)
     * adds the tabs without rebuilding again. If temp is 0, no tabs are added.
     */
    public void reInintRemote() {
        removeAllViews();
        int temp = mPostMode;
        mPostMode = 0;
        init();
        setPostHandler(mPostHandler);
        setOnStateChangedListener(mOnPostStateChangeListener);

        setPostType(temp);

    }
}
