package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;

/**
 * This ConsoleIO class provides useful Console IO methods 
 * for getting input from users. These methods perform in similar ways, 
 * displaying a prompt message and returning the result, if valid, 
 * or showing an error message and prompting again. 
 * If standard input has ended, they throw a <code>NoSuchElementException</code>.
 * <p>All methods in this class are static. This class is 
 * maintained as a library class, not for instantiation.
 */
public class ConsoleIO {
	
	/**
	 * The stream the shared reader was built over; readLine compares it with System.in to notice
	 * when standard input has been replaced.
	 */
	private static InputStream source;
	/**
	 * One buffered reader serves every prompt, because a second reader over the same stream could
	 * buffer lines ahead and take them from the first.
	 */
	private static BufferedReader userIn;
	
	/**
	 * Prompts the user to select an item from the specified list of options.
	 * Each of the options in the array is listed, numbered with an 
	 * integer starting at 1 for the first one on the list. An example output for
	 * this would be the following if options contains items representing varieties
	 * of liquor:
	 * <pre>
	 *   1) Vodka: 
	 *   2) Bourbon: 
	 *   3) Rum: 
	 * 
	 *   0) Quit    &lt;-- this option only appears if withQuit is true
	 * </pre>
	 * If withQuit is true, this method permits users to select a 0 in order 
	 * to quit. 
	 * <p>This method returns the option selection entered by the user as an 
	 * integer. If the user input is not a number, or is below 0 (if withQuit == true)
	 * or 1 (if withQuit == false), or is larger than the number of items in 
	 * the option list, this method displays an error message and prompts the 
	 * user again.
	 * @param options	an array containing the possible options (must not be null)
	 * @param withQuit	If true, this will include the "quit" option as described above
	 * @return		the integer selection 
	 */
	public static int promptForMenuSelection(String[] options, boolean withQuit) {
		
		// A null array is rejected up front, before it is dereferenced in the listing loop.
		if(options == null)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		int num = 0;
		boolean invalidIn = false;
		String input = "yeet";
		
		String quit = "0) Quit";
		
		do
		{
			// Cleared on each pass, so only the checks in this pass decide whether the prompt
			// repeats.
			invalidIn = false;
			
			// Entries are shown from 1, so a selection n stands for options[n - 1]; 0 is kept for
			// quitting.
			for(int i = 0; i < options.length; i++)
			{
				System.out.println((i+1) + ") " + options[i] + ": ");
			}
			
			if(withQuit)
			{
				System.out.println("\n " + quit);
			}
			
			
			try
			{
				// The end of standard input raises NoSuchElementException from readLine; it is not
				// caught here and leaves this method.
				input = readLine();
				
				// Integer.parseInt does not trim, so " 2" fails as well as "two". After a failed
				// parse, num keeps its value from the previous pass, but invalidIn is already set.
				num = Integer.parseInt(input);
			}
			catch(IOException ioe)
			{
				System.out.println("Ok, something went wrong. Please try again.");
				invalidIn = true;
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}
			
			// A blank line has already failed the parse, so it gets this message too.
			if(input.trim().isEmpty() || input == null)
			{
				invalidIn = true;
				System.out.println("Your input is invalid, please try again");
			}
			
			// Accepted range: 0 to options.length with quit, 1 to options.length without. With 3
			// options and no quit, only 1, 2 or 3 ends the loop. With an empty array and no quit,
			// no entry is ever accepted.
			if(withQuit)
			{
				if(num < 0 || num > options.length)
				{
					invalidIn = true;
					System.out.println("Your input is invalid, please try again");
				}
			}
			else if(num < 1 || num > options.length)
			{
					invalidIn = true;
					System.out.println("Your input is invalid, please try again");
			}
		}
		while(invalidIn);
		
		return num;
	}
	
	/**
	 * Obtains validated binary true or false input. The user will be 
	 * allowed to enter the <code>trueString</code> string or the <code>falseString</code> string.
	 * This method will return <code>true</code>
	 * if the user input matches the string held by <code>trueString</code> or
	 * <code>false</code> if the user input matches the string held by 
	 * <code>falseString</code>. The comparison is case insensitive. If the user did not 
	 * enter one of these two strings, this method displays an error 
	 * letting the user know they made a bad entry and prompts the user again.
	 * <p>If <code>trueString</code> and <code>falseString</code> are the same
	 * reference, an <code>IllegalArgumentException</code> is thrown. 
	 * @param prompt  the message to display to the user
	 * @param trueString a <code>String</code> representing the string of text 
	 * 				  that will return a <code>true</code> value
	 * @param falseString a <code>String</code> representing the string of text 
	 * 				   that will return a <code>false</code> value (must not be 
	 * 				   the same as <code>trueString</code>)
	 * @return the <code>boolean</code> value associated with the user's custom input
	 */
	public static boolean promptForBool(String prompt, String trueString, String falseString) {
		
		// This compares references, not contents. Equal text held in two separate objects passes,
		// and then the true branch below always wins.
		if(trueString == falseString)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		boolean invalidIn = false;
		boolean bool = false;
		
		do
		{
			invalidIn = false;
			// Empty lines are already re-prompted inside promptForInput, so input here is never
			// empty.
			String input = promptForInput(prompt, false);
			
			
			// trueString is tested first, so an entry that matches both strings, ignoring case,
			// gives true.
			if(input.equalsIgnoreCase(trueString))
			{
				bool = true;
			}			
			else if(input.equalsIgnoreCase(falseString))
			{
				bool = false;
			}
			else
			{
				System.out.print("Hey bud, your input is invalid here.");
				invalidIn = true;
			}
		}
		while(invalidIn);
		
		return bool;
	}
	
	/**
	 * Requests a numeric value of type <code>byte</code> from the user.
	 * This will prompt the user for some number that represents a byte-sized value
	 * and return the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>byte</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static byte promptForByte(String prompt, byte min, byte max) {
		
		// Both tests say the same thing. min == max is allowed and accepts exactly that one value.
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		byte num = 0;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Byte.parseByte takes an optional sign and does not trim. Text outside -128 to
				// 127, such as "200", throws here and is reported as not a number.
				num = Byte.parseByte(input);
			}

			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			// After a failed parse, num still holds the previous pass's value or 0. This check may
			// then add a second message, but it cannot end the loop.
			if(num > max || num < min)
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;
	}
	
	/**
	 * Requests a numeric value of type <code>short</code> from the user.
	 * This will prompt the user for some number that represents a short-sized value
	 * and return the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>short</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static short promptForShort(String prompt, short min, short max) {
		
		// Same rule as promptForByte: min == max is allowed.
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		short num = 0;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Short.parseShort rejects text outside -32768 to 32767 with
				// NumberFormatException, so such input is re-prompted.
				num = Short.parseShort(input);
			}

			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			if(num > max || num < min)
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;

	}
	
	/**
	 * Requests a numeric value of type <code>int</code> from the user.
	 * This will prompt the user for some number that represents an integer-sized value
	 * and return the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>int</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.  
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static int promptForInt(String prompt, int min, int max) {
		
		// Same rule as promptForByte: min == max is allowed.
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		int num = 0;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Values outside int range fail to parse rather than wrapping, so they never reach
				// the range check.
				num = Integer.parseInt(input);
			}

			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			if(num > max || num < min)
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;
		
	}
	
	/**
	 * Requests a numeric value of type <code>long</code> from the user.
	 * This will prompt the user for some number that represents a long-sized value
	 * and return the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>long</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static long promptForLong(String prompt, long min, long max) {		
		
		// Same rule as promptForByte: min == max is allowed.
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		long num = 0;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Long.parseLong does not trim, and rejects values beyond the long range.
				num = Long.parseLong(input);
			}

			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			if(num > max || num < min)
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;
		
	}
	
	/**
	 * Requests a numeric value of type <code>float</code> from the user.
	 * This will prompt the user for some number that represents a floating-point type
	 * and return the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>float</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive real number 
	 * range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static float promptForFloat(String prompt, float min, float max) {
		
		// Same rule as promptForByte: min == max is allowed.
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		boolean invalidIn = false;
		float num = 0;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Float.parseFloat trims whitespace and accepts forms like "1.5f", "Infinity" and
				// "NaN".
				num = Float.parseFloat(input);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			// NaN fails every comparison, so without the isNaN test a typed "NaN" would pass the
			// range check. Infinity is rejected unless a bound is itself infinite.
			if(num > max || num < min || Float.isNaN(num))
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;
		
	}
	
	/**
	 * Requests a numeric value of type <code>double</code> from the user.
	 * This will prompt the user for some number that represents a double-precision and 
	 * returns the user's response.
	 * The parameters min and max represent the range of values within which 
	 * the <code>double</code> typed input response must be. If min is greater than max, 
	 * an <code>IllegalArgumentException</code> is thrown.
	 * If the number entered by the user falls outside of the inclusive range [min, max],
	 * then the user is re-prompted and informed that their input was invalid.
	 * Non-numeric input does not crash the program.
	 * @param min	the smallest acceptable numeric input
	 * @param max	the largest acceptable numeric input
	 * @return the number received from user input (which will be a value between or 
	 *         equal to min and max)
	 */
	public static double promptForDouble(String prompt, double min, double max) {
		
		if(min > max || max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		double num = 0;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;

			String input = promptForInput(prompt, false);

			try
			{
				// Double.parseDouble trims whitespace and accepts "Infinity" and "NaN", which the
				// check below has to handle.
				num = Double.parseDouble(input);
			}
			catch(NumberFormatException nfe)
			{
				System.out.println("This isn't a proper number, please try again");
				invalidIn = true;
			}

			// The isNaN test is needed because NaN > max and NaN < min are both false.
			if(num > max || num < min || Double.isNaN(num))
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return num;
		
	}
	
	
	/**
	 * This will display a simple prompt and obtain input from the 
	 * user, getting just a <code>String</code> (no validation). This can be used 
	 * to get values like a username, a file name, or a date (assuming that the 
	 * caller is diligent in performing data validation after the fact). 
	 * If empty input is not allowed, this method loops and displays the prompt 
	 * until the user enters a non-empty response. The prompt appears on the 
	 * console as something like the following:
	 * 
	 * <pre>Some Prompt: </pre>
	 * 
	 * @param prompt	the message to display to the user to prompt for the 
	 * 					<code>String</code> input.
	 * @param allowEmpty <code>true</code> if the user's input response can be an empty string, <code>false</code> if not (invalid)
	 * @return the <code>String</code> typed in by the user (will always be 
	 * non-empty if <code>allowEmpty</code> is <code>false</code>)
	 */
	public static String promptForInput(String prompt, boolean allowEmpty) {
		
		String input = "yeet";
		
		
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;
			// The ": " suffix is added here, so callers pass the bare prompt text.
			System.out.println(prompt + ": ");
		
			try
			{
				// readLine throws at the end of input instead of returning null, so input only
				// ever holds a line that was read.
				input = readLine();
			}
			catch(IOException ioe)
			{
				System.out.println("Ok, something went wrong. Please try again.");
			}
		
			// With allowEmpty, an empty line is returned as is.
			if(allowEmpty)
			{
				if(input == null)
				{
					
					invalidIn = true;
					System.out.println("I'm sorry, you can't have null input. \n Please try again");
				}
			}
			else
			{
				// Only the empty string is rejected. A line of spaces passes, and callers such as
				// promptForChar must trim it themselves.
				if(input.isEmpty() || input == null)
				{
					invalidIn = true;
					System.out.print("Your input is invalid, please try again.");
				}
			}
		}
		while(invalidIn);

		return input;
	}
	
	
	
	/**
	 * Gets input from the user and returns a single character
	 * from the user input (the first non-whitespace character). The character 
	 * returned must match the bounds established by min and max.
	 * This is inclusive bounds, based on character comparisons. So,
	 * for example... 
	 * <ul>
	 * <li> 'a', 'c', 'b', 'j' would match the bounds ('a', 'z').</li>
	 * <li> 'C', 'A', 'B', 'Z' would match the bounds ('A', 'Z').</li>
	 * <li> '5', '1', '3', '0' would match the bounds ('0', '6').</li>
	 * <li> '(', ')', '!', '&amp;' would match the bounds ('!', '/').</li>
	 * </ul>
	 * If the user input does not match the given bounds, then an error message is 
	 * shown and the user is prompted again.
	 * @param prompt  the message to be displayed to the user while they are 
	 *                being prompted (probably to enter a character)
	 * @param min	the smallest acceptable input character
	 * @param max	the largest acceptable input character
	 * @return	the single character input from the user (if and only
	 *         if this is a valid entry between the bounds of min and max)
	 */
	public static char promptForChar(String prompt, char min, char max) {
		
		// The single | evaluates both sides, which here are the same test.
		if(min > max | max < min)
		{
			throw new IllegalArgumentException("The parameters here don't work well with my code...");
		}
		
		char input;
		boolean invalidIn = false;
		
		do
		{
			invalidIn = false;
			// Trimming makes charAt(0) the first non-whitespace character. It also turns an
			// all-space line, which promptForInput accepts, into an empty string.
			String in = promptForInput(prompt, false).trim();

			// min only gives input a value when in is empty; that case is still rejected by the
			// in.isEmpty() test below.
			input = in.isEmpty() ? min : in.charAt(0);

			// Bounds compare UTF-16 code values, so ('a', 'z') rejects 'A'.
			if(in.isEmpty() || input > max || input < min)
			{
				System.out.print("Sorry, but your input was invalid, please try again.\n ");
				invalidIn = true;
			}
		}
		while(invalidIn);

		return input;
	}
	
	/**
	 * Reads the next line of standard input through one reader, kept while 
	 * <code>System.in</code> stays the same, so that no line read ahead is lost.
	 * @throws NoSuchElementException if standard input has ended
	 */
	private static String readLine() throws IOException
	{
		// A new reader is built only when System.in has been replaced, for example by
		// System.setIn. Otherwise the existing one is kept along with any lines it has buffered.
		if(source != System.in)
		{
			source = System.in;
			userIn = new BufferedReader(new InputStreamReader(source));
		}
		
		// BufferedReader.readLine strips the line terminator and returns null only at the end of
		// the stream.
		String line = userIn.readLine();
		
		if(line == null)
		{
			// This is unchecked, so the prompt loops cannot catch it as a bad entry and retry
			// forever; it propagates to their callers.
			throw new NoSuchElementException("There is no more input.");
		}
		
		return line;
	}
}
