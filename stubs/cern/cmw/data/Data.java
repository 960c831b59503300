// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Named entries of CMW data, in the order appended.
 */
public class Data
{
	private final List<Entry> entries = new ArrayList<>();

	/**
	 * Appends an entry: an array becomes a {@link MultiArray} of the given dimensions, {length} when none are
	 * given; any other value a scalar.
	 *
	 * @param name entry name
	 * @param value value
	 * @param dims dimensions of an array
	 * @return this data
	 */
	public Data append(final String name, final Object value, final int... dims)
	{
		if (value.getClass().isArray())
		{
			final int[] arrayDims = dims.length == 0 ? new int[] { Array.getLength(value) } : dims;
			this.entries.add(new Entry(name, DataType.ARRAY, new MultiArray<>(value, arrayDims)));
		}
		else
		{
			this.entries.add(new Entry(name, DataType.SCALAR, value));
		}
		return this;
	}

	/**
	 * Returns the entries in the order appended.
	 *
	 * @return entries
	 */
	public List<Entry> getEntries()
	{
		return this.entries;
	}
}
