/*
 * Declares an internal coroutine dispatcher base that also implements Delay.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

internal abstract class AbstractDispatcher : BaseDispatcher(), Delay
