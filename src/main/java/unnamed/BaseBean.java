package unnamed;

import java.io.Serializable;

/**
 * Base of the plain beans of this package.
 */
public class BaseBean implements Serializable {
}
