package cn.peldarel.werewolf.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out the video surfaces of a room in a grid, the local user's first; one surface fills the
 * view, more share it two to a row.
 */
public class GridVideoViewContainer extends GridLayout {

    /**
     * One cell of the grid: the user's uid and the surface showing that user.
     */
    public static class VideoItem {
        public final int uid;
        public final SurfaceView view;

        public VideoItem(int uid, SurfaceView view) {
            this.uid = uid;
            this.view = view;
        }
    }

    private final List<VideoItem> items = new ArrayList<>();

    public GridVideoViewContainer(Context context) {
        super(context);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the grid from the given surfaces; references already cleared are left out.
     */
    public void initViewContainer(Context context, int localUid, HashMap<Integer, SoftReference<SurfaceView>> views) {
        items.clear();
        removeAllViews();
        SoftReference<SurfaceView> local = views.get(localUid);
        if (local != null && local.get() != null) {
            items.add(new VideoItem(localUid, local.get()));
        }
        for (Map.Entry<Integer, SoftReference<SurfaceView>> entry : views.entrySet()) {
            SurfaceView view = entry.getValue() == null ? null : entry.getValue().get();
            if (entry.getKey() != localUid && view != null) {
                items.add(new VideoItem(entry.getKey(), view));
            }
        }
        setColumnCount(items.size() > 1 ? 2 : 1);
        for (VideoItem item : items) {
            if (item.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.view.getParent()).removeView(item.view);
            }
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            params.height = 0;
            addView(item.view, params);
        }
    }

    public int getCount() {
        return items.size();
    }

    public VideoItem getItem(int position) {
        return items.get(position);
    }
}
