// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

/**
 * Flat array with its dimensions.
 *
 * @param <T> array class
 */
public class MultiArray<T>
{
	private final T elements;
	private final int[] dimensions;

	MultiArray(final T elements, final int[] dimensions)
	{
		this.elements = elements;
		this.dimensions = dimensions;
	}

	/**
	 * @return the flat array
	 */
	public T getElements()
	{
		return this.elements;
	}

	/**
	 * @return dimensions
	 */
	public int[] getDimensions()
	{
		return this.dimensions;
	}
}
