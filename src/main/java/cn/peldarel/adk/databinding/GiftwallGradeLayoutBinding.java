/*
 * Declares the gradeText and namePlateImage views and a bindable user for a grade layout.
 * Subclasses receive both views through the constructor and must implement setUser. getUser
 * returns the user last stored.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class GiftwallGradeLayoutBinding extends ViewDataBinding {
    // UIs
    public final TextView gradeText;
    public final cn.peldarel.devlib.widget.BBImageView namePlateImage;
    // variables
    @Bindable
    protected User mUser;

    protected GiftwallGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView gradeText
            , cn.peldarel.devlib.widget.BBImageView namePlateImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeText = gradeText;
        this.namePlateImage = namePlateImage;
    }

    // variable setters
    public abstract void setUser(cn.peldarel.adk.data.User User);

  /**
   * Returns null until a user has been stored.
   */
  public User getUser() {
    return mUser;
  }
}
