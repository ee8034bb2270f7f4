package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListHead

/**
 * List head that is always active and serves as its own list.
 */
internal class s1 : LockFreeLinkedListHead(), Incomplete {
    override val isActive: Boolean get() = true

    /**
     * Serves as its own list, so code reaching the list through Incomplete gets this head.
     */
    override val list: s1 get() = this

    public override fun toString(): String =
        if (i0.c()) describeWith("Active") else super.toString()

    // Renders the state followed by the nodes of the list.
    public fun describeWith(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        this@s1.forEach<m1> {
            // A separator precedes every node except the first.
            if (first) first = false else append(", ")
            append(it)
        }
        append("]")
    }
}
