/*
 * Checks that a builder keeps entries in the order added, takes each type from the value's class
 * and derives dimensions, and that an unknown value class, mismatched dimensions and a read under
 * the wrong type all throw.
 */
package cern.cmw.datax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

import org.junit.Test;

public class ImmutableDataTest
{
	@Test
	public void buildsAndReadsEntries()
	{
		final DataBuilder builder = ImmutableData.builder()
				.add("s", "text")
				.add("a", new double[] { 1, 2, 3 })
				.add(ImmutableEntry.of("m", new long[] { 1, 2, 3, 4, 5, 6 }, 3, 2))
				.addNull("n", EntryType.STRING_ARRAY, 4);
		assertEquals(Arrays.asList("s", "a", "m", "n"), builder.getEntryNames());
		final ImmutableData data = builder.build();
		assertEquals(builder.getEntryNames(), data.getEntries().stream().map(ImmutableEntry::getName).collect(Collectors.toList()));

		final ImmutableEntry s = data.getEntry("s");
		assertSame(EntryType.STRING, s.getType());
		assertEquals("text", s.getAs(EntryType.STRING));
		// A scalar gets no dimensions.
		assertEquals(0, s.getDims().length);
		assertArrayEquals(new double[] { 1, 2, 3 }, data.getEntry("a").getAs(EntryType.DOUBLE_ARRAY), 0);
		assertArrayEquals(new int[] { 3 }, data.getEntry("a").getDims());
		assertArrayEquals(new int[] { 3, 2 }, data.getEntry("m").getDims());
		assertSame(EntryType.INT64_ARRAY, data.getEntry("m").getType());
		assertNull(data.getEntry("n").getAs(EntryType.STRING_ARRAY));
		assertArrayEquals(new int[] { 4 }, data.getEntry("n").getDims());
	}

	@Test
	public void refusesWrongClassDimsAndType()
	{
		final DataBuilder builder = ImmutableData.builder();
		// Date matches no EntryType's class.
		assertThrows(IllegalArgumentException.class, () -> builder.add("d", new Date()));
		// 2 × 2 = 4 differs from the length 3, so the builder throws.
		assertThrows(IllegalArgumentException.class, () -> builder.add("a", new int[] { 1, 2, 3 }, 2, 2));
		final ImmutableEntry entry = ImmutableEntry.of("i", 1);
		// getAs compares the type by identity: this entry is INT32, not STRING.
		assertThrows(IllegalArgumentException.class, () -> entry.getAs(EntryType.STRING));
	}
}
