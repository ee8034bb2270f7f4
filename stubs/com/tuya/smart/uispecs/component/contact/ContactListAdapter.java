// Stand-in for the UI kit's contact-list adapter (com.tuya.smart.uispecs.component.contact.ContactListAdapter):
// an ArrayAdapter over the given list whose rows are the given layout, filled by bindItemView.
package com.tuya.smart.uispecs.component.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class ContactListAdapter extends ArrayAdapter<ContactItemInterface> {
    private final int resource;
    private ContactSectionIndexer indexer;

    public ContactListAdapter(Context context, int resource, List<ContactItemInterface> itemList) {
        super(context, resource, itemList);
        this.resource = resource;
    }

    public void setIndexer(ContactSectionIndexer indexer) {
        this.indexer = indexer;
    }

    public ContactSectionIndexer getIndexer() {
        return indexer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        bindItemView(view, getItem(position), position);
        return view;
    }

    public abstract void bindItemView(View convertView, ContactItemInterface item, int position);
}
