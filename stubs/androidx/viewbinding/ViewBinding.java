// Stand-in for androidx.viewbinding:viewbinding (not served): the one interface that bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
