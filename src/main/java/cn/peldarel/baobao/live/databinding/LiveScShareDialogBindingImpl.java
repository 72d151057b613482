/*
 * Fills the share dialog from three variables. The background URL is loaded into the image under
 * the root, the share data's URL is drawn as a QR code, and the room owner's nickname and
 * formatted id fill two text views. Each setter ORs in one bit: backgroundUrl 0x1, shareData 0x2
 * and roomData 0x4, with 0x8 standing for invalidate-all. executeBindings takes and clears the
 * mask and updates only the views whose variable bit, or the 0x8 bit, is set. Nothing is observed,
 * so onFieldChange always returns false.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveShareData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveScShareDialogBindingImpl extends LiveScShareDialogBinding {

    /**
     * This layout has no include tags, so there is no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Slots 5 to 14 hold views that have an id but no expression; slots 0 to 4 carry the bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.l3, 7);
        sViewsWithIds.put(R.id.share_layout, 8);
        sViewsWithIds.put(R.id.share_dialog_line_1, 9);
        sViewsWithIds.put(R.id.share_weixin_friend_view, 10);
        sViewsWithIds.put(R.id.share_qzone_view, 11);
        sViewsWithIds.put(R.id.share_qq_friend_view, 12);
        sViewsWithIds.put(R.id.share_dialog_line_2, 13);
        sViewsWithIds.put(R.id.share_weixin_view, 14);
    }

    public LiveScShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the total number of slots, from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LiveScShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the variables are observed for changes.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
        );
        this.nickNameText.setTag(null);
        this.bbIdText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrCodeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps each of the masks tested in executeBindings (0x9, 0xa and 0xc), so the
            // next pass updates every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.backgroundUrl == variableId) {
            setBackgroundUrl((String) variable);
        } else if (BR.shareData == variableId) {
            setShareData((LiveShareData) variable);
        } else if (BR.roomData == variableId) {
            setRoomData((RoomData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundUrl(String BackgroundUrl) {
        this.mBackgroundUrl = BackgroundUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundUrl);
        super.requestRebind();
    }

    @Override
    public void setShareData(LiveShareData ShareData) {
        this.mShareData = ShareData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareData);
        super.requestRebind();
    }

    @Override
    public void setRoomData(RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so one pass works with a single consistent
        // value even if a setter runs during it.
        java.lang.String backgroundUrl = mBackgroundUrl;
        java.lang.String shareBbIdText = null;
        cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;
        java.lang.String roomDataUserUserBaseNickName = null;
        java.lang.String shareDataUrl = null;
        long roomDataUserUserBaseBbid = 0;
        cn.peldarel.adk.data.LiveShareData shareData = mShareData;
        cn.peldarel.adk.data.User roomDataUser = null;
        cn.peldarel.adk.data.RoomData roomData = mRoomData;

        // 0xa covers the shareData bit and invalidate-all. When shareData is null, the URL stays
        // null and null is what goes to bindQrContent.
        if (((dirtyFlags & 0xaL) != 0) && (shareData != null)) {
            // read shareData.url
            shareDataUrl = shareData.getUrl();
        }
        // 0xc covers the roomData bit and invalidate-all. The code walks from room to user to
        // userBase, and the first null link stops the walk, which leaves the nickname null and
        // bbid 0.
        if ((dirtyFlags & 0xcL) != 0) {


                if (roomData != null) {
                    // read roomData.user
                    roomDataUser = roomData.getUser();
                }
                if (roomDataUser != null) {
                    // read roomData.user.userBase
                    roomDataUserUserBase = roomDataUser.userBase;
                }


                if (roomDataUserUserBase != null) {
                    // read roomData.user.userBase.bbid
                    roomDataUserUserBaseBbid = roomDataUserUserBase.getBbid();
                    // read roomData.user.userBase.nickName
                    roomDataUserUserBaseNickName = roomDataUserUserBase.getNickName();
                }


                // The text is formatted whenever this block runs, even without a user, so a
                // missing userBase gives the share_bb_id pattern filled with 0. For example, a
                // bbid of 12345 gives the same pattern filled with 12345.
                shareBbIdText = (bbIdText.getResources().getString(R.string.share_bb_id, roomDataUserUserBaseBbid));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, roomDataUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bbIdText, shareBbIdText);
        }
        // 0x9 covers the backgroundUrl bit and invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, backgroundUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.peldarel.baobao.live.utils.QRCodeBinder.bindQrContent(this.qrCodeImage, shareDataUrl);
        }
    }
}
