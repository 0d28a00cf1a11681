/*
 * Wraps a directory as a file cache. The constructor checks and creates the directory, then starts
 * a background CleanupTask when a positive size or age limit is given. isExpired judges a file by
 * its last-modified age, and getFile builds paths from the directory's absolute path joined to a
 * name with "/".
 */
package net.youmi.android.common.cache;

import java.io.File;
import java.io.IOException;

public class FileCache {
	File directory;
	/**
	 * -1 means no limit; zero or negative limits do not start cleanup, and isExpired needs a
	 * positive maxAge.
	 */
	long maxSize = -1L;
	private long maxAge = -1L;

	public FileCache(File directory, long maxSize, long maxAge) throws IOException {
		if (directory == null) {
			throw new IOException("directory must not be null");
		} else if (directory.exists() && !directory.isDirectory()) {
			// An existing regular file at that path is rejected; a missing directory is created
			// below.
			throw new IOException("please set a file cache directory");
		} else {
			this.directory = directory;
			this.maxSize = maxSize;
			this.maxAge = maxAge;
			this.createDirectory();
			this.startCleanup();
		}
	}

	boolean isExpired(File file) {
		boolean expired;
		if (file != null && this.maxAge != -1L && this.maxAge > 0L) {
			long now = System.currentTimeMillis();
			long lastModified = file.lastModified();
			// With maxAge 60000 ms, a file modified 61 seconds ago is expired, but one exactly 60
			// seconds old is not, because the test is strict.
			if (now - lastModified > this.maxAge) {
				expired = true;
			} else {
				expired = false;
			}
		} else {
			expired = false;
		}

		return expired;
	}

	private void createDirectory() {
		try {
			if (this.directory != null && !this.directory.exists()) {
				this.directory.mkdirs();
			}
		} catch (Throwable e) {
		}
	}

	// Runs the cleanup in the background only when a size or age limit is set
	private void startCleanup() {
		try {
			if (this.maxSize != -1L || this.maxAge != -1L) {
				if (this.maxSize > 0L || this.maxAge > 0L) {
					new Thread(new CleanupTask(this)).start();
				}
			}
		} catch (Throwable e) {
		}
	}

	public String getFilePath(String name) {
		String path = this.directory.getAbsolutePath();
		return path + "/" + name;
	}

	public File[] listFiles() {
		// Per File.listFiles, this returns null when the directory is absent or cannot be read.
		return this.directory.listFiles();
	}

	public File getFile(String name) {
		File file;
		// The File is returned even if nothing exists at that path; null comes back only when
		// construction throws.
		try {
			file = new File(this.getFilePath(name));
		} catch (Throwable e) {
			file = null;
		}

		return file;
	}
}
