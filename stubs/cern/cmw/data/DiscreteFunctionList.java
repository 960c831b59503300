// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of {@link DiscreteFunction}s.
 */
public class DiscreteFunctionList
{
	private final List<DiscreteFunction> functions;

	DiscreteFunctionList(final List<DiscreteFunction> functions)
	{
		this.functions = new ArrayList<>(functions);
	}

	/**
	 * @return number of functions
	 */
	public int getSize()
	{
		return this.functions.size();
	}

	/**
	 * @param index function index
	 * @return function at the index
	 */
	public DiscreteFunction getFunction(final int index)
	{
		return this.functions.get(index);
	}
}
