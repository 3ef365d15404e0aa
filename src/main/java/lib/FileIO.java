package lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This FileIO class provides IO methods for easily saving
 * objects to files and retrieving them, using Java object
 * serialization. Each call writes or reads a single object.
 * All methods in this class are static. This class is
 * maintained as a library class, not for instantiation.
 */
public class FileIO {

	/**
	 * This will save the specified object to the specified file.
	 * 
	 * This is a generic method capable of saving an object to a 
	 * file. IO errors while writing are silently ignored.
	 * 
	 * @param obj the object we want to be saved
	 * @param filePath the path to the file we want it saved to
	 */
	public static void write(Object obj, String filePath) {
		
		FileOutputStream fileStream = null;
		ObjectOutputStream objectStream = null;
			
		try
		{
		// FileOutputStream creates the file, or empties an existing one, before anything is
		// written.
		fileStream = new FileOutputStream(new File(filePath));
		// The ObjectOutputStream constructor writes the serialization header at once, so a failure
		// here can leave a file holding only a partial header.
		objectStream = new ObjectOutputStream(fileStream);
			
		objectStream.writeObject(obj);
		// Printed only after writeObject returns without an IOException.
		System.out.println("[ Save successful! ]");
				
		}
		catch(IOException e)
		{
			// write failures are ignored
		}
		finally
		{
			try
			{
				if(fileStream != null)
				{
					fileStream.close();
				}
				if(objectStream != null)
				{
					objectStream.close();
				}
			}
			catch(IOException e)
			{
				System.out.println("Something failed to close");
			}
		}
	}

	
	/**
	 * A generic read function that can load any object from file. It is
	 * the user's responsibility to cast the returned value to the proper type.
	 * The user should utilize this with a statement, such as the following:
	 * <pre>String str = (String) FileIO.read("str_data.txt");</pre>
	 * IO errors while reading are silently ignored.
	 * @param filePath the source file for whatever they want to read in
	 * @return object that was obtained from the file, or null if no object was read.
	 */
	public static Object read(String filePath) {
		
		FileInputStream fileStream = null;
		ObjectInputStream objectStream = null;
		Object obj = null;
		
		try
		{
			fileStream = new FileInputStream(new File(filePath));
			// The constructor reads the stream header. An empty file or one not written by write
			// throws IOException here, and null is returned.
			objectStream = new ObjectInputStream(fileStream);
			
			// This prints once the header is read, before the object itself is read.
			System.out.println("[ Read successful! ]");
			
			obj = objectStream.readObject();
		}
		catch(IOException e)
		{
			// read failures are ignored; null is returned
		}
		catch(ClassNotFoundException e)
		{
			// Thrown when the stored class is not on the classpath; null is then returned.
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(fileStream != null)
				{
					fileStream.close();
				}
				if(objectStream != null)
				{
					objectStream.close();
				}
			}
			catch(IOException e)
			{
				System.out.println("Something failed to close.");
			}
		}
		
		// A stored null and a failed read both return null, so a caller cannot tell them apart.
		return obj;
	}
}
