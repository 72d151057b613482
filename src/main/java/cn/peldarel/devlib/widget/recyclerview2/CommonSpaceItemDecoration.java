/*
 * Spaces RecyclerView items under a linear or grid manager by giving each side half the gap, so
 * that neighbours add up to the full gap. Flags choose whether the outer start and end edges get
 * the full gap or none. When the adapter is a CommonRecyclerViewAdapter, header and footer items
 * can be given zero offsets. onDraw can paint a divider drawable into the gap after each child.
 * getItemOffsets writes mOrientation and onDraw reads it, so drawing follows the orientation seen
 * during the last offset pass.
 */
package cn.peldarel.devlib.widget.recyclerview2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts at the int default 0, which equals LinearLayoutManager.HORIZONTAL, until
     * getItemOffsets first runs.
     */
    private int mOrientation;
    private int spaceY;
    //分割线
    private Drawable mDivider;
    private int spaceX;
    private boolean spaceXEnd;
    private boolean spaceXStart;
    private boolean spaceYEnd;
    private boolean spaceYStart;
    private boolean spaceIgnoreHeaderFooter;

    /**
     * Leaves all edge flags false and the divider null, so outer edges get 0 and nothing is drawn.
     */
    public CommonSpaceItemDecoration(int spaceX, int spaceY) {
        spaceIgnoreHeaderFooter = false;
        this.spaceX = spaceX;
        this.spaceY = spaceY;
    }

    /**
     * Draws a strip spaceY tall under each attached child, spanning the parent's width inside its
     * padding; used when the list scrolls vertically.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + spaceY;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Draws a strip spaceX wide to the right of each attached child, spanning the parent's height
     * inside its padding.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + spaceX;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        int headerLayoutCount=0;
        int footerLayoutCount=0;
        // Other adapters give zero header and footer counts, so every item is treated as a body
        // item.
        if(parent.getAdapter() instanceof CommonRecyclerViewAdapter){
            headerLayoutCount=((CommonRecyclerViewAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footerLayoutCount=((CommonRecyclerViewAdapter) parent.getAdapter()).getFooterLayoutCount();
        }
        // Reset on every call, so a manager that is neither grid nor linear gets the vertical
        // rules.
        mOrientation=LinearLayoutManager.VERTICAL;
        int itemCount=parent.getAdapter().getItemCount();
        int childPos=parent.getChildAdapterPosition(view);
        int itemGridSpanCount=1;
        // Grid is tested first because GridLayoutManager extends LinearLayoutManager.
        if(parent.getLayoutManager() instanceof GridLayoutManager){
            mOrientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
            itemGridSpanCount=((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }else if(parent.getLayoutManager() instanceof LinearLayoutManager){
            mOrientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        // Column and row come from the raw adapter position, with every item taken as one cell and
        // headers included: with 3 spans, position 7 gives column 1 and row 2.
        int itemX=childPos%itemGridSpanCount;
        int itemY=childPos/itemGridSpanCount;
        // Index of the last row: 10 items over 3 spans gives 3, so a partial final row at row 3 is
        // treated as the last row.
        int totalY=(itemCount-1)/itemGridSpanCount;

        // Header and footer tests use adapter positions: with 2 headers, positions 0 and 1 count
        // as headers.
        if(spaceIgnoreHeaderFooter && ( childPos<headerLayoutCount|| childPos>=itemCount-footerLayoutCount)){
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }else{
            // Half the gap on each side; an odd spaceX of 21 gives 10 per side, so the inner gap
            // becomes 20.
            outRect.left = spaceX/2;
            outRect.right = spaceX/2;
            outRect.top = spaceY/2;
            outRect.bottom = spaceY/2;

            if (mOrientation == GridLayoutManager.VERTICAL) {//纵向滑动
                if(itemX==0){
                    if(spaceXStart){
                        outRect.left = spaceX;
                    }else{
                        outRect.left = 0;
                    }
                }
                if(itemX==itemGridSpanCount-1){
                    if(spaceXEnd){
                        outRect.right = spaceX;
                    }else{
                        outRect.right = 0;
                    }
                }
                // The first body row is the row whose index equals the header count, so with no
                // headers that is row 0.
                if(itemY==headerLayoutCount){
                    if(spaceYStart){
                        outRect.top = spaceY;
                    }else{
                        outRect.top = 0;
                    }
                }
                // With 10 items over 3 spans and no footers, totalY is 3, so row 3 gets the
                // end-edge rule.
                if(itemY==totalY-footerLayoutCount){
                    if(spaceYEnd){
                        outRect.bottom = spaceY;
                    }else{
                        outRect.bottom = 0;
                    }
                }
            } else {//横向滑动
                // When scrolling horizontally the roles swap: the column index runs across the
                // cross axis, so the Y flags apply to itemX and the X flags to itemY.
                if(itemX==0){
                    if(spaceYStart){
                        outRect.top = spaceY;
                    }else{
                        outRect.top = 0;
                    }
                }
                if(itemX==itemGridSpanCount-1){
                    if(spaceYEnd){
                        outRect.bottom = spaceY;
                    }else{
                        outRect.bottom = 0;
                    }
                }
                // Here the start row is compared with 0 rather than with the header count.
                if(itemY==0){
                    if(spaceXStart){
                        outRect.left = spaceX;
                    }else{
                        outRect.left = 0;
                    }
                }
                if(itemY==totalY-footerLayoutCount){
                    if(spaceXEnd){
                        outRect.right = spaceX;
                    }else{
                        outRect.right = 0;
                    }
                }
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A horizontal list gets vertical strips after each child; any other orientation gets
        // horizontal strips below each child.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * The full constructor sets the gaps, the four edge flags, whether headers and footers get
     * zero offsets, and an optional divider that may be null.
     */
    public CommonSpaceItemDecoration(int spaceX, int spaceY, boolean spaceXStart, boolean spaceXEnd, boolean spaceYStart, boolean spaceYEnd, boolean ignoreHeaderFooterChild, Drawable divider) {
        super();
        this.spaceX = spaceX;
        this.spaceY = spaceY;
        this.spaceXStart = spaceXStart;
        this.spaceXEnd =spaceXEnd;
        this.spaceYStart = spaceYStart;
        this.spaceYEnd =spaceYEnd;
        this.spaceIgnoreHeaderFooter=ignoreHeaderFooterChild;
        this.mDivider = divider;
    }


}
