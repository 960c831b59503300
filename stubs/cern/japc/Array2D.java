// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Flat array read as rows and columns.
 */
public class Array2D
{
	private final Object array1D;
	private final int rowCount;
	private final int columnCount;

	/**
	 * @param array1D flat array of rowCount * columnCount elements
	 * @param rowCount number of rows
	 * @param columnCount number of columns
	 */
	public Array2D(final Object array1D, final int rowCount, final int columnCount)
	{
		this.array1D = array1D;
		this.rowCount = rowCount;
		this.columnCount = columnCount;
	}

	/**
	 * @return flat array
	 */
	public Object getArray1D()
	{
		return this.array1D;
	}

	/**
	 * @return number of rows
	 */
	public int getRowCount()
	{
		return this.rowCount;
	}

	/**
	 * @return number of columns
	 */
	public int getColumnCount()
	{
		return this.columnCount;
	}
}
