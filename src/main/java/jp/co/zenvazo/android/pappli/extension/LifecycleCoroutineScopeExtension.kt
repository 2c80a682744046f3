package jp.co.zenvazo.android.pappli.extension

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow

fun <T> LifecycleCoroutineScope.collectWhenResumed(
    flow: SharedFlow<T>,
    delay: Long = 0L,
    action: suspend (value: T) -> Unit
) {
    // Starts collecting after the delay and pauses below resumed; a SharedFlow never completes, so
    // only scope cancellation ends it.
    launchWhenResumed {
        delay(delay)
        flow.collect(action)
    }
}

fun <T> LifecycleCoroutineScope.collectWhenStarted(
    flow: SharedFlow<T>,
    delay: Long = 0L,
    action: suspend (value: T) -> Unit
) {
    launchWhenStarted {
        delay(delay)
        flow.collect(action)
    }
}

/**
 * The form the screens call: the flow and its collector, with no delay. A null value (a state
 * flow's "nothing yet" or "consumed") is not handed to the collector.
 */
fun <T : Any> LifecycleCoroutineScope.collectWhenStarted(
    state: SharedFlow<T?>,
    action: suspend (value: T) -> Unit
) = collectWhenStarted(state, 0L) { value -> value?.let { action(it) } }
