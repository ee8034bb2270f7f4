package unnamed

import com.tuya.smart.theme.dynamic.resource.bean.Attribute
import com.tuya.smart.theme.dynamic.resource.bean.Element
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Stack

object XmlElementParser {
    /**
     * Falls back to an empty Element when reading fails or no root tag is closed.
     */
    fun parse(parser: XmlPullParser): Element {
        var element = Element()
        readElementTree(parser)?.let { element = it }
        ErrorLogger.logger.log("XmlParser THE FINAL DATA-> ${element.toString()}")
        return element
    }

    private fun readElementTree(parser: XmlPullParser): Element? {
        try {
            // Reading begins at the parser's current event, not necessarily the document start.
            var event = parser.eventType
            // We must use a stack to keep the current treeNode, so we can assign children to it
            val nodeStack = Stack<Element>()
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        ErrorLogger.logger.log("XmlParser START_TAG ->  ${parser.name}")
                        val node = Element()
                        readTagAndAttributes(parser, node)
                        // Pushing the new treeNode to the stack, may not be completed yet.
                        nodeStack.push(node)
                    }
                    XmlPullParser.END_TAG -> {
                        ErrorLogger.logger.log("XmlParser END_TAG -> ${parser.name}")
                        val node = nodeStack.pop()
                        // If stack is empty, ie. There is no other node left to build the nodes structure
                        if (nodeStack.empty()) {
                            // Closing the root returns at once, so anything after the root element
                            // is never read.
                            return node
                        } else {
                            // We are using a Stack so the first POP will return the last item PUSHED.
                            // That said, that we have a completed treeNode structure,
                            // This new one just popped, is a new treeNode to be attached to its parent at the top of the Stack
                            val peek: Element? = nodeStack.peek()
                            if (peek != null) {
                                // Appending to the parent as each child closes keeps children in
                                // document order.
                                peek.children = peek.children.toMutableList().also {
                                    it.add(node)
                                }.toTypedArray()
                            }
                        }
                    }
                }
                // Text, comments and other events are skipped; only tags shape the tree.
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
            // Malformed XML or a read error ends with null, so parse returns an empty Element.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun readTagAndAttributes(parser: XmlPullParser, node: Element) {
        node.tag = parser.name
        val attributes: MutableList<Attribute> = ArrayList()
        for (i in 0 until parser.attributeCount) {
            // The second constructor parameter is left at its default value
            val attribute = Attribute(
                parser.getAttributeNamespace(i),
                name = parser.getAttributeName(i),
                value = parser.getAttributeValue(i),
                type = parser.getAttributeType(i)
            )
            // i always equals the list size here, so this appends and keeps attribute order.
            attributes.add(i, attribute)
        }
        node.attributes = attributes.toTypedArray()
    }
}
