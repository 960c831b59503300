package cern.cmw.datax;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects entries for a new {@link ImmutableData}. An entry replaces an earlier one of the same name.
 */
public final class DataBuilder
{
	private final Map<String, ImmutableEntry> entries = new LinkedHashMap<>();

	DataBuilder()
	{
	}

	/**
	 * Adds an entry.
	 *
	 * @param entry entry
	 * @return this builder
	 */
	public DataBuilder add(final ImmutableEntry entry)
	{
		this.entries.put(entry.getName(), entry);
		return this;
	}

	/**
	 * Adds an entry whose type follows from the value's class; see {@link ImmutableEntry#of(String, Object)}.
	 *
	 * @param name entry name
	 * @param value non-null value
	 * @return this builder
	 */
	public DataBuilder add(final String name, final Object value)
	{
		return add(ImmutableEntry.of(name, value));
	}

	/**
	 * Adds an array entry with the given dimensions; see {@link ImmutableEntry#of(String, Object, int...)}.
	 *
	 * @param name entry name
	 * @param value non-null value
	 * @param dims dimensions
	 * @return this builder
	 */
	public DataBuilder add(final String name, final Object value, final int... dims)
	{
		return add(ImmutableEntry.of(name, value, dims));
	}

	/**
	 * Adds an entry of the given type and dimensions that holds no value.
	 *
	 * @param name entry name
	 * @param type entry type
	 * @param dims dimensions
	 * @return this builder
	 */
	public DataBuilder addNull(final String name, final EntryType<?> type, final int... dims)
	{
		return add(ImmutableEntry.ofNull(name, type, dims));
	}

	/**
	 * Returns the names of the entries added so far, in the order added.
	 *
	 * @return entry names
	 */
	public List<String> getEntryNames()
	{
		return new ArrayList<>(this.entries.keySet());
	}

	/**
	 * Builds the data from the entries added so far.
	 *
	 * @return immutable data
	 */
	public ImmutableData build()
	{
		return new ImmutableData(this.entries);
	}
}
