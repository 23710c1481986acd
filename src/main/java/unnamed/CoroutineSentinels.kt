/*
 * Holds a condition-false marker and unwraps Removed wrappers into Item nodes.
 */
package unnamed

internal object CoroutineSentinels {
    val conditionFalse: Any = TextValue("CONDITION_FALSE")
    fun toNode(value: Any?): Item = (value as? Removed)?.ref ?: value as Item
}
