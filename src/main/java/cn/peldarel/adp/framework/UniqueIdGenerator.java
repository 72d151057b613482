package cn.peldarel.adp.framework;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out process-wide unique ids for tagging messages and listeners. Ids start at 1 and stay
 * far below the command numbers (1000000 and up), so an id never reads as a command.
 */
public class UniqueIdGenerator {

    private static final UniqueIdGenerator instance = new UniqueIdGenerator();

    private final AtomicInteger next = new AtomicInteger(1);

    private UniqueIdGenerator() {
    }

    public static UniqueIdGenerator getInstance() {
        return instance;
    }

    public int generateId() {
        return next.getAndIncrement();
    }
}
