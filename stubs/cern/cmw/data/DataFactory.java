// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

import java.util.List;

/**
 * Creates discrete functions and lists.
 */
public class DataFactory
{
	/**
	 * @param xArray x values
	 * @param yArray y values
	 * @return discrete function
	 */
	public static DiscreteFunction createDiscreteFunction(final double[] xArray, final double[] yArray)
	{
		return new DiscreteFunction(xArray, yArray);
	}

	/**
	 * @param functions functions in order
	 * @return discrete function list
	 */
	public static DiscreteFunctionList createDiscreteFunctionList(final List<DiscreteFunction> functions)
	{
		return new DiscreteFunctionList(functions);
	}
}
