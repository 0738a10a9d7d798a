package org.apache.commons.lang3.concurrent;

/** Ends a semaphore's period from outside its package (endOfPeriod is protected). */
public final class TimedSemaphorePeriods {

    private TimedSemaphorePeriods() {
    }

    public static void endOfPeriod(TimedSemaphore semaphore) {
        semaphore.endOfPeriod();
    }
}
