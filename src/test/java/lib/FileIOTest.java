package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of FileIO: an object saved is read back equal; a missing file reads as null.
 */
public class FileIOTest
{
	/**
	 * JUnit creates a fresh directory for each test and deletes it afterwards, so files never
	 * collide.
	 */
	@TempDir
	Path dir;

	@Test
	void writtenObjectIsReadBackEqual()
	{
		List<String> saved = new ArrayList<>(List.of("one", "two"));
		String file = dir.resolve("list.ser").toString();
		FileIO.write(saved, file);
		assertEquals(saved, FileIO.read(file));
	}

	@Test
	void readOfMissingFileGivesNull()
	{
		// A missing file reads as null, not as an exception.
		assertNull(FileIO.read(dir.resolve("missing.ser").toString()));
	}
}
