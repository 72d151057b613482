package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.TitleBar;

/**
 * Search screen binding: a query field with clear and back buttons and a result list. It has no
 * bound variables.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final BBListView resultList;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final TitleBar titleBar;

  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BBListView resultList, ImageView clearButton, EditText searchInput,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.resultList = resultList;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
  }
}
