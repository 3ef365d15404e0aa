package lib;

import java.util.regex.Pattern;

/**
 * This class contains static methods that each 
 * demonstrate different problems that can be solved
 * using recursion.
 */
public class RecursiveOperations2 {

	/**
	 * Returns the factorial for the given integer. This method will
	 * take in an integer, and compute the factorial for the integer
	 * recursively. This method will throw an 
	 * <code>IllegalArgumentException</code> if the input argument is
	 * less than 0 or greater than 20, as larger values do not fit 
	 * in a <code>long</code>.
	 * @param num the input integer
	 * @return the factorial result
	 */
	public static long calcFactorial(int num) {
		
		// 20! = 2432902008176640000 fits in a long; 21! is larger than Long.MAX_VALUE.
		if(num < 0 || num > 20)
		{
			throw new IllegalArgumentException("The range is between 0 and 20, can't be any higher or any lower");
		}
		
		long product = 1;
		
		if(num != 0 && num != 1)
		{
			if(num > 1)
			{
				// The call returns long, so the product is computed in long; for example, 5 gives
				// 5 * 24 = 120.
				product = num * calcFactorial(num-1);
			}
		}
		else if(num == 0 || num == 1)
		{
			product = 1;
		}
		
		return product;
	}
	
	
	/**
	 * Accepts a String to be parsed to an integer value. The input String 
	 * must contain only digits, optionally preceded by a '-', and the value 
	 * must fit within the range of an int (Integer.MIN_VALUE to Integer.MAX_VALUE).
	 * The digits are converted by a recursive procedure.
	 * @param input a String containing a valid numerical integer
	 * @return	the int value associated with the input String
	 * @throws NumberFormatException 
	 * 			if the input String is empty, holds an invalid numerical format, 
	 * 			or has a valid numerical format but lies outside of the range of int
	 * @throws IllegalArgumentException
	 * 			if the input String is null
	 */
	public static int parseInt(String input) {
		if(input == null)
		{
			throw new IllegalArgumentException("Your input cannot be null");
		}
		
		long result = 0;
		
		if(input.isEmpty())
		{
			throw new NumberFormatException("Your input cannot be empty.");
		}
		
		if(!input.isEmpty())
		{
			// Accepts digits only, plus one '-' at index 0 that is not the whole string. "-" and
			// "+5" are rejected.
			for(int i = 0; i < input.length(); i++)
			{
				if(input.charAt(i) >= '0' && input.charAt(i) <= '9')
				{
					
				}
				else if(i == 0 && input.charAt(i) == '-' && input.length() > 1)
				{
					// a leading minus sign is allowed
				}
				else
				{
					throw new NumberFormatException("Your input cannot have any letters or special characters other than '-' at the front.");
				}
			}
			
			// The '-' is passed along too; absValParseInt stops at it and returns only the
			// magnitude.
			result = absValParseInt(input);
			
			if(input.charAt(0) == '-')
			{
				result = -result;
			}
		}
		
		// The digit count, leaving out the sign and leading zeros, catches inputs of more than 10
		// digits whose long value may have wrapped into range. "0000000000042" is 13 characters
		// but has 2 significant digits, so it is accepted. "-2147483648" passes; "2147483648"
		// exceeds MAX_VALUE.
		if(result > Integer.MAX_VALUE || result < Integer.MIN_VALUE || input.replaceFirst("^-?0*", "").length() > 10)
		{
			throw new NumberFormatException("Your input cannot be larger than the "
					+ "Integer.MAX_VALUE nor smaller than the Integer.MIN_VALUE");
		}
		
		return (int)result;
	}
	
	
	/**
	 * Recursively converts the digits of the input to their absolute value,
	 * stopping at the first non-digit character from the right.
	 */
	private static long absValParseInt(String input)
	{
		long result = 0;
		
		if(!input.isEmpty())
		{
			// result is 0 here, so each case computes last digit + 10 * value of the prefix. For
			// example, "123" = 3 + 10 * (2 + 10 * (1 + 10 * 0)). Recursion depth equals the number
			// of digits.
			if(input.charAt(input.length() - 1) >= '0' && input.charAt(input.length()-1) <= '9')
			{
				switch(input.charAt(input.length()-1))
				{
					case '0':
					result = (result*10) + 0 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '1':
					result = (result*10) + 1 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '2':
					result = (result*10) + 2 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '3':
					result = (result*10) + 3 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '4':
					result = (result*10) + 4 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '5':
					result = (result*10) + 5 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '6':
					result = (result*10) + 6 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '7':
					result = (result*10) + 7 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '8':
					result = (result*10) + 8 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
					
					case '9':
					result = (result*10) + 9 + 10*absValParseInt(input.substring(0, input.length() - 1));
					break;
				}
			}
			else
			{
				// A non-digit, the leading '-', matches no case, so result stays 0 and the
				// recursion ends there.
				switch(input.charAt(input.length() - 1))
				{
					default:
				}
			}
			
		}
		
		
		return result;
	}	
	
	
	/**
	 * Converts a non-negative integer in decimal form into a binary number, 
	 * represented as a <code>String</code> without leading zeros. The conversion 
	 * is done recursively.
	 * This method will throw an 
	 * IllegalArgumentException if the input argument is less than 0.
	 * @param num the integer we want converted
	 * @return a <code>String</code> containing the binary representation of the passed
	 * integer
	 */
	public static String convertDecimalToBinary(int num) {
		
		if(num < 0)
		{
			throw new IllegalArgumentException("The number cannot passed in cannot be negative.");
		}
		
		String result = "";
		int quotient = 0;
		
		if(num != 0 && num != 1)
		{
			if(num > 0)
			{
				quotient = num/2;
				// Dividing by 2 builds the digits from the most significant down; for example, 6
				// gives "11" + "0" = "110". The depth is at most 31 for an int.
				result = convertDecimalToBinary(quotient) + (num % 2);
			}
		}
		else if(num == 0 || num == 1)
		{
			// Base case: 0 gives "0", the only result that starts with a zero.
			result = "" + num;
		}
		
		
		
		return result;
	}
	
		
	
	/**
	 * This function will take in a sorted array of int values. This recursive
	 * procedure determines if the input int key exists within the
	 * array values. That is, the returned integer is the array index
	 * of the array's value that is equal to the key. If the value
	 * cannot be found, the procedure returns an index of -1. The
	 * search is performed by means of a binary search.
	 * This method will throw an <code>IllegalArgumentException</code>
	 * if <code>nums</code> is <code>null</code>.
	 * @param nums the array of integers that we will search
	 * @param key the key that we will look for in the array
	 * @return the int index associated with the int value 
	 * that exists within the array nums.
	 */
	public static int binarySearch(int[] nums, int key) {
		if(nums == null)
		{
			throw new IllegalArgumentException("Nums cannot be null");
		}
		
		int result = -1;
		int start = 0;
		// end is exclusive, so the first range is [0, nums.length).
		int end = nums.length;
		
		result = arrayIndex(nums, start, end, key);
		
		return result;
	}
	
	
	/**
	 * Searches the half-open range [start, end) of nums for key.
	 */
	private static int arrayIndex(int[] nums, int start, int end, int key)
	{
		int result = -1;
		// Written as start + (end - start) / 2 so that start + end cannot overflow int.
		int mid = start + (end-start)/2;
	
		if(end < start)
		{
		
		}
		else
		{
			// An empty array has end == 0 and returns -1 without reading any element. nums must be
			// sorted ascending. With duplicates, any matching index may be returned.
			if(end > 0)
			{
				if(key < nums[0])
				{
					return -1;
				}
				// When a range has shrunk to empty (start == end), either end is 0 or nums[end -
				// 1] was already found to be below key. This return therefore stops the recursion
				// before nums[mid] is read past the range.
				if(key > nums[end-1])
				{
					return -1;
				}
				
				if(nums[mid] == key)
				{
					result = mid;
				}
				if(nums[mid] > key)
				{
					result = arrayIndex(nums, start, mid, key);
				}
				else if(nums[mid] < key)
				{
					result = arrayIndex(nums, mid + 1, end, key);
				}
			}
		}
		
		
		return result;
		
	}
	
	

	/**
	 * This recursive method determines how many times the <code>String</code>
	 * <code>sub</code> appears (without overlapping) in the source <code>String</code> 
	 * <code>source</code>. 
	 * This method will throw an <code>IllegalArgumentException</code>
	 * if <code>sub</code> is the empty <code>String</code>, or either <code>source</code>
	 * or <code>sub</code> is null.
	 * @param source the String in which we want to find out how many times the substring occurs
	 * @param sub the String we are looking for in the source String
	 * @return number of times sub appears in source
	 */
	public static int countSubstringAppearances(String source, String sub) {
		if(source == null || sub == null || sub.isEmpty())
		{
			throw new IllegalArgumentException("The source or sub cannot be null nor can the sub be empty.");
		}

		int result = 0;
		
		if(!source.isEmpty())
		{
			String substring = "";
			boolean subReplace = false;
			
			if(source.length() >= sub.length())
			{
				// Tests whether source begins with sub, one character at a time.
				for(int i = 0; i < sub.length(); i++)
				{
					if(source.charAt(i) == sub.charAt(i))
					{
						subReplace = true;
					}
					else
					{
						subReplace = false;
						break;
					}
				}
				if(subReplace)
				{
					result++;
					// The first occurrence is the prefix just matched. Pattern.quote makes
					// characters such as '.' or '*' in sub count literally. Removing the whole
					// match keeps counts from overlapping: "aaaa" with "aa" gives 2.
					substring = source.replaceFirst(Pattern.quote(sub), "");
				}
				else
				{
					result = 0;
					// With no match at the front, one character is dropped, so recursion depth can
					// reach source.length().
					substring = source.substring(1);
				}
				result = result + countSubstringAppearances(substring, sub);
			}
			else
			{
				result = 0;
			}
			
		}

		return result;
	}
	
	
	/**
	 * This recursive method calculates a given integer <code>base</code> raised to the power of 
	 * <code>power</code>. The exponent must not be negative, otherwise an 
	 * <code>IllegalArgumentException</code> is thrown.
	 * @param base the base that will be raised to a power
	 * @param power the power the we want the base to be raised to
	 * @return
	 * long value resulting from raising base to the power
	 */
	public static long toPower(int base, int power) {
		long result = 0;
		
		if(power == 0)
		{
			result = 1;
		}
		else if(power < 0)
		{
			throw new IllegalArgumentException("You cannot have negative powers");
		}
		else
		{
			// base is widened to long because toPower returns long; for example, (2, 10) gives
			// 1024. power 0 gives 1, even when base is 0.
			result = base*toPower(base, power-1);
		}

		return result;
	}
	
	
	/**
	 * This method determines the greatest common factor for the
	 * two integers, x and y, given. The <code>gcf</code> is the largest factor in common 
	 * for both integers. For example, the gcf of 10 and 15 is 5 and the gcf of 12 and
	 * 16 is 4. This method performs this procedure in a recursive fashion.
	 * The values passed in are assumed not to be negative.
	 * @param x the first input parameter
	 * @param y the second input parameter
	 * @return the GCF of x and y
	 */
	public static int gcf(int x, int y) {
		int gcf = 0;
		int temp;
		
		// The swap ensures x >= y before Euclid's step; for example, (12, 16) goes to (16, 12),
		// then (12, 4), then (4, 0), giving 4.
		if(y > x)
		{
			temp = y;
			y = x;
			x = temp;
		}
		
		// gcf(x, 0) is x, so gcf(0, 0) is 0. A negative y after the swap matches neither branch,
		// and 0 is returned.
		if(y == 0)
		{
			gcf = x;
		}
		else if(x >= y && y > 0)
		{
			gcf = gcf(y, x%y);
		}

		return gcf;
	}

	
	
	/**
	 * Determines if the input parameter is a palindrome. A palindrome is a String
	 * of letters that reads the same forwards as it does backwards. For example,
	 * the word, "car" is not a palindrome, since "rac" is not the same word as "car".
	 * However the word "racecar" is a palindrome, due to the word "racecar" reads the same
	 * as "racecar". Spaces and letter case are ignored. A null input is not a palindrome.
	 * @param input the String we are checking
	 * @return true if input is palindrome, false otherwise
	 */
	public static boolean isPalindrome(String input) {
		boolean result = false;
		String temp = null;
		
		try
		{
			// Only ' ' characters are removed, not tabs. For null input the NullPointerException
			// is caught and temp stays null.
			temp = input.replaceAll(" ", "").toLowerCase();
		}
		catch(NullPointerException e)
		{
			
		}
		
		if(input == null || temp == null)
		{
			result = false;
		}
		else
		{
			// An empty string, such as all spaces, counts as a palindrome. "Race car" gives
			// "racecar", then "aceca", then "cec", then "e", which is true.
			if(temp.isEmpty() || temp.charAt(0)== temp.charAt(temp.length()-1))
			{
				if(temp.length() <= 2)
				{
					result = true;
				}
				else
				{
					result = isPalindrome(temp.substring(1, temp.length()-1));
				}
			}
			else
			{
				result = false;
			}
		}

		return result;
	} 

	
	/**
	 * Calculates the value for a particular n term index of the Fibonacci sequence.
	 * This method will take in an integer index pertaining to the n term requested. 
	 * The procedure used to solve this task is recursive.
	 * Within the Fibonacci sequence, the first term is 0, the second term is 1, and 
	 * the following items are the sum of the previous two values to the left of
	 * the given term. The first terms of the Fibonacci sequence are shown
	 * below, the first value starting with index 0.
	 * <p>
	 * 0 1 1 2 3 5 8 13 21 34 55...
	 * <p>
	 * An <code>IllegalArgumentException</code> is thrown if n is less than 0.
	 * @param n the index of the requested term
	 * @return the value at n
	 */
	public static int calculateFibonacciValue(int n) {
		if(n<0)
		{
			throw new IllegalArgumentException("n must not be less than 0");
		}
		
		// result = n covers both base cases, 0 and 1. The double recursion makes the number of
		// calls grow exponentially with n. Results fit in int only up to n = 46 (1836311903).
		int result = n;
		
		if(n>1)
		{
			result = calculateFibonacciValue(n-1) + calculateFibonacciValue(n-2);
		}

		return result;
	}

	/**
	 * Calculates the compound interest for a given number of months. This method will
	 * take in a principal on which the interest will be calculated, a monthlyInterest
	 * float interest, and an integer numberOfMonths. The method
	 * calculates the compounding interest recursively, compounding once per month.
	 * The interest is given in a non-decimal percentage, such as 2.95, or 14.75 for
	 * an interest rate that would be 2.95% and 14.75%, respectively.
	 * If the number of months is less than 0, an
	 * IllegalArgumentException is thrown instead of doing a calculation.
	 * @param principal the balance we are calculating the compound interest on
	 * @param monthlyInterest the monthly interest rate in percent
	 * @param numberOfMonths number of months to compound interest
	 * @return the value of the balance after n months
	 */
	public static double calculateCompoundInterest(double principal, float monthlyInterest, int numberOfMonths) {
	
		double interest = 0;
		double result = 0;
		
		if(numberOfMonths == 0)
		{
			interest = 1;
			result = principal;
			return result;
		}
		else if(numberOfMonths < 0)
		{
			throw new IllegalArgumentException("You can't have negative months");
		}
		else
		{
			// A percentage becomes a growth factor: 2.95 gives 1.0295. For example, 100 at 10%
			// over 2 months gives 110 and then 121. Recursion depth equals numberOfMonths.
			interest = 1 + monthlyInterest/100.0;
			
			result = principal*interest;
			
			return calculateCompoundInterest(result, monthlyInterest, numberOfMonths-1);
		}
	}	
}
