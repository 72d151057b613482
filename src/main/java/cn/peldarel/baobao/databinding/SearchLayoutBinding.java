/*
 * Holds direct references to the search screen's views, so the screen's code can handle input,
 * buttons and the list without looking views up. Each reference is final and set once, in the
 * constructor, from the views passed in.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.TitleBar;

/**
 * Search screen binding: a query field with clear, scan and back buttons and a result list. It
 * has no bound variables.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final BBListView listView;
  @NonNull
  public final ImageView clearBtn;
  @NonNull
  public final ImageView scanBtn;
  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in a fixed parameter order that callers must match. The two image buttons share a
   * type, so passing them in swapped order would compile without error.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BBListView listView, ImageView clearBtn, ImageView scanBtn,
      EditText searchEdit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.clearBtn = clearBtn;
    this.scanBtn = scanBtn;
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
  }
}
