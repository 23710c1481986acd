/*
 * Runs a Runnable as a task and calls the task context's afterTask even when the runnable throws.
 */
package unnamed

internal class ScheduledRunnableTask(private val block: Runnable, time: Long, taskContext: TaskContext) : Task(time, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    /**
     * Shows the runnable's class name and address, the submission time and the context.
     */
    override fun toString() = "Task[" +
            block.classSimpleName + '@' + block.hexAddress + ", " +
            submissionTime + ", " + taskContext + ']'
}
