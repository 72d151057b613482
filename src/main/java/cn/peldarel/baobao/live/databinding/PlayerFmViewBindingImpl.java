/*
 * Binds a WUser, which pairs a User with a position index, to a seat view. It sets the diffuse
 * color, the position number and its background, the visibility of the mic icon, award icon and
 * info layout, and the charm number text. setUser sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings applies every view update when either bit is set (mask
 * 0x6), after deriving values from the user's userBase and userZFm.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserZFm;
import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PlayerFmViewBindingImpl extends PlayerFmViewBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The head, gift, name and grade views are found by id into slots 7 to 10.
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.gift, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.grade, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView micIcon;
    @NonNull
    private final android.widget.ImageView awardIcon;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.TextView positionText;
    @NonNull
    private final android.widget.TextView charmText;

    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
    }

    public PlayerFmViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 to 6 come from binding tags and 7 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlayerFmViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.view.DiffuseView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[10]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.diffuseView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.micIcon = (android.widget.ImageView) bindings[2];
        this.micIcon.setTag(null);
        this.awardIcon = (android.widget.ImageView) bindings[3];
        this.awardIcon.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.positionText = (android.widget.TextView) bindings[5];
        this.positionText.setTag(null);
        this.charmText = (android.widget.TextView) bindings[6];
        this.charmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // enabled is registered under BR.enabled and the user under BR.data. Any other id returns
        // false.
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setUser((WUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable WUser User) {
        this.mUser = User;
        synchronized(this) {
            // The user change uses bit 0x2, and a full invalidation uses 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WUser wUser = mUser;
        String userZFmGuestCharmNum = null;
        UserZFm userZFm = null;
        boolean wUserNull = false;
        String positionString = null;
        int diffuseColor = 0;
        int awardIconVisibility = 0;
        Drawable positionBackground = null;
        int infoLayoutVisibility = 0;

        // Example: a WUser with positionIndex 2, sex "1", bolGuestAward 1, userRole 1 and
        // bolMicOpen 0 gives position text "3" on the boy background, the boy diffuse color, and
        // visible award, info and mic views.
        if ((dirtyFlags & 0x6L) != 0) {
            User user = null;
            int positionIndex = 0;
            if (wUser != null) {
                user = wUser.user;
                positionIndex = wUser.positionIndex;
            }
            wUserNull = wUser == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(wUserNull) {
                        // These bits only record branches locally. 0x8000 (WUser present) gates
                        // reading userRole, and 0x800 (the role does not hide the mic) gates
                        // reading bolMicOpen.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            UserBase userBase = null;
            if (user != null) {
                userBase = user.userBase;
                userZFm = user.userZFm;
            }
            // With no WUser the info layout is GONE, yet the position text is still set, to "1",
            // since the index stays 0.
            infoLayoutVisibility = wUserNull ? View.GONE : View.VISIBLE;
            String userSex = null;
            if (userBase != null) {
                userSex = userBase.getSex();
            }
            int userZFmBolGuestAward = 0;
            if (userZFm != null) {
                // The charm number is shown as the string it holds, or null when userZFm is
                // missing.
                userZFmGuestCharmNum = userZFm.guestCharmNum;
                userZFmBolGuestAward = userZFm.bolGuestAward;
            }
            // positions are shown starting from 1
            positionString = String.valueOf(positionIndex + 1);

            boolean isBoy = false;
            if (userSex != null) {
                // Only the exact string "1" selects the boy color and background.
                isBoy = userSex.equals("1");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isBoy) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Any nonzero bolGuestAward shows the award icon.
            boolean noGuestAward = userZFmBolGuestAward == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(noGuestAward) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // The color is resolved through ViewDataBinding.getColorFromResource against the
            // diffuse view.
            diffuseColor = isBoy ? ViewDataBinding.getColorFromResource(diffuseView, R.color.color_boy) : ViewDataBinding.getColorFromResource(diffuseView, R.color.color_girl);
            positionBackground = AppCompatResources.getDrawable(positionText.getContext(), isBoy ? R.drawable.fm_boy_index : R.drawable.fm_girl_index);
            awardIconVisibility = noGuestAward ? View.GONE : View.VISIBLE;
        }

        boolean roleHidesMic = false;
        // Role 3 hides the mic. A missing userZFm leaves the role at 0.
        if ((dirtyFlags & 0x8000L) != 0) {
            int userZFmUserRole = 0;
            if (userZFm != null) {
                userZFmUserRole = userZFm.userRole;
            }
            roleHidesMic = userZFmUserRole == 3;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null WUser forces the mic hidden before its mic state is read.
            if (wUserNull) {
                roleHidesMic = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(roleHidesMic) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // When neither bit is set, no view is updated, so this value is not used.
            roleHidesMic = false;
        }

        boolean micHidden = false;
        // Bit 0x800 is set only when the role does not hide the mic. Example: role 2 with
        // bolMicOpen 1 hides the icon; with bolMicOpen 0 the icon is VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            int userZFmBolMicOpen = 0;
            if (userZFm != null) {
                userZFmBolMicOpen = userZFm.bolMicOpen;
            }
            micHidden = userZFmBolMicOpen == 1;
        }
        int micIconVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if (roleHidesMic) {
                micHidden = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(micHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            micIconVisibility = micHidden ? View.GONE : View.VISIBLE;
        }

        // All seven view updates are applied together, so a partial change still refreshes every
        // view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.diffuseView.setDiffuse_color(diffuseColor);
            this.micIcon.setVisibility(micIconVisibility);
            this.awardIcon.setVisibility(awardIconVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
            TextViewBindingAdapter.setText(this.positionText, positionString);
            ViewBindingAdapter.setBackground(this.positionText, positionBackground);
            TextViewBindingAdapter.setText(this.charmText, userZFmGuestCharmNum);
        }
    }
}
