/*
 * Wraps the video_detail_content layout and looks up its five child views. inflate creates the
 * layout, optionally adds it to a parent, and hands it to bind. bind checks each view in turn and
 * either builds the binding or throws, naming the first missing id. The views are exposed as
 * public fields, and getRoot returns the RelativeLayout root.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.peldarel.tiaoyin.video.R;

/**
 * The body of the video page (layout video_detail_content, included as content): the player and
 * the like, comment, more and input buttons. A plain layout, so it binds by id.
 */
public final class VideoDetailContentBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.ImageView btnComment;
    @NonNull
    public final android.widget.TextView btnInput;
    @NonNull
    public final android.widget.ImageView btnMore;
    @NonNull
    public final android.widget.ImageView btnZan;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView videoPlayer;

    private VideoDetailContentBinding(@NonNull android.widget.RelativeLayout rootView,
        @NonNull android.widget.ImageView btnComment, @NonNull android.widget.TextView btnInput,
        @NonNull android.widget.ImageView btnMore, @NonNull android.widget.ImageView btnZan,
        @NonNull cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView videoPlayer) {
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnInput = btnInput;
        this.btnMore = btnMore;
        this.btnZan = btnZan;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the new layout's own root
        // rather than the parent, so bind gets the right view. The parent is used here only for
        // layout parameters, and addView attaches the root afterwards when asked.
        View root = inflater.inflate(R.layout.video_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDetailContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of the block leaves id naming the view
        // that was not found. The checks run in a fixed order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.btn_comment;
            android.widget.ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) {
                break missingId;
            }
            id = R.id.btn_input;
            android.widget.TextView btnInput = ViewBindings.findChildViewById(rootView, id);
            if (btnInput == null) {
                break missingId;
            }
            id = R.id.btn_more;
            android.widget.ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.btn_zan;
            android.widget.ImageView btnZan = ViewBindings.findChildViewById(rootView, id);
            if (btnZan == null) {
                break missingId;
            }
            id = R.id.video_player;
            cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            // The root must itself be a RelativeLayout, or the cast throws.
            return new VideoDetailContentBinding((android.widget.RelativeLayout) rootView, btnComment, btnInput, btnMore, btnZan, videoPlayer);
        }
        // getResourceName turns the id into its resource name for the message. The local String
        // can share the label's name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
