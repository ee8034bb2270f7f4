/*
 * Removes every plain space character; tabs and other whitespace are kept.
 */
package unnamed

fun String.replaceSpace(): String = this.replace(" ", "")
