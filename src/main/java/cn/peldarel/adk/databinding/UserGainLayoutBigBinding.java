/*
 * Holds the gain grade text and animation views plus a @Bindable User for a subclass to fill. No
 * user setter is declared here, so code holding this type sets the user through the inherited
 * setVariable.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class UserGainLayoutBigBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView gainGradeText;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView gainGradeAnim;
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    protected UserGainLayoutBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gainGradeText
        , com.opensource.svgaplayer.SVGAImageView gainGradeAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gainGradeText = gainGradeText;
        this.gainGradeAnim = gainGradeAnim;
    }
}
