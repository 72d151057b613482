/*
 * Shows a swipeable strip of up to two kinds of tappable page: red-packet pages, each built from
 * an FmCallUp, and a single gold-egg page whose image depends on the egg type. updateRedpacket and
 * updateGoldEgg edit the shared items list, then call the adapter's notifyDataSetChanged, which
 * resizes the page indicator before the pager rebuilds every page. The page change listener
 * records the selected page in currentPosition and moves the indicator, so the indicator stays in
 * step with swipes and list changes. Every tap on any page goes to the same ICallback set by
 * setCallback.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.time.TimeHelper;
import cn.peldarel.adk.core.view.ViewHelper;
import cn.peldarel.adk.data.FmCallUp;
import cn.peldarel.adp.widget.IndicatorMultiView;
import cn.peldarel.baobao.live.AppResources;
import cn.peldarel.devlib.callback.ICallback;

import java.util.LinkedList;

/**
 * 彩蛋与红包展示View
 */
public class RedpacketAndGoldeggView extends LinearLayout {

    private ViewPager viewPager;
    private LayoutInflater inflater;
    /**
     * Holds FmCallUp objects for red-packet pages and the string "goldegg" as the marker for the
     * egg page. A red packet is only ever placed at index 0, and the egg marker is appended at the
     * end, so a list with both has two entries.
     */
    private LinkedList<Object> items = new LinkedList<Object>();
    private RedpacketPagerAdapter adapter;
    private Context context;
    IndicatorMultiView indicator;
    ICallback callback;

    public RedpacketAndGoldeggView(Context context) {
        super(context);
        init();
    }

    public RedpacketAndGoldeggView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        context = getContext();
        inflater = LayoutInflater.from(context);
        ViewHelper.inflate(context, AppResources.layout.egg_jiazu_view_layout, this);
        viewPager = findViewById(AppResources.id.view_pager);
        indicator = findViewById(AppResources.id.indicator);
        adapter = new RedpacketPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        Drawable selected = ContextCompat.getDrawable(context, AppResources.drawable.icon_xuanzhong);
        Drawable unselected = ContextCompat.getDrawable(context, AppResources.drawable.icon_weixuanzhong);
        indicator.setUnselectedDrawables(unselected, unselected);
        indicator.setSelectedDrawables(selected, selected);

    }

    public void setCallback(ICallback<String> callback) {
        this.callback = callback;
    }

    /**
     * Last selected page, written by the page change listener and read when the adapter
     * repositions the indicator after a data change.
     */
    int currentPosition = 0;
    private int eggType = 0;

    /**
     * When update is true and the marker is present, the egg page is removed. When update is false
     * and it is absent, the page is added. The other two cases leave the list as it is. eggType is
     * stored in every case, and the adapter is always notified, so rebuilt pages pick up a new
     * type.
     */
    public void updateGoldEgg(boolean update, int type) {
        boolean has = items.contains("goldegg");
        eggType = type;
        if (update && has) {
            items.remove("goldegg");
        } else if (!update && !has) {
            items.add("goldegg");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A non-null call with matureTime above zero replaces a red packet at index 0 or is inserted
     * in front of the egg page. Any other call removes a leading red packet. On an empty list it
     * returns without notifying the adapter, because there is nothing to remove.
     */
    public void updateRedpacket(FmCallUp call) {
        Object obj = null;
        if (!items.isEmpty()) {
            obj = items.getFirst();
        }

        if (call != null && call.matureTime > 0) {
            if (obj != null && obj instanceof FmCallUp) {
                items.set(0, call);
            } else {
                items.addFirst(call);
            }
        } else {
            if (obj == null) {
                return;
            } else if (obj instanceof FmCallUp) {
                items.remove(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            indicator.setPosition(position);
        }
    };

    class RedpacketPagerAdapter extends PagerAdapter {

        @Override
        public void notifyDataSetChanged() {
            // With zero or one page the indicator is hidden. With two pages it gets a count of 2
            // and is shown.
            if (items.size() < 2) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setCount(items.size());
                indicator.setVisibility(View.VISIBLE);
            }
            // currentPosition is skipped when it is past the shrunken list, for example 1 after
            // the egg page is removed from a two-item list.
            if (currentPosition < items.size()) {
                indicator.setPosition(currentPosition);
            }
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (items.get(position) instanceof FmCallUp) {
                view = inflater.inflate(AppResources.layout.family_redpacket_view_layout, null);
                TextView tvCoin = view.findViewById(AppResources.id.fm_coin_num);
                TextView tvTimer = view.findViewById(AppResources.id.fm_timer);
                FmCallUp call = (FmCallUp) items.get(position);
                // redAmount is divided by 100 with integer division before formatting, so 250
                // shows as 2.
                tvCoin.setText(String.format(context.getString(AppResources.string.family_red_amount_int), call.redAmount / 100));
                long time = TimeHelper.getCurrentTime();
                // matureTime is scaled by 1000 before it is compared with the current time. Once
                // that moment has passed the timer is hidden; otherwise matureTime is formatted
                // and shown.
                if (call.matureTime * 1000L < time) {
                    tvTimer.setVisibility(View.GONE);
                } else {
                    tvTimer.setText(TimeHelper.formatTime(call.matureTime));
                    tvTimer.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onCallBack();
                    }
                });
            } else {
                ImageView img = (ImageView) inflater.inflate(AppResources.layout.egg_image_layout, null);
                // Types 1, 2 and 3 choose distinct egg images, and any other value, including the
                // initial 0, falls back to the default image.
                switch (eggType) {
                    case 1:
                        img.setImageResource(AppResources.drawable.but_live_activi_egg_02);
                        break;
                    case 2:
                        img.setImageResource(AppResources.drawable.but_live_activi_egg_03);
                        break;
                    case 3:
                        img.setImageResource(AppResources.drawable.but_live_activi_egg_01);
                        break;
                    default:
                        img.setImageResource(AppResources.drawable.but_live_activi_egg);
                        break;
                }

                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onCallBack();
                    }
                });
                view = img;
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Returning POSITION_NONE for every page makes the pager destroy and re-instantiate all
         * pages on each notifyDataSetChanged, so content and order always match the items list.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
