/*
 * Checks each static operation of RecursiveOperations2 against known results, boundary values, and
 * the exception types expected for bad arguments. The test methods share no state.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tests of RecursiveOperations2: each operation's result and the errors its Javadoc promises.
 */
public class RecursiveOperations2Test
{
	@Test
	void factorialFrom0To20()
	{
		// 20! is the largest factorial that fits in a long (about 9.22e18); 21! is about 5.1e19
		// and overflows, so 21 is expected to be rejected, along with negatives.
		assertEquals(1L, RecursiveOperations2.calcFactorial(0));
		assertEquals(2432902008176640000L, RecursiveOperations2.calcFactorial(20));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.calcFactorial(-1));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.calcFactorial(21));
	}

	@Test
	void parseIntTakesTheWholeRangeOfInt()
	{
		assertEquals(-45, RecursiveOperations2.parseInt("-45"));
		// Both int limits must parse, including Integer.MIN_VALUE, which has no positive
		// counterpart. The last case has more leading zeros than any int has digits, and must
		// still give 42.
		assertEquals(Integer.MAX_VALUE, RecursiveOperations2.parseInt("2147483647"));
		assertEquals(Integer.MIN_VALUE, RecursiveOperations2.parseInt("-2147483648"));
		assertEquals(42, RecursiveOperations2.parseInt("0000000000000000000042"));
	}

	@Test
	void parseIntRejectsBadInput()
	{
		// Null input is an IllegalArgumentException, and malformed text is a
		// NumberFormatException. The list covers an empty string, a lone sign, a sign inside the
		// digits, a non-digit, one past each int limit, and values beyond even the long range. The
		// third argument names the failing input in the failure message.
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.parseInt(null));
		for(String bad : new String[] { "", "-", "1-2", "12a", "2147483648", "-2147483649",
				"18446744073709551616", "18446744073709551617" })
		{
			assertThrows(NumberFormatException.class, () -> RecursiveOperations2.parseInt(bad), bad);
		}
	}

	@Test
	void decimalToBinary()
	{
		assertEquals("0", RecursiveOperations2.convertDecimalToBinary(0));
		assertEquals("1010", RecursiveOperations2.convertDecimalToBinary(10));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.convertDecimalToBinary(-1));
	}

	@Test
	void binarySearchFindsIndexOrMinusOne()
	{
		// Every element, including the first and the last, must be found at its own index. 4 falls
		// between elements, 12 is above all of them, and an empty array must give -1.
		int[] nums = { 1, 3, 5, 7, 9, 11 };
		for(int i = 0; i < nums.length; i++)
		{
			assertEquals(i, RecursiveOperations2.binarySearch(nums, nums[i]));
		}
		assertEquals(-1, RecursiveOperations2.binarySearch(nums, 4));
		assertEquals(-1, RecursiveOperations2.binarySearch(nums, 12));
		assertEquals(-1, RecursiveOperations2.binarySearch(new int[0], 4));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.binarySearch(null, 4));
	}

	@Test
	void substringAppearancesDoNotOverlap()
	{
		// In "aaaaa", "aa" starts at 0, 1, 2 and 3, but only the matches at 0 and 2 do not
		// overlap, so the count is 2. A pattern longer than the text gives 0.
		assertEquals(2, RecursiveOperations2.countSubstringAppearances("aaaaa", "aa"));
		assertEquals(2, RecursiveOperations2.countSubstringAppearances("a.b a.b", "a.b"));
		assertEquals(0, RecursiveOperations2.countSubstringAppearances("ab", "abc"));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.countSubstringAppearances(null, "a"));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.countSubstringAppearances("a", null));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.countSubstringAppearances("a", ""));
	}

	@Test
	void power()
	{
		// Any base to the power 0 is 1, and (-2)^3 = -8 checks the sign for an odd exponent.
		assertEquals(1L, RecursiveOperations2.toPower(7, 0));
		assertEquals(-8L, RecursiveOperations2.toPower(-2, 3));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.toPower(2, -1));
	}

	@Test
	void greatestCommonFactor()
	{
		assertEquals(5, RecursiveOperations2.gcf(10, 15));
		assertEquals(4, RecursiveOperations2.gcf(16, 12));
		// Every number divides 0, so gcf(0, 7) is 7.
		assertEquals(7, RecursiveOperations2.gcf(0, 7));
	}

	@Test
	void palindromeIgnoresSpacesAndCase()
	{
		// Without spaces and case, "neveroddoreven" reads the same backwards. Null gives false
		// rather than an exception.
		assertTrue(RecursiveOperations2.isPalindrome("Never odd or even"));
		assertFalse(RecursiveOperations2.isPalindrome("car"));
		assertFalse(RecursiveOperations2.isPalindrome(null));
	}

	@Test
	void fibonacci()
	{
		assertEquals(0, RecursiveOperations2.calculateFibonacciValue(0));
		assertEquals(1, RecursiveOperations2.calculateFibonacciValue(1));
		// Counting from term 0 = 0 and term 1 = 1, term 10 is 55.
		assertEquals(55, RecursiveOperations2.calculateFibonacciValue(10));
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.calculateFibonacciValue(-1));
	}

	@Test
	void compoundInterestCompoundsMonthly()
	{
		assertEquals(1000.0, RecursiveOperations2.calculateCompoundInterest(1000, 1.0f, 0));
		// 1000 × 1.01^12 = 1126.825030…, which fits a 1.0 rate taken as 1% per period over 12
		// periods. Zero periods leave the principal unchanged, and the comparison allows an error
		// of 1e-9.
		assertEquals(1126.8250301319697, RecursiveOperations2.calculateCompoundInterest(1000, 1.0f, 12), 1e-9);
		assertThrows(IllegalArgumentException.class, () -> RecursiveOperations2.calculateCompoundInterest(1000, 1.0f, -1));
	}
}
