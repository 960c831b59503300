package cern.cmw.datax.enumeration;

/**
 * Base interface representing enumeration instance as a tuple of enumeration code and name with
 * type defined in {@link EnumDefinition}.
 *
 */
public interface EnumValue
{
	/**
	 * Returns a definition of this enum value.
	 *
	 * @return enum value definition
	 */
	EnumDefinition getDefinition();

	/**
	 * Returns a name of this enum value.
	 *
	 * @return name of enumeration value
	 */
	String getName();

	/**
	 * Returns a code of enumeration value.
	 *
	 * @return code of enumeration value
	 */
	long getCode();
}
