// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc.spi.value;

import cern.japc.EnumItem;
import cern.japc.EnumItemSet;
import cern.japc.EnumType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set of items of one {@link EnumType}.
 */
public class EnumItemSetImpl implements EnumItemSet
{
	private final EnumType enumType;
	private final Set<EnumItem> items;

	/**
	 * @param enumType type of the items
	 * @param items items
	 */
	public EnumItemSetImpl(final EnumType enumType, final EnumItem[] items)
	{
		this.enumType = enumType;
		this.items = new LinkedHashSet<>(Arrays.asList(items));
	}

	@Override
	public Iterator<EnumItem> iterator()
	{
		return this.items.iterator();
	}

	@Override
	public int size()
	{
		return this.items.size();
	}

	@Override
	public EnumType getEnumType()
	{
		return this.enumType;
	}
}
