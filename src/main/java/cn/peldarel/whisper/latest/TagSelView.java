/*
 * Shows a filter panel whose views pick a content class (all, male or female) and turn a no-image
 * mode on or off. Choices are stored in the "config_key_class_v1" preference and in
 * SettingManager. After every click, updateSelection redraws the selected states from those
 * stores. An outer listener given through setOnClickListener is called after each internal click
 * and on touches of the trans view.
 */
package cn.peldarel.whisper.latest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.whisper.R;

import com.umeng.analytics.MobclickAgent;

public class TagSelView extends LinearLayout {

    private Context context = null;
    private View.OnClickListener clickListener = null;
    private View tranView = null;
    private View noPicOnView = null;
    private View noPicOffView = null;

    private View allView = null;
    private View femaleView = null;
    private View maleView = null;

    /**
     * Static, so every instance shares it; each initView reloads it from R.array.type_des, and
     * updateSelection reads indexes 0 to 2.
     */
    private static String[] typeDescs = null;

    public TagSelView(Context context, AttributeSet args) {
        super(context, args);
        this.context = context;
        initView();
    }

    public TagSelView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.tag_sel_layout, this);
        tranView = this.findViewById(R.id.trans);
        allView = this.findViewById(R.id.all);
        femaleView = this.findViewById(R.id.female);
        maleView = this.findViewById(R.id.male);

        noPicOffView = this.findViewById(R.id.no_pic_off);
        noPicOnView = this.findViewById(R.id.no_pic_on);
        allView.setOnClickListener(clickHandler);
        femaleView.setOnClickListener(clickHandler);
        maleView.setOnClickListener(clickHandler);
        noPicOffView.setOnClickListener(clickHandler);
        noPicOnView.setOnClickListener(clickHandler);
        // Every touch event on the trans view, not only a completed tap, reaches the outer
        // listener as a click on that view; returning false leaves the event unconsumed.
        tranView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (clickListener != null)
                    clickListener.onClick(tranView);
                return false;
            }
        });
        tranView.setClickable(false);
        typeDescs = this.getResources().getStringArray(R.array.type_des);
        // Must come after the typeDescs load above, because updateSelection indexes that array.
        updateSelection();
    }

    public View getTranView() {
        return tranView;
    }

    public void updateSelection() {
        if (SettingManager.getInstance().isNoImageOpen()) {
            noPicOnView.setSelected(true);
            noPicOffView.setSelected(false);
        } else {
            noPicOnView.setSelected(false);
            noPicOffView.setSelected(true);
        }

        // no saved class yet: pick a default from the user's sex
        if(!StringHelper.isNotEmpty(SharedPreferenceHelper.getString("config_key_class_v1"))){
            // With no profile, or a sex that neither check accepts, nothing is saved here.
            UserProfileData data = BBAccount.INSTANCE.getUserProfile();
            if(data!=null && UserHelper.INSTANCE.isFemale(data.userBase.getSex())){
                SharedPreferenceHelper.saveString("config_key_class_v1",typeDescs[2]);
            }else if(data!=null && UserHelper.INSTANCE.isMale(data.userBase.getSex())) {
                SharedPreferenceHelper.saveString("config_key_class_v1", typeDescs[0]);
            }
        }

        String desc = SharedPreferenceHelper.getString("config_key_class_v1");
        // clickHandler saves the tapped view's tag, so these tags decide what a click stores:
        // index 0 for all, 1 for male, 2 for female.
        allView.setTag(typeDescs[0]);
        maleView.setTag(typeDescs[1]);
        femaleView.setTag(typeDescs[2]);
        // Highlighting matches literal strings, so a saved value other than "all", "male" or
        // "female" leaves the three views as they were.
        switch (desc){
            case "all":
                allView.setSelected(true);
                maleView.setSelected(false);
                femaleView.setSelected(false);
                break;
            case "male":
                allView.setSelected(false);
                maleView.setSelected(true);
                femaleView.setSelected(false);
                break;
            case "female":
                allView.setSelected(false);
                maleView.setSelected(false);
                femaleView.setSelected(true);
                break;
        }

    }

    /**
     * Field initializers run right after the superclass constructor and before the constructor
     * body, so this handler exists by the time initView attaches it.
     */
    private View.OnClickListener clickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Class views store their tag, and only the female and male choices are logged to
            // analytics.
            if(v== allView || v==femaleView || v==maleView){
                SharedPreferenceHelper.saveString("config_key_class_v1", (String)v.getTag());
                if(v==femaleView ) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(),"tag_female");
                } else if(v==maleView){
                    MobclickAgent.onEvent(TbadkApplication.getInstance(),"tag_male");
                }
            }else if(v==noPicOffView){
                MobclickAgent.onEvent(TbadkApplication.getInstance(),"tag_no_image_off");
                SettingManager.getInstance().setNoImageOpen(false);
            } else if (v == noPicOnView) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(),"tag_no_image_on");
                SettingManager.getInstance().setNoImageOpen(true);
            }
            // Redraws from storage after saving and before the outer listener runs, so that
            // listener sees the updated choice.
            updateSelection();

            if (clickListener != null)
                clickListener.onClick(v);
        }
    };

    /**
     * Stores the listener instead of registering it on the layout, so taps on the panel's own
     * background never reach it; clickHandler and the trans touch listener call it instead.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
