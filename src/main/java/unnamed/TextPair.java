/*
 * Holds a title and a summary string, with Lombok-generated getters and setters.
 */
package unnamed;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class TextPair {

    String title, summary;

}
