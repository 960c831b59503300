package cern.cmw.datax;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable collection of named, typed entries, built by a {@link DataBuilder}.
 */
public final class ImmutableData
{
	private final Map<String, ImmutableEntry> entries;

	ImmutableData(final Map<String, ImmutableEntry> entries)
	{
		this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
	}

	/**
	 * Returns a new, empty builder.
	 *
	 * @return data builder
	 */
	public static DataBuilder builder()
	{
		return new DataBuilder();
	}

	/**
	 * Returns the entry of the given name.
	 *
	 * @param name entry name
	 * @return entry, or null when there is none of that name
	 */
	public ImmutableEntry getEntry(final String name)
	{
		return this.entries.get(name);
	}

	/**
	 * Returns all entries in the order added.
	 *
	 * @return entries
	 */
	public Collection<ImmutableEntry> getEntries()
	{
		return this.entries.values();
	}
}
