/*
 * Pager adapter that shows the category selection steps as fixed pages, built by setType. Mode 0
 * shows a start page before the step-one and step-two pages, and any other mode shows only those
 * two. Every page reports clicks to the one listener given at construction, and setSex passes a
 * choice on to the step-two page.
 */
package cn.peldarel.baobao.categroy.message;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.baobao.categroy.CategoryOneView;
import cn.peldarel.baobao.categroy.CategoryStartView;
import cn.peldarel.baobao.categroy.CategoryTwoView;

import java.util.LinkedList;

public class CategoryAdapter extends PagerAdapter {

    private int mMode = 0;
    /**
     * Pages in display order; null until setType runs, so getCount returns 0 before then.
     */
    private LinkedList<View> mViews=null;
    private Context mContext=null;
    private View.OnClickListener mListener=null;
    /**
     * Number of getItemPosition calls still to answer POSITION_NONE.
     */
    private int mChildCount=0;
    /**
     * Kept so setSex can reach it; only setType creates it, so setSex needs setType to have run
     * first.
     */
    private CategoryTwoView mCategoryTwoView=null;

    public CategoryAdapter(Context ctx,View.OnClickListener listener){
        mContext=ctx;
        mListener=listener;
    }

    public void setType(int mode){
        mMode=mode;
        mViews=new LinkedList<View>();
        if(mode==0){
            CategoryStartView sView=new CategoryStartView(mContext);
            sView.setStartClickListener(mListener);
            mViews.add(sView);

            CategoryOneView oView=new CategoryOneView(mContext);
            oView.setStepTwoClickLinsener(mListener);
            mViews.add(oView);

            mCategoryTwoView=new CategoryTwoView(mContext);
            mCategoryTwoView.setOnClickListener(mListener);
            mViews.add(mCategoryTwoView);
        }else{

            CategoryOneView oView=new CategoryOneView(mContext);
            oView.setStepTwoClickLinsener(mListener);
            mViews.add(oView);

            mCategoryTwoView=new CategoryTwoView(mContext);
            mCategoryTwoView.setOnClickListener(mListener);
            mViews.add(mCategoryTwoView);
        }
        // Example: mode 0 gives three pages, so the next three position checks report each page as
        // gone and the pager builds them again from the new list.
        mChildCount=getCount();
        super.notifyDataSetChanged();
    }

    public void setSex(String sex){
        mCategoryTwoView.setContent(sex);
    }

    @Override
    public int getItemPosition(Object object) {
        // force every page to be rebuilt once after setType
        if(mChildCount > 0){
            // Once the counter reaches zero, the default answer of unchanged stops later refreshes
            // from rebuilding pages.
            mChildCount--;
            return POSITION_NONE;
        }
        else
            return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mViews==null?0:mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view objects are handed back each time, so isViewFromObject can compare by
        // identity.
        View childView=mViews.get(position);
        container.addView(childView);
        return childView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
