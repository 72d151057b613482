/*
 * Turns a list of LiveMsgData into rows of a live-room chat list, each row a single TextView whose
 * text is built from spans. getView picks one of five row kinds from the message type and room id
 * and hands off to one bind method per kind. bindGeneral then switches on mType again to choose
 * one of several formatters. Two pieces of per-row state prevent needless rebinding: a data tag on
 * the TextView, checked for repeated gift messages, and ViewHolder.lastData, checked inside each
 * bind method. Span clicks call back into the LivingPageListener to enter a room or show a
 * profile, and link URLs go through handleJumpUrl before falling back to a web view.
 */
package cn.peldarel.baobao.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.socket.data.PushData;
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.LivingPageListener;
import cn.peldarel.baobao.live.MedalData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveOptions;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.push.PushHelper;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.text.BBStringUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveMsgListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The view-type values must stay in the range 0 to getViewTypeCount() - 1, which is 0 to 4.
     * They are final with constant initializers, so getView can use them as case labels.
     */
    private final int viewTypeStarFlow = 0;
    private final int viewTypeGeneral = 1;
    private final int viewTypeTreasure = 2;
    private final int viewTypeColored = 3;
    private final int viewTypeGift = 4;

    /**
     * Used for resources, inflation and routing. Clicks and room jumps are forwarded to the
     * listener.
     */
    private Context context;
    private List<LiveMsgData> messages;
    private LivingPageListener listener;
    /**
     * Replaced by setRoom. Only bindUserMessage reads it, through room.user.isSelf, to decide
     * whether to show the new-user icon.
     */
    private RoomData room = new RoomData();

    public LiveMsgListAdapter(Context context, LivingPageListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Resolves a server color with the app's yellow resource as the fallback, so an encoded 0
     * draws yellow. Example: 0x00FF8800 becomes 0xFFFF8800.
     */
    @ColorInt
    private static int resolveColor(long encodedColor) {
        return resolveColorWithDefault(encodedColor,
                TbadkApplication.getInstance().getResources().getColor(R.color.yellow));
    }

    /**
     * Fills in opaque alpha when the encoded color has none. For example, 0x00FF8800 becomes
     * 0xFFFF8800, and 0x80FF0000 keeps its alpha. Zero means no color: the default is used only if
     * it is nonzero, otherwise the yellow resource.
     */
    @ColorInt
    private static int resolveColorWithDefault(long encodedColor, @ColorInt int defaultColor) {
        if (encodedColor == 0) {
            return defaultColor != 0 ? defaultColor :
                    TbadkApplication.getInstance().getResources().getColor(R.color.yellow);
        }

        // The mask is an int literal that widens to a long with all upper bits set. The int cast
        // then keeps only the low 32 bits, so any bits of the encoded value above bit 31 are
        // dropped.
        int alpha = (int) (encodedColor & 0xFF000000);
        int rgb = (int) (encodedColor & 0x00FFFFFF);

        return (alpha == 0 ? 0xFF000000 : alpha) | rgb;
    }

    /**
     * The adapter keeps the caller's list object itself. Later changes to that list reach the
     * screen only after another notifyDataSetChanged.
     */
    public void setMessages(List<LiveMsgData> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list. The new room takes effect on rows bound after this call.
     */
    public void setRoom(RoomData room) {
        this.room = room;
    }

    @Override
    public int getCount() {
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (messages != null) {
            return messages.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the adapter offers no stable ids.
        return 0;
    }


    /**
     * Picks the row kind from mType. A type-9 message becomes a star-flow banner only when it
     * points to a different room than the one being watched. A type-9 message for the current room
     * falls through to the general path like any unlisted type.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages == null || messages.get(position) == null) {
            return viewTypeGeneral;
        } else {
            LiveMsgData data = messages.get(position);
            if (data.mType == 9 && data.zId != LiveMessageManager.getInstance().getRoomId()) {
                return viewTypeStarFlow;
            }

            if (data.mType == 51) {
                return viewTypeGift;
            }

            if (data.mType == 31) {
                return viewTypeTreasure;
            }

            if (data.mType == 43) {
                return viewTypeColored;
            }


            return viewTypeGeneral;
        }
    }

    /**
     * Must equal the number of distinct viewType constants. Every kind inflates the same layout,
     * so a recycled view of any kind can be reused for any other.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * True only when both messages are type 5 (gift) from the same non-empty uId with the same
     * giftId. For example, two consecutive gifts of giftId 12 from user "u1" match, so getView
     * leaves the recycled row untouched. If either side has a null user, the result is false.
     */
    private static boolean isSameGift(LiveMsgData data, LiveMsgData another) {
        if (data == null || another == null || data.user == null || another.user == null) {
            return false;
        }
        return StringHelper.isNotEmpty(data.user.userBase.uId) && data.user.userBase.uId
                .equals(another.user.userBase.uId) && data.giftId
                == another.giftId && data.mType == another.mType && data.mType
                == 5;
    }

    /**
     * Binding runs in two stages: the gift-repeat check against the TextView tag, and then the
     * per-kind bind method. Each bind method checks holder.lastData on its own.
     */
    @Override
    public View getView(int position, View convertView,
            ViewGroup parent) {
        LiveMsgData data = (LiveMsgData) getItem(position);

        ViewHolder holder;
        // Every kind shares one layout. LinkMovementMethod is what makes the ClickableSpans added
        // later respond to touches.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.live_msg_item_layout, null);
            holder.textView = convertView.findViewById(R.id.content);
            holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The tag holds the message most recently passed through getView for this view. Returning
        // early keeps the existing text when a repeated gift arrives.
        LiveMsgData last = (LiveMsgData) holder.textView.getTag(R.id.tag_data);
        if (isSameGift(last, data)) {
            return convertView;
        } else {
            holder.textView.setTag(R.id.tag_data, data);
            // Clears any row click listener left from an earlier binding, so only the spans handle
            // clicks.
            holder.textView.setOnClickListener(null);
        }

        int viewType = getItemViewType(position);
        switch (viewType) {
            case viewTypeStarFlow:
                bindStarFlow(holder, data);
                break;
            case viewTypeTreasure:
                bindTreasure(holder, data);
                break;
            case viewTypeColored:
                bindColoredText(holder, data);
                break;
            case viewTypeGift:
                bindGift(holder, data);
                break;
            default:
                bindGeneral(holder, data);
                break;
        }
        return convertView;
    }

    /**
     * Draws the whole content in the resolved color_2, with yellow when color_2 is 0. A null
     * content leaves the old text in place.
     */
    private void bindColoredText(ViewHolder holder, LiveMsgData data) {
        if (data == null) {
            return;
        }

        // The same object bound again needs no rebuild. The comparison is by reference, not by
        // content.
        if (holder.lastData == data) {
            return;
        } else {
            holder.lastData = data;
        }

        if (data.content != null) {
            SpannableString ss = new SpannableString(data.content);
            ForegroundColorSpan span = new ForegroundColorSpan(resolveColor(data.color_2));
            ss.setSpan(span, 0, data.content.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.setText(ss);
        }
    }

    /**
     * Builds a banner of the form "...<content> <suffix>..." and replaces each of the six dots
     * with a coin image. The name is yellow and the suffix red, and a tap on any part jumps to the
     * message's room.
     */
    private void bindStarFlow(ViewHolder holder, final LiveMsgData data) {
        if (data == null) {
            return;
        }

        if (holder.lastData == data) {
            return;
        } else {
            holder.lastData = data;
        }

        final int gap = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10);
        // A span object can be attached only once per Spannable, and setting it again just moves
        // it. That is why each of the five side icons gets its own ImageSpan instance.
        ImageSpan imgSpan[] = new ImageSpan[5];
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(0, 0, gap, 0);
            iv.setImageResource(R.drawable.icon_money_36);
            BitmapDrawable bd = ViewHelper.viewToDrawable(iv);
            imgSpan[i] = new ImageSpan(bd);
        }

        // The end icon has padding on both sides, which separates it from the preceding text.
        ImageView iv = new ImageView(context);
        iv.setPadding(gap, 0, gap, 0);
        iv.setImageResource(R.drawable.icon_money_36);
        BitmapDrawable bd = ViewHelper.viewToDrawable(iv);
        ImageSpan endSpan = new ImageSpan(bd);

        StringBuffer sb = new StringBuffer().append("...");
        String content = data.content + " " + context.getResources().getString(R.string.live_starflow_coming);
        sb.append(content).append("...");

        // Example: with content "Ann" and a five-character suffix, content is 9 characters long
        // and the text is 15. The leading dots are at 0..2, the trailing dots at 12..14, the name
        // spans 3..6 and the suffix spans 6..12.
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(imgSpan[0], 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[1], 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[2], 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(endSpan, content.length() + 3, content.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[3], content.length() + 4, content.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[4], content.length() + 5, content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan UserNameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_yellow));
        ForegroundColorSpan GiftNameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_red));
        ss.setSpan(UserNameSpan, 3, data.content.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(GiftNameSpan, data.content.length() + 3, content.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Does nothing when the target room is already open. Otherwise it asks the listener to
        // enter data.zId with INITIAL options.
        ClickableSpan clickpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (data.zId == LiveMessageManager.getInstance().getRoomId()) {
                    return;
                }
                listener.enterRoom(data.zId, data.user, LiveOptions.INITIAL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.textView.setText(ss);
    }

    /**
     * Appends a badge-and-name line to a TextView the caller owns, without clearing the existing
     * text. The order is medal square, grade, year guard, guard, message badge, family PK title,
     * then the name and content. With showName the name gets the full-width colon prefix from
     * getNickPrefix; otherwise it is the bare nickname. data.user is dereferenced for the medal
     * lookup and the grade.
     */
    public static void appendUserLabel(Context mContext, TextView textView, LiveMsgData data, boolean showName) {

        // Each icon is drawn over a single character of live_space. The 0..1 span offsets and the
        // name starting at index 1 treat that string as one character long.
        String space = mContext.getString(R.string.live_space);
        String nameText = "";
        if (showName) {
            nameText = getNickPrefix(data);
        } else {
            if (data.user != null) {
                nameText = data.user.userBase.nickName;
            }
        }

        // The medal span, or null when none is drawn, is also passed to getGradeSpan. The medal is
        // drawn at a fixed default_gap_36 square, unlike bindUserMessage, which uses the bitmap's
        // own size.
        CenterVerticalImageSpan imgMedalSQSpan = null;
        Bitmap bitmap = MedalData.medalBitmaps.get(data.user.userZhibo.medalSq);
        if (StringHelper.isNotEmpty(data.user.userZhibo.medalSq) && bitmap != null) {
            BitmapDrawable medalSquare = new BitmapDrawable(mContext.getResources(), bitmap);
            medalSquare.setBounds(0, 0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.default_gap_36),
                    mContext.getResources().getDimensionPixelSize(R.dimen.default_gap_36));
            imgMedalSQSpan = new CenterVerticalImageSpan(medalSquare);
            SpannableString speanSpace2 = new SpannableString(space);
            speanSpace2.setSpan(imgMedalSQSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(speanSpace2);
        }

        SpannableString speanSpace0 = new SpannableString(space);
        speanSpace0.setSpan(UserHelper.getGradeSpan(data.isOwner,
                data.user.userZhibo.grade, textView, imgMedalSQSpan), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(speanSpace0);

        if (data.user != null && data.user.userGuard != null && data.user.userGuard.getBolYearGuard() == 1) {
            SpannableString speanSpaceGuard = new SpannableString(space);
            speanSpaceGuard.setSpan(UserHelper.getYearGuardSpan(), 0, space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(speanSpaceGuard);
        }


        if (data.user != null && data.user.userGuard != null && data.user.userGuard.getBolGuard() == 1) {
            SpannableString speanSpaceGuard = new SpannableString(space);
            speanSpaceGuard.setSpan(UserHelper.getGuardSpan(
                    data.user.userGuard.getGuardLevel()), 0, space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(speanSpaceGuard);
        }

        CenterVerticalImageSpan span = UserHelper.getMsgBadgeSpan(mContext, data);
        if (span != null) {
            SpannableString speanSpace1 = new SpannableString(space);
            speanSpace1.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(speanSpace1);
        }

        // The variable is reused here for the family title span, after the grade span has already
        // received the medal span.
        if (data.user != null && data.user.userFamily != null) {
            imgMedalSQSpan = UserHelper.getFamilyPkTitleSpan(data.user.userFamily.intFPkTitle);
            SpannableString speanSpace3 = new SpannableString(space);
            speanSpace3.setSpan(imgMedalSQSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(speanSpace3);
        }

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(space + nameText);

        // This span only colors the name yellow and sets the highlight color on tap. It does not
        // open a profile, unlike NickNameSpan.
        ClickableSpan clickUserInfoSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(mContext.getResources().getColor(R.color.live_yellow));
            }

            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                tv.setHighlightColor(
                        mContext.getResources().getColor(R.color.live_yellow));
            }
        };

        // Covers the name, and its colon when present, skipping the one leading space at index 0.
        style.setSpan(clickUserInfoSpan, 1, nameText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int nameEndIndex = style.length();
        style.append(data.content);
        int contentEndIndex = style.length();

        // An encoded 0 resolves to yellow here.
        int color = resolveColor(data.color_2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        style.setSpan(colorSpan, nameEndIndex, contentEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Light messages (type 3) use lightId and gift messages (type 5) use giftId. Either way
        // one extra space is appended and its single character is replaced by the icon from
        // createGiftSpan.
        if (data.mType == 3) {
            CenterVerticalImageSpan imageSpan = createGiftSpan(data.mType,
                    data.lightId);
            style.append(space);
            style.setSpan(imageSpan, contentEndIndex, contentEndIndex + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (data.mType == 5) {
            CenterVerticalImageSpan imageSpan = createGiftSpan(data.mType,
                    data.giftId);
            style.append(space);
            style.setSpan(imageSpan, contentEndIndex, contentEndIndex + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.append(style);
    }

    /**
     * A non-static inner class, because a tap opens the user's profile through the adapter's
     * listener. A null user makes the tap do nothing. The text color defaults to live_yellow
     * unless one is given.
     */
    class NickNameSpan extends ClickableSpan {
        private UserProfileData user;
        private int color = TbadkApplication.getInstance().getResources().getColor(R.color.live_yellow);

        public NickNameSpan(UserProfileData userProflieData) {
            this.user = userProflieData;
        }

        public NickNameSpan(UserProfileData userProflieData, int color) {
            this.user = userProflieData;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {

            if (user != null) {
                listener.showUserProfile(user, false);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Returns the nickname followed by a full-width colon, or "" when data or its user is null.
     */
    private static String getNickPrefix(LiveMsgData data) {

        if (data != null && data.user != null) {
            return data.user.userBase.nickName + "：";
        } else {
            return "";
        }
    }

    /**
     * Builds the default user chat line. The text is cleared first and then built up by repeated
     * appends, in this order: medal or new-user icon, grade, guards, badge, family title,
     * clickable name, colored content and an optional gift icon.
     */
    private void bindUserMessage(ViewHolder holder, LiveMsgData data) {

        // Needed because every later step uses append. A reused TextView would otherwise keep the
        // previous row's text.
        holder.textView.setText("");

        String space = context.getString(R.string.live_space);
        String nameText = getNickPrefix(data);


        CenterVerticalImageSpan imgMedalSQSpan = null;
        // The medal bitmap is looked up by the user's medalSq key. A null user skips the lookup,
        // and so do the grade and guard steps below.
        Bitmap imgMedal = data.user == null ? null : MedalData.medalBitmaps.get(data.user.userZhibo.medalSq);
        Bitmap imgNew = BitmapFactory.decodeResource(TbadkApplication.getInstance().getResources(), R.drawable.icon_medal_32_new);

        if (imgMedal != null && StringHelper.isNotEmpty(data.user.userZhibo.medalSq)) {
            BitmapDrawable bd = new BitmapDrawable(context.getResources(), imgMedal);
            bd.setBounds(0, 0, imgMedal.getWidth(), imgMedal.getHeight());
            imgMedalSQSpan = new CenterVerticalImageSpan(bd);
            SpannableString speanSpace2 = new SpannableString(space);
            speanSpace2.setSpan(imgMedalSQSpan, 0, space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpace2);
        } else if (room.user.isSelf != 0 && data.user != null && data.user.userBase.bolNew != 0 && imgNew != null) {
            BitmapDrawable bd = new BitmapDrawable(context.getResources(), imgNew);
            bd.setBounds(0, 0, imgNew.getWidth(), imgNew.getHeight());
            CenterVerticalImageSpan imgNewSpan = new CenterVerticalImageSpan(bd);
            imgNewSpan.setMargins(0, 0,
                    context.getResources().getDimensionPixelSize(R.dimen.default_gap_10), 0);
            SpannableString speanSpaceImgNew = new SpannableString(space);
            speanSpaceImgNew.setSpan(imgNewSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpaceImgNew);
        }

        if (data.user != null) {
            SpannableString speanSpace0 = new SpannableString(space);
            speanSpace0.setSpan(UserHelper.getGradeSpan(data.isOwner,
                    data.user.userZhibo.grade,
                    holder.textView,
                    imgMedalSQSpan), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpace0);
        }

        if (data.user != null && data.user.userGuard != null && data.user.userGuard.getBolYearGuard() == 1) {
            SpannableString speanSpaceGuard = new SpannableString(space);
            speanSpaceGuard.setSpan(UserHelper.getYearGuardSpan(), 0, space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpaceGuard);
        }

        if (data.user != null && data.user.userGuard != null && data.user.userGuard.getBolGuard() == 1) {
            SpannableString speanSpaceGuard = new SpannableString(space);
            speanSpaceGuard.setSpan(UserHelper.getGuardSpan(
                    data.user.userGuard.getGuardLevel()), 0, space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpaceGuard);
        }

        CenterVerticalImageSpan span = UserHelper.getMsgBadgeSpan(context, data);
        if (span != null) {
            SpannableString speanSpace1 = new SpannableString(space);
            speanSpace1.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpace1);
        }

        if (data.user != null && data.user.userFamily != null) {
            imgMedalSQSpan = UserHelper.getFamilyPkTitleSpan(
                    data.user.userFamily.intFPkTitle);
            SpannableString speanSpace3 = new SpannableString(space);
            speanSpace3.setSpan(imgMedalSQSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.append(speanSpace3);
        }

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(space + nameText);

        // Both spans cover the same name range and both color it live_yellow. Either one opens the
        // sender's profile on tap.
        style.setSpan(new NickNameSpan(data.user),
                1, nameText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new NickNameSpan(data.user, context.getResources().getColor(R.color.live_yellow)),
                1, nameText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // nameEndIndex and contentEndIndex bound the content, so the color span touches only the
        // message body. The gift icon goes right after contentEndIndex.
        int nameEndIndex = style.length();
        style.append(data.content);
        int contentEndIndex = style.length();

        int color = resolveColor(data.color_2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        style.setSpan(colorSpan, nameEndIndex, contentEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (data.mType == 3) {
            CenterVerticalImageSpan imageSpan = createGiftSpan(data.mType, data.lightId);
            style.append(space);
            style.setSpan(imageSpan, contentEndIndex, contentEndIndex + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (data.mType == 5) {
            CenterVerticalImageSpan imageSpan = createGiftSpan(data.mType, data.giftId);
            style.append(space);
            style.setSpan(imageSpan, contentEndIndex, contentEndIndex + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        holder.textView.append(style);
    }

    /**
     * Same layout as bindStarFlow, using gold icons and the treasure-box suffix, which is joined
     * to the content without a space.
     */
    private void bindTreasure(ViewHolder holder, final LiveMsgData data) {
        if (data == null) {
            return;
        }

        if (holder.lastData == data) {
            return;
        } else {
            holder.lastData = data;
        }

        final int gap = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10);
        ImageSpan imgSpan[] = new ImageSpan[5];
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(0, 0, gap, 0);
            iv.setImageResource(R.drawable.icon_gold_yellow_16);
            BitmapDrawable bd = ViewHelper.viewToDrawable(iv);
            imgSpan[i] = new ImageSpan(bd);
        }

        ImageView iv = new ImageView(context);
        iv.setPadding(gap, 0, gap, 0);
        iv.setImageResource(R.drawable.icon_gold_yellow_16);
        BitmapDrawable bd = ViewHelper.viewToDrawable(iv);
        ImageSpan endSpan = new ImageSpan(bd);

        StringBuffer sb = new StringBuffer().append("...");
        String content = data.content + context.getResources().getString(R.string.live_treasurebox_got);
        sb.append(content).append("...");

        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(imgSpan[0], 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[1], 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[2], 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(endSpan, content.length() + 3, content.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[3], content.length() + 4, content.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[4], content.length() + 5, content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan UserNameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_yellow));
        ForegroundColorSpan GiftNameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_red));
        ss.setSpan(UserNameSpan, 3, data.content.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(GiftNameSpan, data.content.length() + 3, content.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (data.zId == LiveMessageManager.getInstance().getRoomId()) {
                    return;
                }
                listener.enterRoom(data.zId, data.user, LiveOptions.INITIAL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The clickable range stops one character short of the end, so the last icon is not part
        // of the link.
        ss.setSpan(clickpan, 0, ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.textView.setText(ss);
    }

    /**
     * Returns null for any type other than 3 or 5. Light icons are sized to default_gap_40 and
     * gift icons to default_gap_50, both square.
     */
    private static CenterVerticalImageSpan createGiftSpan(int type, int giftId) {
        CenterVerticalImageSpan imgSpan = null;

        if (type == 3) {
            Drawable light = TbadkApplication.getInstance().getResources().getDrawable(
                    UserHelper.getLightIconRes(giftId));
            light.setBounds(0, 0,
                    TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_40),
                    TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_40));
            imgSpan = new CenterVerticalImageSpan(light);
        } else if (type == 5) {
            Drawable light = GiftManager.getInstance().getGiftDrawable(giftId);
            light.setBounds(0, 0,
                    TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_50),
                    TbadkApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_gap_50));
            imgSpan = new CenterVerticalImageSpan(light);
        }
        return imgSpan;
    }

    /**
     * Draws the content between three gift icons on each side, with the whole line yellow. The
     * same-object guard skips the rebuild.
     */
    private void bindGift(ViewHolder holder, LiveMsgData data) {
        if (data == null) {
            return;
        }

        if (holder.lastData == data) {
            return;
        } else {
            holder.lastData = data;
        }

        // There are six instances because a span object can be attached only once per Spannable.
        CenterVerticalImageSpan imgSpan[] = new CenterVerticalImageSpan[6];
        for (int i = 0; i < 6; i++) {
            CenterVerticalImageSpan span = createGiftSpan(5, data.giftId);
            imgSpan[i] = span;
        }

        String space = context.getString(R.string.live_space);
        // Example: with content "Bob sent x" (10 characters), contentEndIndex is 13 and the
        // trailing icons sit at 13, 14 and 15 of a 16-character text. The offsets assume
        // live_space is one character.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(space);
        ss.append(space);
        ss.append(space);

        ss.append(data.content);
        int contentEndIndex = ss.length();
        ss.append(space);
        ss.append(space);
        ss.append(space);

        ss.setSpan(imgSpan[0], 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[1], 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[2], 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[3], contentEndIndex, contentEndIndex + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[4], contentEndIndex + 1, contentEndIndex + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(imgSpan[5], contentEndIndex + 2, contentEndIndex + 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan UserNameSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_yellow));
        ss.setSpan(UserNameSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.textView.setText(ss);
    }

    /**
     * Guards against rebuilding, then sets the base text color and dispatches on mType. Any type
     * not listed falls back to bindUserMessage.
     */
    private void bindGeneral(ViewHolder holder, LiveMsgData data) {
        if (data == null) {
            return;
        }

        if (holder.lastData == data) {
            return;
        } else {
            // A different object carrying the same nonzero mId counts as the same message and is
            // not rebound. An mId of 0 never matches.
            if (holder.lastData != null) {
                if (data.mId != 0 && holder.lastData.mId == data.mId) {
                    return;
                }
            }
            holder.lastData = data;
        }

        // The base color applies to characters without their own foreground span. Only a positive
        // color_2 counts here; zero or negative falls back to white.
        if (data.color_2 > 0) {
            holder.textView.setTextColor(resolveColor(data.color_2));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }

        switch (data.mType) {
            case 29:
                bindRedText(holder, data);
                break;
            case 7:
            case 75:
                bindPlainLiveMessage(holder, data);
                break;
            case 74:
                bindClickableLiveMessage(holder, data);
                break;
            case 25:
                bindLiveMessage(holder, data);
                break;
            case 57:
                bindNickOnly(holder, data);
                break;
            case 41:
                bindBroadcastHorn(holder, data);
                break;
            default:
                bindUserMessage(holder, data);
                break;
        }
    }

    /**
     * The first of two leading spaces becomes the horn icon. The sender's name is then looked up
     * inside the content and made clickable. data.user must be non-null.
     */
    private void bindBroadcastHorn(ViewHolder holder, LiveMsgData data) {
        ImageView imageView = new ImageView(context); //图片
        imageView.setImageResource(R.drawable.icon_zhibo_guangbo_laba);
        BitmapDrawable img = ViewHelper.viewToDrawable(imageView);
        CenterVerticalImageSpan span = new CenterVerticalImageSpan(img);

        String nickName = data.user.userBase.nickName;
        String text = "  " + data.content;

        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the first occurrence is linked. Example: nickname "Ann" and content "Ann: hello"
        // give the text "  Ann: hello" and the span 2..5. If the name does not appear, no span is
        // added.
        int nameStart = text.indexOf(nickName);
        if (nameStart >= 0) {
            ss.setSpan(new NickNameSpan(data.user), nameStart, nameStart + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.textView.setText(ss);
    }

    /**
     * The nickname opens the profile on tap, and everything after it is red. Example: "Ann" plus "
     * joined" gives the name span 0..3 and the red span 3..10.
     */
    private void bindRedText(ViewHolder holder, LiveMsgData data) {
        String nickName = data.user.userBase.nickName;
        String text = nickName + data.content;

        SpannableString ss = new SpannableString(text);
        ss.setSpan(new NickNameSpan(data.user), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_red));
        ss.setSpan(colorSpan, nickName.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textView.setText(ss);
    }

    /**
     * Shows "直播消息：" plus the content. The prefix is yellow, any embedded URLs get the link color,
     * and the whole line becomes one link when clickUrl is set.
     */
    private void bindLiveMessage(ViewHolder holder, LiveMsgData data) {
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        final String prefix = "直播消息：";

        StringBuffer sb = new StringBuffer(prefix);
        sb.append(data.content);
        SpannableString ss = new SpannableString(sb);
        // Unlike resolveColor, an encoded 0 here gives white.
        final int color = resolveColorWithDefault(data.color_2, context.getResources().getColor(R.color.white));


        if (StringHelper.isNotEmpty(data.clickUrl)) {
            ClickableSpan url = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }

                @Override
                public void onClick(View view) {
                    openUrl(data.clickUrl);
                }
            };

            // The link range covers the whole text, the prefix and the content.
            ss.setSpan(url, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.live_yellow)), 0, prefix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final String reg = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(reg);
        // Matching runs on sb, which holds the same characters as ss, so match offsets can be
        // applied to the spans directly.
        Matcher matcher = pattern.matcher(sb.toString());

        // Each URL found is colored at the position where it matched in the text.
        while (matcher.find()) {
            String group = matcher.group();
            int index = matcher.start();
            ForegroundColorSpan pan = new ForegroundColorSpan(context.getResources().getColor(R.color.live_link));
            ss.setSpan(pan, index, index + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.textView.setText(ss);
    }

    /**
     * Prefixes the content, colors the whole line with the resolved color_2, and makes all of it a
     * jump to data.zId. The jump is skipped when that room is already open.
     */
    private void bindClickableLiveMessage(ViewHolder holder, final LiveMsgData data) {
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        final String prefix = "直播消息：";

        StringBuffer sb = new StringBuffer(prefix);
        sb.append(data.content);

        SpannableString ss = new SpannableString(sb);
        int c = resolveColor(data.color_2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(c);
        ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (data.zId == LiveMessageManager.getInstance().getRoomId()) {
                    return;
                }
                listener.enterRoom(data.zId, data.user, LiveOptions.INITIAL);
            }
        };
        ss.setSpan(clickpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.textView.setText(ss);
    }

    /**
     * Type 7 gives a colored line with no link. Type 75 with a user also makes the whole line open
     * that user's profile, in the same color.
     */
    private void bindPlainLiveMessage(ViewHolder holder, LiveMsgData data) {
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        final String prefix = "直播消息：";

        SpannableString ss = new SpannableString(prefix + data.content);
        int c = resolveColor(data.color_2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(c);
        ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (data.user != null && data.mType == 75) {
            NickNameSpan nickNameSpan = new NickNameSpan(data.user, c);
            ss.setSpan(nickNameSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.textView.setText(ss);
    }

    /**
     * Shows only the content, all of it a profile link in the resolved color_2. data.content must
     * be non-null.
     */
    @SuppressLint("CheckResult")
    private void bindNickOnly(ViewHolder holder, LiveMsgData data) {
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        SpannableString ss = new SpannableString(data.content);
        int c = resolveColor(data.color_2);
        NickNameSpan nickNameSpan = new NickNameSpan(data.user, c);
        ss.setSpan(nickNameSpan, 0, data.content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textView.setText(ss);
    }

    /**
     * The jump check comes first. If it declines, the original string is opened in a web view,
     * including any jump prefix.
     */
    private void openUrl(String url) {
        if (!handleJumpUrl(url)) {
            WebViewData data = new WebViewData();
            data.url = url;
            BaseRouter.INSTANCE.openWebView(context, data);
        }
    }

    /**
     * Returns true only for the jump prefix followed by JSON for a PushData whose push type is 6
     * or 11. For those it returns true even when the login check fails or the room info does not
     * parse.
     */
    public boolean handleJumpUrl(String url) {
        if (!BBStringUtil.isNotEmpty(url)) {
            return false;
        }

        String tag = "baobao://jump#";

        if (url.startsWith(tag)) {
            url = url.replaceFirst(tag, "");
            PushData pushData = BBJsonUtil.fromJson(url, PushData.class);
            if (pushData == null) {
                return false;
            }

            pushData.pushType = PushHelper.getPushType(pushData.type);
            if (pushData.pushType == 6 || pushData.pushType == 11) {
                if (BBAccountMananger.getInstance().checkLogin(context)) {
                    // The push's info field is itself parsed as a RoomData, which supplies the
                    // room id and user passed to enterRoom.
                    RoomData roomData = BBJsonUtil.fromJson(pushData.info, RoomData.class);
                    if (roomData != null) {
                        listener.enterRoom(roomData.zId, roomData.user, LiveOptions.INITIAL);
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Holds the row's TextView and the message last drawn into it by a bind method. lastData is
     * separate from the TextView tag set in getView.
     */
    private class ViewHolder {
        TextView textView;
        LiveMsgData lastData = null;
    }
}
