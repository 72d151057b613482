/*
 * Shows one LiveMsgData as a bullet: its content and the sender's nickname and grade go to three
 * text views under a FrameLayout root, while the icon and flash image views are found by id but
 * not bound. setLiveMsg sets dirty bit 0 and invalidateAll sets bit 1, each under the lock before
 * scheduling a rebind. executeBindings takes and clears the bits, then walks from liveMsg to its
 * user and on to userBase and userZhibo with a null check at each step, and writes the three
 * strings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class ValentineBullet16BindingImpl extends ValentineBullet16Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon goes to slot 4 and the flash to slot 5; slots 1 to 3 hold grade, nickname and
    // content.
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.flash, 5);
  }

  public ValentineBullet16BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ValentineBullet16BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order 3, 5, 4, 1, 2, 0 matches the superclass parameters content, flash, icon,
    // grade, nickname and frame.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    this.contentView.setTag(null);
    this.gradeView.setTag(null);
    this.nickNameView.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // This layout's variable id is BR.liveMsg rather than BR.data; a value of a type other than
    // LiveMsgData throws ClassCastException.
    if (BR.liveMsg == variableId) {
      setLiveMsg((LiveMsgData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveMsg(LiveMsgData LiveMsg) {
    this.mLiveMsg = LiveMsg;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with BR.liveMsg, matching the id that setVariable accepts.
    notifyPropertyChanged(BR.liveMsg);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String liveMsgUserUserZhiboGradeJavaLangStringJavaLangString = null;
    String liveMsgUserUserBaseNickName = null;
    String liveMsgContent = null;
    LiveMsgData liveMsg = mLiveMsg;

    if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.data.User liveMsgUser = null;
            // With a null liveMsg, the content and the user stay null.
            if (liveMsg != null) {
                liveMsgUser = liveMsg.getUser();
                liveMsgContent = liveMsg.getContent();
            }

            cn.peldarel.adk.data.UserBase liveMsgUserUserBase = null;
            UserZhibo liveMsgUserUserZhibo = null;
            if (liveMsgUser != null) {
                // userBase and userZhibo are read directly as fields.
                liveMsgUserUserBase = liveMsgUser.userBase;
                liveMsgUserUserZhibo = liveMsgUser.userZhibo;
            }

            if (liveMsgUserUserBase != null) {
                liveMsgUserUserBaseNickName = liveMsgUserUserBase.getNickName();
            }

            // grade falls back to 0 when the user has no zhibo info
            liveMsgUserUserZhiboGradeJavaLangStringJavaLangString = String.valueOf(
                liveMsgUserUserZhibo != null ? liveMsgUserUserZhibo.getGrade() : 0) + "???";
    }
    // gradeView always gets a non-null string on a pass, because the fallback grade 0 is still
    // formatted, while the content and the nickname may be null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.contentView, liveMsgContent);
        TextViewBindingAdapter.setText(this.gradeView, liveMsgUserUserZhiboGradeJavaLangStringJavaLangString);
        TextViewBindingAdapter.setText(this.nickNameView, liveMsgUserUserBaseNickName);
    }
  }
  // bit 0: liveMsg changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
