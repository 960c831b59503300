// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

/**
 * Function given by its x and y values.
 */
public class DiscreteFunction
{
	private final double[] xArray;
	private final double[] yArray;

	DiscreteFunction(final double[] xArray, final double[] yArray)
	{
		this.xArray = xArray;
		this.yArray = yArray;
	}

	/**
	 * @return x values
	 */
	public double[] getXArray()
	{
		return this.xArray;
	}

	/**
	 * @return y values
	 */
	public double[] getYArray()
	{
		return this.yArray;
	}
}
