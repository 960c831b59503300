package cern.cmw.datax;

import cern.cmw.data.DiscreteFunction;
import cern.cmw.data.DiscreteFunctionList;
import cern.cmw.datax.enumeration.EnumValue;
import cern.cmw.datax.enumeration.EnumValueSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Type of an {@link ImmutableEntry}, one per kind of value that a {@link DataBuilder} takes, each knowing the
 * Java class of its values.
 *
 * @param <T> Java class of the values of this type
 */
public final class EntryType<T>
{
	private static final List<EntryType<?>> TYPES = new ArrayList<>();

	/** Boolean value. */
	public static final EntryType<Boolean> BOOL = new EntryType<>("BOOL", Boolean.class);
	/** Byte value. */
	public static final EntryType<Byte> INT8 = new EntryType<>("INT8", Byte.class);
	/** Short value. */
	public static final EntryType<Short> INT16 = new EntryType<>("INT16", Short.class);
	/** Integer value. */
	public static final EntryType<Integer> INT32 = new EntryType<>("INT32", Integer.class);
	/** Long value. */
	public static final EntryType<Long> INT64 = new EntryType<>("INT64", Long.class);
	/** Float value. */
	public static final EntryType<Float> FLOAT = new EntryType<>("FLOAT", Float.class);
	/** Double value. */
	public static final EntryType<Double> DOUBLE = new EntryType<>("DOUBLE", Double.class);
	/** String value. */
	public static final EntryType<String> STRING = new EntryType<>("STRING", String.class);
	/** Nested data. */
	public static final EntryType<ImmutableData> DATA = new EntryType<>("DATA", ImmutableData.class);
	/** Discrete function. */
	public static final EntryType<DiscreteFunction> DISCRETE_FUNCTION = new EntryType<>("DISCRETE_FUNCTION", DiscreteFunction.class);
	/** Discrete function list. */
	public static final EntryType<DiscreteFunctionList> DISCRETE_FUNCTION_LIST = new EntryType<>("DISCRETE_FUNCTION_LIST", DiscreteFunctionList.class);
	/** Enumeration value. */
	public static final EntryType<EnumValue> ENUM = new EntryType<>("ENUM", EnumValue.class);
	/** Set of enumeration values. */
	public static final EntryType<EnumValueSet> ENUM_SET = new EntryType<>("ENUM_SET", EnumValueSet.class);
	/** Array of booleans. */
	public static final EntryType<boolean[]> BOOL_ARRAY = new EntryType<>("BOOL_ARRAY", boolean[].class);
	/** Array of bytes. */
	public static final EntryType<byte[]> INT8_ARRAY = new EntryType<>("INT8_ARRAY", byte[].class);
	/** Array of shorts. */
	public static final EntryType<short[]> INT16_ARRAY = new EntryType<>("INT16_ARRAY", short[].class);
	/** Array of integers. */
	public static final EntryType<int[]> INT32_ARRAY = new EntryType<>("INT32_ARRAY", int[].class);
	/** Array of longs. */
	public static final EntryType<long[]> INT64_ARRAY = new EntryType<>("INT64_ARRAY", long[].class);
	/** Array of floats. */
	public static final EntryType<float[]> FLOAT_ARRAY = new EntryType<>("FLOAT_ARRAY", float[].class);
	/** Array of doubles. */
	public static final EntryType<double[]> DOUBLE_ARRAY = new EntryType<>("DOUBLE_ARRAY", double[].class);
	/** Array of strings. */
	public static final EntryType<String[]> STRING_ARRAY = new EntryType<>("STRING_ARRAY", String[].class);
	/** Array of nested data. */
	public static final EntryType<ImmutableData[]> DATA_ARRAY = new EntryType<>("DATA_ARRAY", ImmutableData[].class);
	/** Array of discrete functions. */
	public static final EntryType<DiscreteFunction[]> DISCRETE_FUNCTION_ARRAY = new EntryType<>("DISCRETE_FUNCTION_ARRAY", DiscreteFunction[].class);
	/** Array of discrete function lists. */
	public static final EntryType<DiscreteFunctionList[]> DISCRETE_FUNCTION_LIST_ARRAY = new EntryType<>("DISCRETE_FUNCTION_LIST_ARRAY", DiscreteFunctionList[].class);
	/** Array of enumeration values. */
	public static final EntryType<EnumValue[]> ENUM_ARRAY = new EntryType<>("ENUM_ARRAY", EnumValue[].class);
	/** Array of sets of enumeration values. */
	public static final EntryType<EnumValueSet[]> ENUM_SET_ARRAY = new EntryType<>("ENUM_SET_ARRAY", EnumValueSet[].class);

	private final String name;
	private final Class<T> valueClass;

	private EntryType(final String name, final Class<T> valueClass)
	{
		this.name = name;
		this.valueClass = valueClass;
		TYPES.add(this);
	}

	/**
	 * Returns the type that holds the given value.
	 *
	 * @param value non-null value
	 * @return entry type of the value
	 * @throws IllegalArgumentException when no type holds the value's class
	 */
	static EntryType<?> of(final Object value)
	{
		for (final EntryType<?> type : TYPES)
		{
			if (type.valueClass.isInstance(value))
			{
				return type;
			}
		}
		throw new IllegalArgumentException("No entry type for values of " + value.getClass().getName());
	}

	/**
	 * Casts a value to the Java class of this type.
	 *
	 * @param value value of this type, or null
	 * @return the same value
	 */
	T cast(final Object value)
	{
		return this.valueClass.cast(value);
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
