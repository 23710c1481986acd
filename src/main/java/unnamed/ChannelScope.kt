/*
 * Declares a marker interface that extends BaseScope with no members.
 */
package unnamed

interface ChannelScope : BaseScope
