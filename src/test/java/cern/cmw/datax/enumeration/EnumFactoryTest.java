/*
 * Builds a definition of three colours and checks lookup by name and its value set. It also checks
 * that sets built from varargs or from a Java set hold the same two values, that a null varargs
 * array gives an empty set and that a value of another definition is refused.
 */
package cern.cmw.datax.enumeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class EnumFactoryTest
{
	private static final Map<String, Long> COLORS = Map.of("RED", 1L, "GREEN", 2L, "BLUE", 4L);

	/**
	 * Instance field, so each test gets a new definition.
	 */
	private final EnumDefinition color = EnumFactory.createDefinition("Color", COLORS);

	@Test
	public void definitionHandsOutItsValues()
	{
		final EnumValue green = this.color.valueOf("GREEN");
		assertEquals(2, green.getCode());
		assertEquals("GREEN", green.getName());
		// The value points back to the very definition instance that made it.
		assertSame(this.color, green.getDefinition());
		assertEquals("Color", this.color.getLabel());
		assertEquals(3, this.color.values().size());
		assertTrue(this.color.values().contains(green));
		assertThrows(IllegalArgumentException.class, () -> this.color.valueOf("PINK"));
	}

	@Test
	public void setsHoldValuesOfTheirDefinition()
	{
		final EnumValue red = this.color.valueOf("RED");
		final EnumValue blue = this.color.valueOf("BLUE");
		final Set<EnumValue> redAndBlue = new HashSet<>(Arrays.asList(red, blue));
		// Both factory forms go through the same checks.
		for (final EnumValueSet set : Arrays.asList(EnumFactory.createEnumSet(this.color, red, blue), EnumFactory.createEnumSet(this.color, redAndBlue)))
		{
			assertEquals(2, set.getSize());
			assertTrue(set.contains(red));
			assertFalse(set.contains(this.color.valueOf("GREEN")));
			final Set<EnumValue> iterated = new HashSet<>();
			set.forEach(iterated::add);
			assertEquals(redAndBlue, iterated);
			assertEquals(redAndBlue, new HashSet<>(Arrays.asList(set.toArray())));
		}
		// The cast picks the varargs overload, passing a null array.
		assertEquals(0, EnumFactory.createEnumSet(this.color, (EnumValue[]) null).getSize());
		final EnumValue paintRed = EnumFactory.createDefinition("Paint", Map.of("RED", 1L)).valueOf("RED");
		// "Paint" has a RED with the same name and code, but its definition differs, so the set
		// for Color refuses it.
		assertThrows(IllegalArgumentException.class, () -> EnumFactory.createEnumSet(this.color, paintRed));
	}
}
