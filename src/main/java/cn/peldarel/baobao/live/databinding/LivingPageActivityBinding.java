/*
 * Declares the two views of the live page screen, a GameView and a PagerRecyclerview, each set
 * once by the subclass constructor. It also holds a bindable LiveGetMsgData field that the
 * subclass only stores.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LivingPageActivityBinding extends ViewDataBinding {
    @NonNull
        public final org.libsdl.app.GameView gameView;
    @NonNull
        public final cn.peldarel.baobao.live.view.PagerRecyclerview viewPager;
    @Bindable
        protected cn.peldarel.baobao.live.data.LiveGetMsgData mLiveGetMsgData;
    protected LivingPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.libsdl.app.GameView gameView
        , cn.peldarel.baobao.live.view.PagerRecyclerview viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameView = gameView;
        this.viewPager = viewPager;
    }
}
