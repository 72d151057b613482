/*
 * Renders one row of a music list: a status icon, the track name and an action label, all driven
 * by a MusicData item and by whether its id matches Config.MusicConfig.curMusicId. Both
 * constructors store the context and call init, which inflates the layout and binds the child
 * views. Callers then pass each item to setData, which picks the name colour and icon and ends by
 * calling refreshActionView to style the label by the item's type. A tap on the label reaches
 * MusicManager only for type 0 items.
 */
package cn.peldarel.baobao.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.music.MusicManager;
import cn.peldarel.baobao.music.R;

public class MusicItemView extends LinearLayout {
    private Context context;
    /**
     * Recomputed on every setData call by comparing musicData.musicId with
     * Config.MusicConfig.curMusicId; read only inside setData.
     */
    private boolean isCurrent;
    private ImageView iconView;
    private TextView nameView;
    private TextView actionView;
    /**
     * Set by setData; refreshActionView and onActionClick dereference it, so both need setData to
     * have run first.
     */
    private MusicData musicData;


    public MusicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MusicItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Runs after the constructors store context, because inflation uses it; inflating with this as
     * root attaches the row's children directly under this horizontal LinearLayout.
     */
    public void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.music_list_item_layout, this);
        iconView = findViewById(R.id.icon);
        nameView = findViewById(R.id.music_name);
        actionView = findViewById(R.id.action);
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });

        // Stores the view as its own default tag, which is separate from the keyed R.id.data tag
        // that setData sets.
        setTag(this);
    }

    /**
     * Type 0 gets a string resource, an accent colour and a clickable background; type 1 gets a
     * different string in grey; type 2 shows the item's own tag text in grey; type 3 gets empty
     * text. Types 1 to 3 clear the background with resource 0. Any other type leaves the label
     * exactly as it was last set.
     */
    public void refreshActionView() {
        switch (musicData.type) {
            case 0:
                actionView.setText(context.getResources().getString(R.string.get_music_download));
                actionView.setTextColor(context.getResources().getColor(R.color.course_icon_color));
                actionView.setBackgroundResource(R.drawable.bg_music_item_click);
                break;
            case 1:
                actionView.setText(context.getResources().getString(R.string.download_continue));
                actionView.setTextColor(context.getResources().getColor(R.color.course_grey));
                actionView.setBackgroundResource(0);
                break;
            case 2:
                actionView.setText(musicData.tag);
                actionView.setTextColor(context.getResources().getColor(R.color.course_grey));
                actionView.setBackgroundResource(0);
                break;
            case 3:
                actionView.setText("");
                actionView.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Only type 0 items do anything; a type 2 row, for example, ignores the tap. This matches
     * refreshActionView, which gives only type 0 a clickable background.
     */
    public void onActionClick() {
        if (musicData.type != 0) {
            return;
        }
        MusicManager.getInstance().prepareMusic(musicData);
    }

    /**
     * Icon precedence: a current item of type 2 or 3 shows the play icon; a current, playing item
     * of type 0 or 1 shows a separate image; otherwise type 3 hides the icon and all other types
     * show the pause icon. Every branch ends in refreshActionView, so the label always follows the
     * new type.
     */
    public void setData(MusicData data) {
        musicData = data;
        setTag(R.id.data, data);
        // When the name is empty, nameView keeps its previous text.
        if (musicData != null && StringHelper.isNotEmpty(musicData.musicName)) {
            nameView.setText(musicData.musicName);
        }

        // For example, with curMusicId 42, an item whose musicId is 42 is current and gets the red
        // name colour; any other id gets grey.
        if (musicData.musicId == Config.MusicConfig.curMusicId) {
            isCurrent = true;
        } else {
            isCurrent = false;
        }

        if (isCurrent) {
            nameView.setTextColor(context.getResources().getColor(R.color.practise_answer_red));
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.course_grey));
        }
        if (isCurrent && (musicData.type == 3 || musicData.type == 2)) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.icon_music_play);
            refreshActionView();
            return;
        }

        if (isCurrent && musicData.isPlaying && (musicData.type == 0 || musicData.type == 1)) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(2131232457);
            refreshActionView();
            return;
        }
        // Reached by items that are not current, and by current items of type 0 or 1 that are not
        // playing. INVISIBLE keeps the icon's space in the row.
        if (musicData.type == 3) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.icon_music_pause);
        }

        refreshActionView();
    }
}
