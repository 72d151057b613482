/*
 * Binds the live input bar to its message data and live state through a bit mask of dirty flags.
 * Each setter stores its value, sets its bit and requests a rebind. executeBindings then takes and
 * clears the mask under a lock. It derives the emoji button icon from the live state and the send
 * button's visibility from the user's admin flag and the room's self flag. It writes only the
 * views whose input bits are set.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.LiveState;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

public class LiveInputLayoutBindingImpl extends LiveInputLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bullet_btn, 3);
    sViewsWithIds.put(R.id.post_edit_view, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.send_text, 6);
  }
  private final LinearLayout mboundView0;

  public LiveInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, the two views that carry binding tags, and the four views listed by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LiveInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (EmojiconEditText) bindings[5]
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (CheckBox) bindings[2]
        , (TextView) bindings[6]
        );
    // These views were located by binding tags, which are cleared now that the fields hold them;
    // the root receives this binding's own tag instead.
    this.emojiBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendBtn.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views reflect the variables before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for everything; it matches both the 0x5 and 0x6 tests in executeBindings,
        // so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
     if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
    }
    else if (BR.liveState == variableId) {
      setLiveState((cn.peldarel.baobao.live.LiveState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMsgData(cn.peldarel.baobao.live.data.LiveGetMsgData MsgData) {
    this.mMsgData = MsgData;
    synchronized(this) {
        // Bit 0x1 marks message data as changed; only the admin, room and send-button work depends
        // on it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setLiveState(cn.peldarel.baobao.live.LiveState LiveState) {
    this.mLiveState = LiveState;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.liveState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a setter that runs during binding sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean msgDataUserUserZhiboAdmin = false;
    LiveGetMsgData msgData = mMsgData;
    LiveState liveState = mLiveState;
    int msgDataRoomIsSelfInt0VisibilityGone = 0;
    boolean msgDataRoomIsSelf = false;
    Drawable emojiBtnDrawable = null;

    // Bits 0x20 and 0x40 record which admin branch ran; 0x20 (not admin) is what later lets the
    // room be read. A null message data, user or userZhibo counts as not admin.
    if ((dirtyFlags & 0x5L) != 0) {
            User user = msgData != null ? msgData.getUser() : null;
            UserZhibo userUserZhibo = user != null ? user.userZhibo : null;
            msgDataUserUserZhiboAdmin = userUserZhibo != null && userUserZhibo.isAdmin() == 1;
        if(msgDataUserUserZhiboAdmin) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            boolean liveStateInputEmoji = liveState == LiveState.INPUT_EMOJI;
        if(liveStateInputEmoji) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
            emojiBtnDrawable = AppCompatResources.getDrawable(emojiBtn.getContext(),
                liveStateInputEmoji ? R.drawable.icon_chat_nav_bq_s : R.drawable.icon_chat_nav_bq_n);
    }
    // the room is only read when the user is not an admin
    if ((dirtyFlags & 0x20L) != 0) {
            RoomData room = msgData != null ? msgData.getRoom() : null;
            // A null room counts as isSelf 0. An admin skips this block and leaves
            // msgDataRoomIsSelf false, which does not change the outcome since the admin flag
            // alone shows the button.
            msgDataRoomIsSelf = (room != null ? room.isSelf() : 0) == 1;
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // Example: admin false and room isSelf 1 give true, so visibility 0 (VISIBLE); admin
            // false with a null room give false, so 8 (GONE).
            boolean showSendBtn = msgDataUserUserZhiboAdmin || msgDataRoomIsSelf;
        if(showSendBtn) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
            // visible for admins and for the room's own host, gone otherwise
            msgDataRoomIsSelfInt0VisibilityGone = showSendBtn ? 0 : 8;
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // Views are written only when their input bits are set, so a live state change alone
            // leaves the send button untouched.
            ImageViewBindingAdapter.setImageDrawable(this.emojiBtn, emojiBtnDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.sendBtn.setVisibility(msgDataRoomIsSelfInt0VisibilityGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
