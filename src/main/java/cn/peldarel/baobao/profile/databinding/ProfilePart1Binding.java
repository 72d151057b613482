/*
 * Declares the binding for a profile section with three portrait images, a selfInfoLayout
 * ConstraintLayout, a donate title, a fansDonate button and an operations CommonRecyclerView, plus
 * the bindable User and UserList. ProfilePart1BindingImpl passes the cast views to the constructor
 * and implements the setters, which store each variable and request a rebind.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;

public abstract class ProfilePart1Binding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are written by the setters in ProfilePart1BindingImpl and read on every rebind
     * and every click.
     */
    @Bindable
    protected User mUser;
    @Bindable
    protected UserList mUserList;
    public final cn.peldarel.devlib.widget.BBImageView firstPortrait;
    public final cn.peldarel.devlib.widget.BBImageView secondPortrait;
    public final cn.peldarel.devlib.widget.BBImageView thirdPortrait;
    public final androidx.constraintlayout.widget.ConstraintLayout selfInfoLayout;
    public final android.widget.TextView donateTitle;
    public final android.widget.ImageButton fansDonate;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView operations;

    protected ProfilePart1Binding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.devlib.widget.BBImageView firstPortrait, cn.peldarel.devlib.widget.BBImageView secondPortrait, cn.peldarel.devlib.widget.BBImageView thirdPortrait, androidx.constraintlayout.widget.ConstraintLayout selfInfoLayout, android.widget.TextView donateTitle, android.widget.ImageButton fansDonate, cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView operations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPortrait = firstPortrait;
        this.secondPortrait = secondPortrait;
        this.thirdPortrait = thirdPortrait;
        this.selfInfoLayout = selfInfoLayout;
        this.donateTitle = donateTitle;
        this.fansDonate = fansDonate;
        this.operations = operations;
    }

    public abstract void setUser(cn.peldarel.adk.data.User User);

    public abstract void setUserList(cn.peldarel.adk.data.UserList UserList);

    /**
     * Returns whatever setUserList last stored, or null before any call.
     */
    public cn.peldarel.adk.data.UserList getUserList() {
        return mUserList;
    }
}
