/*
 * Splits a flat list of face items into ViewPager pages, each a GridView with its own GridAdapter
 * that reads a window of the shared list starting at a page offset. In type 0 each page shows 20
 * items plus a trailing delete cell; any other type shows 8 items per page with taller cells.
 * setData swaps the list and forces the pager to rebuild every page, and setPrimaryItem re-binds
 * the grid that becomes current. Clicks go to the listener given to setOnItemClickListener, which
 * is captured when each page is built.
 */
package cn.peldarel.adk.post.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.emoji.data.EmojiItemData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.image.BBImageLoader;

import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

    /**
     * Reads the outer type and items fields directly, so all pages share one list and differ only
     * in offset.
     */
    private class GridAdapter extends BaseAdapter {

        /**
         * Index in the outer items list of this page's first cell, e.g. page 2 in type 0 gets 40.
         */
        private int offset = 0;

        public void setOffset(int offset) {
            this.offset = offset;
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int pos) {
            // In type 0 the cell at position 20 is the delete button, so it has no item.
            if (pos == FACE_COUNT) {
                return null;
            }
            // Cells past the end of the list get null, e.g. with 45 items the page at offset 40
            // holds items 40 to 44 and positions 5 to 19 return null.
            if (items != null && offset + pos < items.size()) {
                return items.get(pos + offset);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            // The count is fixed even on a partly filled last page: 21 cells in type 0, otherwise
            // 8; cells with no item become TYPE_INVALID.
            if (type == 0) {
                return FACE_COUNT + 1;
            } else {
                return EXPRESS_COUNT;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The delete slot is checked first so it never falls through to the item lookup.
            if (type == 0 && position == FACE_COUNT) {
                return TYPE_DELETE;
            }
            Object item = getItem(position);
            if (item instanceof EmojiItemData) {
                return TYPE_EMOJI;
            } else if (item instanceof ExpressItemData) {
                return TYPE_EXPRESS_ITEM;
            } else {
                return TYPE_INVALID;
            }
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            // The GridView recycles views per view type, so a non-null convertView was built for
            // this same type and the casts below match it.
            int itemType = getItemViewType(pos);
            View returnView = convertView;
            // New cells are built per type; recycled ones skip straight to binding below.
            if (convertView == null) {
                switch (itemType) {
                    case TYPE_DELETE: {
                        ImageView icon = new ImageView(parent.getContext());
                        returnView = icon;
                        ImageView img = (ImageView) returnView;
                        img.setImageResource(R.drawable.icon_chat_phiz_delete);
                        img.setBackgroundResource(0);
                        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        break;
                    }
                    case TYPE_EXPRESS_ITEM: {
                        ImageView img = (ImageView) LayoutInflater.from(parent.getContext())
                                                                  .inflate(R.layout.face_express_image, null);
                        img.setBackgroundResource(0);
                        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        int height = TbadkApplication.getAppContext().getResources()
                                                     .getDimensionPixelSize(R.dimen.default_gap_120);
                        img.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                        returnView = img;
                        break;
                    }
                    case TYPE_EMOJI: {
                        EmojiTextView txt = (EmojiTextView) LayoutInflater.from(parent.getContext())
                                                                          .inflate(R.layout.face_emoji_text, null);
                        returnView = txt;
                        EmojiTextView emoji = (EmojiTextView) returnView;
                        emoji.setGravity(Gravity.CENTER);
                        break;
                    }
                    case TYPE_INVALID:
                    default:
                        returnView = new View(parent.getContext());
                        break;
                }

                // Cell height follows the adapter type, not the cell type: default_gap_65 in type
                // 0 and default_gap_120 otherwise, applied to every newly built cell including
                // delete and blank cells.
                int height = TbadkApplication.getAppContext().getResources()
                                             .getDimensionPixelSize(R.dimen.default_gap_65);
                if (type != 0) {
                    height = TbadkApplication.getAppContext().getResources()
                                             .getDimensionPixelSize(R.dimen.default_gap_120);
                }
                returnView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            }

            Object item = getItem(pos);
            switch (itemType) {
                case TYPE_EXPRESS_ITEM: {
                    ImageView img = (ImageView) returnView;
                    ExpressItemData data = (ExpressItemData) item;
                    String url = "drawable://" + data.mResource;
                    if (data.mResource == 0) {
                        url = data.mPath;
                    }
                    BBImageLoader.loadImage(img, url);
                    break;
                }
                case TYPE_EMOJI: {
                    EmojiTextView emoji = (EmojiTextView) returnView;
                    EmojiItemData item1 = (EmojiItemData) item;
                    // Binding runs on every call, so a recycled emoji cell shows the current
                    // item's text.
                    emoji.setText(item1.getString());
                    break;
                }
                case TYPE_INVALID:
                case TYPE_DELETE:
                default:
                    break;
            }
            return returnView;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover all four TYPE_ values, since getItemViewType returns 0 to 3.
            return 4;
        }
    }

    /**
     * Items per page: 20 emoji plus the delete cell in type 0, 8 expressions in any other type.
     */
    private static final int FACE_COUNT = 20;
    private static final int EXPRESS_COUNT = 8;
    /**
     * View type ids returned by getItemViewType; they must stay below getViewTypeCount.
     */
    private static final int TYPE_EMOJI = 0;
    private static final int TYPE_EXPRESS_ITEM = 1;
    private static final int TYPE_INVALID = 2;
    private static final int TYPE_DELETE = 3;
    /**
     * 0 selects the emoji grid layout and counts; any other value selects the expression ones.
     */
    private int type = 0;
    private List<BaseFaceItemData> items = null;
    private AdapterView.OnItemClickListener itemClickListener = null;
    /**
     * Number of remaining getItemPosition calls that must answer POSITION_NONE; non-zero only
     * while notifyDataSetChanged runs.
     */
    private int pendingResetCount = 0;

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        if (type == 0) {
            // Ceiling division: 45 emoji give (45 + 19) / 20 = 3 pages, and an empty list gives 0
            // pages.
            return (items.size() + FACE_COUNT - 1) / FACE_COUNT;
        } else {
            return (items.size() + EXPRESS_COUNT - 1) / EXPRESS_COUNT;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // During a data change every existing page reports POSITION_NONE, so the pager rebuilds
        // them with fresh offsets.
        if (pendingResetCount > 0) {
            pendingResetCount--;
            return POSITION_NONE;
        } else {
            // Outside a data change the default answer keeps existing pages where they are.
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView view;
        // The layout follows the current type, so a type change only affects pages built
        // afterwards.
        if (type == 0) {
            view = (GridView) LayoutInflater.from(container.getContext())
                                            .inflate(R.layout.face_emoji_layout, null);
        } else {
            view = (GridView) LayoutInflater.from(container.getContext())
                                            .inflate(R.layout.face_express_layout, null);
        }

        //禁用点击后背景色不变化
        view.setSelector(new ColorDrawable(0x00000000));
        GridAdapter adapter = new GridAdapter();
        // The listener is read now, so one set later reaches only pages built afterwards.
        view.setOnItemClickListener(itemClickListener);
        view.setAdapter(adapter);
        // The offset is page index times page size, e.g. page 3 of an expression set starts at
        // item 24.
        if (type == 0) {
            adapter.setOffset(position * FACE_COUNT);
        } else {
            adapter.setOffset(position * EXPRESS_COUNT);
        }

        container.addView(view);
        // The tag lets setPrimaryItem find this grid's adapter again.
        view.setTag(adapter);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the super call, because super triggers getItemPosition for every held page,
        // however many the pager held before; cleared afterwards.
        pendingResetCount = Integer.MAX_VALUE;
        super.notifyDataSetChanged();
        pendingResetCount = 0;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof GridView) {
            GridView view = (GridView) object;
            if (view.getTag() instanceof GridAdapter) {
                GridAdapter adapter = (GridAdapter) view.getTag();
                // Re-binds the current page's cells so they show the latest contents of the shared
                // list.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setData(List<BaseFaceItemData> items) {
        // The list is kept by reference, so later changes to it appear when pages are rebuilt or
        // re-bound.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setType(int type) {
        // The pager is not notified, so existing pages keep their old layout until rebuilt, e.g.
        // by setData.
        this.type = type;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
