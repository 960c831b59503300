/*
 * Runs four examples in sequence from main. Each one builds an ImmutableData through a DataBuilder
 * and reads its entries back: scalars as raw values and through typed getAs, null entries declared
 * with a type, a one-dimensional int array, and a flat int array given three dimensions.
 */
package cern.cmw.datax.demo;

import cern.cmw.datax.DataBuilder;
import cern.cmw.datax.EntryType;
import cern.cmw.datax.ImmutableData;
import cern.cmw.datax.ImmutableEntry;

import java.util.Arrays;
import java.util.stream.Collectors;

public class Demo
{
	private static void simple()
	{
		final ImmutableData data = ImmutableData.builder()
				.add("entry1", Integer.valueOf(1))
				.add("entry2", Integer.valueOf(2))
				.build();

		System.out.println(data.getEntry("entry1").get());

		// getAs with EntryType.INT32 hands the value back typed as Integer, so it can be assigned
		// without a cast.
		final Integer value = data.getEntry("entry1").getAs(EntryType.INT32);
		System.out.println("value=" + value);
	}

	private static void nulls()
	{
		final DataBuilder builder = ImmutableData.builder();
		// A null entry still carries a type, which the prints below read back after build.
		builder.addNull("entry1", EntryType.INT32);
		builder.addNull("nullArray", EntryType.INT32, 2, 2);
		System.out.println("Entry names: " + builder.getEntryNames());
		final ImmutableData data = builder.build();
		System.out.println(data.getEntry("entry1").getType());
		System.out.println(data.getEntry("entry1").getAs(EntryType.INT32));
	}

	private static void array1d()
	{
		final DataBuilder builder = ImmutableData.builder();
		builder.add("array1d", new int[] { 0, 1, 2 });
		final ImmutableData data = builder.build();

		final ImmutableEntry entry = data.getEntry("array1d");
		// The loop below takes its bound from the entry's first dimension rather than from
		// array.length.
		final int[] array = entry.getAs(EntryType.INT32_ARRAY);
		//read by index
		for (int i = 0; i < entry.getDims()[0]; i++)
		{
			System.out.println(array[i]);
		}
	}

	private static void multiArray()
	{
		final DataBuilder builder = ImmutableData.builder();
		// The dimensions 2, 4 and 1 multiply to 8, which is the length of the flat array passed
		// in.
		builder.add("array3d", new int[] { 0, 1, 2, 3, 4, 5, 6, 7 }, 2, 4, 1);
		final ImmutableData data = builder.build();

		final ImmutableEntry entry = data.getEntry("array3d");

		System.out.println("by index");
		final int[] array = entry.getAs(EntryType.INT32_ARRAY);
		//read by index
		for (int i = 0; i < array.length; i++)
		{
			System.out.println(array[i]);
		}

		System.out.println("iterate");
		for (final Integer element : Arrays.stream(array).boxed().collect(Collectors.toList()))
		{
			System.out.println(element);
		}
	}

	public static void main(final String[] args)
	{
		System.out.println("***simple***\n");
		simple();

		System.out.println("\n***nulls***\n");
		nulls();

		System.out.println("\n***array1d***\n");
		array1d();

		System.out.println("\n***multiArray***\n");
		multiArray();
	}
}
