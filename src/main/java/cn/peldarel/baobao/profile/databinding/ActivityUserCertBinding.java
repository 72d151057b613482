package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;
import cn.peldarel.baobao.certificate.CertSurfaceView;
import cn.peldarel.baobao.certificate.UserCertViewModel;

/**
 * Binding base for the face certification recording screen (activity_user_cert): the round
 * camera surface, its rotating border, the record progress ring and the back button; the view
 * model drives the progress and the step text.
 */
public abstract class ActivityUserCertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView border1;
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final CertSurfaceView recordView;

    @Bindable
    protected UserCertViewModel mViewModel;

    protected ActivityUserCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView border1, CircleProgressView progressView, CertSurfaceView recordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.border1 = border1;
        this.progressView = progressView;
        this.recordView = recordView;
    }

    public abstract void setViewModel(@Nullable UserCertViewModel viewModel);

    @Nullable
    public UserCertViewModel getViewModel() {
        return mViewModel;
    }
}
