/*
 * Shows one row per spectator of the current game. setModel hands the model to the row table. Each
 * refresh sends a request built by the model, and on the main thread the answer replaces the
 * shared item list, which is then handed back to the adapter.
 */
package cn.peldarel.werewolf.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.common.data.SpectatorList;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.data.SpectateItem;
import cn.peldarel.werewolf.data.SpectateViewTable;
import cn.peldarel.werewolf.network.CommonHttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The game room's spectator list: rows of SpectateViewTable, the table's spectators (a
 * SpectatorList) loaded from the server on refresh.
 */
public class SpectateListView extends FrameLayout {

    private GameModel gameModel;
    private final SpectateViewTable table = new SpectateViewTable();
    private final List<BaseItemData> items = new ArrayList<>();
    /**
     * The adapter is built over the same list that refresh fills.
     */
    private final CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(table, items);

    public SpectateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Must run before refresh, which does nothing while the model is null.
     */
    public void setModel(GameModel gameModel) {
        this.gameModel = gameModel;
        table.setGameModel(gameModel);
    }

    public void refresh() {
        if (gameModel == null) {
            return;
        }
        CommonHttpRequest<SpectatorList> request = gameModel.newRequest(SpectatorList.class);
        // setPath strips leading slashes and prefixes the server address.
        request.setPath("wfg/spectatorlist");
        request.send(new ZXHttpCallback<SpectatorList>() {
            @Override
            public void onResponse(ZXHttpResponse<SpectatorList> response) {
                if (!response.isSuccess()) {
                    // On failure, the error's usermsg is shown and the rows stay as they were.
                    BdUtilHelper.showToast(getContext(), response.error.usermsg);
                    return;
                }
                // Cleared only after success; a null answer or a null user list leaves the list
                // empty.
                items.clear();
                if (response.data != null && response.data.userList != null) {
                    for (UserProfileData user : response.data.userList.getUser()) {
                        items.add(new SpectateItem(user));
                    }
                }
                // Runs on the main thread, because the request posts its callback there.
                adapter.setNewData(items);
            }
        });
    }
}
