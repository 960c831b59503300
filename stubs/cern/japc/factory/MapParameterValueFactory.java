// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.factory;

import cern.japc.MapParameterValue;

/**
 * Creates map parameter values.
 */
public class MapParameterValueFactory
{
	/**
	 * @return new, empty map value
	 */
	public static MapParameterValue newValue()
	{
		return new MapParameterValue();
	}
}
