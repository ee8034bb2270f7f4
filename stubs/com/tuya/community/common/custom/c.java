// Stand-in for the community widget library's layout table (com.tuya.community.common.custom, short name c):
// the layout the app reads from it.
package com.tuya.community.common.custom;

public final class c {
    public static final int include_community_recyclerview_load_finish = com.tuya.smart.R.layout.include_community_recyclerview_load_finish;

    private c() {
    }
}
