/* Stand-in for the session recorder SDK's recording executor: the current recording job, the thread
 * that retires replaced jobs, and the handle on the frame pipeline's state (none until one is built). */
package com.like.likecard.likecard.activities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import pipeline.PipelineHandle;

public class RecordingExecutor {
    public final AtomicReference<Object> current = new AtomicReference<>();
    public final ExecutorService service = Executors.newSingleThreadExecutor();
    public final PipelineHandle handler = new PipelineHandle(new StateHolder(new AtomicReference<>()));
    public Object scheduleTask;

    {
        // The executor's own task: its value is this executor (SdkComponents reads current through it).
        events.ScheduleTask task = new events.ScheduleTask(null, null, 0);
        task.value = this;
        scheduleTask = task;
    }
}
