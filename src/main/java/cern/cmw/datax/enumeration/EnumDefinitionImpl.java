/*
 * Holds an enumeration's label and its named values, each created once in the constructor with
 * this definition as owner, so every lookup by a given name returns the same instance; valueOf
 * rejects unknown names and values() returns a read-only snapshot.
 */
package cern.cmw.datax.enumeration;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class EnumDefinitionImpl implements EnumDefinition
{
	private final String label;
	private final Map<String, EnumValue> values = new HashMap<>();
	private final Set<EnumValue> valueSet;

	EnumDefinitionImpl(final String label, final Map<String, Long> valuesMap)
	{
		this.label = label;
		// Each value gets a reference to this definition before construction ends; the map keys
		// are unique, so there is one value per name.
		valuesMap.forEach((name, code) -> this.values.put(name, new EnumValueImpl(this, name, code)));
		this.valueSet = Collections.unmodifiableSet(new HashSet<>(this.values.values()));
	}

	@Override
	public String getLabel()
	{
		return this.label;
	}

	@Override
	public EnumValue valueOf(final String name)
	{
		final EnumValue value = this.values.get(name);
		if (value == null)
		{
			throw new IllegalArgumentException("Enum value '" + name + "' has not been found in the definition: " + this.label);
		}
		return value;
	}

	@Override
	public Set<EnumValue> values()
	{
		return this.valueSet;
	}
}
