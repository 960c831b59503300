// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.spi.value;

import cern.japc.EnumType;
import cern.japc.EnumTypeBitSize;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one {@link EnumType} per name.
 */
public class EnumerationRegistry
{
	private static final Map<String, EnumType> TYPES = new ConcurrentHashMap<>();

	/**
	 * @param name type name
	 * @param bitSize bit size of the codes
	 * @param itemData code and name of each item
	 * @return the type registered under the name, registered now from the item data when the name is unknown
	 */
	public static EnumType registerEnumTypeIfUnknown(final String name, final EnumTypeBitSize bitSize, final Set<EnumItemData> itemData)
	{
		return TYPES.computeIfAbsent(name, n -> new EnumType(n, itemData));
	}
}
