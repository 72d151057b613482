/*
 * Shows the user agreement screen. onCreate inflates the layout and sets up a navigation bar
 * titled 用户协议 with a padded back icon. It then reads the raw bb_procotol resource as UTF-8, line
 * by line, into a TextView. A read error is only printed, so the view shows whatever text was read
 * before the failure, possibly nothing.
 */
package cn.peldarel.baobao.setting;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adk.core.widget.NavigationBar.ControlAlign;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.NavigationIconView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SettingUserProtocolActivity extends BaseActivity {

    private NavigationBar navigationBar = null;

    private TextView textView = null;
    private RelativeLayout protocolLayout = null;
    /**
     * Holds this same instance; onCreate sets it before initNavigationBar, which dereferences it
     * to get resources.
     */
    private SettingUserProtocolActivity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_protocol_layout);
        this.activity = this;
        initNavigationBar();
        loadProtocolText();
    }

    public void initNavigationBar() {
        navigationBar = this.findViewById(R.id.setting_navigation_bar);
        // When the layout has no setting_navigation_bar view, all title and back-button setup is
        // skipped.
        if(null!=navigationBar){
            navigationBar.setTitleText("用户协议");
            navigationBar.setTitleColor(activity.getResources().getColor(R.color.home_tab_font_color));
            NavigationIconView iconView = new NavigationIconView(this);
            int left = iconView.getPaddingLeft();
            int top = iconView.getPaddingTop();
            int bottom = iconView.getPaddingBottom();
            // Moves the back icon's content 20 pixels further right and keeps its other existing
            // paddings.
            iconView.setPadding(left + 20,top, iconView.getPaddingRight(), bottom);
            iconView.setData(R.drawable.title_back);
            navigationBar.addControlView(ControlAlign.HORIZONTAL_LEFT, iconView,
                    new BackClickListener(this));
        }
    }

    public void closeActivity() {
        activity.finish();
    }

    private void loadProtocolText(){
        protocolLayout = findViewById(R.id.protocol);
        textView = findViewById(R.id.text);
        StringBuilder builder = new StringBuilder(1024);
        BufferedReader reader = null;
        try{
            InputStream is = getResources().openRawResource(R.raw.bb_procotol);
            reader = new BufferedReader(new InputStreamReader(is,"UTF-8"));
            String line;
            while((line=reader.readLine())!=null){
                builder.append(line);
                // readLine strips line terminators, so one "\n" is added back per line; a
                // three-line file yields three newline-ended lines.
                builder.append("\n");
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            // The reader wraps the raw resource stream, so closing it also closes that stream;
            // reader stays null if opening failed.
            if(reader!=null){
                try{
                    reader.close();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        textView.setText(builder.toString());
    }
}
