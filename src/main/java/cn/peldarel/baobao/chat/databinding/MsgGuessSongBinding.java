/*
 * Base binding for the guess-song message. Subclass constructors pass the child views found in the
 * layout, and the base keeps each in a final public field for the binding's whole life; it
 * declares no bindable variable.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the four child views: the audio player, its title bar, the option list and the question.
 */
public abstract class MsgGuessSongBinding extends ViewDataBinding {

    public final cn.peldarel.baobao.chat.msg.widget.AudioPlayerView audioPlayer;
    public final androidx.constraintlayout.widget.ConstraintLayout audioTitle;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView optionList;
    public final android.widget.TextView songQuestion;

    protected MsgGuessSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.baobao.chat.msg.widget.AudioPlayerView audioPlayer
        , androidx.constraintlayout.widget.ConstraintLayout audioTitle
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView optionList
        , android.widget.TextView songQuestion
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayer = audioPlayer;
        this.audioTitle = audioTitle;
        this.optionList = optionList;
        this.songQuestion = songQuestion;
    }

}
