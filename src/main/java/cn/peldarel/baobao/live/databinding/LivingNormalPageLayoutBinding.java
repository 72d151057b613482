/*
 * Exposes many views of the normal live room page as public fields, including two nested bindings
 * for the anchor header and the headline area. It declares five bindable variables: room data, a
 * message object, a living view, the activity and a visibility flag. The constructor only stores
 * the views it is given and registers the two nested bindings with setContainedBinding. All
 * variable setters are abstract, so how values reach the views is decided by the concrete binding.
 * No getters are declared for the variables, so they are readable only by subclasses and classes
 * in this package.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.LiveGetMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.view.LiveBannerView;
import cn.peldarel.baobao.live.view.NormalLivingView;
import cn.peldarel.baobao.live.wheel.WheelTipTextView;
import cn.peldarel.baobao.live.widget.ActivityPager;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class LivingNormalPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ActivityPager leftPager;
    @NonNull
    public final ActivityPager rightPager;
    @Bindable
    protected RoomData mRoomInfo;
    @Bindable
    protected LiveGetMsgData mLiveMsg;
    @Bindable
    protected NormalLivingView mLivingView;
    @Bindable
    protected LivingActivity mActivity;
    /**
     * Boxed Boolean, so callers can pass null as well as true or false; the abstract setVisible
     * accepts all three.
     */
    @Bindable
    protected Boolean mVisible;
    /**
     * A binding object rather than a view, because the header has its own binding; its views are
     * reached through this field.
     */
    @NonNull
    public final LiveAnchorHeaderLayoutBinding anchorHeader;
    @NonNull
    public final LiveBannerView banner;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final cn.peldarel.baobao.live.view.DiffuseView diffuseView;
    @NonNull
    public final android.widget.LinearLayout topBar;
    @NonNull
    public final android.widget.ImageButton shareButton;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView coverImage;
    @NonNull
    public final android.widget.TextView onlineText;
    @NonNull
    public final android.widget.RelativeLayout chatLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.ImageButton giftButton;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.LinearLayout msgLayout;
    /**
     * Also a nested binding; both this field and anchorHeader are registered with
     * setContainedBinding in the constructor.
     */
    @NonNull
    public final HeadlineLayoutBinding headlineLayout;
    @NonNull
    public final com.skyfishjy.library.RippleBackground rippleView;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView avatarImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final BdListView listView;
    @NonNull
    public final android.widget.LinearLayout userList;
    @NonNull
    public final android.widget.RelativeLayout topInfoLayout;
    @NonNull
    public final android.widget.ImageButton micButton;
    @NonNull
    public final android.widget.ImageButton emojiButton;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.ImageButton micOffButton;
    @NonNull
    public final android.widget.ImageButton inputButton;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.LinearLayout giftLayout;
    @NonNull
    public final android.widget.ImageButton moreButton;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final WheelTipTextView wheelTip;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    /**
     * Parameters arrive in the same order as the fields they fill. A caller that swaps two
     * parameters of the same type, such as two ImageButtons, still compiles but wires the wrong
     * view.
     */
    protected LivingNormalPageLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ActivityPager leftPager
        , ActivityPager rightPager
        , LiveAnchorHeaderLayoutBinding anchorHeader
        , LiveBannerView banner
        , android.widget.TextView titleText
        , android.widget.ImageButton backButton
        , cn.peldarel.baobao.live.view.DiffuseView diffuseView
        , android.widget.LinearLayout topBar
        , android.widget.ImageButton shareButton
        , cn.peldarel.devlib.widget.BBImageView coverImage
        , android.widget.TextView onlineText
        , android.widget.RelativeLayout chatLayout
        , android.widget.TextView countText
        , android.widget.ImageButton giftButton
        , android.widget.LinearLayout bottomBar
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView nameText
        , android.widget.LinearLayout msgLayout
        , HeadlineLayoutBinding headlineLayout
        , com.skyfishjy.library.RippleBackground rippleView
        , android.widget.TextView hintText
        , cn.peldarel.devlib.widget.BBImageView avatarImage
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.ImageButton closeButton
        , BdListView listView
        , android.widget.LinearLayout userList
        , android.widget.RelativeLayout topInfoLayout
        , android.widget.ImageButton micButton
        , android.widget.ImageButton emojiButton
        , CircularProgressBar progressBar
        , android.widget.RelativeLayout bottomLayout
        , android.widget.ImageButton micOffButton
        , android.widget.ImageButton inputButton
        , android.widget.TextView tipText
        , android.widget.LinearLayout giftLayout
        , android.widget.ImageButton moreButton
        , android.widget.FrameLayout contentFrame
        , WheelTipTextView wheelTip
        , android.widget.RelativeLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftPager = leftPager;
        this.rightPager = rightPager;
        this.anchorHeader = anchorHeader;
        // Registers the included header binding with this one, so that the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.anchorHeader);
        this.banner = banner;
        this.titleText = titleText;
        this.backButton = backButton;
        this.diffuseView = diffuseView;
        this.topBar = topBar;
        this.shareButton = shareButton;
        this.coverImage = coverImage;
        this.onlineText = onlineText;
        this.chatLayout = chatLayout;
        this.countText = countText;
        this.giftButton = giftButton;
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.msgLayout = msgLayout;
        this.headlineLayout = headlineLayout;
        // Same registration for the headline include; without it, that binding would not be linked
        // to this one.
        setContainedBinding(this.headlineLayout);
        this.rippleView = rippleView;
        this.hintText = hintText;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.listView = listView;
        this.userList = userList;
        this.topInfoLayout = topInfoLayout;
        this.micButton = micButton;
        this.emojiButton = emojiButton;
        this.progressBar = progressBar;
        this.bottomLayout = bottomLayout;
        this.micOffButton = micOffButton;
        this.inputButton = inputButton;
        this.tipText = tipText;
        this.giftLayout = giftLayout;
        this.moreButton = moreButton;
        this.contentFrame = contentFrame;
        this.wheelTip = wheelTip;
        this.footerLayout = footerLayout;
    }
    /**
     * All five setters are abstract. Values should be set through these methods or setVariable so
     * the concrete binding can mark its dirty flags, because writing the protected fields directly
     * calls nothing and triggers no rebind.
     */
    public abstract void setRoomInfo(@Nullable RoomData RoomInfo);

    public abstract void setLiveMsg(@Nullable LiveGetMsgData LiveMsg);

    public abstract void setLivingView(@Nullable NormalLivingView LivingView);

    public abstract void setActivity(@Nullable LivingActivity Activity);

    public abstract void setVisible(@Nullable Boolean Visible);
}
