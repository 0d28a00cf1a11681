/*
 * Cleans a FileCache's folder in two passes over the same list: the first deletes expired files
 * and sums the size of the rest, and the second deletes from the oldest end until that sum fits
 * maxSize.
 */
package net.youmi.android.common.cache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Deletes the cache's expired files, then its oldest files while the rest exceed maxSize.
 */
class CleanupTask implements Runnable {
	private final FileCache cache;

	CleanupTask(FileCache cache) {
		this.cache = cache;
	}

	public void run() {
		// Errors are swallowed, as in FileCache's other background work.
		try {
			File[] files = this.cache.listFiles();
			// Oldest first, so the size pass removes the least recently modified files before
			// newer ones.
			Arrays.sort(files, Comparator.comparingLong(File::lastModified));
			long total = 0L;
			for (File file : files) {
				if (this.cache.isExpired(file)) {
					file.delete();
				} else {
					total += file.length();
				}
			}
			for (File file : files) {
				// A maxSize of zero or below means no size limit, so the second pass deletes
				// nothing.
				if (this.cache.maxSize <= 0L || total <= this.cache.maxSize) {
					break;
				}
				// Files already deleted as expired are skipped, so their length is not subtracted
				// from total.
				if (file.exists()) {
					total -= file.length();
					file.delete();
				}
			}
		} catch (Throwable e) {
		}
	}
}
