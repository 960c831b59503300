// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

import cern.japc.spi.value.EnumItemData;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Named enumeration type with its items.
 */
public class EnumType
{
	private final String name;
	private final Map<String, EnumItem> items = new LinkedHashMap<>();

	/**
	 * @param name type name
	 * @param itemData code and name of each item
	 */
	public EnumType(final String name, final Set<EnumItemData> itemData)
	{
		this.name = name;
		itemData.forEach(d -> this.items.put(d.getName(), new EnumItem(this, d.getCode(), d.getName())));
	}

	/**
	 * @return type name
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * @return items of this type
	 */
	public Set<EnumItem> values()
	{
		return new LinkedHashSet<>(this.items.values());
	}

	/**
	 * @param name item name
	 * @return item of that name
	 * @throws IllegalArgumentException when this type has no item of that name
	 */
	public EnumItem valueOf(final String name)
	{
		final EnumItem item = this.items.get(name);
		if (item == null)
		{
			throw new IllegalArgumentException("No item '" + name + "' in enum type " + this.name);
		}
		return item;
	}
}
