/*
 * Maps a phone number to the matching device contact's display name, falling back to the number
 * itself. resolveContactName first checks READ_CONTACTS through hasContactsPermission, and only
 * when it is granted calls lookupContactName, which queries the PhoneLookup filter URI through the
 * application context's content resolver and reads the display name from the first row.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.tuya.smart.api.MicroContext.getApplication

object ContactNameResolver {
    fun resolveContactName(phone: String?): String? {
        var contactName: String? = phone
        if (hasContactsPermission() == PackageManager.PERMISSION_GRANTED) {
            // A null or empty lookup result leaves contactName as the original phone value.
            if (!TextUtils.isEmpty(lookupContactName(phone))) {
                contactName = lookupContactName(phone)
            }
        }
        return contactName
    }

    private fun lookupContactName(phone: String?): String? {
        var contactName = phone
        // A null or empty number returns null here without running any query.
        if (TextUtils.isEmpty(phone)) {
            return null
        }
        val projection = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME,  // 0
            ContactsContract.PhoneLookup.NUMBER,  // 1
        )
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phone)
        )
        var cursor =
            getApplication().applicationContext?.contentResolver?.query(
                uri,
                projection,
                null,
                null,
                null
            )
        // With no matching row, contactName stays equal to the input phone, so the caller still
        // gets the number.
        if (cursor!!.moveToFirst()) {
            contactName =
                cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME))
        }
        cursor.close()
        return contactName
    }

    /**
     * Returns the raw PackageManager code (PERMISSION_GRANTED or PERMISSION_DENIED) for callers to
     * compare.
     */
    fun hasContactsPermission(): Int {
        return ContextCompat.checkSelfPermission(
            getApplication().applicationContext,
            Manifest.permission.READ_CONTACTS
        )
    }
}
