/*
 * Fills a profile header from one User: the id badge, the hometown, age, horoscope, position and
 * family rows, and the tag section. setUser stores the user and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. executeBindings later copies and clears those bits under the lock.
 * It then derives every text, colour, size and visibility from the user in one pass, and writes
 * them to the views only when bit 0x1 or 0x2 was set. The family row's click listener is attached
 * only on an invalidate-all pass. It reads the current user when tapped.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.TagCategory;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import java.util.LinkedList;

public class HeaderProfileDetailsBindingImpl extends HeaderProfileDetailsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array: the tag editor at 16 and the tag list at 17. executeBindings never writes to
     * either of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_tag, 16);
        sViewsWithIds.put(R.id.tag_list, 17);
    }
    // views
    private final LinearLayout mboundView1;
    /**
     * Rows and their text views, by bindings slot: 4/5 hometown, 6/7 age, 8/9 horoscope, 10/11
     * position, 12/13 family (the clickable row), 14 the tag label and 15 the no-tags hint. Slot 1
     * is the box shown whenever bbid is non-zero.
     */
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;

    public HeaderProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots. Index 0 is the root LinearLayout (photoLay), and 16 and 17 are
        // the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HeaderProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (CommonRecyclerView) bindings[17]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag used to locate each view. Slots 16 and 17 were found by id, so their tags
        // are left alone.
        this.nameView.setTag(null);
        this.avatarIv.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.photoLay.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind with only the invalidate-all bit set, and that pass also
        // attaches the family-row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only 0x1 and 0x2 are ever stored here, so this is true exactly
            // while a setUser or invalidateAll is waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the user variable is accepted, and any other id returns false with the binding
        // untouched. A value that is not a User throws ClassCastException.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        // Several calls before the next bind collapse into one pass, and that pass reads the last
        // user stored.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits in one locked step. A setUser arriving during the
            // pass sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        int isSelf;
        UserBase userBase;
        boolean notSelf;
        String familyName;
        String position;
        boolean prettyBBIdZero;
        boolean hasTags;
        int ageVisibility;
        String homeFirst;
        int bbidZeroVisibility;
        int horoscopeVisibility;
        String age;
        String horoscope;
        int familyVisibility;
        int positionVisibility;
        int homeFirstVisibility;
        Drawable idBackground;
        float idTextSize;
        int bbidVisibility;

        // Bits 0x1 (user) and 0x2 (invalidate all) are the only inputs. Every higher bit ORed in
        // below lives only in this local copy and records which side of a choice was taken. Some
        // of those bits are tested later to decide whether a value must be read.
        if ((dirtyFlags & 0x3L) != 0) {
            UserFamily userFamily;
            LinkedList<TagCategory> userTags;
            if (user != null) {
                // isSelf == 1 marks the viewer's own profile. A null user counts as someone else's
                // profile with every field empty.
                isSelf = user.isSelf;
                userFamily = user.userFamily;
                userBase = user.userBase;
                userTags = user.userTags;
            } else {
                userTags = null;
                userFamily = null;
                userBase = null;
                isSelf = 0;
            }
            notSelf = isSelf != 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notSelf ? 0x200000L : 0x100000L;
            }
            familyName = userFamily != null ? userFamily.getFName() : null;
            long bbid;
            long prettyBBId;
            // A null userBase leaves both ids at 0, so the badge takes the plain-id branch with
            // null text.
            if (userBase != null) {
                position = userBase.getPosition();
                homeFirst = userBase.getHomeFirst();
                bbid = userBase.getBbid();
                prettyBBId = userBase.getPrettyBBId();
                age = userBase.getAge();
                horoscope = userBase.getHoroscope();
            } else {
                bbid = 0L;
                prettyBBId = 0L;
                position = null;
                homeFirst = null;
                age = null;
                horoscope = null;
            }
            // A null tag list counts as 0 tags, so a missing list and an empty one behave the
            // same.
            int tagCount = userTags != null ? userTags.size() : 0;
            boolean familyNameEmpty = TextUtils.isEmpty(familyName);
            boolean positionEmpty = TextUtils.isEmpty(position);
            boolean homeFirstEmpty = TextUtils.isEmpty(homeFirst);
            boolean bbidZero = bbid == 0L;
            boolean bbidPositive = bbid > 0L;
            prettyBBIdZero = prettyBBId == 0L;
            boolean ageEmpty = TextUtils.isEmpty(age);
            boolean horoscopeEmpty = TextUtils.isEmpty(horoscope);
            hasTags = tagCount > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= familyNameEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= positionEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= homeFirstEmpty ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= bbidZero ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= bbidPositive ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20, 0x80000, 0x8000000 and 0x80000000 mark a zero pretty id, and 0x10,
                // 0x40000, 0x4000000 and 0x40000000 mark a non-zero one. Of these, 0x80000 gates
                // reading the user id, 0x10 gates the status colour and 0x40000 gates the pretty
                // id string.
                if(prettyBBIdZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ageEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= horoscopeEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x100 (no tags) is tested later so the tag label can still show on the
                // user's own empty profile.
                if(hasTags) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            familyVisibility = familyNameEmpty ? View.GONE : View.VISIBLE;
            positionVisibility = positionEmpty ? View.GONE : View.VISIBLE;
            homeFirstVisibility = homeFirstEmpty ? View.GONE : View.VISIBLE;
            // bbidZero and bbidPositive differ for negative ids. With bbid -5 the slot-1 box is
            // visible while the id text and avatar are gone. With 0 all three are gone, and with 7
            // all three are visible.
            bbidZeroVisibility = bbidZero ? View.GONE : View.VISIBLE;
            bbidVisibility = bbidPositive ? View.VISIBLE : View.GONE;
            // A zero pretty id gets default_size_30 and no background. A non-zero one gets
            // default_size_20 over shape_cool_num_bkg. getDimension returns pixels.
            idTextSize = this.nameView.getResources().getDimension(prettyBBIdZero ? R.dimen.default_size_30 : R.dimen.default_size_20);
            idBackground = prettyBBIdZero ? null : AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.shape_cool_num_bkg);
            ageVisibility = ageEmpty ? View.GONE : View.VISIBLE;
            horoscopeVisibility = horoscopeEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders only keep every local assigned. They never reach the views,
            // because the view block below uses the same 0x3 test.
            idBackground = null;
            familyName = null;
            position = null;
            userBase = null;
            homeFirst = null;
            age = null;
            horoscope = null;
            hasTags = false;
            ageVisibility = 0;
            isSelf = 0;
            notSelf = false;
            prettyBBIdZero = false;
            bbidVisibility = 0;
            bbidZeroVisibility = 0;
            horoscopeVisibility = 0;
            familyVisibility = 0;
            positionVisibility = 0;
            homeFirstVisibility = 0;
            idTextSize = 0.0F;
        }
        // Read only when the pretty id is zero and userBase exists, and null otherwise.
        String userId = ((dirtyFlags & 0x80000L) != 0 && userBase != null) ? userBase.getUserId() : null;
        int idTextColor;
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only for a non-zero pretty id. Status 1 gives cool_num_txt, and any other
            // status gives cool_num_txt_gray, including 0 for a null userBase.
            boolean prettyBBIdActive = (userBase != null ? userBase.getPrettyBBIdStatus() : 0) == 1;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= prettyBBIdActive ? 0x20000000L : 0x10000000L;
            }
            idTextColor = getColorFromResource(this.nameView, prettyBBIdActive ? R.color.cool_num_txt : R.color.cool_num_txt_gray);
        } else {
            idTextColor = 0;
        }
        // The pretty id string is read only when the pretty id is non-zero.
        String prettyBBidStr = ((dirtyFlags & 0x40000L) != 0 && userBase != null) ? userBase.getPrettyBBidStr() : null;
        int noTagsVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // hidden for other users and whenever there are tags
            boolean hideNoTags = notSelf ? true : hasTags;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideNoTags ? 0x800000L : 0x400000L;
            }
            noTagsVisibility = hideNoTags ? View.GONE : View.VISIBLE;
        } else {
            noTagsVisibility = 0;
        }
        // Starts true only for the user's own profile with no tags (bit 0x100 and isSelf 1), and
        // is set true below whenever tags exist. So the label is gone only on another user's
        // profile without tags. On the user's own empty profile, both this label and the no-tags
        // hint show.
        boolean showTagsLabel = (dirtyFlags & 0x100L) != 0 && isSelf == 1;
        int tagsLabelVisibility;
        String idString;
        if ((dirtyFlags & 0x3L) != 0) {
            // A zero pretty id overrides the colour with color_999999. idTextColor is still 0 here
            // because the status branch above was skipped.
            if (prettyBBIdZero) {
                idTextColor = getColorFromResource(this.nameView, R.color.color_999999);
            }
            if (hasTags) {
                showTagsLabel = true;
            }
            // A zero pretty id shows getUserId() and a non-zero one shows getPrettyBBidStr(). For
            // a null user or userBase, both are null and the text is cleared.
            idString = prettyBBIdZero ? userId : prettyBBidStr;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showTagsLabel ? 0x2000000L : 0x1000000L;
            }
            tagsLabelVisibility = showTagsLabel ? View.VISIBLE : View.GONE;
        } else {
            idString = null;
            idTextColor = 0;
            tagsLabelVisibility = 0;
        }

        // All view writes share one guard, so any user change rewrites every row even when only
        // one value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, idString);
            this.nameView.setTextColor(idTextColor);
            TextViewBindingAdapter.setTextSize(this.nameView, idTextSize);
            // The id text and the avatar share the positive-bbid visibility.
            this.nameView.setVisibility(bbidVisibility);
            ViewBindingAdapter.setBackground(this.nameView, idBackground);
            this.avatarIv.setVisibility(bbidVisibility);
            this.mboundView1.setVisibility(bbidZeroVisibility);
            this.mboundView10.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, position);
            this.mboundView12.setVisibility(familyVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, familyName);
            this.mboundView14.setVisibility(tagsLabelVisibility);
            this.mboundView15.setVisibility(noTagsVisibility);
            this.mboundView4.setVisibility(homeFirstVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, homeFirst);
            this.mboundView6.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, age);
            this.mboundView8.setVisibility(horoscopeVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, horoscope);
        }
        // Attached only on an invalidate-all pass, including the first one from the constructor,
        // and setUser alone never reattaches it. That is enough, because the listener object never
        // changes and looks up mUser on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setOnClickListener(mCallback1);
        }
    }

    // opens the family page of the shown user
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since slot 1 is the only callback. Nothing happens if the
        // router instance, the user or its family is null.
        User user = this.mUser;
        ChatRouter router = ChatRouter.INSTANCE;
        if (router != null) {
            if (user != null) {
                UserFamily userFamily = user.userFamily;
                if (userFamily != null) {
                    long fId = userFamily.getFId();
                    // Uses the root view's context and the family id read at click time. It
                    // therefore follows the user stored at the moment of the tap, even if no bind
                    // has run since.
                    router.openFamilyInfo(getRoot().getContext(), fId);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
