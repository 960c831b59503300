/*
 * Holds a private copy of a set of enum values together with their definition. Construction
 * rejects any value that the definition's values() set does not contain, and every query reads
 * that copy.
 */
package cern.cmw.datax.enumeration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

class EnumValueSetImpl implements EnumValueSet
{
	private final EnumDefinition definition;
	private final Set<EnumValue> values;

	EnumValueSetImpl(final EnumDefinition definition, final Set<EnumValue> values)
	{
		this.definition = Objects.requireNonNull(definition, "Enum definition cannot be null.");
		this.values = new HashSet<>(Objects.requireNonNull(values, "Enum values cannot be null."));

		// This runs after both null checks. An empty set passes, and the first foreign value
		// aborts construction with IllegalArgumentException.
		this.values.forEach(v -> validateValue(definition, v));
	}

	@Override
	public Iterator<EnumValue> iterator()
	{
		return this.values.iterator();
	}

	@Override
	public EnumDefinition getDefinition()
	{
		return this.definition;
	}

	@Override
	public boolean contains(final EnumValue value)
	{
		return this.values.contains(value);
	}

	@Override
	public int getSize()
	{
		return this.values.size();
	}

	@Override
	public EnumValue[] toArray()
	{
		// The array is sized from getSize, so it is filled in place rather than replaced.
		return this.values.toArray(new EnumValue[getSize()]);
	}

	private static void validateValue(final EnumDefinition definition, final EnumValue enumValue)
	{
		if (!definition.values().contains(enumValue))
		{
			throw new IllegalArgumentException("Enum value '" + enumValue + "' has not been found in the definition: ");
		}
	}
}
