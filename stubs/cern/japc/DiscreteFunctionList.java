// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Ordered list of {@link DiscreteFunction}s.
 */
public class DiscreteFunctionList
{
	private final DiscreteFunction[] functions;

	/**
	 * @param functions functions in order
	 */
	public DiscreteFunctionList(final DiscreteFunction[] functions)
	{
		this.functions = functions.clone();
	}

	/**
	 * @return number of functions
	 */
	public int size()
	{
		return this.functions.length;
	}

	/**
	 * @param index function index
	 * @return function at the index
	 */
	public DiscreteFunction getFunction(final int index)
	{
		return this.functions[index];
	}
}
