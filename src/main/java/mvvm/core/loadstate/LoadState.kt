/*
 * Defines a sealed root type for load states, with no members of its own.
 */
package mvvm.core.loadstate

sealed class LoadState
