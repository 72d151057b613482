/*
 * A SurfaceView with the standard constructors. Player registers itself on this view's holder to
 * pass surface events to native rendering. It also uses the view's context to start playback.
 */
package cn.peldarel.baobao.bbplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoView extends SurfaceView {
    private boolean initialized = false;

    //此构造函数在View通过new的方法新建时调用
    public VideoView(Context context) {
        super(context);
    }

    //此构造函数在View在xml中通过<view></view>标签创建时调用
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
