/*
 * Holds one LocationBean, fixed at construction in a final field.
 */
package unnamed;

import com.syteno.stencil.bean.location.LocationBean;

public class LocationHolder  {
    private final LocationBean location;

    public LocationHolder( LocationBean location) {
        this.location = location;
    }
}
