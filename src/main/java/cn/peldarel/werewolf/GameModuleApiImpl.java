/*
 * Implements the game module API for werewolf: most calls build a request through RequestFactory,
 * and on success they open GameActivity with the returned data. On failure they show the server's
 * user message as a toast and stop. startGame and openWerewolf open screens directly without any
 * request. tryRobot chains into joinGame with the game id it receives. Every method casts the
 * given Context to Activity, so callers must pass an Activity or the cast throws
 * ClassCastException.
 */
package cn.peldarel.werewolf;

import android.app.Activity;
import android.content.Context;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.modules.GameModuleApi;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.others.SharedPreferenceHelper;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

public class GameModuleApiImpl implements GameModuleApi {
    @Override
    public void startGame(Context context, GameStatus gameStatus) {
        // Opens the game screen straight from a status the caller already holds, with no network
        // call.
        GameActivity.startWithStatus((Activity) context, gameStatus);
    }

    @Override
    public void quickJoin(final Context context,int gameType) {
        // The request decodes the response into a GameStatus, which is then passed whole to
        // GameActivity.
        CommonHttpRequest request = RequestFactory.create(context, GameStatus.class);

        request.setUrl("wfz/fast");
        request.addParam("type", gameType);

        request.send(new ZXHttpCallback<GameStatus>() {
            @Override
            public void onResponse(ZXHttpResponse<GameStatus> httpResponse) {
                // On failure the toast shows error.usermsg and no screen opens; the context is
                // captured by the callback, so it is used after the request returns.
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }
                GameActivity.startWithStatus((Activity) context, httpResponse.data);
            }
        });
    }

    @Override
    public void searchGame(final Context context, int zId) {
        CommonHttpRequest request = RequestFactory.create(context, GameStatus.class);

        request.setUrl("wfz/search");
        request.addParam("zId", zId);

        request.send(new ZXHttpCallback<GameStatus>() {
            @Override
            public void onResponse(ZXHttpResponse<GameStatus> httpResponse) {
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }
                GameActivity.startWithStatus((Activity) context, httpResponse.data);
            }
        });
    }

    @Override
    public void createGame(final Context context, int mode, int type) {
        CommonHttpRequest request = RequestFactory.create(context, GameStatus.class);

        request.setUrl("wfz/create");
        request.addParam("mode", mode);
        request.addParam("type",type);

        request.send(new ZXHttpCallback<GameStatus>() {
            @Override
            public void onResponse(ZXHttpResponse<GameStatus> httpResponse) {
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }
                GameActivity.startWithStatus((Activity) context, httpResponse.data);
            }
        });
    }

    @Override
    public void spectateGame(final Context context, final long gId){
        // Unlike the status-based calls, this one decodes only an Integer read from the
        // bolFreeSdan key of the reply, and the screen is opened with the caller's gId plus that
        // value.
        CommonHttpRequest request = RequestFactory.create(context, Integer.class);

        request.setUrl("wfg/spectate");
        request.addParam("gId", gId);
        request.setJsonKey("bolFreeSdan");

        request.send(new ZXHttpCallback<Integer>() {
            @Override
            public void onResponse(ZXHttpResponse<Integer> httpResponse) {
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }
                GameActivity.startWithGame((Activity) context, gId, httpResponse.data);
            }
        });
    }

    @Override
    public void tryRobot(final Context context) {
        // Decodes a Long from the gId key of the reply, which is the game joined next.
        CommonHttpRequest request = RequestFactory.create(context, Long.class);

        request.setUrl("wfg/tryrobot");
        request.setJsonKey("gId");

        request.send(new ZXHttpCallback<Long>() {
            @Override
            public void onResponse(ZXHttpResponse<Long> httpResponse) {
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }

                // The tryrobot flag is saved before joining, so it stays set even if the following
                // join request fails.
                SharedPreferenceHelper.putBoolean("tryrobot", true);
                // This starts a second request: joinGame makes its own round trip and opens the
                // game only if that one also succeeds.
                joinGame(context, httpResponse.data);
            }
        });
    }

    @Override
    public void joinGame(final Context context, final long gId) {
        // Same shape as spectateGame except for the path; gId is final so the callback can pass it
        // on to GameActivity.
        CommonHttpRequest request = RequestFactory.create(context, Integer.class);

        request.setUrl("wfg/join");
        request.addParam("gId", gId);
        request.setJsonKey("bolFreeSdan");

        request.send(new ZXHttpCallback<Integer>() {
            @Override
            public void onResponse(ZXHttpResponse<Integer> httpResponse) {
                if(!httpResponse.isSuccess()){
                    BdUtilHelper.showToast(context, httpResponse.error.usermsg);
                    return;
                }
                GameActivity.startWithGame((Activity) context, gId, httpResponse.data);
            }
        });
    }

    @Override
    public void openWerewolf(Context context) {
        // Opens the werewolf screen directly, with no request.
        WerewolfActivity.start((Activity) context);
    }
}
