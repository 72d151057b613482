/*
 * Screen that shows a document bundled as a raw resource. onCreate inflates the shared protocol
 * layout, then loadData reads the resource line by line into the text view and sets the title.
 */
package cn.peldarel.baobao.setting;

import android.os.Bundle;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.oauth.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProtocolActivity extends BaseActivity {
    private TextView contentView = null;
    private TitleBar titleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol_activity);
        loadData();
    }


    private void loadData() {
        titleBar = findViewById(R.id.titleBar);
        contentView = findViewById(R.id.text);
        StringBuilder content = new StringBuilder(1024);
        BufferedReader reader = null;
        try {
            titleBar.setText(2131886209);

            final InputStream is = getResources().openRawResource(R.raw.anchor_procotol);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String text;

            // readLine strips line terminators, so a newline is appended back after each line.
            while ((text = reader.readLine()) != null) {
                content.append(text);
                content.append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the raw stream it wraps; a null reader means opening
            // failed before wrapping.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This runs after errors too, so the view can show partial or empty text.
        contentView.setText(content.toString());
    }
}
