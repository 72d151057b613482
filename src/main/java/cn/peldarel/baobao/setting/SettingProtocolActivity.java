/*
 * Shows one of three bundled text documents, chosen by the integer extra data: 0 is the user
 * protocol, 1 the anchor protocol, and any other value (for example 2) the privacy text.
 */
package cn.peldarel.baobao.setting;

import android.os.Bundle;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SettingProtocolActivity extends BaseActivity {
    private TitleBar titleBar;

    private TextView contentText = null;

    private int protocolType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_protocol_layout);
        loadProtocolText();
    }

    private void loadProtocolText() {
        // A missing extra defaults to 0, the user protocol.
        protocolType = getIntent().getIntExtra("data", 0);
        titleBar = findViewById(R.id.titlebar);
        contentText = findViewById(R.id.text);
        StringBuilder text = new StringBuilder(1024);
        InputStream inputStream;
        BufferedReader bufferedReader = null;
        String line;
        try {
            if (protocolType == 0) {
                titleBar.setText(R.string.user_protocol);
                inputStream = getResources().openRawResource(R.raw.bb_procotol);
            }else if (protocolType == 1) {
                titleBar.setText(R.string.anchor_protocol);
                inputStream = getResources().openRawResource(R.raw.anchor_procotol);
            } else {
                titleBar.setText(R.string.baobao_privacy);
                inputStream = getResources().openRawResource(R.raw.bb_privacy);
            }
            // Decoded as UTF-8. Each line gets a newline appended, so the text ends with one.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while ((line = bufferedReader.readLine()) != null) {
                text.append(line);
                text.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the wrapped resource stream.
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        contentText.setText(text.toString());
    }

}
