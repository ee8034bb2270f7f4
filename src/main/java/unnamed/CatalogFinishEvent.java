package unnamed;

/**
 * Posted on the "channel_catalog" bus when a scanned code has been bound; the catalog screen
 * closes on it.
 */
public class CatalogFinishEvent {
}
