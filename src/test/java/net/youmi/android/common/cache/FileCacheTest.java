/*
 * Checks FileCache's constructor checks on its folder argument and the two cleanup rules it starts
 * in the background: files older than the expiry age go, and then the oldest files go while the
 * folder exceeds maxSize.
 */
package net.youmi.android.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCacheTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Writes a file of the given size and moves its modification time ageMillis into the past, the
	 * time both cleanup rules use.
	 */
	private static File write(File dir, String name, int bytes, long ageMillis) throws IOException {
		File file = new File(dir, name);
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(new byte[bytes]);
		fos.close();
		file.setLastModified(System.currentTimeMillis() - ageMillis);
		return file;
	}

	// The cleanup runs on its own thread: wait for it a bounded time.
	private static void awaitDeleted(File file) throws InterruptedException {
		// Waits at most 100 × 50 ms, five seconds, before failing.
		for (int i = 0; i < 100 && file.exists(); i++) {
			Thread.sleep(50);
		}
		assertFalse(file.exists());
	}

	@Test
	public void refusesNullAndPlainFileAndMakesMissingFolder() throws IOException {
		// A null folder and a path that is a plain file both make the constructor throw
		// IOException.
		assertThrows(IOException.class, () -> new FileCache(null, -1L, -1L));
		assertThrows(IOException.class, () -> new FileCache(temp.newFile(), -1L, -1L));
		File dir = new File(temp.getRoot(), "cache");
		// A missing folder is created by the constructor.
		FileCache cache = new FileCache(dir, -1L, -1L);
		assertTrue(dir.isDirectory());
		assertEquals(new File(dir, "a"), cache.getFile("a"));
	}

	@Test
	public void cleanupDeletesExpiredFiles() throws Exception {
		File dir = temp.newFolder();
		File old = write(dir, "old", 1, 3600000L);
		File fresh = write(dir, "fresh", 1, 0L);
		// Expiry is 60000 ms: the file an hour old is deleted and the new one kept.
		new FileCache(dir, -1L, 60000L);
		awaitDeleted(old);
		assertTrue(fresh.exists());
	}

	@Test
	public void cleanupDeletesOldestFirstOverMaxSize() throws Exception {
		File dir = temp.newFolder();
		File oldest = write(dir, "oldest", 10, 3000L);
		File newer = write(dir, "newer", 10, 2000L);
		File newest = write(dir, "newest", 10, 1000L);
		// Three 10-byte files total 30 over a maxSize of 20: deleting the oldest brings total to
		// 20, which fits, so the other two stay.
		new FileCache(dir, 20L, -1L);
		awaitDeleted(oldest);
		assertTrue(newer.exists());
		assertTrue(newest.exists());
	}
}
