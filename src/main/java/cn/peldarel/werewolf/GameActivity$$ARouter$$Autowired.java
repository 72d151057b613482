/*
 * Copies launch extras into a GameActivity, which must be the target passed to inject. The two int
 * extras are read straight from the intent. The status arrives as a string and becomes a
 * GameStatus only through ARouter's SerializationService, which is looked up again on each call. A
 * field keeps its current value whenever its extra is absent.
 */
package cn.peldarel.werewolf;

import android.util.Log;

import cn.peldarel.common.data.GameStatus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills GameActivity from the /wolf/game route's extras (WolfRouter.openGame / openGameById): the
 * table's status as "game_status", or its id as "gId" with the free-message flag "bolFreeSdan".
 */
public class GameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a GameActivity throws ClassCastException here.
    GameActivity substitute = (GameActivity)target;
    // The current field value is the fallback, so with no "gId" extra gameId stays as the activity
    // set it.
    substitute.gameId = substitute.getIntent().getIntExtra("gId", substitute.gameId);
    substitute.freeSdan = substitute.getIntent().getIntExtra("bolFreeSdan", substitute.freeSdan);
    if (null != serializationService) {
      String status = substitute.getIntent().getStringExtra("game_status");
      if (status != null) {
        substitute.gameStatus = serializationService.parseObject(status, GameStatus.class);
      }
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'gameStatus' in class 'GameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
