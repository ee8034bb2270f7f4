/*
 * Shows a text list item whose item view is itself a TextView, setting the bean's text after the
 * base holder's update has run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class TextPlugHolder extends com.tuya.smart.uispec.list.plug.text.BaseTextViewHolder {
    private TextView textView;


    public TextPlugHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }

    @Override
    public void update(com.tuya.smart.uispec.list.plug.text.BaseTextBean plug) {
        super.update(plug);
        textView.setText(plug.getText());
    }
}
