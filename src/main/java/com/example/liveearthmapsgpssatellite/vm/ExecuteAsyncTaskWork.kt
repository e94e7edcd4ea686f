package com.example.liveearthmapsgpssatellite.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteAsyncTaskWork(
    private val onPreExecute: () -> Unit,
    private val onPostExecute: (Any?) -> Unit,
    private val doInBackground: suspend () -> Any?,
) {
    /**
     * Steps run strictly in order. If doInBackground throws, onPostExecute is skipped and the
     * exception reaches the caller.
     */
    suspend fun run() {
        // Execute onPreExecute of the AsyncTask in the caller's context
        onPreExecute.invoke()

        // Only this block moves to IO. Pre and post steps stay on the caller's thread, so UI work
        // there needs a main-thread caller.
        val result = withContext(Dispatchers.IO) {
            // Execute doInBackground of the AsyncTask on the IO dispatcher
            doInBackground.invoke()
        }

        // Execute onPostExecute of the AsyncTask back in the caller's context
        onPostExecute.invoke(result)
    }
}
