/*
 * Bundles unrelated callbacks in one class: the first constructor value picks the behavior, and
 * the other two are the arguments that behavior hands on. attachCompleter links a coroutine
 * Deferred to a future completer, execute does event-store work inside a synchronization critical
 * section, onConsentInfoUpdateSuccess forwards to ConsentManager, and then routes a finished Task
 * to remote-config code. Each role casts b and c to its own types, so a wrongly typed argument
 * fails with ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.example.liveearthmapsgpssatellite.ads.ConsentManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.g
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.JobSupport

// a selects which callback this instance performs; b and c are its captured arguments
class a(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?> {
    /**
     * Ignores a. Registers on the Deferred a handler built from the completer and the Deferred,
     * then returns c, which CallbackToFutureAdapter keeps as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = b as Deferred<*>
        (deferred as JobSupport).D(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred))
        return c
    }

    override fun execute(): Any? {
        // Both branches need the Uploader, so b is cast before a is checked.
        val uploader = b as Uploader
        return when (a) {
            2 -> {
                val ids = c as kotlin.collections.Iterable<*>
                val sqLiteEventStore = uploader.c as SQLiteEventStore
                // With no ids the statement is never built or run, and this branch returns null
                // either way.
                if (ids.iterator().hasNext()) {
                    val str = "DELETE FROM events WHERE _id in " + SQLiteEventStore.w(ids)
                    val compileStatement = sqLiteEventStore.e().compileStatement(str)
                    compileStatement.execute()
                }
                null
            }
            else -> {
                // Writes one dropped-event record per entry: the Int value is widened to Long and
                // passed with the key and the INVALID_PAYLOD reason. {"x" to 3} gives one call
                // with 3L and "x", and an empty map writes nothing.
                for ((key, value) in c as Map<String, Int>) {
                    val randomUUID = value.toLong()
                    val eventDropped = g(
                        randomUUID,
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        key
                    )
                    val sqliteStore = uploader.i as SQLiteEventStore
                    sqliteStore.g(eventDropped)
                }
               null
            }
        }
    }
    override fun onConsentInfoUpdateSuccess() {

        // Ignores a and forwards the captured manager and listener.
        ConsentManager.onConsentInfoUpdated(this.b as ConsentManager, this.c as ConsentManager.OnConsentGatheringCompleteListener)
    }

    override fun then(task: Task<Any?>): Any?{
        // 4 treats c as a Date, 5 as a String map, and any other value as a Task; the handler's
        // result becomes this continuation's result.
        return when(a){

            4 ->{
                ConfigFetchHandler.c(b as ConfigFetchHandler, c as Date, task)
            }
            5 ->{
                ConfigFetchHandler.d(b as ConfigFetchHandler, c as Map<String, String>, task)

            }
            else -> {
                ConfigRealtimeHttpClient.a(b as ConfigRealtimeHttpClient, c as Task<*>, task)
            }
        }

    }
}
