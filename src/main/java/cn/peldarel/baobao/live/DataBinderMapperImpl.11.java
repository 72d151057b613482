package cn.peldarel.baobao.live;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.databinding.WheelLuckyGiftsBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelNormalGiftBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelRankListDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WheelRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigGiftLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigGiftnumBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishConfigRepayBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftnumItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishGiftnumItemCustomizedBindingImpl;
import cn.peldarel.baobao.live.databinding.WishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishPublishListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRankUserBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRepayCustomizedBindingImpl;
import cn.peldarel.baobao.live.databinding.WishRepayItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishWeekGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishWeekItemBindingImpl;
import cn.peldarel.baobao.live.databinding.WishWeekLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.WordsStickerBindingImpl;
import cn.peldarel.baobao.live.databinding.WrappedPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids are consecutive, and each block of 50 is handled by its own creator method.
   * This file holds ids 451 to 474. A new layout added after 474 would start a new block, and
   * getDataBinder would need a matching case.
   */
  private static final int LAYOUT_WHEELLUCKYGIFTS = 451;

  private static final int LAYOUT_WHEELNORMALGIFT = 452;

  private static final int LAYOUT_WHEELRANKLISTDIALOG = 453;

  private static final int LAYOUT_WHEELRECORDDIALOG = 454;

  private static final int LAYOUT_WISHCONFIGGIFTLAYOUT = 455;

  private static final int LAYOUT_WISHCONFIGGIFTNUM = 456;

  private static final int LAYOUT_WISHCONFIGLAYOUT = 457;

  private static final int LAYOUT_WISHCONFIGREPAY = 458;

  private static final int LAYOUT_WISHGIFTITEM = 459;

  private static final int LAYOUT_WISHGIFTNUMITEM = 460;

  private static final int LAYOUT_WISHGIFTNUMITEMCUSTOMIZED = 461;

  private static final int LAYOUT_WISHITEM = 462;

  private static final int LAYOUT_WISHLISTLAYOUT = 463;

  private static final int LAYOUT_WISHPUBLISHITEM = 464;

  private static final int LAYOUT_WISHPUBLISHLAYOUT = 465;

  private static final int LAYOUT_WISHPUBLISHLISTLAYOUT = 466;

  private static final int LAYOUT_WISHRANKUSER = 467;

  private static final int LAYOUT_WISHREPAYCUSTOMIZED = 468;

  private static final int LAYOUT_WISHREPAYITEM = 469;

  private static final int LAYOUT_WISHWEEKGIFTITEM = 470;

  private static final int LAYOUT_WISHWEEKITEM = 471;

  private static final int LAYOUT_WISHWEEKLAYOUT = 472;

  private static final int LAYOUT_WORDSSTICKER = 473;

  private static final int LAYOUT_WRAPPEDPLAYER = 474;

  /**
   * This maps a platform layout resource id to the local id 1..474. Keys absent from the table
   * read back as 0, which callers treat as unknown. The capacity of 474 equals the highest local
   * id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(474);

  /**
   * This builds the binding for local ids 451..474 only. The tag on the root view must match the
   * layout's expected tag string, and otherwise the method throws.
   */
  private final ViewDataBinding createLayoutBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case accepts only the tag ending in "_0" for its layout. A view of a known layout
      // that carries any other tag fails loudly instead of binding to the wrong class.
      case  LAYOUT_WHEELLUCKYGIFTS: {
        if ("layout/wheel_lucky_gifts_0".equals(tag)) {
          return new WheelLuckyGiftsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_lucky_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELNORMALGIFT: {
        if ("layout/wheel_normal_gift_0".equals(tag)) {
          return new WheelNormalGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_normal_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELRANKLISTDIALOG: {
        if ("layout/wheel_rank_list_dialog_0".equals(tag)) {
          return new WheelRankListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_rank_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WHEELRECORDDIALOG: {
        if ("layout/wheel_record_dialog_0".equals(tag)) {
          return new WheelRecordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGGIFTLAYOUT: {
        if ("layout/wish_config_gift_layout_0".equals(tag)) {
          return new WishConfigGiftLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGGIFTNUM: {
        if ("layout/wish_config_giftnum_0".equals(tag)) {
          return new WishConfigGiftnumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_giftnum is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGLAYOUT: {
        if ("layout/wish_config_layout_0".equals(tag)) {
          return new WishConfigLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHCONFIGREPAY: {
        if ("layout/wish_config_repay_0".equals(tag)) {
          return new WishConfigRepayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_config_repay is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTITEM: {
        if ("layout/wish_gift_item_0".equals(tag)) {
          return new WishGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTNUMITEM: {
        if ("layout/wish_giftnum_item_0".equals(tag)) {
          return new WishGiftnumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_giftnum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHGIFTNUMITEMCUSTOMIZED: {
        if ("layout/wish_giftnum_item_customized_0".equals(tag)) {
          return new WishGiftnumItemCustomizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_giftnum_item_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHITEM: {
        if ("layout/wish_item_0".equals(tag)) {
          return new WishItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHLISTLAYOUT: {
        if ("layout/wish_list_layout_0".equals(tag)) {
          return new WishListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHITEM: {
        if ("layout/wish_publish_item_0".equals(tag)) {
          return new WishPublishItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHLAYOUT: {
        if ("layout/wish_publish_layout_0".equals(tag)) {
          return new WishPublishLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPUBLISHLISTLAYOUT: {
        if ("layout/wish_publish_list_layout_0".equals(tag)) {
          return new WishPublishListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_publish_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHRANKUSER: {
        if ("layout/wish_rank_user_0".equals(tag)) {
          return new WishRankUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_rank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHREPAYCUSTOMIZED: {
        if ("layout/wish_repay_customized_0".equals(tag)) {
          return new WishRepayCustomizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_repay_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHREPAYITEM: {
        if ("layout/wish_repay_item_0".equals(tag)) {
          return new WishRepayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_repay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKGIFTITEM: {
        if ("layout/wish_week_gift_item_0".equals(tag)) {
          return new WishWeekGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKITEM: {
        if ("layout/wish_week_item_0".equals(tag)) {
          return new WishWeekItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHWEEKLAYOUT: {
        if ("layout/wish_week_layout_0".equals(tag)) {
          return new WishWeekLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_week_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDSSTICKER: {
        if ("layout/words_sticker_0".equals(tag)) {
          return new WordsStickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for words_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_WRAPPEDPLAYER: {
        if ("layout/wrapped_player_0".equals(tag)) {
          return new WrappedPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrapped_player is invalid. Received: " + tag);
      }
    }
    // This is reached only for a local id outside 451..474, which getDataBinder does not route
    // here, so in practice every known id either returns a binder or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list order is the order in which these dependent mappers are registered. The capacity of
    // 7 matches the number of entries added below, so appending one more mapper only grows the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.adk.DataBinderMapperImpl());
    result.add(new cn.peldarel.adp.DataBinderMapperImpl());
    result.add(new cn.peldarel.baobao.chat.DataBinderMapperImpl());
    result.add(new cn.peldarel.facelayout.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A layout id this mapper does not know returns null, so a dependent mapper can handle it. A
   * known id with an untagged root view throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown layout id, so 0 means "not handled here" and
    // this method then returns null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binders are created by one method per block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinder1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinder51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinder101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinder151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinder201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinder251To300(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinder301To350(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinder351To400(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinder401To450(component, view, localizedLayoutId, tag);
        }
        case 9: {
          // Ids 451 to 474 fall in block 9, which is the only block whose creator takes the
          // unsuffixed name createLayoutBinder.
          return createLayoutBinder(component, view, localizedLayoutId, tag);
        }
      }
    }
    // A block index above 9 cannot arise while local ids stop at 474, so this return is reached
    // only for unknown ids.
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0, the same value used to mean "no layout" elsewhere
   * in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This rejects null and empty arrays up front, so views[0] below always exists. For a known id
   * it only checks that the first view has a tag, and every path ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This returns null for an id absent from InnerBrLookup.sKeys, because the value comes straight
   * from the map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The initial capacity is 474, the number of local layout ids. Lookups are by exact tag string,
   * so a tag with a different suffix finds nothing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(474);
  }
}
