/*
 * Binds live messages into a recycler list as text that starts with a notification icon. Each bind
 * builds an ImageView holding the icon and turns it into a bitmap. That bitmap is placed as a
 * vertically centred image span over the first of three leading spaces.
 */
package cn.peldarel.werewolf.data;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.widget.ViewHelper;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.view.CenterVerticalImageSpan;

public class MsgAdapter extends BaseRecyleAdapter {


    public MsgAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void convert(RecyleViewHolder holder, int position) {

        TextView text = (TextView)holder.getView(R.id.content);

        LiveMsgData data = (LiveMsgData) getItem(position);

        // A new ImageView and bitmap are built on every bind rather than reused.
        ImageView img = new ImageView(context);
        img.setImageResource(R.drawable.icon_game_notification);
        BitmapDrawable bitmap = ViewHelper.toBitmapDrawable(img);
        CenterVerticalImageSpan span = new CenterVerticalImageSpan(bitmap);
        String temp = "   "+data.content;
        SpannableString spannableString = new SpannableString(temp);
        // The span covers only index 0, so the two remaining spaces separate the icon from the
        // content.
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(spannableString);
    }
}
