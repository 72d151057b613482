/*
 * Holds the search screen's search box, scan and clear buttons and suggestion ListView. The
 * subclass constructor sets them once from the inflated layout; the fields are final, so they
 * point at the same views for the binding's lifetime.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Search box with its scan and clear buttons over the list of suggestions.
 */
public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ListView listView;

  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView scanBtn, ImageView clearBtn, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.scanBtn = scanBtn;
    this.clearBtn = clearBtn;
    this.listView = listView;
  }
}
