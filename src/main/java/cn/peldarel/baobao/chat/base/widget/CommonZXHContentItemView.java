/*
 * Renders a message's question as a list of tappable options inside a chat item. bindData hides
 * the whole item when the message has no question or has an empty option list. Otherwise it hands
 * the options to the inner adapter and fixes the list height. The adapter builds one
 * QuestionOptionView per row, keeps it in the row's plain tag, and stamps each row with keyed tags
 * for the message, its type code and the option. Row clicks go through onOptionClick, which drops
 * some of the sender's own clicks and forwards the rest.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionOpData;
import cn.peldarel.baobao.chat.R;

import java.util.List;

public class CommonZXHContentItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {

    private BBListView optionList = null;

    private OptionAdapter optionAdapter = null;

    public CommonZXHContentItemView(Context context) {
        super(context,R.layout.group_zxh_layout);
        optionList = rootView.findViewById(R.id.list);
        optionAdapter = new OptionAdapter();
        optionList.setAdapter(optionAdapter);
    }

    @Override
    public void bindData(T data) {
        super.bindData(data);

        QuestionData question = data.mQuestion;

        if(question == null){
            rootView.setVisibility(View.GONE);
            return;
        }

        // Options are set before the empty check, so a recycled item drops the previous message's
        // rows even when it is then hidden.
        optionAdapter.setOptions(question.options);

        if(data.mQuestion.options == null||data.mQuestion.options.size()==0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            // Runs only after the adapter holds the new, non-empty options, so the height is taken
            // from the current rows.
            ViewHelper.fixListViewHeight(optionList);
        }

    }

    private class OptionAdapter extends BaseAdapter {

        private List<QuestionOpData> options;

        public void setOptions(List<QuestionOpData> list) {
            options = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return options == null ? 0 : options.size();
        }


        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            QuestionOpData opData = (QuestionOpData) getItem(position);

            // The click listener is attached once, when a row is created. It reads itemData at
            // click time, so a reused row reports the message that is bound now.
            if (convertView == null) {
                QuestionOptionView optionView = new QuestionOptionView(context);
                convertView = optionView.getView();
                convertView.setTag(optionView);

                convertView.setOnClickListener((v) -> {
                    onOptionClick(v);
                });
            }
            // The type tag is set on every bind, so a recycled row follows the current message;
            // mType values other than 21 and 64 set no type tag.
            if(itemData.mType == 21){
                convertView.setTag(R.id.tag_type, 107);
            }else if(itemData.mType == 64){
                convertView.setTag(R.id.tag_type, 128);
            }else{
                convertView.setTag(R.id.tag_type, null);
            }
            convertView.setTag(R.id.tag_data, itemData);

            // The untagged slot holds the QuestionOptionView stored when the row was created, so
            // this cast works for new and recycled rows alike.
            QuestionOptionView optionView = (QuestionOptionView) convertView.getTag();
            optionView.bindData(opData);

            convertView.setTag(R.id.tag_option, opData);


            return convertView;

        }

        private void onOptionClick(View v) {
            // the sender's own messages for these two questions do not forward clicks
            if (itemData.getQuestion().qId == 20000 && itemData.isSelf()) {
                return;
            }

            if (itemData.getQuestion().qId == 20001 && itemData.isSelf()) {
                return;
            }

            // Forwards the row view itself, which carries the tag_type, tag_data and tag_option
            // values set in getView.
            clickListener.onClick(v);
        }
    }
}
