/*
 * Builds one expression cell from dressup_view_layout, showing the item's picture and a new-badge.
 * setData binds an item each time the cell is reused. Tapping the cell opens the expression detail
 * page for whichever item is bound at that moment.
 */
package cn.peldarel.baobao.dressup.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class ExpressionItemView extends BaseView<ExpressionAbsData> {
    private View newIcon;
    private BBImageView image;
    public ExpressionItemView(Context context) {
        super(context, R.layout.dressup_view_layout);
        newIcon=mRootView.findViewById(R.id.new_icon);
        image=mRootView.findViewById(R.id.image);

        // The listener is set once per cell and reads mData when tapped, so it follows each
        // rebinding by the adapter.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至预览界面
                BaseRouter.INSTANCE.openExpressionDetail(ExpressionItemView.this.mContext, ExpressionItemView.this.mData);

            }
        });
    }

    @Override
    public void setData(ExpressionAbsData value) {
        super.setData(value);
        this.mData=value;
        // The icon is shown for new items and hidden otherwise, so a recycled cell reflects the
        // bound item. A null value throws here.
        if(value.isNew()!=1){
            newIcon.setVisibility(View.GONE);
        }else{
            newIcon.setVisibility(View.VISIBLE);
        }
        // The picture is loaded from the item's download URL on every bind.
        BBImageLoader.loadImage(image,value.getDownloadPicUrl());
    }
}
