package unnamed;

/**
 * Tells the device catalog screens to close (a scanned code opens a new catalog).
 */
public class CatalogFinishEvent {
}
