package cern.cmw.datax;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;

/**
 * Named, typed value of an {@link ImmutableData}. An array value has dimensions whose product is its length; a
 * scalar has none.
 */
public final class ImmutableEntry
{
	private final String name;
	private final EntryType<?> type;
	private final Object value;
	private final int[] dims;

	private ImmutableEntry(final String name, final EntryType<?> type, final Object value, final int[] dims)
	{
		this.name = name;
		this.type = type;
		this.value = value;
		this.dims = dims.clone();
	}

	/**
	 * Creates an entry whose type follows from the value's class; an array gets the dimensions {length}.
	 *
	 * @param name entry name
	 * @param value non-null value
	 * @return entry
	 * @throws IllegalArgumentException when no {@link EntryType} holds the value's class
	 */
	public static ImmutableEntry of(final String name, final Object value)
	{
		return of(name, value, new int[0]);
	}

	/**
	 * Creates an entry whose type follows from the value's class, an array with the given dimensions.
	 *
	 * @param name entry name
	 * @param value non-null value
	 * @param dims dimensions of an array, {length} when none are given
	 * @return entry
	 * @throws IllegalArgumentException when no {@link EntryType} holds the value's class, or the dimensions don't
	 *             multiply to the array's length
	 */
	public static ImmutableEntry of(final String name, final Object value, final int... dims)
	{
		final EntryType<?> type = EntryType.of(Objects.requireNonNull(value, "Entry value cannot be null."));
		if (!value.getClass().isArray())
		{
			return new ImmutableEntry(name, type, value, dims);
		}
		final int length = Array.getLength(value);
		if (dims.length == 0)
		{
			return new ImmutableEntry(name, type, value, new int[] { length });
		}
		if (Arrays.stream(dims).reduce(1, (a, b) -> a * b) != length)
		{
			throw new IllegalArgumentException("Dimensions " + Arrays.toString(dims) + " don't match the array length " + length);
		}
		return new ImmutableEntry(name, type, value, dims);
	}

	/**
	 * Creates an entry of the given type and dimensions that holds no value.
	 *
	 * @param name entry name
	 * @param type entry type
	 * @param dims dimensions
	 * @return entry whose value is null
	 */
	static ImmutableEntry ofNull(final String name, final EntryType<?> type, final int... dims)
	{
		return new ImmutableEntry(name, type, null, dims);
	}

	/**
	 * Returns the entry name.
	 *
	 * @return entry name
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Returns the value.
	 *
	 * @return value, or null
	 */
	public Object get()
	{
		return this.value;
	}

	/**
	 * Returns the value as the Java class of the given type.
	 *
	 * @param <T> Java class of the type
	 * @param type the type of this entry
	 * @return value, or null
	 * @throws IllegalArgumentException when the type is not this entry's
	 */
	public <T> T getAs(final EntryType<T> type)
	{
		if (type != this.type)
		{
			throw new IllegalArgumentException("Entry '" + this.name + "' is of type " + this.type + ", not " + type);
		}
		return type.cast(this.value);
	}

	/**
	 * Returns the entry type.
	 *
	 * @return entry type
	 */
	public EntryType<?> getType()
	{
		return this.type;
	}

	/**
	 * Returns the dimensions: {length} or the given ones for an array, none for a scalar.
	 *
	 * @return dimensions
	 */
	public int[] getDims()
	{
		return this.dims.clone();
	}
}
