// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Single value of a {@link ValueType}; a 2-D array is held as an {@link Array2D}.
 */
public class SimpleParameterValue implements ParameterValue
{
	private final ValueType valueType;
	private final Object value;

	/**
	 * @param valueType type of the value
	 * @param value the value, an {@link Array2D} for a 2-D type, or null for none
	 */
	public SimpleParameterValue(final ValueType valueType, final Object value)
	{
		this.valueType = valueType;
		this.value = value;
	}

	@Override
	public Type getType()
	{
		return Type.SIMPLE;
	}

	/**
	 * @return type of the value
	 */
	public ValueType getValueType()
	{
		return this.valueType;
	}

	/**
	 * @return the value, or null
	 */
	public Object getObject()
	{
		return this.value;
	}

	/**
	 * @return the 2-D array of a 2-D type
	 */
	public Array2D getArray2D()
	{
		return (Array2D) this.value;
	}
}
