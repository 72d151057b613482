/*
 * Entry points that other modules call to start, find, create, join or watch games, each taking
 * the Context used to launch screens.
 */
package cn.peldarel.common.modules;

import android.content.Context;

import cn.peldarel.common.data.GameStatus;

public interface GameModuleApi {

    void startGame(Context context, GameStatus gameStatus);

    void quickJoin(Context context, int gameType);

    void searchGame(Context context, int zId);

    void createGame(Context context, int mode, int gameType);

    void tryRobot(Context context);

    void joinGame(Context context, long gId);

    void openWerewolf(Context context);

    void spectateGame(Context context, long gId);
}
