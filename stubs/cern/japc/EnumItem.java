// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Named, coded item of an {@link EnumType}.
 */
public class EnumItem
{
	private final EnumType enumType;
	private final long code;
	private final String string;

	EnumItem(final EnumType enumType, final long code, final String string)
	{
		this.enumType = enumType;
		this.code = code;
		this.string = string;
	}

	/**
	 * @return type of this item
	 */
	public EnumType getEnumType()
	{
		return this.enumType;
	}

	/**
	 * @return name of this item
	 */
	public String getString()
	{
		return this.string;
	}

	/**
	 * @return code of this item
	 */
	public long getCode()
	{
		return this.code;
	}
}
