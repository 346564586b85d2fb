package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A value to read now and to collect as it changes. */
interface ValueFlow<T> : StateFlow<T>

/** A ValueFlow whose value can be set. */
interface MutableValueFlow<T> : ValueFlow<T>, MutableStateFlow<T>

/** A MutableValueFlow that starts at its initial value. */
class ValueFlowImpl<T>(initial: T) : MutableValueFlow<T>, MutableStateFlow<T> by MutableStateFlow(initial)
