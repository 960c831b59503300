package cern.cmw.datax.enumeration;

/**
 * Interface representing a set of enumeration values with definition based on {@link EnumDefinition} and elements of type {@link EnumValue}.
 *
 */
public interface EnumValueSet extends Iterable<EnumValue>
{
	/**
	 * Returns a definition of this enum value set.
	 *
	 * @return enum definition
	 */
	EnumDefinition getDefinition();

	/**
	 * Checks whether specified enum value belongs to this set.
	 *
	 * @param value enumeration value
	 * @return true if set contains the specified element
	 */
	boolean contains(EnumValue value);

	/**
	 * Returns the number of elements in this set.
	 *
	 * @return number of elements in this set
	 */
	int getSize();

	/**
	 * Returns an array containing all the values in this set.
	 *
	 * @return array containing all the values in this set
	 */
	EnumValue[] toArray();
}
