// Stand-in for the UI kit's contact-list index (com.tuya.smart.uispecs.component.contact.ContactSectionIndexer):
// the first letters of the (sorted) rows as sections.
package com.tuya.smart.uispecs.component.contact;

import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionIndexer implements SectionIndexer {
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    private final List<Integer> sectionOfRow = new ArrayList<>();

    public ContactSectionIndexer(List<ContactItemInterface> items) {
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getItemForIndex();
            String section = text == null || text.isEmpty() ? "#" : text.substring(0, 1).toUpperCase();
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(section)) {
                sections.add(section);
                positions.add(i);
            }
            sectionOfRow.add(sections.size() - 1);
        }
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        return positions.isEmpty() ? 0 : positions.get(Math.max(0, Math.min(section, positions.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfRow.isEmpty() ? 0 : sectionOfRow.get(Math.max(0, Math.min(position, sectionOfRow.size() - 1)));
    }
}
