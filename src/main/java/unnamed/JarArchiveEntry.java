package unnamed;

import java.security.cert.Certificate;
import java.util.jar.Attributes;
import java.util.zip.ZipException;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

/**
 * Zip archive entry with JAR attributes and certificates, both left unset.
 */
public class JarArchiveEntry extends ZipArchiveEntry {

	private final Attributes attributes = null;
	private final Certificate[] certificates = null;

	/**
	 * Copies only the given zip entry; any ZipException comes from the superclass constructor.
	 */
	public JarArchiveEntry(final ZipArchiveEntry entry) throws ZipException {
		super(entry);
	}
}
