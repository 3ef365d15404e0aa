/*
 * Tests ConsoleIO's prompts by swapping the standard streams: each test queues its typed lines on
 * System.in, calls a prompt, then checks the returned value and the printed text. Before each
 * test, System.out goes to a byte buffer that keeps everything printed during that test, so a
 * contains check also matches output from earlier prompts in the same test. After each test, both
 * streams are put back. The type helper must be called before each prompt that reads input.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tests of ConsoleIO: each prompt is fed one stream per typed line, as a terminal hands them over.
 */
public class ConsoleIOTest
{
	/**
	 * The real streams are saved when the test instance is built, so restore can reinstate them
	 * after the streams are swapped.
	 */
	private final InputStream originalIn = System.in;
	private final PrintStream originalOut = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void captureOutput()
	{
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void restore()
	{
		System.setIn(originalIn);
		System.setOut(originalOut);
	}

	/**
	 * Each line gets its own newline-terminated stream, and SequenceInputStream reads them one
	 * after another, so one read call returns bytes from only one line, much like a terminal;
	 * type("x", "5") delivers "x\n" first and "5\n" on a later read.
	 */
	private static void type(String... lines)
	{
		List<InputStream> streams = new ArrayList<>();
		for(String line : lines)
		{
			streams.add(new ByteArrayInputStream((line + "\n").getBytes()));
		}
		System.setIn(new SequenceInputStream(Collections.enumeration(streams)));
	}

	@Test
	void menuSelectionAsksAgainUntilAnOptionIsPicked()
	{
		String[] options = { "Vodka", "Bourbon" };
		// "x" is not a number and 3 is past the two options, so both are rejected before 0;
		// passing true adds the numbered "0) Quit" entry, which makes 0 a valid answer.
		type("x", "3", "0");
		assertEquals(0, ConsoleIO.promptForMenuSelection(options, true));
		assertTrue(out.toString().contains("This isn't a proper number"));
		assertTrue(out.toString().contains("0) Quit"));

		// With false there is no Quit entry, so 0 is rejected and 2 is returned.
		type("0", "2");
		assertEquals(2, ConsoleIO.promptForMenuSelection(options, false));
	}

	@Test
	void boolIsCaseInsensitiveAndAsksAgainOnOtherInput()
	{
		// "maybe" matches neither word, so an invalid message is printed and the prompt asks
		// again; "YES" matches "yes" regardless of case.
		type("maybe", "YES");
		assertTrue(ConsoleIO.promptForBool("Continue", "yes", "no"));
		assertTrue(out.toString().contains("invalid"));
		type("No");
		assertFalse(ConsoleIO.promptForBool("Continue", "yes", "no"));

		// If the true and false words are the same, an answer could not be told apart, so the call
		// must throw.
		String same = "yes";
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForBool("Continue", same, same));
	}

	@Test
	void numbersAskAgainUntilInRange()
	{
		// Each pair is one rejected entry (non-numeric text, a value outside the range such as 99
		// or 10.5, or an empty line) followed by an accepted one.
		type("x", "5");
		assertEquals(5, ConsoleIO.promptForByte("Byte", (byte) 1, (byte) 10));
		type("99", "5");
		assertEquals(5, ConsoleIO.promptForShort("Short", (short) 1, (short) 10));
		type("", "5");
		assertEquals(5, ConsoleIO.promptForInt("Int", 1, 10));
		type("x", "5");
		assertEquals(5L, ConsoleIO.promptForLong("Long", 1L, 10L));
		type("10.5", "2.5");
		assertEquals(2.5f, ConsoleIO.promptForFloat("Float", 1f, 10f));
		type("abc", "2.5");
		assertEquals(2.5, ConsoleIO.promptForDouble("Double", 1.0, 10.0));
	}

	@Test
	void rangesWithMinAboveMaxThrow()
	{
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForByte("Byte", (byte) 2, (byte) 1));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForShort("Short", (short) 2, (short) 1));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForInt("Int", 2, 1));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForLong("Long", 2L, 1L));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForFloat("Float", 2f, 1f));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForDouble("Double", 2.0, 1.0));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.promptForChar("Char", 'z', 'a'));
	}

	@Test
	void inputAsksAgainOnEmptyUnlessAllowed()
	{
		// An empty line is rejected unless empty input is allowed, and the prompt is printed with
		// ": " after it.
		type("", "hello");
		assertEquals("hello", ConsoleIO.promptForInput("Name", false));
		assertTrue(out.toString().contains("Name: "));
		type("");
		assertEquals("", ConsoleIO.promptForInput("Name", true));

		// A single stream holds both lines, so the second call must still get "def" after the
		// first one has taken "abc".
		System.setIn(new ByteArrayInputStream("abc\ndef\n".getBytes()));
		assertEquals("abc", ConsoleIO.promptForInput("Name", false));
		assertEquals("def", ConsoleIO.promptForInput("Name", false));
		// Once the input is used up, the prompt must throw NoSuchElementException; the preemptive
		// 5-second limit makes the test fail rather than hang if it waits instead.
		assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> assertThrows(NoSuchElementException.class, () -> ConsoleIO.promptForInput("Name", true)));
	}

	@Test
	void charIsFirstNonBlankInRange()
	{
		// "  z" is outside a..c and "   " has no non-blank character; in "  b c" the first
		// non-blank character is b, and the rest of the line is ignored.
		type("  z", "   ", "  b c");
		assertEquals('b', ConsoleIO.promptForChar("Letter", 'a', 'c'));
		assertTrue(out.toString().contains("invalid"));
	}
}
