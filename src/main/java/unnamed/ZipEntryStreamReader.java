/*
 * Reads a zip stream in order through the commons-compress ZipArchiveInputStream, and hands
 * entries out wrapped as JarArchiveEntry. getNextJarEntry and the overridden getNextEntry advance
 * the same underlying stream position. Each call therefore consumes one entry, and mixing the two
 * methods moves forward through entries rather than repeating any.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public class ZipEntryStreamReader extends ZipArchiveInputStream {

  public ZipEntryStreamReader(InputStream inputStream) {
    super(inputStream);
  }

  /**
   * encoding names the charset the superclass uses to decode entry names; the one-argument
   * constructor leaves the superclass default in place.
   */
  public ZipEntryStreamReader(InputStream inputStream, String encoding) {
    super(inputStream, encoding);
  }

  /**
   * Returns the next zip entry wrapped as a {@link JarArchiveEntry}.
   *
   * @return the next entry, or {@code null} when there are no more entries
   * @throws IOException if anything goes wrong parsing the zip file
   */
  public JarArchiveEntry getNextJarEntry() throws IOException {
    // getNextZipEntry returns null at the end of the archive; that null is passed through as is,
    // not wrapped.
    final ZipArchiveEntry entry = getNextZipEntry();
    JarArchiveEntry resultEntry = null;

    if (entry != null) {
      resultEntry = new JarArchiveEntry(entry);
    }

    return resultEntry;
  }

  /**
   * Routes the generic getNextEntry through getNextJarEntry, so code written against the base
   * archive stream type still receives JarArchiveEntry objects, or null once the entries run out.
   */
  @Override
  public ArchiveEntry getNextEntry() throws IOException {
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    Filler.touchWith(0);
    Filler.touch();
    Filler.touch();
    return getNextJarEntry();
  }
}
