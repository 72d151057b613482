package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The four child views are taken in the constructor but not exposed as fields.
 */
public abstract class MsgGuessSongBinding extends ViewDataBinding {

    protected MsgGuessSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.baobao.chat.msg.widget.AudioPlayerView audioPlayer
        , androidx.constraintlayout.widget.ConstraintLayout audioTitle
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView optionList
        , android.widget.TextView songQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
