/*
 * Abstract JobNode subtype that passes its job of type J straight to the JobNode constructor.
 */
package unnamed

internal abstract class JobBoundNode<J: Job>(job: J) : JobNode<J>(job)
