/*
 * Dims the whole activity window except for one view found by id, puts an animated hand and ripple
 * over that view, and removes itself on tap while passing the click to the view. Four translucent
 * strips are laid out around the target's on-screen rectangle inside rootView, and rootView is
 * attached to the decor view the first time. targetView and rootLayout are kept so the click
 * handler can reach them.
 */
package cn.peldarel.baobao.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.live.R;

import com.skyfishjy.library.RippleBackground;

public class CommonMaskView extends BaseView<Object> {

    private View targetView = null;
    private FrameLayout rootLayout;
    /**
     * Translucent black shared by all four mask strips.
     */
    private int maskColor = 0x8f000000;

    public CommonMaskView(Context context) {
        super(context, R.layout.common_mask_view);
    }

    /**
     * Returns false and leaves the overlay untouched when no view with this id exists under
     * parent, or under the whole decor view when parent is null; otherwise it rebuilds the overlay
     * and returns true.
     */
    public boolean showMask(Activity activity, View parent, final int id) {
        rootLayout = (FrameLayout) activity.getWindow().getDecorView();
        final View[] found = new View[1];
        ViewHelper.traverseViews(parent != null ? parent : rootLayout, new ViewHelper.IViewProcess() {
            @Override
            public void process(View view) {
                if (view.getId() == id) {
                    // Each call searches afresh; the first match of this call is kept.
                    if (found[0] == null) {
                        found[0] = view;
                    }
                }
            }
        });
        if (found[0] == null) {
            return false;
        }
        targetView = found[0];

        ((FrameLayout) rootView).removeAllViews();
        Rect rectf = new Rect();
        Rect rootRect = new Rect();
        rootLayout.getGlobalVisibleRect(rootRect);
        targetView.getGlobalVisibleRect(rectf, new Point(rootRect.left, rootRect.right));

        View maskLeft = new View(context);
        maskLeft.setBackgroundColor(maskColor);
        // With a target at (100,400)-(300,500), the left strip is 100 by 100 at y 400, the top
        // strip is full width and 400 tall, the right strip starts at x 300, and the bottom strip
        // is full width from y 500 down.
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(rectf.left, rectf.height());
        leftParams.setMargins(0, rectf.top, 0, 0);
        ((FrameLayout) rootView).addView(maskLeft, leftParams);

        View maskTop = new View(context);
        maskTop.setBackgroundColor(maskColor);
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rectf.top);
        ((FrameLayout) rootView).addView(maskTop, topParams);

        View maskRight = new View(context);
        maskRight.setBackgroundColor(maskColor);
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(rootRect.right - rectf.right, rectf.height());
        rightParams.setMargins(rectf.right, rectf.top, 0, 0);
        ((FrameLayout) rootView).addView(maskRight, rightParams);

        View maskBottom = new View(context);
        maskBottom.setBackgroundColor(maskColor);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootRect.bottom - rectf.bottom);
        bottomParams.setMargins(0, rectf.bottom, 0, 0);
        ((FrameLayout) rootView).addView(maskBottom, bottomParams);


        // The hand-and-ripple guide is sized and placed exactly over the target's rectangle,
        // filling the hole between the strips.
        View innerContent = LayoutInflater.from(context).inflate(R.layout.guide_hand, null);
        RippleBackground rippleBackground = innerContent.findViewById(R.id.content);
        ViewHelper.startAnimation((ImageView) innerContent.findViewById(R.id.hand));
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(rectf.width(), rectf.height());
        contentParams.setMargins(rectf.left, rectf.top, 0, 0);
        ((FrameLayout) rootView).addView(innerContent, contentParams);
        rippleBackground.startRippleAnimation();

        // The overlay is attached only once; later calls reuse the attached rootView with its new
        // children.
        if (rootView.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            rootLayout.addView(rootView, lp);
        }

        // Tapping the mask removes it and forwards the click to the highlighted view
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is detached before the click is forwarded, so the target's handler
                // runs with the mask already gone.
                ViewHelper.removeFromParent(rootView);
                if (targetView != null) {
                    targetView.performClick();
                }
            }
        });

        return true;
    }

}
