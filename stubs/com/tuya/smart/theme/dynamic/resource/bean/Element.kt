// Stand-in for the vendor theme SDK's parsed XML element (com.tuya.smart.theme.dynamic.resource.bean.Element):
// a tag, its attributes and its child elements.
package com.tuya.smart.theme.dynamic.resource.bean

class Element {
    var tag: String? = null
    var attributes: Array<Attribute> = emptyArray()
    var children: Array<Element> = emptyArray()

    override fun toString(): String =
        "Element(tag=$tag, attributes=${attributes.contentToString()}, children=${children.contentToString()})"
}
