// Stand-in for the phone maker's analytics SDK (short name k1): the set-up builder; a() ends it
// without starting an instance.
package com.huawei.hms.hatool;

import android.content.Context;

public final class k1 {
    public k1(Context context) {
    }

    public k1 a(boolean option) {
        return this;
    }

    public k1 b(boolean option) {
        return this;
    }

    public k1 c(boolean option) {
        return this;
    }

    public k1 a(int index, String value) {
        return this;
    }

    public k1 a(String value) {
        return this;
    }

    public void a() {
    }
}
