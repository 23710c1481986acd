/*
 * Wraps a single HeldValue in a final field that Java reads directly, without a getter.
 */
package unnamed

class ResultHolder(@JvmField val value: HeldValue)
