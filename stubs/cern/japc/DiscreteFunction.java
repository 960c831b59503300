// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Function given by its x and y values.
 */
public class DiscreteFunction
{
	private final double[] xArray;
	private final double[] yArray;

	/**
	 * @param xArray x values
	 * @param yArray y values
	 */
	public DiscreteFunction(final double[] xArray, final double[] yArray)
	{
		this.xArray = xArray;
		this.yArray = yArray;
	}

	/**
	 * @return x values
	 */
	public double[] toXArray()
	{
		return this.xArray;
	}

	/**
	 * @return y values
	 */
	public double[] toYArray()
	{
		return this.yArray;
	}
}
