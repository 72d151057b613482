/*
 * Binds one UserMedal to three medal images. For each of its first, second and third MedalData it
 * takes the colorPicUrl, hides that image when the url is empty and shows it otherwise, and passes
 * the url to DataBindingImageUtil.setImageUrl. setMedal and invalidateAll only record dirty bits
 * under the instance lock and request a rebind. The rebind pass then runs executeBindings, which
 * snapshots and clears the bits before it touches any view. The constructor ends with
 * invalidateAll, so a first pass runs even if no medal is ever set; it binds all three images with
 * null urls and leaves them GONE.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;

public class ProfileMedalItemBindingImpl extends ProfileMedalItemBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views mapped by id,
     * so every slot mapBindings fills comes from a view's binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final cn.peldarel.devlib.widget.BBImageView firstMedalImage;
    private final cn.peldarel.devlib.widget.BBImageView secondMedalImage;
    private final cn.peldarel.devlib.widget.BBImageView thirdMedalImage;

    public ProfileMedalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the array mapBindings fills: slot 0 is the root LinearLayout and
        // slots 1 to 3 are the first, second and third medal images, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileMedalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstMedalImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.firstMedalImage.setTag(null);
        this.secondMedalImage = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.secondMedalImage.setTag(null);
        this.thirdMedalImage = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.thirdMedalImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone covers everything: executeBindings
                // treats bits 0 and 1 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setMedal or invalidateAll until the
     * executeBindings that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.medal, so the caller can tell the variable does not
     * belong to this layout; an object of the wrong type for BR.medal throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.medal == variableId) {
            setMedal((cn.peldarel.adk.data.UserMedal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedal(cn.peldarel.adk.data.UserMedal Medal) {
        // The field is written outside the lock; executeBindings reads it only after taking its
        // own locked snapshot of the flags.
        this.mMedal = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views do not change here; the notification reaches property callbacks, and requestRebind
        // schedules the pass that ends in executeBindings.
        notifyPropertyChanged(BR.medal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        cn.peldarel.adk.data.MedalData medalThirdMedal = null;
        java.lang.String medalSecondMedalColorPicUrl = null;
        boolean medalSecondMedalNull = false;
        cn.peldarel.adk.data.MedalData medalSecondMedal = null;
        boolean medalFirstMedalNull = false;
        cn.peldarel.adk.data.MedalData medalFirstMedal = null;
        boolean medalThirdMedalNull = false;
        java.lang.String medalFirstMedalColorPicUrl = null;
        java.lang.String medalThirdMedalColorPicUrl = null;
        int medalFirstMedalVisibility = 0;
        int medalSecondMedalVisibility = 0;
        int medalThirdMedalVisibility = 0;

        // The flags are copied and cleared in one locked step, so a setMedal that arrives during
        // this pass sets a fresh bit and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The medal is read once into a local, so the whole pass uses the same medal even if
        // setMedal runs meanwhile.
        cn.peldarel.adk.data.UserMedal Medal = this.mMedal;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null medal, a null MedalData or a null url each leaves that url null, and
                // TextUtils.isEmpty treats null as empty, so that image ends up GONE.
                if (Medal != null) {
                    // read Medal.firstMedal
                    medalFirstMedal = Medal.getFirstMedal();
                    // read Medal.thirdMedal
                    medalThirdMedal = Medal.getThirdMedal();
                    // read Medal.secondMedal
                    medalSecondMedal = Medal.getSecondMedal();
                }


                if (medalFirstMedal != null) {
                    // read Medal.firstMedal.colorPicUrl
                    medalFirstMedalColorPicUrl = medalFirstMedal.getColorPicUrl();
                }
                if (medalThirdMedal != null) {
                    // read Medal.thirdMedal.colorPicUrl
                    medalThirdMedalColorPicUrl = medalThirdMedal.getColorPicUrl();
                }
                if (medalSecondMedal != null) {
                    // read Medal.secondMedal.colorPicUrl
                    medalSecondMedalColorPicUrl = medalSecondMedal.getColorPicUrl();
                }


                // read TextUtils.isEmpty(Medal.firstMedal.colorPicUrl)
                medalFirstMedalNull = android.text.TextUtils.isEmpty(medalFirstMedalColorPicUrl);
                // read TextUtils.isEmpty(Medal.thirdMedal.colorPicUrl)
                medalThirdMedalNull = android.text.TextUtils.isEmpty(medalThirdMedalColorPicUrl);
                // read TextUtils.isEmpty(Medal.secondMedal.colorPicUrl)
                medalSecondMedalNull = android.text.TextUtils.isEmpty(medalSecondMedalColorPicUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(medalFirstMedalNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(medalThirdMedalNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(medalSecondMedalNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(Medal.firstMedal.colorPicUrl) ? View.GONE : View.VISIBLE
                medalFirstMedalVisibility = ((medalFirstMedalNull) ? (8) : (0));
                // read TextUtils.isEmpty(Medal.thirdMedal.colorPicUrl) ? View.GONE : View.VISIBLE
                medalThirdMedalVisibility = ((medalThirdMedalNull) ? (8) : (0));
                // read TextUtils.isEmpty(Medal.secondMedal.colorPicUrl) ? View.GONE : View.VISIBLE
                medalSecondMedalVisibility = ((medalSecondMedalNull) ? (8) : (0));
        }
        // Example: first and third medals with urls and a null second medal give visibility 0
        // (View.VISIBLE) for the first and third images and 8 (View.GONE) for the second, and
        // setImageUrl receives null for the second. When neither dirty bit is set, nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstMedalImage.setVisibility(medalFirstMedalVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.firstMedalImage, medalFirstMedalColorPicUrl);
            this.secondMedalImage.setVisibility(medalSecondMedalVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.secondMedalImage, medalSecondMedalColorPicUrl);
            this.thirdMedalImage.setVisibility(medalThirdMedalVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.thirdMedalImage, medalThirdMedalColorPicUrl);
        }
    }
    // dirty flag: bit 0 marks a new medal, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
