/*
 * Loads a named native library for the ILibLoader interface by delegating to System.loadLibrary.
 */
package unnamed;

import com.tuya.smart.videocodec.toolkit.api.ILibLoader;

public class NativeLibLoader implements ILibLoader {
  public NativeLibLoader() {
  }

  @Override
  public void loadLibrary(String libraryName) {
    System.loadLibrary(libraryName);
  }

}
