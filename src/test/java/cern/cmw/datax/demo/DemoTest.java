/*
 * Runs Demo.main with standard output sent to a buffer and restores it in finally even if main
 * throws, then compares the text after turning platform line separators into "\n".
 */
package cern.cmw.datax.demo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DemoTest
{
	@Test
	public void printsItsFourExamples()
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try
		{
			Demo.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		final String eight = "0\n1\n2\n3\n4\n5\n6\n7\n";
		assertEquals("***simple***\n\n1\nvalue=1\n\n***nulls***\n\nEntry names: [entry1, nullArray]\nINT32\nnull\n\n"
				+ "***array1d***\n\n0\n1\n2\n\n***multiArray***\n\nby index\n" + eight + "iterate\n" + eight,
				buffer.toString().replace(System.lineSeparator(), "\n"));
	}
}
