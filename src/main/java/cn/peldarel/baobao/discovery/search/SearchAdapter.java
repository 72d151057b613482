/*
 * Adapts a SearchResultData for display by flattening it into one list of Integer section markers,
 * each followed by that section's PoiData, UserInfo or GroupData items. setData replaces the
 * content through remap, and clear empties it. getItemViewType picks a row type from the item's
 * class. createView inflates the matching layout and stores a holder in the view tag, which
 * getView then fills, reusing recycled rows of the same type. City names wrap the query given
 * through setLoc in a colored font tag.
 */
package cn.peldarel.baobao.discovery.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.data.PoiData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.baobao.discovery.search.data.SearchResultData;
import cn.peldarel.baobao.group.data.GroupData;
import cn.peldarel.baobao.group.widget.GroupListItemView;

import java.util.LinkedList;

public class SearchAdapter extends BaseAdapter {

    /**
     * Values of a section's resType; header items carry one of them.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_CITY = 1;
    public static final int MODE_ID = 2;
    public static final int MODE_GROUP = 3;

    /**
     * Row view types; they must stay within 0 to getViewTypeCount() - 1.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ID = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_GROUP = 3;

    /**
     * Header labels shown for the MODE_CITY, MODE_ID and MODE_GROUP sections.
     */
    public static final String CITY_HEAD = "城市";
    public static final String BAOBAO_ID_HEAD = "抱抱号";
    public static final String BAOBAO_GROUP = "群号";

    private SearchResultData mData;
    private int mMode = MODE_NONE;
    /**
     * Text highlighted in city rows. It must be set before any city row is drawn, since getView
     * passes it to contains and replace.
     */
    private String mLocation = null;

    /**
     * Flattened rows built by remap. Positions index straight into it.
     */
    private LinkedList<Object> mInnerData = null;

    public class TextHolder {

        public TextView mContent;
    }

    public class IDHolder {

        public TextView mBaobaoID;
        public BBImageView mHead;
        public TextView mUserName;
        public TextView mSex;
    }

    public SearchAdapter() {
        mInnerData = new LinkedList<Object>();
    }

    public void setLoc(String loc) {
        mLocation = loc;
    }

    @Override
    public int getCount() {
        return mInnerData.size();
    }

    @Override
    public Object getItem(int position) {
        return mInnerData.get(position);
    }

    @Override
    public int getViewTypeCount() {
        // Four view types, matching TYPE_HEAD through TYPE_GROUP (0 to 3).
        return 4;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any unmatched class falls back to the user row type.
        int type = TYPE_ID;
        Object obj = getItem(position);
        if (obj instanceof PoiData) {
            type = TYPE_CITY;
        } else if (obj instanceof GroupData) {
            type = TYPE_GROUP;
        } else if (obj instanceof UserInfo) {
            type = TYPE_ID;
        } else if (obj instanceof Integer) {
            type = TYPE_HEAD;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        Object item = this.getItem(position);
        switch (type) {
            case TYPE_HEAD:
                // ListView recycles rows per view type, so a reused convertView's tag holds the
                // holder class that createView made for this type.
                if (convertView == null) {
                    convertView = createView(parent, type);
                }
                // Section header items carry the result mode
                Integer headTyep = (Integer) item;
                if (headTyep != null) {
                    TextHolder headholder = (TextHolder) convertView.getTag();
                    // An unknown mode leaves whatever text a recycled header row already showed.
                    if (headTyep == MODE_CITY) {
                        headholder.mContent.setText(CITY_HEAD);
                    } else if (headTyep == MODE_ID) {
                        headholder.mContent.setText(BAOBAO_ID_HEAD);
                    } else if (headTyep == MODE_GROUP) {
                        headholder.mContent.setText(BAOBAO_GROUP);
                    }
                }
                break;
            case TYPE_ID:
                if (convertView == null) {
                    convertView = createView(parent, type);
                }
                IDHolder idHolder = (IDHolder) convertView.getTag();
                UserInfo data = (UserInfo) item;
                idHolder.mUserName.setText(data.nickName);
                idHolder.mBaobaoID.setText(String.valueOf(data.bbId));
                idHolder.mSex.setText(data.stag);
                idHolder.mHead.setImageID(data.picUrl);

                idHolder.mHead.forceInvalidate();
                // Only sex 1 gets the boy tag; every other value gets the girl tag. Visibility is
                // set in both branches because rows are recycled.
                if (data.sex == 1) {
                    idHolder.mSex.setVisibility(View.VISIBLE);
                    ViewHelper.setBackground(idHolder.mSex, R.drawable.but_tag_boy_14);
                } else {
                    idHolder.mSex.setVisibility(View.VISIBLE);
                    ViewHelper.setBackground(idHolder.mSex, R.drawable.but_tag_girl_14);
                }
                break;
            case TYPE_CITY:
                if (convertView == null) {
                    convertView = createView(parent, type);
                }
                TextHolder poiHolder = (TextHolder) convertView.getTag();
                PoiData poiData = (PoiData) getItem(position);
                String loc = poiData.name;
                if (loc != null) {
                    // For example, query "abc" and name "abcd" become "<font
                    // color=\"#885BA6\">abc</font>d", which Html.fromHtml renders with the query
                    // colored.
                    if (loc.contains(mLocation)) {
                        loc = loc.replace(mLocation, "<font color=\"#885BA6\">" + mLocation + "</font>");
                        Html.fromHtml(loc);
                    }
                }
                poiHolder.mContent.setText(Html.fromHtml(loc));
                break;
            case TYPE_GROUP:
                if (convertView == null) {
                    convertView = createView(parent, type);
                }
                // Group rows keep the GroupListItemView itself in the tag rather than a holder.
                GroupListItemView groupView = (GroupListItemView) convertView.getTag();
                GroupData groupData = (GroupData) item;
                groupView.setData(groupData);
                groupView.showArrow();
                break;
        }

        return convertView;
    }

    public void setData(SearchResultData data) {
        // A null or empty result only empties the list; mMode and mData keep their previous
        // values.
        if (data.res == null || data.res.length < 1) {
            mInnerData.clear();
            notifyDataSetChanged();
            return;
        }

        // The mode is taken from the first section only.
        mMode = data.res[0].resType;

        this.mData = data;
        remap();
        notifyDataSetChanged();
    }

    /**
     * Inflates without a root, and uses parent only for its Context. SearchView also calls this to
     * build its no-result footer.
     */
    public View createView(View parent, int type) {
        View view = null;
        switch (type) {
            case TYPE_HEAD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_head, null);
                TextHolder holder = new TextHolder();
                holder.mContent = view.findViewById(R.id.text);
                view.setTag(holder);
                break;
            case TYPE_ID:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_id, null);
                IDHolder idHolder = new IDHolder();
                idHolder.mBaobaoID = view.findViewById(R.id.baobao_id);
                idHolder.mUserName = view.findViewById(R.id.user_name);
                idHolder.mSex = view.findViewById(R.id.user_sex);
                idHolder.mHead = view.findViewById(R.id.head_img);
                idHolder.mHead.setSuffix(ImageConfig.mRemindSuffixData);
                view.setTag(idHolder);
                break;
            case TYPE_CITY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_city, null);
                TextHolder cityHolder = new TextHolder();
                cityHolder.mContent = view.findViewById(R.id.text);
                view.setTag(cityHolder);
                break;
            case TYPE_GROUP:
                GroupListItemView groupView = new GroupListItemView(parent.getContext());
                view = groupView.getRootView();
                view.setTag(groupView);
                break;
        }
        return view;
    }

    public void clear() {
        mMode = MODE_NONE;
        mInnerData.clear();
        notifyDataSetChanged();
    }

    private static final String ICON_PRE = "tx_search_bbh_";
    private static final int ICON_NUM = 6;

    /**
     * Reads the stored index, advances it modulo 6, saves it, and returns a name ending in 1 to 6.
     * With nothing stored: 0 becomes 1, giving "tx_search_bbh_2". A stored 5 becomes 0, giving
     * "tx_search_bbh_1".
     */
    public static String getIcon() {
        int num = SharedPreferenceHelper.getInt("search_index", 0);
        num = (num + 1) % ICON_NUM;
        SharedPreferenceHelper.saveInt("search_index", num);
        String key = ICON_PRE + (num + 1);
        return key;
    }

    // Flattens the result sections into a list of header markers followed by their items
    public void remap() {
        mInnerData.clear();
        // Needs mData set first, as setData does. A section with resType 1 and two POIs adds [1,
        // poi, poi], then its single user and its single group if present.
        for (SearchResultData.SearchRsp rsp : this.mData.res) {
            mInnerData.add(rsp.resType);
            if (rsp.poiList != null) {
                for (PoiData poi : rsp.poiList) {
                    mInnerData.add(poi);
                }
            }
            if (rsp.user != null){
                mInnerData.add(rsp.user);
            }
            if (rsp.group != null){
                mInnerData.add(rsp.group);
            }
        }
    }
}
