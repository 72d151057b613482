/*
 * Offers one shared signal handler whose handle method does nothing, so any signal routed to it is
 * dropped with no action.
 */
package signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalGuard implements SignalHandler {
    public static final SignalGuard instance = new SignalGuard();

    private SignalGuard() {
    }

    @Override
    public void handle(Signal signal) {
    }
}
