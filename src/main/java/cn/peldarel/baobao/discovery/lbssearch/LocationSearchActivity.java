/*
 * Hosts a location search page whose parameters arrive in the intent. onCreate copies most of them
 * into static fields, and fragments read those through the static getters, so the values reflect
 * the most recently created instance. Mode 5 picks a different layout. The navigation bar gets a
 * centered label and a back control, and an HTTP listener for command 1002003 is registered at
 * creation.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgNavigationCustomView;

public class LocationSearchActivity extends BaseActivity {
    private final String pageName = "locationSearch_page";
    /**
     * Static so LocationSearchFragment can read it without a reference to the activity; each
     * onCreate overwrites it.
     */
    private static String poiTag;
    private static String region;
    /**
     * Modes 3 to 7 make title the center label, modes 0 and 1 add a drawable beside the label, and
     * mode 5 also picks the city layout.
     */
    static int mode;
    private static int type;
    private static int wid;
    private static String content;
    private static String tag;
    private static String tagType;
    private String poi;
    private String title;
    NavigationBar navigationBar;
    boolean loaded = false;
    /**
     * Self reference, used as the Context in initNavBar and as the target of finish in close.
     */
    LocationSearchActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        poi = intent.getStringExtra("poi");
        poiTag = intent.getStringExtra("poiTag");
        // Missing int extras read as 0 and missing string extras as null.
        mode = intent.getIntExtra("mode", 0);
        region = intent.getStringExtra("region");
        type = intent.getIntExtra("type", 0);
        wid = intent.getIntExtra("wid", 0);
        content = intent.getStringExtra("content");
        tag = intent.getStringExtra("tag");
        tagType = intent.getStringExtra("tagtype");
        title = intent.getStringExtra("title");
        activity = this;
        if (mode == 5) {
            setContentView(R.layout.location_city_layout);

        } else {
            setContentView(R.layout.location_search_layout);

        }
        // listener is a field initializer, so it already exists when it is registered here.
        registerListener(listener);
        // Runs after setContentView because it looks up the navigation bar in the inflated layout.
        initNavBar();
    }

    /**
     * The whispers posted around a place (mode 1, lbs/position): the place's name is the title,
     * its city the region searched.
     */
    public static void startPositionSearchActivity(Context context, String poi, String region) {
        // Only poi, region and mode are set; the other extras stay absent and read as null or 0 in
        // onCreate.
        Intent intent = new Intent(context, LocationSearchActivity.class);
        intent.putExtra("poi", poi);
        intent.putExtra("region", region);
        intent.putExtra("mode", 1);
        context.startActivity(intent);
    }

    public static String getPoiTag() {
        return poiTag;
    }

    public static String getRegion() {
        return region;
    }

    public static int getMode() {
        return mode;
    }

    public static int getType() {
        return type;
    }

    public static String getTagType() {
        return tagType;
    }

    public static String getTag() {
        return tag;
    }

    public static String getContent() {
        return content;
    }

    public static int getWid() {
        return wid;
    }

    public void initNavBar() {
        navigationBar = findViewById(R.id.view_navigation_bar);
        if (navigationBar != null) {
            // No center label is added when both poi and title are null.
            if (poi != null || title != null) {
                TextView center = new TextView(activity);
                // Modes 3 to 7 show title; all other modes, including 0, 1 and 2, show poi.
                if (mode == 3 || mode == 4 || mode == 5 || mode == 6
                        || mode == 7) {
                    center.setText(title);
                } else {
                    center.setText(poi);
                }
                center.setTextColor(getResources().getColor(
                        R.color.title_bar_text));
                center.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimension(R.dimen.default_size_36));
                // For modes 0 and 1 the drawable is sized to its minimum dimensions and placed
                // left of the text, 12 px from it.
                if (center != null && (mode == 0 || mode == 1)) {
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.icon_hot_card_lbs);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    center.setCompoundDrawables(drawable, null, null, null);
                    // 设置图片和text之间的间距
                    center.setCompoundDrawablePadding(12);

                }
                navigationBar.setCenterView(center, null);
            }
            // The back control keeps its default padding plus 20 px on the left, so a default of 8
            // becomes 28. Tapping it goes through LocationSearchBackListener.
            MsgNavigationCustomView backIcon = new MsgNavigationCustomView(activity);
            int l = backIcon.getPaddingLeft();
            int t = backIcon.getPaddingTop();
            int r = backIcon.getPaddingRight();
            int b = backIcon.getPaddingBottom();
            l += 20;
            backIcon.setPadding(l, t, r, b);
            backIcon.setData(R.drawable.title_back);
            navigationBar.addControl(NavigationBar.ControlAlign.HORIZONTAL_LEFT, backIcon,
                    new LocationSearchBackListener(this));
        }
    }

    /**
     * Finishes through the stored self reference, which is this same instance.
     */
    public void close() {
        activity.finish();
    }

    @Override
    protected void onChangeSkinType(int skinType) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Created during field initialization, before onCreate runs, for command 1002003.
     */
    private HttpMessageListener listener = new LocationSearchHttpListener(this, 1002003);
}
