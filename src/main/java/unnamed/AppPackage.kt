package unnamed

/**
 * Where a notice comes from. [type] is the notice's first byte on the wearable and the bit of the app in the
 * wearable's "notification_push" DP (the apps whose notices it shows). [packageName] is the Android package of
 * an app, or a name of the phone's own source.
 */
enum class AppPackage(val packageName: String, val type: Int) {
    NONE("", 0),
    PHONE("phone", 1),
    MMS("mms", 2),
    WeChat("com.tencent.mm", 3),
    QQ("com.tencent.mobileqq", 4),
    WhatsApp("com.whatsapp", 5),
    /** This app's own notices (work orders, alarms). */
    Order("order", 6),
    Music("music", 7),
    Volume("volume", 8);

    companion object {
        /** The app of a notification's package; this app's own package is [Order], an unknown one [NONE]. */
        fun fromPackageName(packageName: String?, ownPackage: String?): AppPackage {
            if (packageName != null && packageName == ownPackage) {
                return Order
            }
            return values().firstOrNull { it.packageName.contains('.') && it.packageName == packageName } ?: NONE
        }
    }
}
