// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

/**
 * Named, typed value of a {@link Data}.
 */
public class Entry
{
	private final String name;
	private final DataType type;
	private final Object value;

	Entry(final String name, final DataType type, final Object value)
	{
		this.name = name;
		this.type = type;
		this.value = value;
	}

	/**
	 * @return entry name
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * @return entry type
	 */
	public DataType getType()
	{
		return this.type;
	}

	/**
	 * @return the scalar value, or the {@link MultiArray} of an array entry
	 */
	public Object getValue()
	{
		return this.value;
	}
}
