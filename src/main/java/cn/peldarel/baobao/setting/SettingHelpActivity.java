/*
 * Help screen that fills the shared protocol layout with text from a raw resource, choosing the
 * title, the resource and the title-bar button from the int extra "data". Type 1 gets its own
 * title and resource and no right button. Any other value, including the -1 default when the extra
 * is missing, shows the help text plus a right button that opens a chat. The chat partner is built
 * from the remote config.
 */
package cn.peldarel.baobao.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.Pic;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.oauth.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SettingHelpActivity extends BaseActivity {

    private TextView contentView = null;
    private TitleBar titleBar;
    private int helpType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol_activity);
        helpType = getIntent().getIntExtra("data",-1);
        loadContent();

    }

    public void loadContent()
    {
        titleBar = findViewById(R.id.titleBar);
        if(helpType==1)
            titleBar.setText(getResources().getString(2131889574));
        else
            titleBar.setText("帮助");
        // This uses the same type test as the title, so type 1 never gets the chat button.
        if(helpType != 1)
        {
            titleBar.setRightText(2131888692);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The config may not be loaded yet; without it the click does nothing.
                    SysextConfigData data = StategyManager.sharedInstance2().getConf();
                    if(data==null)
                        return;
                    // The chat target is built locally from config fields only: its id, a single
                    // picture entry from the config picture URL, and a fresh User whose nickname
                    // and uid also come from the config.
                    CWhisper cwhisper = new CWhisper();
                    cwhisper.setCWhisperId((long) data.bbChatWId);
                    List<Pic> picUrl = new ArrayList<>();
                    picUrl.add(new Pic(0,"",data.bbChatPicUrl,0,0,false,null,null));
                    cwhisper.setPicUrl(picUrl);
                    User normalWuser = new User();
                    // The user is attached first, then filled in through getUser(), so both names
                    // refer to the same object.
                    cwhisper.setUser(normalWuser);
                    cwhisper.getUser().userBase.setNickName(data.bbChatNickName);
                    cwhisper.getUser().userBase.setUId(data.bbChatYUId);
                    ChatRouter.INSTANCE.openWhisper(SettingHelpActivity.this,cwhisper);
                }
            });
        }

        contentView = findViewById(R.id.text);
        StringBuilder content = new StringBuilder(1024);
        BufferedReader reader = null;
        try {
            final InputStream is;
            // Both branches assign the stream before wrapping, so the reader setup and read loop
            // are shared.
            if(helpType==1)
                is = getResources().openRawResource(R.raw.wx_withdraw_des);
            else
                is = getResources().openRawResource(R.raw.bb_help);

            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String text;

            while ((text = reader.readLine()) != null) {
                content.append(text);
                content.append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if(reader!=null){
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is reached after read errors too, leaving whatever text was collected, possibly
        // empty.
        contentView.setText(content.toString());
    }
}
