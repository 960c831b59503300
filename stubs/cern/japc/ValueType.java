// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Type of a {@link SimpleParameterValue}, each knowing the Java class of its values.
 */
public enum ValueType
{
	BOOLEAN(Boolean.class), BYTE(Byte.class), SHORT(Short.class), INT(Integer.class), LONG(Long.class),
	FLOAT(Float.class), DOUBLE(Double.class), STRING(String.class), DISCRETE_FUNCTION(DiscreteFunction.class),
	DISCRETE_FUNCTION_LIST(DiscreteFunctionList.class), ENUM(EnumItem.class), ENUM_SET(EnumItemSet.class),
	BOOLEAN_ARRAY(boolean[].class), BYTE_ARRAY(byte[].class), SHORT_ARRAY(short[].class), INT_ARRAY(int[].class),
	LONG_ARRAY(long[].class), FLOAT_ARRAY(float[].class), DOUBLE_ARRAY(double[].class),
	STRING_ARRAY(String[].class), DISCRETE_FUNCTION_ARRAY(DiscreteFunction[].class),
	DISCRETE_FUNCTION_LIST_ARRAY(DiscreteFunctionList[].class), ENUM_ARRAY(EnumItem[].class),
	ENUM_SET_ARRAY(EnumItemSet[].class), BOOLEAN_ARRAY_2D(boolean[].class), BYTE_ARRAY_2D(byte[].class),
	SHORT_ARRAY_2D(short[].class), INT_ARRAY_2D(int[].class), LONG_ARRAY_2D(long[].class),
	FLOAT_ARRAY_2D(float[].class), DOUBLE_ARRAY_2D(double[].class), STRING_ARRAY_2D(String[].class);

	private final Class<?> valueClass;

	ValueType(final Class<?> valueClass)
	{
		this.valueClass = valueClass;
	}

	/**
	 * @return true for a 2-D array type
	 */
	public boolean isArray2d()
	{
		return name().endsWith("_2D");
	}

	/**
	 * Returns the type that holds the value.
	 *
	 * @param value value, the flat array of a 2-D type
	 * @param array2d whether a 2-D type is wanted
	 * @return value type
	 * @throws IllegalArgumentException when no type holds the value's class
	 */
	public static ValueType of(final Object value, final boolean array2d)
	{
		for (final ValueType type : values())
		{
			if (type.isArray2d() == array2d && type.valueClass.isInstance(value))
			{
				return type;
			}
		}
		throw new IllegalArgumentException("No value type for " + value);
	}
}
