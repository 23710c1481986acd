/*
 * Installs and restores the ThreadContextElement values of a coroutine context.
 * updateThreadContext counts these elements first: with none it returns the ZERO marker, and with
 * one it updates that element and returns its old state. With several it collects each old state
 * in an ObjectStack. restoreThreadContext takes the returned value and undoes the update in the
 * matching way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val ZERO = TextValue("ZERO")

@JvmField
internal val threadContextCounter = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // The counter stores the single element itself instead of 1, switches to 2 when it finds a
        // second, and then counts up. For example, elements A, B and C fold as 0 -> A -> 2 -> 3.
        val c = count as? Int ?: 1
        if (c == 0) element else c + 1
    } else {
        count
    }
}

@JvmField
internal val threadContextElements = { elements: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    elements ?: (element as? ThreadContextElement<*>)
}

@JvmField
internal val updateState = { state: ObjectStack, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        state.push(element.updateThreadContext(state.provider))
    }
    state
}

@JvmField
internal val restoreState = { state: ObjectStack, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        element.restoreThreadContext(state.provider, state.pop())
    }
    state
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === ZERO) return
    if (oldState is ObjectStack) {
        // The stack is reset before the fold that reads the saved states back out.
        oldState.reset()
        fold(oldState, restoreState)
    } else {
        @Suppress("UNCHECKED_CAST")
        (fold(null, threadContextElements) as ThreadContextElement<Any?>)
            .restoreThreadContext(this, oldState)
    }
}

internal fun CoroutineContext.countThreadElements(): Any = fold(0, threadContextCounter)!!

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null argument serves as the count or single element already computed, which skips the
    // fold.
    val countOrElement = oldState ?: countThreadElements()
    return when {
        countOrElement === 0 -> ZERO
        countOrElement is Int -> fold(ObjectStack(this, countOrElement), updateState)
        else -> {
            @Suppress("UNCHECKED_CAST")
            countOrElement as ThreadContextElement<Any?>
            countOrElement.updateThreadContext(this)
        }
    }
}
