// Stand-in for the UI kit's contact-list row (com.tuya.smart.uispecs.component.contact.ContactItemInterface):
// getItemForIndex is the text a row sorts and is indexed by.
package com.tuya.smart.uispecs.component.contact;

public interface ContactItemInterface {
    String getItemForIndex();
}
