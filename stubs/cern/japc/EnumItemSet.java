// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Set of items of one {@link EnumType}.
 */
public interface EnumItemSet extends Iterable<EnumItem>
{
	/**
	 * @return number of items
	 */
	int size();

	/**
	 * @return type of the items
	 */
	EnumType getEnumType();
}
