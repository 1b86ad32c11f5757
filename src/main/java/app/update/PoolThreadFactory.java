package app.update;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Threads of UpdateExecutorHolder's pool, numbered in the order they are made. */
final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateExecutor-" + count.incrementAndGet());
    }
}
