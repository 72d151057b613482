/*
 * Concrete binding for the profile-editing layout. It maps the inflated view tree into fourteen
 * slots, wires seven included personal-info row bindings as children, and pushes the user and
 * tag-config variables into those rows, the portrait widget and a counter text view. Setters
 * record a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose masks match. Child bindings are
 * invalidated, queried, given the lifecycle owner and executed in one fixed order: nickname, sex,
 * psign, role, hometown, age, horoscope.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.profile.BR;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in total. Slot 1, a LinearLayout, holds seven includes
        // of the same row layout in slots 4 to 10, and the constructor reads them back as
        // nickname, sex, psign, role, hometown, age and horoscope, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {cn.peldarel.baobao.profile.R.layout.item_personal_info, cn.peldarel.baobao.profile.R.layout.item_personal_info, cn.peldarel.baobao.profile.R.layout.item_personal_info,
                cn.peldarel.baobao.profile.R.layout.item_personal_info, cn.peldarel.baobao.profile.R.layout.item_personal_info, cn.peldarel.baobao.profile.R.layout.item_personal_info,
                cn.peldarel.baobao.profile.R.layout.item_personal_info});
        // Views found by id rather than by binding tag take slots 11 to 13, which leaves slots 0,
        // 2 and 3 for tagged views of the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.titlebar, 11);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.scroll_view, 12);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProfileEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observed fields, one per included row. The slot indices below
        // must stay in step with sIncludes and sViewsWithIds; for example, ageItem comes from slot
        // 9 because it is the sixth include counting from slot 4.
        super(bindingComponent, root, 7
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[9]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[8]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[10]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[4]
            , (cn.peldarel.baobao.widget.PortraitEditWidget) bindings[2]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[6]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[5]
            , (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[7]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[11]
            );
        // Each included row is registered as a contained binding of this parent.
        setContainedBinding(this.ageItem);
        setContainedBinding(this.hometownItem);
        setContainedBinding(this.horoscopeItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the binding tags only to locate these views; clearing them leaves the
        // views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.nicknameItem);
        this.portraitWidget.setTag(null);
        setContainedBinding(this.psignItem);
        setContainedBinding(this.sexItem);
        setContainedBinding(this.roleItem);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full pass and replaces the all-ones starting value of mDirtyFlags with 0x400; bit
        // 9 is never used.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, yet it reaches every branch of executeBindings because both
                // the 0x480 and 0x500 masks contain 0x400. The next pass therefore writes the
                // labels, the user values and the tag count.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so their own views are redrawn when the parent's next pass
        // calls executeBindingsOn on them.
        nicknameItem.invalidateAll();
        sexItem.invalidateAll();
        psignItem.invalidateAll();
        roleItem.invalidateAll();
        hometownItem.invalidateAll();
        ageItem.invalidateAll();
        horoscopeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any child row still has work; the
        // checks stop at the first child that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nicknameItem.hasPendingBindings()) {
            return true;
        }
        if (sexItem.hasPendingBindings()) {
            return true;
        }
        if (psignItem.hasPendingBindings()) {
            return true;
        }
        if (roleItem.hasPendingBindings()) {
            return true;
        }
        if (hometownItem.hasPendingBindings()) {
            return true;
        }
        if (ageItem.hasPendingBindings()) {
            return true;
        }
        if (horoscopeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the three known variable ids and false for any other, so a caller can
        // tell whether this layout declares that variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.userTagConf == variableId) {
            setUserTagConf((cn.peldarel.adk.data.UserTagConf) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.user = User;
        synchronized(this) {
            // Bit 7 (0x80) selects the user branch. For flags of 0x80, the test against 0x480 is
            // nonzero while the tests against 0x500 and 0x400 are zero, so only the row values and
            // the portrait are rewritten.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserTagConf(@Nullable cn.peldarel.adk.data.UserTagConf UserTagConf) {
        this.userTagConf = UserTagConf;
        synchronized(this) {
            // Bit 8 (0x100) is matched only by the 0x500 mask, so a new tag config rewrites just
            // the counter text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userTagConf);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.selectedIndex = SelectedIndex;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every child row, so their lifecycle-aware bindings follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        nicknameItem.setLifecycleOwner(lifecycleOwner);
        sexItem.setLifecycleOwner(lifecycleOwner);
        psignItem.setLifecycleOwner(lifecycleOwner);
        roleItem.setLifecycleOwner(lifecycleOwner);
        hometownItem.setLifecycleOwner(lifecycleOwner);
        ageItem.setLifecycleOwner(lifecycleOwner);
        horoscopeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows constructor argument order rather than include order: 0 age, 1
        // hometown, 2 horoscope, 3 nickname, 4 psign, 5 sex, 6 role. Each handler sets bit 1 <<
        // id, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAgeItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 1 :
                return onChangeHometownItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 2 :
                return onChangeHoroscopeItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 3 :
                return onChangeNicknameItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 4 :
                return onChangePsignItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 5 :
                return onChangeSexItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
            case 6 :
                return onChangeRoleItem((cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgeItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding AgeItem, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other fieldId returns false and
        // leaves the flags alone. The bit is set, but no mask tested in executeBindings includes
        // bits 0 to 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHometownItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding HometownItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoroscopeItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding HoroscopeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNicknameItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding NicknameItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsignItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding PsignItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding SexItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoleItem(cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding RoleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBaseNickName = null;
        // Each variable is read once into a local, so a concurrent setter cannot change it between
        // the null checks and the view updates.
        cn.peldarel.adk.data.User user = this.user;
        java.lang.String userBaseStag = null;
        java.lang.String userBaseHomeFirst = null;
        cn.peldarel.adk.data.UserTagConf userTagConf = this.userTagConf;
        java.lang.String userBasePSign = null;
        java.lang.String userBaseHoroscope = null;
        cn.peldarel.adk.data.UserBase userUserBase = null;
        java.lang.String userBaseAge = null;
        java.lang.String userBaseSexStr = null;
        java.lang.String userTagConfTagStatStrNum = null;
        cn.peldarel.adk.data.TagStat userTagConfTagStat = null;

        if ((dirtyFlags & 0x480L) != 0) {



                // A null user or a null userBase leaves every derived string null, so each row
                // receives setValue(null) rather than the pass failing.
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.userBase;
                }


                if (userUserBase != null) {
                    // read user.userBase.nickName
                    userBaseNickName = userUserBase.getNickName();
                    // read user.userBase.homeFirst
                    userBaseHomeFirst = userUserBase.getHomeFirst();
                    // read user.userBase.horoscope
                    userBaseHoroscope = userUserBase.getHoroscope();
                    // read user.userBase.PSign
                    userBasePSign = userUserBase.getPSign();
                    // read user.userBase.stag
                    userBaseStag = userUserBase.getStag();
                    // read user.userBase.sexStr
                    userBaseSexStr = userUserBase.getSexStr();
                    // read user.userBase.age
                    userBaseAge = userUserBase.getAge();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {



                // The tag count follows the same null chain: a missing config or tagStat yields
                // null text for the counter view.
                if (userTagConf != null) {
                    // read userTagConf.tagStat
                    userTagConfTagStat = userTagConf.getTagStat();
                }


                if (userTagConfTagStat != null) {
                    // read userTagConf.tagStat.strNum
                    userTagConfTagStatStrNum = userTagConfTagStat.getStrNum();
                }
        }
        // Static labels and hints come from string resources and are written only on a full
        // invalidation. Nickname, psign and sex receive a label here but no hint.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ageItem.setHint(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.profile_item_set_hint));
            this.ageItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_age));
            this.hometownItem.setHint(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.profile_item_set_hint));
            this.hometownItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_hometown));
            this.horoscopeItem.setHint(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.profile_item_set_hint));
            this.horoscopeItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_horoscope));
            this.nicknameItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_nickname));
            this.psignItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.profile_item_psign));
            this.sexItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_sex));
            this.roleItem.setHint(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.profile_item_set_hint));
            this.roleItem.setLabel(getRoot().getResources().getString(cn.peldarel.baobao.profile.R.string.personal_profile_role));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.ageItem.setValue(userBaseAge);
            this.hometownItem.setValue(userBaseHomeFirst);
            this.horoscopeItem.setValue(userBaseHoroscope);
            this.nicknameItem.setValue(userBaseNickName);
            // The portrait widget gets the whole User, which may be null, through a Kotlin
            // extension function.
            cn.peldarel.baobao.widget.PortraitEditWidgetKt.bindData(this.portraitWidget, user);
            this.psignItem.setValue(userBasePSign);
            this.sexItem.setValue(userBaseSexStr);
            this.roleItem.setValue(userBaseStag);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // mboundView3 is the layout's slot-3 TextView, and it shows tagStat.strNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userTagConfTagStatStrNum);
        }
        // Each child runs its pending bindings after the parent has pushed new hints, labels and
        // values into it, so the rows draw the values just set.
        executeBindingsOn(nicknameItem);
        executeBindingsOn(sexItem);
        executeBindingsOn(psignItem);
        executeBindingsOn(roleItem);
        executeBindingsOn(hometownItem);
        executeBindingsOn(ageItem);
        executeBindingsOn(horoscopeItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ageItem
        flag 1 (0x2L): hometownItem
        flag 2 (0x4L): horoscopeItem
        flag 3 (0x8L): nicknameItem
        flag 4 (0x10L): psignItem
        flag 5 (0x20L): sexItem
        flag 6 (0x40L): roleItem
        flag 7 (0x80L): user
        flag 8 (0x100L): userTagConf
        flag 10 (0x400L): null
    flag mapping end*/
}
