/*
 * Declares a final class that implements the Producer request contract.
 */
package rx.internal.producers;

import rx.Producer;

public final class ProducerArbiter implements Producer {
    @Override
    public void request(long n) {
        throw null;
    }
}
