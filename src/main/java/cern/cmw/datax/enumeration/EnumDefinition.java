package cern.cmw.datax.enumeration;

import java.util.Set;

/**
 * Enumeration definition defining type of the enum, i.e. naming and labels.
 *
 */
public interface EnumDefinition
{
	/**
	 * Returns enumeration type name.
	 *
	 * @return enumeration type name
	 */
	String getLabel();

	/**
	 * Returns {@link EnumValue} identified by a name.
	 *
	 * @param name of enumeration value
	 * @return enumeration value object
	 */
	EnumValue valueOf(String name);

	/**
	 * Set of values included in this enumeration definition.
	 *
	 * @return set of values
	 */
	Set<EnumValue> values();
}
