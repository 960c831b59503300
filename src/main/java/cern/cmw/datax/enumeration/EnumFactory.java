package cern.cmw.datax.enumeration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static entry point for creating enum definitions and value sets without naming their
 * implementation classes.
 */
public class EnumFactory
{
	/**
	 * Create {@link EnumDefinition} object using the provided type name and map of names and related codes.
	 *
	 * @param name name of the enum type
	 * @param valuesMap map of names and codes
	 *
	 * @return enum definition
	 */
	public static EnumDefinition createDefinition(final String name, final Map<String, Long> valuesMap)
	{
		return new EnumDefinitionImpl(name, valuesMap);
	}

	/**
	 * Create {@link EnumValueSet} object using the provided definition.
	 *
	 * @param definition enum definition
	 * @param values set of enum values
	 *
	 * @return enum value set
	 */
	public static EnumValueSet createEnumSet(final EnumDefinition definition, final Set<EnumValue> values)
	{
		return new EnumValueSetImpl(definition, values);
	}

	/**
	 * Create {@link EnumValueSet} object using the provided definition and varargs of {@link EnumValue};
	 *
	 * @param definition enum definition
	 * @param values varargs of enum values
	 *
	 * @return enum value set
	 */
	public static EnumValueSet createEnumSet(final EnumDefinition definition, final EnumValue... values)
	{
		// A null varargs array gives an empty set instead of throwing, and duplicate values
		// collapse into one element.
		final Set<EnumValue> valueSet = new HashSet<>();
		if (values != null)
		{
			valueSet.addAll(Arrays.asList(values));
		}
		return createEnumSet(definition, valueSet);
	}
}
