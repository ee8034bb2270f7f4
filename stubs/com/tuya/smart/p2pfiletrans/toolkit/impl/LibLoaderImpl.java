// Stand-in for the P2P file-transfer SDK's default library loader (com.tuya.smart.p2pfiletrans.toolkit.impl.LibLoaderImpl):
// there is no native library here.
package com.tuya.smart.p2pfiletrans.toolkit.impl;

import com.tuya.smart.p2pfiletrans.toolkit.api.ILibLoader;

public class LibLoaderImpl implements ILibLoader {
}
