// Stand-in for the vendor theme kit's parsed XML node (com.tuya.smart.theme.dynamic.resource.bean.Element):
// its tag, attributes and child nodes.
package com.tuya.smart.theme.dynamic.resource.bean

class Element {
    var tag: String? = null
    var attributes: Array<Attribute> = emptyArray()
    var children: Array<Element> = emptyArray()

    /** The value of the attribute of that name (without namespace), or null. */
    fun attr(name: String): String? = attributes.firstOrNull { it.name == name }?.value

    override fun toString(): String = "<$tag ${attributes.joinToString(" ") { "${it.name}=${it.value}" }}>${children.joinToString("")}"
}
