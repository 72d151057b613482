/*
 * Fills a whisper header from one WhisperData and turns four taps into navigation. setWhisper
 * stores the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings walks
 * whisper, user, userBase and userZhibo, stopping at the first null, and pushes the nickname,
 * position, portrait, medal, avatar and whisper info into the views whenever either bit is set.
 * The four click listeners are attached only when bit 0x2 is set. Each listener carries an id from
 * 1 to 4, and _internalCallbackOnClick switches on that id, reading the current whisper at tap
 * time rather than at bind time.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class MyWhisperHeadBindingImpl extends MyWhisperHeadBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the name container is found by id, and it lands in slot 8. Slots 0 to 7 hold the root
    // and the seven other views, for nine slots in all.
    sViewsWithIds.put(R.id.name_lay, 8);
  }

  /**
   * There are four listeners, each wrapping this binding with a fixed source id; that id picks the
   * case in _internalCallbackOnClick.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener mCallback2;

  @NonNull
  private final View.OnClickListener mCallback3;

  @NonNull
  private final View.OnClickListener mCallback4;

  public MyWhisperHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MyWhisperHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the portrait is slot 1, the medal 2, the nickname
    // 3, the whisper button 4, the avatar 5, the position 6, the user action view 7 and the name
    // container 8.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (BBImageView) bindings[2]
        , (LinearLayout) bindings[8]
        , (BBImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.medalImage.setTag(null);
    this.portraitImage.setTag(null);
    this.positionText.setTag(null);
    this.nickNameText.setTag(null);
    this.whisperButton.setTag(null);
    this.userActionView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // The listeners are built first, so the rebind requested here, which attaches them under bit
    // 0x2, never sees them unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls within both the 0x3 data mask and the listener mask. A full invalidation
        // therefore rebinds text and images and also reattaches the click listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the whisper variable is accepted; other ids return false and change nothing.
      if (BR.whisper == variableId) {
          setWhisper((WhisperData) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setWhisper(@Nullable WhisperData whisper) {
      this.mWhisper = whisper;
    synchronized(this) {
        // Only bit 0x1 is set, so a new whisper refreshes the views but leaves the listeners as
        // they were attached. The listeners read mWhisper when tapped, so they still act on the
        // new value.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.whisper);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case re-reads mWhisper and the router singleton on every tap, and does nothing if
    // either is null.
    switch(sourceId) {
      // A portrait tap opens the user's profile, marked as coming from a whisper. The user itself
      // may be null and is passed as is.
      case 1: {
        // whisper.user
        UserProfileData whisperUser = null;
        // whisper
        WhisperData whisper = mWhisper;
        // ProfileRouter.INSTANCE != null
        boolean profileRouterInstanceJavaLangObjectNull = false;
        // ProfileRouter.INSTANCE
        ProfileRouter profileRouterInstance = ProfileRouter.INSTANCE;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        profileRouterInstanceJavaLangObjectNull = (profileRouterInstance) != (null);
        if (profileRouterInstanceJavaLangObjectNull) {


            whisperJavaLangObjectNull = (whisper) != (null);
            if (whisperJavaLangObjectNull) {
                // read whisper.user
                whisperUser = whisper.getUser();

                profileRouterInstance.openProfile(getRoot().getContext(), whisperUser, ProfileConfig.FROM_WHISPER);
            }
        }
        break;
      }
      // A nickname tap takes the same profile route as the portrait.
      case 2: {
        // whisper.user
        UserProfileData whisperUser = null;
        // whisper
        WhisperData whisper = mWhisper;
        // ProfileRouter.INSTANCE != null
        boolean profileRouterInstanceJavaLangObjectNull = false;
        // ProfileRouter.INSTANCE
        ProfileRouter profileRouterInstance = ProfileRouter.INSTANCE;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        profileRouterInstanceJavaLangObjectNull = (profileRouterInstance) != (null);
        if (profileRouterInstanceJavaLangObjectNull) {


            whisperJavaLangObjectNull = (whisper) != (null);
            if (whisperJavaLangObjectNull) {
                // read whisper.user
                whisperUser = whisper.getUser();

                profileRouterInstance.openProfile(getRoot().getContext(), whisperUser, ProfileConfig.FROM_WHISPER);
            }
        }
        break;
      }
      // A whisper button tap needs the whole chain of whisper, user and userBase to be non-null.
      // It then shows the stag whisper with the user's stag and its used count. A null at any link
      // means nothing happens.
      case 3: {
        // WhisperRouter.INSTANCE != null
        boolean whisperRouterInstanceJavaLangObjectNull = false;
        // whisper.user.userBase.getStag()
        String whisperUserUserBaseGetStag = null;
        // whisper.user
        UserProfileData whisperUser = null;
        // whisper
        WhisperData whisper = mWhisper;
        // WhisperRouter.INSTANCE
        WhisperRouter whisperRouterInstance = WhisperRouter.INSTANCE;
        // whisper.user.userBase.getStagUsedNum()
        int whisperUserUserBaseGetStagUsedNum = 0;
        // whisper.user != null
        boolean whisperUserJavaLangObjectNull = false;
        // whisper.user.userBase
        UserBaseData whisperUserUserBase = null;
        // whisper.user.userBase != null
        boolean whisperUserUserBaseJavaLangObjectNull = false;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        whisperRouterInstanceJavaLangObjectNull = (whisperRouterInstance) != (null);
        if (whisperRouterInstanceJavaLangObjectNull) {


            whisperJavaLangObjectNull = (whisper) != (null);
            if (whisperJavaLangObjectNull) {
                // read whisper.user
                whisperUser = whisper.getUser();

                whisperUserJavaLangObjectNull = (whisperUser) != (null);
                if (whisperUserJavaLangObjectNull) {
                    // read whisper.user.userBase
                    whisperUserUserBase = whisperUser.userBase;

                    whisperUserUserBaseJavaLangObjectNull = (whisperUserUserBase) != (null);
                    if (whisperUserUserBaseJavaLangObjectNull) {
                        whisperUserUserBaseGetStag = whisperUserUserBase.getStag();
                        whisperUserUserBaseGetStagUsedNum = whisperUserUserBase.getStagUsedNum();

                        whisperRouterInstance.showStagWhisper(getRoot().getContext(), whisperUserUserBaseGetStag, whisperUserUserBaseGetStagUsedNum);
                    }
                }
            }
        }
        break;
      }
      // An avatar tap starts a chat with the whisper's user instead of opening the profile.
      case 4: {
        // ProfileRouter.INSTANCE
        ProfileRouter profileRouterInstance = ProfileRouter.INSTANCE;
        // ProfileRouter.INSTANCE != null
        boolean profileRouterInstanceJavaLangObjectNull = false;
        // whisper
        WhisperData whisper = mWhisper;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        profileRouterInstanceJavaLangObjectNull = (profileRouterInstance) != (null);
        if (profileRouterInstanceJavaLangObjectNull) {


            whisperJavaLangObjectNull = (whisper) != (null);
            if (whisperJavaLangObjectNull) {

                profileRouterInstance.startChat(getRoot().getContext(), whisper.getUser());
            }
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a setWhisper call during this pass
        // sets a new bit and schedules another pass.
        mDirtyFlags = 0;
    }
        String whisperUserUserZhiboGetMedalSq = null;
        UserZhibo whisperUserUserZhibo = null;
        int whisperUserIsSelf = 0;
        UserProfileData whisperUser = null;
        String whisperUserUserBaseGetPortraitUrl = null;
        UserBaseData whisperUserUserBase = null;
        WhisperData whisper = mWhisper;
        String whisperUserUserBaseGetNickName = null;
        boolean whisperUserUserBaseGetPositionIsBlank = false;
        String whisperUserUserBaseGetPosition = null;
        int whisperUserUserBaseGetPositionIsBlankViewGONEViewVISIBLE = 0;
        int whisperUserIsSelfViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each lookup below runs only if the link before it is non-null. A missing
                // whisper, user, userBase or userZhibo therefore leaves the later values null or
                // 0.
                if (whisper != null) {
                    // read whisper.user
                    whisperUser = whisper.getUser();
                }


                // isSelf stays 0 when there is no user, which keeps the avatar visible. Only the
                // value 1 hides it; 2 or any other number also leaves it visible.
                if (whisperUser != null) {
                    // read whisper.user.userBase
                    whisperUserUserBase = whisperUser.userBase;
                    // read whisper.user.isSelf
                    whisperUserIsSelf = whisperUser.isSelf;
                    // read whisper.user.userZhibo
                    whisperUserUserZhibo = whisperUser.userZhibo;
                }


                // With no userBase the position stays null, which isBlank treats as blank, so the
                // position text is hidden.
                if (whisperUserUserBase != null) {
                    // read whisper.user.userBase.getNickName()
                    whisperUserUserBaseGetNickName = whisperUserUserBase.getNickName();
                    // read whisper.user.userBase.getPortraitUrl()
                    whisperUserUserBaseGetPortraitUrl = whisperUserUserBase.getPortraitUrl();
                    // read whisper.user.userBase.getPosition()
                    whisperUserUserBaseGetPosition = whisperUserUserBase.getPosition();
                }


                // read whisper.user.isSelf == 1
                whisperUserIsSelfViewGONEViewVISIBLE = (whisperUserIsSelf) == (1) ? View.GONE : View.VISIBLE;


                // The medal image URL comes from userZhibo alone; without userZhibo, null is
                // passed to loadImage.
                if (whisperUserUserZhibo != null) {
                    // read whisper.user.userZhibo.getMedalSq()
                    whisperUserUserZhiboGetMedalSq = whisperUserUserZhibo.getMedalSq();
                }


                // read StringUtils.isBlank(whisper.user.userBase.getPosition())
                whisperUserUserBaseGetPositionIsBlank = StringUtils.isBlank(whisperUserUserBaseGetPosition);
                // For example, a position of "  " is blank, so the text is GONE, while "Host"
                // makes it VISIBLE.
                whisperUserUserBaseGetPositionIsBlankViewGONEViewVISIBLE = whisperUserUserBaseGetPositionIsBlank ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar's visibility and icon are set on every pass, and the helper receives the
            // user even when it is null.
            this.avatar.setVisibility(whisperUserIsSelfViewGONEViewVISIBLE);
            DataBindingUserUtil.bindUserIcon(this.avatar, whisperUser);
            DataBindingImageUtil.loadImage(this.medalImage, whisperUserUserZhiboGetMedalSq);
            DataBindingImageUtil.loadImage(this.portraitImage, whisperUserUserBaseGetPortraitUrl);
            TextViewBindingAdapter.setText(this.positionText, whisperUserUserBaseGetPosition);
            this.positionText.setVisibility(whisperUserUserBaseGetPositionIsBlankViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nickNameText, whisperUserUserBaseGetNickName);
            // The whole whisper, possibly null, goes to both helpers, which decide what the button
            // and the action view show.
            DataBindingUserUtil.bindWhisperStag(this.whisperButton, whisper);
            DataBindingUserUtil.bindWhisperInfo(this.userActionView, whisper);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once,
        // so later setWhisper calls do not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatar.setOnClickListener(mCallback4);
            this.portraitImage.setOnClickListener(mCallback1);
            this.nickNameText.setOnClickListener(mCallback2);
            this.whisperButton.setOnClickListener(mCallback3);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): whisper
      flag 1 (0x2L): null
    flag mapping end*/
}
