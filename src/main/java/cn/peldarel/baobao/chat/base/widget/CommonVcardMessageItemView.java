/*
 * Shows a user card parsed from the message's JSON content into a User: portrait, name, age,
 * horoscope and up to four photo thumbnails. bindData skips a repeat of the same message object
 * and stops if parsing fails. It hides the divider or the photo row when their data is missing.
 * Each filled thumbnail opens an ImageWallShower over the card's photo list at the tapped index;
 * the shower is created on the first tap and kept by this view.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.ImageInfo;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.common.widget.ImageWallShower;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;
import java.util.List;

public class CommonVcardMessageItemView extends BaseCommonInnerItemView<MsgData> {

    private BBImageView headImage;
    private TextView nameText;
    private TextView ageText;
    private TextView horoscopeText;
    private View divider;
    private LinearLayout picsLayout;
    private View bottomDivider;

    /**
     * Created by the first photo tap and reused for later taps on any thumbnail of this view.
     */
    private ImageWallShower imageWallShower;

    public CommonVcardMessageItemView(Context context, boolean isSelf) {
        super(context, R.layout.chat_vcard);
        this.context = context;


        headImage = itemView.findViewById(R.id.vcard_head);
        ageText = itemView.findViewById(R.id.vcard_age);
        nameText = itemView.findViewById(R.id.vcard_name);
        horoscopeText = itemView.findViewById(R.id.vcard_horoscope);
        divider = itemView.findViewById(R.id.divider1);
        picsLayout = itemView.findViewById(R.id.pics);
        bottomDivider = itemView.findViewById(R.id.div);
    }

    @Override
    public void bindData(final MsgData data) {
        if (msgData == data) {
            return;
        }
        super.bindData(data);


        User mUserData = BBJsonUtil.fromJson(data.content,User.class);


        // On a parse failure every view keeps what an earlier bind set.
        if (mUserData == null) {
            return;
        }

        headImage.setMSuffix("!umid");
        BBImageLoader.loadStyledImageDefault(headImage,mUserData.userBase.getPortraitUrl());
        ageText.setText(mUserData.userBase.getAge());
        horoscopeText.setText(mUserData.userBase.getHoroscope());
        nameText.setText(mUserData.userBase.getNickName());

        // The divider shows only when both age and horoscope are non-empty; if either is empty it
        // is hidden.
        if(!StringHelper.isNotEmpty(mUserData.userBase.getAge())||!StringHelper.isNotEmpty(mUserData.userBase.getHoroscope())){
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        final List<PhotoWallItemData> imageInfos = mUserData.userBase.getPhotoList();

        if (imageInfos == null || imageInfos.size() == 0) {
            picsLayout.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        } else {
            picsLayout.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);

            // Expects at least four children in picsLayout, each a BBImageView. Example: with two
            // photos, children 0 and 1 load and get listeners, while 2 and 3 are cleared so a
            // reused view shows no stale photos or taps.
            for (int i = 0; i < 4; i++) {
                final BBImageView picImage = (BBImageView) picsLayout.getChildAt(i);
                if (imageInfos.size() > i) {
                    final String url = imageInfos.get(i).getPhotoUrl();
                    BBImageLoader.loadStyledImageDefault(picImage,url);

                    // Copied into finals so the listener captures this bind's message id and slot.
                    final long msgId = data.mId;
                    final int index = i;
                    picImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (imageWallShower == null) {
                                imageWallShower = new ImageWallShower(context);
                            }
                            LinkedList<ImageInfo> newImageInfos = new LinkedList<>();

                            // Builds the wall from every photo in the list, not just the four
                            // shown. Each entry is tagged with the key "mId" and the message id.
                            for (PhotoWallItemData itemInfo : imageInfos) {
                                ImageInfo info = new ImageInfo(itemInfo.getPhotoUrl(), "mId", String.valueOf(msgId));
                                newImageInfos.add(info);
                            }
                            // Opens the wall at the position of the tapped photo.
                            int location = index;
                            imageWallShower.show(newImageInfos, location);
                        }
                    });
                } else {
                    picImage.setImageResource(0);
                    picImage.setOnClickListener(null);
                }
            }
        }
    }
}
