/*
 * A filter panel with all, male and female buttons plus a separate trans button. The first three
 * share one click listener and each carries a tag from the type_des string array. The trans button
 * gets its own listener. setFliter marks exactly one of the three as selected for "male", "female"
 * or "all". The listener passed to setFliterListener is kept in a package-visible field.
 */
package cn.peldarel.chatroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.baobao.video.FliterListener;
import cn.peldarel.chatroom.AppResources;

public class VideoFliterView extends LinearLayout {

    private Button allButton;
    private Button maleButton;
    private Button femaleButton;
    private View transButton;

    /**
     * Field initializers run after the superclass constructor and before initView. So this array
     * and the shared click listener already exist when the buttons are wired. The array needs at
     * least three entries for the tags set below.
     */
    private final String[] typeDescriptions = getResources().getStringArray(AppResources.array.type_des);
    FliterListener fliterListener;
    private View.OnClickListener clickListener = new FliterClickListener(this);

    public VideoFliterView(Context context) {
        super(context);
        initView();
    }

    public VideoFliterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(AppResources.layout.video_fliter_view_layout, this);
        allButton = findViewById(AppResources.id.all);
        maleButton = findViewById(AppResources.id.male);
        femaleButton = findViewById(AppResources.id.female);
        transButton = findViewById(AppResources.id.trans);

        allButton.setOnClickListener(clickListener);
        maleButton.setOnClickListener(clickListener);
        femaleButton.setOnClickListener(clickListener);
        // This is the only button that receives no tag.
        transButton.setOnClickListener(new TransClickListener(this));

        allButton.setTag(typeDescriptions[0]);
        maleButton.setTag(typeDescriptions[1]);
        femaleButton.setTag(typeDescriptions[2]);
    }

    public void setFliter(String fliter) {
        // Any string other than the three cases leaves the current selection unchanged.
        switch (fliter) {
            case "male":
                allButton.setSelected(false);
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                break;
            case "female":
                allButton.setSelected(false);
                maleButton.setSelected(false);
                femaleButton.setSelected(true);
                break;
            case "all":
                allButton.setSelected(true);
                maleButton.setSelected(false);
                femaleButton.setSelected(false);
                break;
        }
    }

    public void setFliterListener(FliterListener listener) {
        fliterListener = listener;
    }
}
