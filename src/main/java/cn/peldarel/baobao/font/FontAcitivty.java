/*
 * Font list screen: onCreate builds a FontView and a FontModel, installs the view's root as
 * content, feeds it the model's fonts and titles the navigation bar. launch starts it from a
 * Context.
 */
package cn.peldarel.baobao.font;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.baobao.R;

public class FontAcitivty extends BaseActivity {

    private FontView fontView = null;
    private FontModel fontData = null;
    private NavigationBar navigationBar = null;

    public static void launch(Context context){
        context.startActivity(new Intent(context,FontAcitivty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontView = new FontView(this);
        fontData = new FontModel();
        setContentView(fontView.getView());
        fontView.setData(fontData.getFonts());

        // This lookup comes after setContentView because findViewById searches the installed
        // content.
        navigationBar = findViewById(R.id.font_navigation_bar);
        navigationBar.setTitleRes(R.string.font_download);
    }
}
