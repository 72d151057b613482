/*
 * Shows an image and lets the user choose a destroy time before sending it. The host calls
 * setImageUri, which starts an ImageLoader load reported to FilterImageLoadListener. The
 * FilterHelper created in onAttach reports back through helperListener. The time label, send and
 * back views share one FilterClickListener, and picks from the time list go to
 * TimeItemClickListener. applyDestroyTime turns a label into the number kept in destroyTime and
 * saved under the config_key_destory_time preference.
 */
package cn.peldarel.adk.camera.filter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.R;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.core.prefs.PreferenceUtil;
import cn.peldarel.adk.core.widget.BBImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterFragment extends BaseFragment {
    DestroyTimeAdapter filterAdapter;

    private Uri imageUri;

    FilterHelper filterHelper;

    private int filterIndex = 0;

    LinearLayout filterContainer;

    TextView timeView = null;

    ListView selListView = null;

    private AdapterView.OnItemClickListener itemClickListener = new TimeItemClickListener(this);

    BBImageView mainView = null;

    View backView = null;

    TextView sendView = null;

    View placeholderView = null;

    /**
     * Reads the saved value with 0 as the default, but onCreateView overwrites it through
     * applyDestroyTime.
     */
    int destroyTime = PreferenceUtil.getInt("config_key_destory_time",
            0);

    View.OnClickListener clickListener = new FilterClickListener(this);

    private FilterHelperListener helperListener = new FilterHelperCallback(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A new helper is built on each attach and pointed at helperListener.
        filterHelper = new FilterHelper(activity);
        filterHelper.setListener(helperListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.camera_filter_fragment, null);
        backView = rootView.findViewById(R.id.back);
        filterContainer = (LinearLayout) rootView
                .findViewById(R.id.filter_container);
        mainView = rootView.findViewById(R.id.main_view);
        timeView = rootView.findViewById(R.id.time_sel);
        selListView = rootView.findViewById(R.id.sel_layout);
        timeView.setOnClickListener(clickListener);
        sendView = rootView.findViewById(R.id.send);
        sendView.setOnClickListener(clickListener);
        backView.setOnClickListener(clickListener);
        filterAdapter = new DestroyTimeAdapter();
        selListView.setAdapter(filterAdapter);
        selListView.setVisibility(View.GONE);
        selListView.setOnItemClickListener(itemClickListener);
        // This label has no digits, so each new view sets destroyTime to 0 and saves 0, replacing
        // any value loaded at field init.
        applyDestroyTime("不销毁");
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setImageUri(Uri uri) {
        imageUri = uri;
        // The load starts immediately, so uri must not be null; its toString is used as the load
        // key.
        loadImage3();
    }

    public void loadImage3() {
        // Asks for a 1000 by 1000 target size with the default display options.
        ImageLoader.getInstance().loadImage(imageUri.toString(),
                new ImageSize(1000, 1000),
                ImageDisplayOptions.defaultOptions, new FilterImageLoadListener(this));
    }

    /**
     * Takes the first run of digits in desc as the time: a label containing 30 gives 30, and a
     * label with no digits gives 0. The label is then formatted into chat_msg_send_img and the
     * number is saved. timeView must already be bound, so this can only run after onCreateView.
     */
    private void applyDestroyTime(String desc) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(desc);
        if (matcher.find()) {
            destroyTime = Integer.parseInt(matcher.group(0));
        } else {
            destroyTime = 0;
        }
        String content = String.format(
                TbadkApplication.getInstance().getString(
                        R.string.chat_msg_send_img),
                desc);
        timeView.setText(content);
        PreferenceUtil.putInt(
                "config_key_destory_time", destroyTime);
    }

}
