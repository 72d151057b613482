/*
 * A BaseView built from a layout that holds a FakeHeadImageView, a fake-head switch, send, cancel
 * and back views, and a destroy-time list that starts hidden. loadImage turns the URI into a
 * bitmap through an RxJava observable and gives it to the FakeHeadImageView. The switch and the
 * image view are kept in step both ways: clicking the switch toggles the overlay, and the image
 * view's state listener updates the switch. While the switch is visible, every checked change is
 * stored in "show_fake_last" (1 on, 2 off), which SubmitImageFragment reads back. The owner reads
 * getResultBitmap and getDestroyTime when sending.
 */
package cn.peldarel.adk.imageviewer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.common.ICommonListener;
import cn.peldarel.devlib.image.BBImageLoader;

import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubmitImageView extends BaseView{
    private FakeHeadImageView fakeHeadImageView = null;
    private TextView titleText = null;
    private View sendView = null;
    private View cancelView = null;
    private CheckBox fakeHeadSwitch = null;
    private ListView selectionList = null;
    private TimeAdapter timeAdapter;
    private View backView = null;

    /**
     * This value is what getDestroyTime returns: 10 until an item click in the time list writes
     * the chosen entry's number here.
     */
    private int destroyTime = 10;

    /**
     * setChecked fires the checked-change listener, so this also stores the preference when the
     * switch is visible.
     */
    public void setFakeHeadVisible(boolean isVisible){
        fakeHeadImageView.setFakeHeadVisable(isVisible);
        fakeHeadSwitch.setChecked(isVisible);
    }

    public void loadImage(Uri imageUri) {
        // A null URI leaves the view unchanged.
        if (imageUri == null) {
            return;
        }

        // The image view is hidden before the bitmap is decoded.
        fakeHeadImageView.setVisibility(View.INVISIBLE);
        BBImageLoader.INSTANCE.createBitmapObservable(context, imageUri, 0, 0)
            .subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    // A null bitmap is skipped, so the head image is left as it was.
                    if (bitmap != null) {
                        fakeHeadImageView.setHeadBitmap(bitmap);
                    }
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored. Passing an error consumer still stops RxJava from sending an
                // unhandled error to its global handler.
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
    }

    /**
     * GONE removes the switch from the layout. It also stops preference writes, since the checked
     * listener returns early for a switch that is not visible.
     */
    public void setFakeHeadSwitchVisible(boolean isVisibile) {
        fakeHeadSwitch.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendClickListener(View.OnClickListener clickListener){
        sendView.setOnClickListener(clickListener);
    }

    public int getDestroyTime(){
        return destroyTime;
    }


    /**
     * This casts context to Activity, so the view must be built with an Activity; the fragment
     * passes requireActivity(). Cancel finishes with RESULT_FIRST_USER, back with RESULT_CANCELED.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == cancelView){
                ((Activity)context).setResult(Activity.RESULT_FIRST_USER);
                ((Activity)context).finish();
            }else if(v == fakeHeadSwitch){
                // The new state is based on the image view, not on the switch. setChecked then
                // fires the listener, which stores the choice.
                boolean isFakeHeadVisible = !fakeHeadImageView.isFakeHeadVisible();
                fakeHeadImageView.setFakeHeadVisable(isFakeHeadVisible);
                fakeHeadSwitch.setChecked(isFakeHeadVisible);
            }else if(v == backView){
                ((Activity)context).setResult(Activity.RESULT_CANCELED);
                ((Activity)context).finish();
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Each item is one string from the pic_destory_time array.
            String destoryTime = (String) timeAdapter.getItem(position);
            // The entry's first digit run is its time ("10秒" gives 10), as in the filter pages; an
            // entry without digits gives 0.
            Matcher matcher = Pattern.compile("\\d+").matcher(destoryTime);
            // A digit run longer than int's range makes parseInt throw NumberFormatException.
            destroyTime = matcher.find() ? Integer.parseInt(matcher.group()) : 0;
            // The list fades out once an entry is picked.
            ViewHelper
                .hideWithAnim(selectionList, R.anim.alpha_hide);
        }
    };

    public SubmitImageView(Context context){
        super(context, R.layout.image_viewer_fragment_layout);

        fakeHeadSwitch = contentView.findViewById(R.id.fake_head_switch);
        fakeHeadImageView = contentView.findViewById(R.id.image_view);
        sendView = contentView.findViewById(R.id.send);
        selectionList = contentView.findViewById(R.id.sel_layout);
        cancelView = contentView.findViewById(R.id.cancel);
        backView = contentView.findViewById(R.id.back);
        // The fragment later replaces this listener on the same back view.
        backView.setOnClickListener(clickListener);

        timeAdapter = new TimeAdapter();
        selectionList.setAdapter(timeAdapter);
        // The list starts hidden; its item listener is the only place that changes destroyTime.
        selectionList.setVisibility(View.GONE);
        selectionList.setOnItemClickListener(itemClickListener);
        cancelView.setOnClickListener(clickListener);
        fakeHeadSwitch.setOnClickListener(clickListener);

        // This keeps the switch's checked state in step when the image view changes its own
        // fake-head state.
        fakeHeadImageView.setOnStateChangedListener(new ICommonListener() {
            @Override
            public void onStateChanged(boolean isFakeHeadVisible) {
                fakeHeadSwitch.setChecked(isFakeHeadVisible);
            }
        });

        // This runs before the checked listener is attached, so this starting state is not saved.
        fakeHeadSwitch.setChecked(true);
        //保存假头像开关的状态
        fakeHeadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A hidden switch (no fake head offered) is set by code, not by the user: the stored choice stays.
                if(buttonView.getVisibility() != View.VISIBLE){
                    return;
                }
                if(isChecked){
                    // 1 and 2 are the values SubmitImageFragment reads: 1 means show, any other
                    // value hides.
                    SharedPreferenceHelper.putInt("show_fake_last",1);
                }else{
                    SharedPreferenceHelper.putInt("show_fake_last",2);
                }
            }
        });
    }

    public float getAspectRatio(){
        // Before layout, width and height are 0, and 0f/0f gives NaN. Zero height with a non-zero
        // width gives Infinity.
        return (float)fakeHeadImageView.getWidth() / (float)fakeHeadImageView.getHeight();
    }

    public Bitmap getResultBitmap(){
        // getResultDrawable returns a Bitmap; the fragment saves it only when it is non-null.
        return fakeHeadImageView.getResultDrawable();
    }

    public View getSendView(){
        return sendView;
    }

    /**
     * 销毁时间选择列表的适配器
     */
    private class TimeAdapter extends BaseAdapter {
        /**
         * This array is read once from the application resources; getCount and getItem index into
         * it directly.
         */
        private String[] destroyTimes = null;

        public TimeAdapter() {
            destroyTimes = TbadkApplication.getAppContext().getResources()
                .getStringArray(R.array.pic_destory_time);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = null;
            // Recycled rows are reused. New rows are inflated without a parent, and the layout's
            // root must be a TextView because of the cast below.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater
                    .from(TbadkApplication.getAppContext());
                convertView = inflater.inflate(R.layout.image_sel_text, null);
            }
            String text = (String) getItem(position);
            textView = (TextView) convertView;
            textView.setText(text);

            return textView;
        }

        @Override
        public int getCount() {
            return destroyTimes.length;
        }

        @Override
        public Object getItem(int position) {
            return destroyTimes[position];
        }

        @Override
        public long getItemId(int position) {
            // The row ID is just its position.
            return position;
        }
    }
}
