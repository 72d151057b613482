/*
 * Static helpers that work on Android views, many of them returning early, or returning null or 0,
 * when handed a null view, and otherwise calling the view, its adapter or the system input
 * service. Many names are aliases that forward to one implementation, so a change there reaches
 * every alias. The measuring helpers fall back to the screen width or an unbounded measure when a
 * view has not been laid out yet. No state is kept apart from the per-view tap time inside each
 * double-click listener.
 */
package cn.peldarel.adk.core.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View utilities of the app kit: showing and hiding (with an optional animation), removing from
 * the parent, drawing a view into a bitmap, sizing lists and grids to their content, scrolling
 * lists, cursor and keyboard helpers, and walking a view tree.
 */
public final class ViewHelper {
    /**
     * Holds only static helpers; the private constructor keeps it from being created.
     */
    private ViewHelper() {
    }

    /** Called for every view of a tree by traverseViews/dfsViewGroup. */
    public interface IViewProcess {
        void process(View view);
    }

    /** Called when a view is tapped twice in a short time. */
    public interface DoubleClickListener {
        void onDoubleClick(View v);
    }

    /**
     * Most milliseconds allowed between two taps for them to count as a double click; see
     * setDoubleClickListener.
     */
    private static final long DOUBLE_CLICK_MS = 300;

    // ---- inflating ----

    public static View inflateLayout(Context context, int layoutId, ViewGroup parent) {
        // With a non-null parent, LayoutInflater attaches the new view to it and returns the
        // parent rather than the inflated view; with a null parent it returns the inflated root,
        // unattached.
        return LayoutInflater.from(context).inflate(layoutId, parent);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return inflateLayout(context, layoutId, parent);
    }

    // ---- visibility ----

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        showView(view);
    }

    public static void hide(View view) {
        hideView(view);
    }

    public static void setSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /** Shows the view, fading it in. */
    public static void showViewAnim(View view) {
        showViewAnim(view, android.R.anim.fade_in);
    }

    /** Shows the view with the given animation. */
    public static void showViewAnim(View view, int animId) {
        if (view == null) {
            return;
        }
        // Any running animation is cleared first so the new one starts from its beginning; the
        // view is made visible before it animates so the fade can be seen.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
    }

    /** Hides the view, fading it out. */
    public static void hideViewAnim(View view) {
        hideViewAnim(view, android.R.anim.fade_out);
    }

    /** Plays the given animation, then hides the view. */
    public static void hideViewAnim(final View view, int animId) {
        // Returns when the view is not VISIBLE, so hiding a gone or invisible view plays nothing
        // and leaves its visibility as it is.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // GONE is set only when the animation ends, so the view stays on screen while it
                // fades.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.clearAnimation();
        view.startAnimation(animation);
    }

    public static void showViewWithAnim(View view, int animId) {
        showViewAnim(view, animId);
    }

    public static void hideViewWithAnim(View view, int animId) {
        hideViewAnim(view, animId);
    }

    public static void showWithAnim(View view, int animId) {
        showViewAnim(view, animId);
    }

    public static void hideWithAnim(View view, int animId) {
        hideViewAnim(view, animId);
    }

    public static void showWithAnimation(View view, int animId) {
        showViewAnim(view, animId);
    }

    public static void hideWithAnimation(View view, int animId) {
        hideViewAnim(view, animId);
    }

    /** Starts the view's own frame animation (an AnimationDrawable image or background). */
    public static void startAnimation(View view) {
        if (view == null) {
            return;
        }
        // The ImageView's own image is tried first; when that is not a frame animation the
        // background is used instead, and any other drawable is left alone.
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = view.getBackground();
        }
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public static void startAnimation(View view, int animId) {
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
        }
    }

    public static void startGifAnimation(View view) {
        startAnimation(view);
    }

    // ---- backgrounds and drawables ----

    public static void setBackground(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /** The image of an ImageView, the background of any other view. */
    public static void setDrawable(View view, int resId) {
        // instanceof is false for null, so a null view falls to the second branch and is skipped
        // there.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setLeftDrawable(TextView view, int resId) {
        if (view != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    // ---- parents and roots ----

    public static void removeFromParent(View view) {
        // getParent can be null or a ViewParent that is not a ViewGroup; only a ViewGroup parent
        // has the view removed.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeViewFromParent(View view) {
        removeFromParent(view);
    }

    /** The top of the view's hierarchy. */
    public static View getRootView(View view) {
        return view == null ? null : view.getRootView();
    }

    /** The nearest ancestor (or the view itself) with the given id, else the top of the hierarchy. */
    public static View getRootView(View view, int id) {
        // Walks up from the view itself and stops at the first parent that is not a View, where
        // the hierarchy ends. Example: when no ancestor has the id, the result is
        // view.getRootView().
        View current = view;
        while (current != null) {
            if (current.getId() == id) {
                return current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return getRootView(view);
    }

    public static View findRootView(View view) {
        return getRootView(view);
    }

    /** The content frame (android.R.id.content) of the view's activity or hierarchy. */
    public static View getContentView(View view) {
        if (view == null) {
            return null;
        }
        // From an activity context the activity's content frame is looked up directly; otherwise
        // the frame is sought under the hierarchy's top, and the top itself is returned when no
        // frame is found there.
        if (view.getContext() instanceof Activity) {
            return ((Activity) view.getContext()).findViewById(android.R.id.content);
        }
        View content = view.getRootView().findViewById(android.R.id.content);
        return content != null ? content : view.getRootView();
    }

    // ---- drawing into bitmaps ----

    /** Draws the view at its laid-out size (measuring it first if it has none). */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // A view not yet laid out has zero size; measuring with UNSPECIFIED lets it take the size
        // its content wants, and layout gives it that size before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least one pixel.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap getBitmapFromView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap convertViewToBitmap(View view) {
        return viewToBitmap(view);
    }

    public static BitmapDrawable viewToBitmapDrawable(View view) {
        Bitmap bitmap = viewToBitmap(view);
        // When bitmap is non-null the view is non-null too, since viewToBitmap returns null only
        // for a null view.
        return bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap);
    }

    public static BitmapDrawable toBitmapDrawable(View view) {
        return viewToBitmapDrawable(view);
    }

    public static Drawable viewToDrawable(View view) {
        return viewToBitmapDrawable(view);
    }

    public static Drawable getViewDrawable(View view) {
        return viewToBitmapDrawable(view);
    }

    // ---- sizes ----

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The view's width, measuring it when it has not been laid out yet. */
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        // A laid-out width is used as it is; otherwise the view is measured.
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        return getMeasuredWidth(view);
    }

    public static int getMeasuredWidth(View view) {
        if (view == null) {
            return 0;
        }
        // Measuring with UNSPECIFIED both ways gives the width the content wants, unlimited by any
        // parent, and replaces the view's last measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /** The side of one of three square slots that share the container's width. */
    public static int getItemSize(View container) {
        // Falls back to the screen width before layout, and takes off the padding before dividing.
        // Example: width 1080 with padding 12 and 12 gives (1080 - 24) / 3 = 352; any remainder of
        // the division is dropped.
        int width = container.getWidth() > 0 ? container.getWidth() : getScreenWidth(container.getContext());
        width -= container.getPaddingLeft() + container.getPaddingRight();
        return width / 3;
    }

    /** Sets a list's height to the height of all its rows, so it can sit inside a scroll view. */
    public static void fixListViewHeight(ListView listView) {
        // Integer.MAX_VALUE as maxRows means every row, because the row count is capped by the
        // adapter's count.
        adjustListHeight(listView, Integer.MAX_VALUE);
    }

    public static void fitListViewHeight(ListView listView) {
        fixListViewHeight(listView);
    }

    public static void adjustHeight(ListView listView) {
        fixListViewHeight(listView);
    }

    /** Sets a list's height to the height of at most maxRows of its rows. */
    public static void adjustListHeight(ListView listView, int maxRows) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured at most as wide as the list, or as the screen while the list has no
        // width, so wrapping text gets its real height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                listView.getWidth() > 0 ? listView.getWidth() : getScreenWidth(listView.getContext()),
                View.MeasureSpec.AT_MOST);
        // A maxRows of 0 or less measures no row, leaving only the padding as the height.
        int rows = Math.min(adapter.getCount(), maxRows);
        int height = 0;
        for (int i = 0; i < rows; i++) {
            // Each row is built anew by the adapter with no recycled view, so measuring costs one
            // full row creation per row.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Dividers sit only between rows, rows minus one of them. Example: 3 rows of 100 px with a
        // 2 px divider and padding 8 and 8 give 300 + 4 + 16 = 320.
        height += listView.getDividerHeight() * Math.max(0, rows - 1);
        height += listView.getPaddingTop() + listView.getPaddingBottom();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A list with no layout params is left as it is.
        if (params != null) {
            params.height = height;
            listView.setLayoutParams(params);
        }
    }

    /** Sets a grid's height to the height of all its rows. */
    public static void resizeGridView(GridView gridView) {
        if (gridView == null || gridView.getAdapter() == null) {
            return;
        }
        ListAdapter adapter = gridView.getAdapter();
        // getNumColumns can be below 1, so at least one column is assumed.
        int columns = Math.max(1, gridView.getNumColumns());
        int count = adapter.getCount();
        // Rounds up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + columns - 1) / columns;
        int height = 0;
        for (int row = 0; row < rows; row++) {
            // Each row's height is taken from its first cell, measured unbounded; other cells of
            // the same row are not measured.
            View item = adapter.getView(row * columns, null, gridView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Vertical spacing is added only between rows, rows minus one times.
        height += gridView.getVerticalSpacing() * Math.max(0, rows - 1);
        height += gridView.getPaddingTop() + gridView.getPaddingBottom();
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params != null) {
            params.height = height;
            gridView.setLayoutParams(params);
        }
    }

    // ---- scrolling ----

    public static void scrollToBottom(View list) {
        // An AbsListView jumps to its last item with setSelection and a RecyclerView with
        // scrollToPosition; an empty list, a list without an adapter, or any other kind of view is
        // left as it is.
        if (list instanceof AbsListView) {
            AbsListView listView = (AbsListView) list;
            if (listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
                listView.setSelection(listView.getAdapter().getCount() - 1);
            }
        } else if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        }
    }

    public static void smoothScrollToBottom(View list) {
        if (list instanceof AbsListView) {
            AbsListView listView = (AbsListView) list;
            if (listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
                listView.smoothScrollToPosition(listView.getAdapter().getCount() - 1);
            }
        } else if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        } else {
            // Any other kind of view goes to scrollToBottom, which leaves it unchanged.
            scrollToBottom(list);
        }
    }

    public static void scrollToBottomSmooth(View list) {
        smoothScrollToBottom(list);
    }

    /** Stops a fling in progress. */
    public static void stopScroll(View list) {
        if (list instanceof AbsListView) {
            // An AbsListView is sent a synthesized ACTION_CANCEL touch to end its fling; the event
            // is recycled once it has been dispatched.
            long now = SystemClock.uptimeMillis();
            android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now,
                    android.view.MotionEvent.ACTION_CANCEL, 0, 0, 0);
            list.dispatchTouchEvent(cancel);
            cancel.recycle();
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).stopScroll();
        }
    }

    public static void stopListScroll(AbsListView list) {
        stopScroll(list);
    }

    // ---- text input ----

    public static void setSelectionToEnd(EditText editText) {
        // A selection at the text's length puts the cursor after the last character.
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        setSelectionToEnd(editText);
    }

    public static void locateCursur(EditText editText) {
        setSelectionToEnd(editText);
    }

    /** Gives the field the focus with the cursor after its text. */
    public static void initEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        // The focusable flags are set first because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        setSelectionToEnd(editText);
    }

    public static void requestFocus(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus is taken first because the input method opens for the focused view.
        requestFocus(view);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closing goes by the view's window token, so the keyboard closes for that window
            // whichever field holds the focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- taps ----

    /** Reports two taps within a short time to the listener. */
    public static void setDoubleClickListener(View view, final DoubleClickListener listener) {
        if (view == null) {
            return;
        }
        // Replaces any click listener the view already had, so normal clicks on it are no longer
        // reported.
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last unpaired tap, 0 when there is none; each call makes a new listener,
            // so each view keeps its own.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // Example: taps at 1000 and 1200 ms are 200 apart, under 300, and fire; taps at
                // 1000 and 1400 ms are 400 apart, so the second becomes the new first tap.
                if (now - lastClick < DOUBLE_CLICK_MS) {
                    // Reset to 0 so that a third quick tap starts a new pair instead of firing
                    // again.
                    lastClick = 0;
                    if (listener != null) {
                        listener.onDoubleClick(v);
                    }
                } else {
                    lastClick = now;
                }
            }
        });
    }

    public static void setOnDoubleClickListener(View view, DoubleClickListener listener) {
        setDoubleClickListener(view, listener);
    }

    // ---- walking a tree ----

    /** Calls process for the view and, depth first, every view below it. */
    public static void traverseViews(View view, IViewProcess process) {
        if (view == null || process == null) {
            return;
        }
        // Each parent is processed before its children, and children in their index order.
        process.process(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                traverseViews(group.getChildAt(i), process);
            }
        }
    }

    public static void dfsViewGroup(View view, IViewProcess process) {
        traverseViews(view, process);
    }

    /** The plain list look: no dividers, no selector or cache colour behind the rows. */
    public static void styleListView(ListView listView) {
        // Both the divider drawable and its height are cleared; a transparent cache colour hint
        // keeps the list from filling the area behind its rows with a solid colour while
        // scrolling.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /** The image of the url that the image loader already holds in memory, or null. */
    public static Bitmap getCacheImage(String url) {
        if (url == null) {
            return null;
        }
        // Looks only in the image loader's memory cache, never on disk or the network; the list
        // holds each cached bitmap made from this url, and the first one found is returned.
        java.util.List<Bitmap> cached = com.nostra13.universalimageloader.utils.MemoryCacheUtils
                .findCachedBitmapsForImageUri(url, com.nostra13.universalimageloader.core.ImageLoader.getInstance().getMemoryCache());
        return cached.isEmpty() ? null : cached.get(0);
    }
}
