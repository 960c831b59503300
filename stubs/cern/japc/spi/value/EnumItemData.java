// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.spi.value;

/**
 * Code and name of an enum item.
 */
public class EnumItemData
{
	private final long code;
	private final String name;

	/**
	 * @param code item code
	 * @param name item name
	 */
	public EnumItemData(final long code, final String name)
	{
		this.code = code;
		this.name = name;
	}

	/**
	 * @return item code
	 */
	public long getCode()
	{
		return this.code;
	}

	/**
	 * @return item name
	 */
	public String getName()
	{
		return this.name;
	}
}
