// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.factory;

import cern.japc.DiscreteFunction;
import cern.japc.DiscreteFunctionList;

/**
 * Creates discrete functions and lists.
 */
public class DomainValueFactory
{
	/**
	 * @param xArray x values
	 * @param yArray y values
	 * @return discrete function
	 */
	public static DiscreteFunction newDiscreteFunction(final double[] xArray, final double[] yArray)
	{
		return new DiscreteFunction(xArray, yArray);
	}

	/**
	 * @param functions functions in order
	 * @return discrete function list
	 */
	public static DiscreteFunctionList newDiscreteFunctionList(final DiscreteFunction[] functions)
	{
		return new DiscreteFunctionList(functions);
	}
}
