/*
 * An ImageView that plays a view animation named by the XML attribute animation, starting 100 ms
 * after it is attached to a window. The resource id is read once, in the constructors that receive
 * attributes. When the id is 0, as when the view is built from code alone, nothing plays.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.peldarel.adk.R;

public class AnimationView extends ImageView {

    /**
     * Public, so code can set it before attach to choose or replace the animation.
     */
    public int animationRes = 0;

    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private void startAnim() {
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                getContext(), animationRes);
        startAnimation(hyperspaceJumpAnimation);
    }

    private void loadAttributes(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AnimationView, 0, 0);

        animationRes = a.getResourceId(R.styleable.AnimationView_animation, 0);

        // The TypedArray is returned to its pool and must not be read after this.
        a.recycle();
    }

    /**
     * Start anim after 100 ms
     */
    public void startAnimDelayed() {
        // Calling it again restarts the same animation, so it can also replay from code.
        if (animationRes != 0)
            postDelayed(() -> startAnim(), 100);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimDelayed();
    }
}
