// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.factory;

import cern.japc.Array2D;
import cern.japc.SimpleParameterValue;
import cern.japc.ValueType;

import java.lang.reflect.Array;

/**
 * Creates simple parameter values, their {@link ValueType} picked from the value's class.
 */
public class SimpleParameterValueFactory
{
	/**
	 * @param value value
	 * @return simple value
	 * @throws IllegalArgumentException when no type holds the value's class
	 */
	public static SimpleParameterValue newValue(final Object value)
	{
		return new SimpleParameterValue(ValueType.of(value, false), value);
	}

	/**
	 * @param value flat array
	 * @param dims rows and columns, whose product is the array's length
	 * @return simple value of a 2-D type
	 * @throws IllegalArgumentException when the dims are not two that multiply to the array's length, or no type
	 *             holds the value's class
	 */
	public static SimpleParameterValue newValue(final Object value, final int[] dims)
	{
		if (dims.length != 2 || dims[0] * dims[1] != Array.getLength(value))
		{
			throw new IllegalArgumentException("Dimensions must be rows and columns of the array");
		}
		return new SimpleParameterValue(ValueType.of(value, true), new Array2D(value, dims[0], dims[1]));
	}
}
