/*
 * Exercises P2pFileTransImpl against cameras.json in the temp folder, where frame-1 connects and
 * holds an album with a.jpg and b.jpg, and frame-2 refuses to connect. Calls return 0 on success
 * and -1 on failure. A transfer must be created before connect succeeds, and files move only over
 * a connection. Deleting removes the name from the album, so deleting the same file again fails.
 */
package com.tuya.smart.p2pfiletrans;

import static org.junit.Assert.assertEquals;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.p2pfiletrans.api.TuyaP2pFileTransInterface;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P2P file transfer to a device album (the device and its album are the data folder's cameras.json). */
@RunWith(RobolectricTestRunner.class)
public class P2pFileTransTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        CloudData.write("cameras.json", "[{\"devId\":\"frame-1\",\"connects\":true,\"album\":[\"a.jpg\",\"b.jpg\"]},"
                + "{\"devId\":\"frame-2\",\"connects\":false}]");
    }

    @Test
    public void connectsUploadsAndDeletesAnAlbumFile() {
        TuyaP2pFileTransInterface trans = new P2pFileTransImpl();
        assertEquals(0, trans.createP2pFileTransfer("frame-1", null));
        // Only the device id matters here; the other string arguments are empty.
        assertEquals(0, trans.connect("frame-1", "", "", "", false, "1.0"));
        assertEquals(0, trans.startUploadFiles("c.jpg", "/sdcard/", "/album/", "1"));
        assertEquals(0, trans.deleteAlbumFile("/album/", "a.jpg"));
        // a.jpg was removed by the call above, so this delete finds nothing.
        assertEquals(-1, trans.deleteAlbumFile("/album/", "a.jpg"));
        assertEquals(0, trans.disconnect());
        assertEquals(0, trans.destroyP2pFileTransfer());
    }

    @Test
    public void withoutATransferOrAConnectionNothingMoves() {
        TuyaP2pFileTransInterface trans = new P2pFileTransImpl();
        // nothing created yet: the handle is 0
        assertEquals(-1, trans.connect("frame-2", "", "", "", false, "1.0"));
        assertEquals(0, trans.createP2pFileTransfer("frame-2", null));
        // Even with a transfer created, frame-2 fails to connect because its entry has connects
        // false.
        assertEquals(-1, trans.connect("frame-2", "", "", "", false, "1.0"));
        // With no connection, a download fails.
        assertEquals(-1, trans.startDownloadFiles("a.jpg", "/album/", "/sdcard/"));
    }
}
