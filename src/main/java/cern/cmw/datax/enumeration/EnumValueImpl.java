/*
 * Enumeration value made of a name and a numeric code and tied to its definition.
 */
package cern.cmw.datax.enumeration;

import java.util.Objects;

class EnumValueImpl implements EnumValue
{
	private final EnumDefinition definition;
	private final String name;
	private final long code;

	EnumValueImpl(final EnumDefinition definition, final String name, final long code)
	{
		this.definition = definition;
		this.name = name;
		this.code = code;
	}

	@Override
	public EnumDefinition getDefinition()
	{
		return this.definition;
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	@Override
	public long getCode()
	{
		return this.code;
	}

	@Override
	public boolean equals(final Object other)
	{
		if (!(other instanceof EnumValue))
		{
			return false;
		}
		final EnumValue value = (EnumValue) other;
		// Definitions are compared by label, not identity, so values from two definition objects
		// with the same label, name and code count as equal; RED with code 1 under "Color" and
		// under "Paint" differ by label.
		return this.definition.getLabel().equals(value.getDefinition().getLabel()) && this.name.equals(value.getName()) && this.code == value.getCode();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields as equals, so hash-based sets find equal values.
		return Objects.hash(this.definition.getLabel(), this.name, this.code);
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
