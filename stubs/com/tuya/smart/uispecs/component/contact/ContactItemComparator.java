// Stand-in for the UI kit's contact-list order (com.tuya.smart.uispecs.component.contact.ContactItemComparator):
// rows by their index text, ignoring case.
package com.tuya.smart.uispecs.component.contact;

import java.util.Comparator;

public class ContactItemComparator implements Comparator<ContactItemInterface> {
    @Override
    public int compare(ContactItemInterface a, ContactItemInterface b) {
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.getItemForIndex()), String.valueOf(b.getItemForIndex()));
    }
}
