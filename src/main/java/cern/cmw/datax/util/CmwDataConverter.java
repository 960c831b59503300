package cern.cmw.datax.util;

import cern.cmw.data.Data;
import cern.cmw.data.DataType;
import cern.cmw.data.Entry;
import cern.cmw.data.MultiArray;
import cern.cmw.datax.DataBuilder;
import cern.cmw.datax.ImmutableData;
import cern.cmw.datax.ImmutableEntry;

/**
 * Utility class to provide conversion from CMW {@link Data} objects to
 * {@link ImmutableData}.
 *
 */
public class CmwDataConverter
{
	/**
	 * Converts CMW {@link Data} object to instances of {@link ImmutableData}.
	 *
	 * @param data instance of CMW {@link Data}
	 * @return instance of {@link ImmutableData}
	 */
	public static ImmutableData convertToImmutableData(final Data data)
	{
		final DataBuilder dataBuilder = ImmutableData.builder();

		// A null input gives an empty ImmutableData rather than an exception.
		if (data != null)
		{
			data.getEntries().forEach(e -> dataBuilder.add(convertEntry(e)));
		}

		return dataBuilder.build();
	}

	private static ImmutableEntry convertEntry(final Entry entry)
	{
		// Scalar values pass through unchanged, except nested Data, which is converted
		// recursively.
		if (entry.getType().getStorageType() == DataType.StorageType.SCALAR)
		{
			return ImmutableEntry.of(entry.getName(), convertValue(entry.getValue()));
		}

		// Any non-scalar entry is expected to hold a MultiArray; its dimensions are copied to the
		// new entry.
		final MultiArray<?> array = (MultiArray<?>) entry.getValue();

		return ImmutableEntry.of(entry.getName(), convertArray(array.getElements()), array.getDimensions());
	}

	private static Object convertArray(final Object value)
	{
		// Only Data[] elements need converting; primitive and other arrays are reused as they are.
		if (value instanceof Data[])
		{
			return convertDataArray((Data[]) value);
		}

		return value;
	}

	private static ImmutableData[] convertDataArray(final Data[] array)
	{
		final ImmutableData[] immutableArray = new ImmutableData[array.length];

		for (int i = 0; i < immutableArray.length; i++)
		{
			// Recursive call; a null element becomes an empty ImmutableData.
			immutableArray[i] = convertToImmutableData(array[i]);
		}

		return immutableArray;
	}

	private static Object convertValue(final Object value)
	{
		if (value instanceof Data)
		{
			return convertToImmutableData((Data) value);
		}

		return value;
	}
}
