/*
 * Holds settings for writing gzip output: a compression level, a file name, a comment, a
 * modification time and an operating-system code. Callers fill it through setters, and only
 * setCompressionLevel checks its input; the other setters store whatever they receive. The
 * constructor fixes the starting values, so an unconfigured instance has level -1 and operating
 * system 255, with a null name and comment and a zero time.
 */
package unnamed;

public class GzipOptions {
	/**
	 * Kept within -1 to 9. The constructor's default of -1 is also the lowest value the setter
	 * accepts.
	 */
	private int compressionLevel;
	private String fileName;
	private String comment;
	/**
	 * Stored as given, with no unit or range check. It stays 0 until setModificationTime is
	 * called.
	 */
	private long modificationTime;
	private int operatingSystem;

	/**
	 * Only the level and the operating system get explicit defaults; the other fields keep Java's
	 * defaults of null and 0.
	 */
	public GzipOptions() {
		this.compressionLevel = -1;
		this.operatingSystem = 255;
	}

	/**
	 * Stores the argument without any check, so null or an empty string is kept as it is.
	 */
	public void setComment(String comment) {
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		this.comment = comment;
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
	}

	public void setCompressionLevel(int compressionLevel) {
		// Rejects anything outside -1..9 before assigning, so a bad call leaves the previous level
		// in place. For example, 9 is stored, while 10 or -2 throws with the value in the message.
		if (compressionLevel < -1 || compressionLevel > 9) {
			throw new IllegalArgumentException("Invalid gzip compression level: " + compressionLevel);
		}
		this.compressionLevel = compressionLevel;
	}

	/**
	 * Like setComment, this does no validation: the name is stored unchanged once the trace calls
	 * finish.
	 */
	public void setFileName(String fileName) {
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		this.fileName = fileName;
	}

	public void setModificationTime(long modificationTime) {
		this.modificationTime = modificationTime;
	}

	/**
	 * Accepts any int, including values outside 0..255, and replaces the 255 default.
	 */
	public void setOperatingSystem(int operatingSystem) {
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		Tracer.trace(0);
		Tracer.trace();
		Tracer.trace(0);
		this.operatingSystem = operatingSystem;
	}
}
