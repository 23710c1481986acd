/*
 * Gives other names to coroutine, stdlib and Okio types, so code written with those names compiles
 * against the real libraries.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Names that the decompiled library copies in this package use for public classes of the libraries on
 * the class path (kotlin stdlib, kotlinx.coroutines, Okio), and for classes of this package under a
 * second name.
 */

typealias TypeKey = CoroutineContext
typealias BaseDispatcher = CoroutineDispatcher
typealias BaseFlow<T> = AbstractFlow<T>
typealias ValueCollector<T> = FlowCollector<T>
/**
 * SendChannel and TextValue have no import here, so the names resolve in this package.
 */
typealias ValueSink<E> = SendChannel<E>
typealias Symbol = TextValue
typealias LazyMode = LazyThreadSafetyMode

/**
 * The Okio types are aliased by full name, so Buffer, Sink and the rest mean the Okio classes
 * wherever this package uses them.
 */
typealias Buffer = okio.Buffer
typealias Sink = okio.Sink
typealias Source = okio.Source
typealias Timeout = okio.Timeout
typealias ByteString = okio.ByteString
typealias Options = okio.Options
