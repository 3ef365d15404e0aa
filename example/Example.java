import java.util.ArrayList;

import lib.ConsoleIO;
import lib.FileIO;
import lib.RecursiveOperations2;

/**
 * A short console example of the library: pick an operation from a menu,
 * give its input, see the result; on Quit the results are saved and read back.
 */
public class Example
{
	public static void main(String[] args)
	{
		String[] options = { "Factorial", "Decimal to binary", "Fibonacci", "Palindrome" };
		ArrayList<String> results = new ArrayList<>();
		int choice;

		// The menu returns 0 only for Quit; passing true offers that option, so the loop runs
		// until the user quits.
		while((choice = ConsoleIO.promptForMenuSelection(options, true)) != 0)
		{
			String result;
			if(choice == 1)
			{
				// 20 is the upper bound because calcFactorial throws above 20; 20! is the largest
				// factorial that fits in a long.
				int n = ConsoleIO.promptForInt("A number from 0 to 20", 0, 20);
				result = n + "! = " + RecursiveOperations2.calcFactorial(n);
			}
			else if(choice == 2)
			{
				int n = ConsoleIO.promptForInt("A number from 0 up", 0, Integer.MAX_VALUE);
				result = n + " in binary is " + RecursiveOperations2.convertDecimalToBinary(n);
			}
			else if(choice == 3)
			{
				int n = ConsoleIO.promptForInt("A term index from 0 to 40", 0, 40);
				result = "Fibonacci term " + n + " is " + RecursiveOperations2.calculateFibonacciValue(n);
			}
			else
			{
				String text = ConsoleIO.promptForInput("Some text", false);
				result = "\"" + text + "\" is a palindrome: " + RecursiveOperations2.isPalindrome(text);
			}
			System.out.println(result);
			results.add(result);
		}

		// The results are saved only on Quit, then read straight back from the same file.
		FileIO.write(results, "results.ser");
		System.out.println("Read back: " + FileIO.read("results.ser"));
	}
}
