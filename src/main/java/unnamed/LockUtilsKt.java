package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockUtilsKt {

    /**
     * Executes the given [block] function on this lock and returns its result.
     */
    @InlineOnly
    public static final <T> T withLock(Lock receiver, Function0<? extends T> block) {
        receiver.lock();
        try {
            return block.invoke();
        } finally {
            receiver.unlock();
        }
    }


    @InlineOnly
    public static final <T> T withReadLock(ReentrantReadWriteLock receiver, Function0<? extends T> block) {
        Lock lock = receiver.readLock();
        lock.lock();
        try {
            return block.invoke();
        } finally {
            lock.unlock();
        }
    }


    /**
     * Runs [block] under the write lock. When the current thread holds no write lock,
     * its read holds are released first and taken again once [block] has finished.
     * @receiver ReentrantReadWriteLock
     * @param block () -> T
     * @return T
     */
    @InlineOnly
    public static final <T> T withWriteLock(ReentrantReadWriteLock receiver, Function0<? extends T> block) {
        int readCount;
        Lock readLock = receiver.readLock();
        // A read hold cannot be upgraded: asking for the write lock while this thread holds read
        // holds would block forever, so they are dropped first. When a write hold already exists,
        // the write lock is reentrant and nothing is dropped.
        if (receiver.getWriteHoldCount() == 0) {
            readCount = receiver.getReadHoldCount();
        } else {
            readCount = 0;
        }
        int i = 0;
        while (i < readCount) {
            readLock.unlock();
            i++;
        }
        Lock writeLock = receiver.writeLock();
        writeLock.lock();
        try {
            return block.invoke();

        } finally {
            // Read holds are taken back before the write lock is released, a downgrade
            // ReentrantReadWriteLock permits, so no other writer gets in between.
            for (int j = 0; j < readCount; j++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

}
