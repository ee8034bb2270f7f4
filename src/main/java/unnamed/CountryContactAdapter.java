/*
 * Drives a sectioned country list on top of ContactListAdapter. A caller hands a list to
 * setSortedItems, which orders it with ContactItemComparator, builds a fresh ContactSectionIndexer
 * over that same order, and tells attached views to refresh. The list then calls bindItemView for
 * each row to fill a recycled row view. Rows whose item is a CountryViewBean show the country name
 * and its dialling code. Whether the code is visible is read from CountrySelectConfig on every
 * bind, so a change to that setting takes effect as rows are rebound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tuya.smart.country.select.CountrySelectConfig;
import com.tuya.smart.country.select.CountrySelectViewIds;
import com.tuya.smart.uispecs.component.contact.ContactItemComparator;
import com.tuya.smart.uispecs.component.contact.ContactItemInterface;
import com.tuya.smart.uispecs.component.contact.ContactListAdapter;
import com.tuya.smart.uispecs.component.contact.ContactSectionIndexer;
import com.syteno.stencil.bean.CountryViewBean;

import java.util.Collections;
import java.util.List;

public class CountryContactAdapter extends ContactListAdapter {

    /**
     * Hands the context, row layout resource and item list straight to ContactListAdapter; this
     * class does no sorting or indexer setup here, which is the job of setSortedItems.
     */
    public CountryContactAdapter(Context context, int resource, List<ContactItemInterface> itemList) {
        super(context, resource, itemList);
    }

    /**
     * Sorts the given list in place, so the caller's own list object is reordered, then indexes it
     * and signals a redraw. A null list throws NullPointerException from Collections.sort before
     * the indexer is touched; an empty list sorts to itself and is passed on to a new indexer as
     * is.
     */
    public void setSortedItems(List<ContactItemInterface> itemList) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // Sorting must come first because the indexer is built from the list's current order;
        // Collections.sort is stable, so items the comparator ranks equal keep their incoming
        // relative order.
        Collections.sort(itemList, new ContactItemComparator());
        // A new indexer replaces the previous one through the inherited setter, so section lookups
        // follow the newly sorted order.
        setIndexer(new ContactSectionIndexer(itemList));
        // Signals observers only after both the order and the indexer have changed, so the next
        // layout pass sees them together.
        notifyDataSetChanged();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
    }

    @Override
    public void bindItemView(View convertView, ContactItemInterface item, int position) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        TextView tvName;
        TextView tvNumber;
        // Both ids must exist in the row layout, because findViewById returns null otherwise and
        // the setSingleLine calls below throw NullPointerException.
        tvName = (TextView) convertView.findViewById(CountrySelectViewIds.nameView);
        tvNumber = (TextView) convertView.findViewById(CountrySelectViewIds.tv_country_code);

        // 设置 name 显示样式，过长时省略号显示在中间
        tvName.setSingleLine();
        // Single-line mode is set first because a middle ellipsis applies to one line of text;
        // valueOf("MIDDLE") resolves the enum constant TruncateAt.MIDDLE by name, so a misspelled
        // name would throw IllegalArgumentException on every bind.
        tvName.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));

        // 设置 number 显示样式
        tvNumber.setSingleLine();
        // The code view gets the same single-line middle truncation, so a long code is shortened
        // instead of wrapping onto a second line.
        tvNumber.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));

        // 设置 文字和区号
        if (item instanceof CountryViewBean) {
            // Only CountryViewBean items get text and visibility set; any other item leaves both
            // views holding whatever the recycled row last showed.
            CountryViewBean countryBean = (CountryViewBean) item;
            tvName.setText(countryBean.getCountryName());
            // Prefixes the code with a plus and a space, e.g. a number of 86 is shown as "+ 86".
            tvNumber.setText("+ " + countryBean.getNumber());
            // GONE rather than INVISIBLE removes the code view from layout, so it takes no space
            // when the config hides codes.
            tvNumber.setVisibility(CountrySelectConfig.isShowCountryCode() ? View.VISIBLE : View.GONE);
            String TAG = "countryItem";
            TAG += tvName;
        }
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
    }
}
