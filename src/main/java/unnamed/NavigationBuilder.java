/*
 * Collects a target context, path, optional title, request code and extras bundle for a
 * navigation. Its setters can be chained because each returns the same builder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class NavigationBuilder {
    public Context context;

    public String path;

    public String title;

    public Bundle extras = new Bundle();

    /**
     * -1 is the value used when no request code is given, and the two shorter constructors keep
     * it.
     */
    public int requestCode = -1 ;

    public NavigationBuilder(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public NavigationBuilder(Context context, String path, String title) {
        this.context = context;
        this.path = path;
        this.title = title;
    }

    public NavigationBuilder(Context context, String path, String title, int requestCode, Bundle extras) {
        this.context = context;
        this.path = path;
        this.title = title;
        this.requestCode = requestCode;
        // The supplied bundle replaces the default one, so later addExtras or addString calls
        // write into whatever bundle the caller passed.
        this.extras = extras;
    }

    public NavigationBuilder addExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public NavigationBuilder addString(@Nullable String key, @Nullable String value) {
        extras.putString(key, value);
        return this;
    }

    public NavigationBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
