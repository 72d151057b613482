package cn.peldarel.adk.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusStation {

    /**
     * Each bus is a separate EventBus instance, so subscribers registered on one never receive
     * events posted to another.
     */
    public static final EventBus mainBus = new EventBus();
    public static final EventBus backgroundBus = new EventBus();
    public static final EventBus uiBus = new EventBus();
    public static final EventBus networkBus = new EventBus();
    public static final EventBus messageBus = new EventBus();
    /** The bus the account posts its profile updates (9001) on: the main bus. */
    public static final EventBus eventBus = mainBus;

}
