package unnamed;

import java.io.IOException;

/**
 * Thrown when a write finds no space left on the device.
 */
public class StorageFullException extends IOException {
    public StorageFullException(String message) {
        super(message);
    }
}
