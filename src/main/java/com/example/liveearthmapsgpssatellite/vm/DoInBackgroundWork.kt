package com.example.liveearthmapsgpssatellite.vm

// Work classes for AsyncTask operations
class DoInBackgroundWork(
    private val doInBackgroundTask: () -> Any?,
) {
    /**
     * The task is not a suspending lambda, so it runs on, and blocks, the calling thread.
     */
    suspend fun run(): Any? {
        return doInBackgroundTask.invoke()
    }
}
