/*
 * Flushes the session store as a periodic checkpoint on a two-minute schedule. start resets both
 * counters and creates a single-thread scheduled executor that runs a BackgroundTask at a fixed
 * rate. checkTimeThreshold writes a checkpoint only while running is set, once the time threshold
 * has passed, and only if the engine has listeners. writeCheckpoint and checkTimeThreshold both
 * build the shared SdkComponents on first use. They share the atomic event count and
 * last-checkpoint time.
 */
package app.recording

import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider as CoreDependencies
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import device.DeviceInfoProvider as ServiceDependencies

/**
 * Writes periodic checkpoints on a fixed time schedule.
 */
class CheckpointManager {
    
    /**
     * Events since the last checkpoint; start and each successful writeCheckpoint reset it to 0,
     * and here it is only read for the log line.
     */
    val eventCount = AtomicInteger(0)
    /**
     * Wall-clock millis of the last checkpoint; checkTimeThreshold measures elapsed time from it.
     */
    val lastCheckpointTime = AtomicLong(0)
    /**
     * Both executor and scheduledTask are created by start; checkTimeThreshold reads the task's
     * remaining delay.
     */
    var executor: ScheduledExecutorService? = null
    var scheduledTask: ScheduledFuture<*>? = null
    /**
     * A plain Boolean: it blocks a second start and gates checkTimeThreshold.
     */
    var running = false
    
    /**
     * Starts checkpoint operations on a fixed time schedule.
     */
    fun start() {
        // Returning early here keeps a second call from creating a second executor.
        if (running) {
            Verbose.debugD("Checkpoint manager already running")
            return
        }
        
        running = true
        // Starting the clock now means the threshold cannot be crossed before 120 000 ms have
        // passed.
        lastCheckpointTime.set(System.currentTimeMillis())
        eventCount.set(0)
        
        executor = Executors.newSingleThreadScheduledExecutor()
        // The first run is 120 000 ms after start, then every 120 000 ms, measured from the
        // scheduled start times.
        scheduledTask = executor?.scheduleAtFixedRate(
            BackgroundTask(this, 4),
            THRESHOLD_TIME_MS,
            THRESHOLD_TIME_MS,
            TimeUnit.MILLISECONDS
        )
        
        Verbose.debugD("Checkpoint manager started (event threshold: 50, time threshold: ${THRESHOLD_TIME_MS}ms)")
    }

    /**
     * Writes a checkpoint and resets the event count and checkpoint time.
     */
    fun writeCheckpoint(reason: String) {
        // Any exception from building components or flushing is only logged, and the counters are
        // then left unchanged.
        try {
            val count = eventCount.get()
            Verbose.debugI("Writing checkpoint (reason: $reason, events: $count)")
            
            // Builds the shared components on first use, creating a ConfigProvider with 0 and a
            // DeviceInfoProvider if either is absent.
            if (SdkComponents.instance == null) {
                if (CoreDependencies.instance == null) {
                    CoreDependencies.instance = CoreDependencies(0)
                }
                val coreDependencies = CoreDependencies.instance!!
                if (ServiceDependencies.instance == null) {
                    ServiceDependencies.instance = ServiceDependencies()
                }
                val serviceDependencies = ServiceDependencies.instance!!
                SdkComponents.instance = SdkComponents(coreDependencies, serviceDependencies)
            }
            val components = SdkComponents.instance!!
            components.getSessionStore().flush()
            
            // The counters are reset only after flush has returned without throwing.
            eventCount.set(0)
            lastCheckpointTime.set(System.currentTimeMillis())
            
            Verbose.debugD("Checkpoint written successfully")
        } catch (e: Exception) {
            Verbose.debugE("Failed to write checkpoint: ${e.message}")
        }
    }

    /**
     * Writes a checkpoint when the time threshold has passed and there is pending data.
     */
    fun checkTimeThreshold() {
        if (!running) {
            return
        }
        
        val currentTime = System.currentTimeMillis()
        val lastCheckpoint = lastCheckpointTime.get()
        
        // Exceeded 2 minutes threshold
        if (currentTime - lastCheckpoint >= THRESHOLD_TIME_MS) {
            if (SdkComponents.instance == null) {
                if (CoreDependencies.instance == null) {
                    CoreDependencies.instance = CoreDependencies(0)
                }
                val coreDependencies = CoreDependencies.instance!!
                if (ServiceDependencies.instance == null) {
                    ServiceDependencies.instance = ServiceDependencies()
                }
                val serviceDependencies = ServiceDependencies.instance!!
                SdkComponents.instance = SdkComponents(coreDependencies, serviceDependencies)
            }
            val components = SdkComponents.instance!!
            // A listeners list that is not a CopyOnWriteArrayList makes this cast throw
            // ClassCastException out of this method.
            val hasData = (components.getEngine().listeners as CopyOnWriteArrayList<*>).size > 0
            
            if (hasData) {
                Verbose.debugD("Time threshold reached: ${currentTime - lastCheckpoint}ms since last checkpoint")
                writeCheckpoint("time_threshold")
                // Replaces the time set by writeCheckpoint with now plus the task's remaining
                // delay, converted from ns to ms by floor division, for example 1 120 000 + 119
                // 500 000 000 / 1 000 000 = 1 239 500. A null task adds 0. This runs even if the
                // checkpoint failed.
                lastCheckpointTime.set(currentTime + Math.floorDiv(scheduledTask?.getDelay(TimeUnit.NANOSECONDS) ?: 0L, 1_000_000L))
            }
        }
    }
    
    companion object {
        /**
         * 120 000 ms is two minutes.
         */
        const val THRESHOLD_TIME_MS = 120_000L

        /**
         * The holder starts empty, and this class never sets it.
         */
        val instance = AtomicReference<CheckpointManager>()
    }
}
