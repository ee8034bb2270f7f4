// Stand-in for the vendor theme description (com.tuya.smart.theme.config.bean.ThemeBean): the base colours of the
// palette by level name ("b1", "m1_2"... as "#RRGGBB" or "#AARRGGBB") and the alpha of each shade n1..n9 that
// overrides the built-in ratio (null = the built-in one).
package com.tuya.smart.theme.config.bean

class ThemeBean {
    var colors: Map<String, String> = emptyMap()
    var colorAlpha: ColorAlpha = ColorAlpha()

    class ColorAlpha {
        var n1: Float? = null
        var n2: Float? = null
        var n3: Float? = null
        var n4: Float? = null
        var n5: Float? = null
        var n6: Float? = null
        var n7: Float? = null
        var n8: Float? = null
        var n9: Float? = null
    }
}
