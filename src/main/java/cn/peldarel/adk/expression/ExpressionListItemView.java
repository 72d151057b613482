/*
 * Shows one expression package as a list row with an icon, its name and an embedded download
 * control, and opens the package's detail screen through the router when the row is tapped. The
 * constructor inflates the layout and wires the views, and bindData fills the row and passes the
 * same data on to the download control.
 */
package cn.peldarel.adk.expression;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.expression.widget.ExpressDownloadView;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class ExpressionListItemView extends BaseView<ExpressionAbsData> {

    public BBImageView image;

    public TextView text;

    private LinearLayout rightLayout = null;

    public ExpressDownloadView downloadView;

    public ExpressionListItemView(Context context) {
        super(context, R.layout.expression_list_item);
        image = mView.findViewById(R.id.image);
        text = mView.findViewById(R.id.text);
        rightLayout = mView.findViewById(R.id.right_layout);
        // Each row builds its own download control and adds it to right_layout; the control has no
        // data until bindData runs.
        downloadView = new ExpressDownloadView(mContext);
        rightLayout.addView(downloadView.getView());
        mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // mData is the data from the latest bindData, so the detail screen always matches
                // what the row currently shows.
                BaseRouter.instance.openExpressionDetail(mContext, mData);
            }
        });
    }

    @Override
    public void bindData(ExpressionAbsData data) {
        super.bindData(data);
        BBImageLoader.loadImage(image, data.icon);
        text.setText(data.exprName);
        downloadView.bindData(data);
    }

}
