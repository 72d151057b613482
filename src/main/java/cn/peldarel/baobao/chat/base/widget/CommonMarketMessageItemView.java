/*
 * Fills a text view and a link label from a message whose content is JSON parsed into
 * MarketingContent, or from the message's lucky string. bindData first lets the base class bind
 * and stops if the base's msgData is then null. It then picks the text by message class and mType:
 * for FamilyMsgData only type 111 is handled, and for other messages types 48 and 47.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.MarketingContent;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.apache.commons.lang3.StringUtils;

public class CommonMarketMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    /**
     * Field initializers run after the superclass constructor returns, so itemView is already set
     * here.
     */
    private TextView contentText = itemView.findViewById(R.id.content);
    private TextView lookIntoText = itemView.findViewById(R.id.lookinto);

    public CommonMarketMessageItemView(Context context){
        super(context, R.layout.personal_market_msg_left);
    }

    @Override
    public void bindData(T data) {
        super.bindData(data);
        if (msgData == null) {
            return;
        }
        // Any other type in either branch leaves both views unchanged. So does parsed text that is
        // null or empty.
        if (data instanceof FamilyMsgData) {
            if (msgData.mType == 111) {
                MarketingContent familyMarketingContent = BBJsonUtil.fromJson(
                        data.content, MarketingContent.class);
                if (familyMarketingContent != null && StringHelper.isNotEmpty(familyMarketingContent.text)) {
                    contentText.setText(familyMarketingContent.text);
                }
            }
        } else {
            switch (msgData.mType) {
                case 48:
                    contentText.setText(data.getLuckyString());
                    break;
                case 47:
                    MarketingContent content = BBJsonUtil.fromJson(
                            data.content, MarketingContent.class);
                    if (content != null && StringHelper.isNotEmpty(content.text)) {
                        contentText.setText(content.text);
                    }

                    // The link label uses a blank check, so whitespace-only linkText is ignored,
                    // while the body text only needs to be non-empty.
                    if (content != null && StringUtils.isNotBlank(content.linkText)) {
                        lookIntoText.setText(content.linkText);
                    }
                    break;
            }
        }
    }
}
