/*
 * Shows one question option as a single text row, built by the option adapter for each list row.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.QuestionOpData;
import cn.peldarel.baobao.chat.R;

public class QuestionOptionView extends BaseView<QuestionOpData> {

    private TextView optionText = null;

    public QuestionOptionView(Context context) {
        super(context, R.layout.group_zxh_item);

        optionText = rootView.findViewById(R.id.text);
    }

    @Override
    public void bindData(QuestionOpData qData) {
        super.bindData(qData);

        // A null option leaves the previous text in place, which a recycled row then keeps.
        if (itemData != null) {

            optionText.setText(itemData.option);
        }
    }

}
