/*
 * Base binding for a whisper's picture list. It exposes a CWhisperPicRecyclerView and keeps a
 * bindable CWhisper and a list of Pic, whose setters subclasses implement.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.Pic;
import cn.peldarel.circle.circle.widget.CWhisperPicRecyclerView;

import java.util.List;

public abstract class IncludeCwPicListBinding extends ViewDataBinding {


    /**
     * The getters return the references last stored by the subclass setters.
     */
    @Bindable
    protected CWhisper mWhisper;
    @Bindable
    protected List<Pic> mPicList;
  public final CWhisperPicRecyclerView picRecyclerView;
  protected IncludeCwPicListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CWhisperPicRecyclerView picRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picRecyclerView = picRecyclerView;
  }
  public abstract void setWhisper(@Nullable CWhisper Whisper);
  public abstract void setPicList(@Nullable List<Pic> PicList);

  public CWhisper getWhisper() {
    return mWhisper;
  }

  public List<Pic> getPicList() {
    return mPicList;
  }
}
