/*
 * Converts between ImmutableData and JAPC parameter values in both directions. data() builds one
 * entry of each kind; convertsToJapc checks that the map keeps entry order and gives each entry
 * the matching JAPC type. convertsFromJapc converts that map back and checks values, dimensions
 * and enum values. Nested data, null input and a simple value read under the name "value" are
 * covered as well.
 */
package cern.cmw.datax.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cern.cmw.data.DataFactory;
import cern.cmw.datax.EntryType;
import cern.cmw.datax.ImmutableData;
import cern.cmw.datax.enumeration.EnumDefinition;
import cern.cmw.datax.enumeration.EnumFactory;
import cern.cmw.datax.enumeration.EnumValue;
import cern.cmw.datax.enumeration.EnumValueSet;
import cern.japc.EnumItem;
import cern.japc.EnumItemSet;
import cern.japc.MapParameterValue;
import cern.japc.SimpleParameterValue;
import cern.japc.ValueType;
import cern.japc.factory.SimpleParameterValueFactory;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JapcConverterTest
{
	/**
	 * Shared two-value definition, so the JAPC enum type can be checked to carry both values.
	 */
	private static final EnumDefinition MODE = EnumFactory.createDefinition("Mode", Map.of("ON", 1L, "OFF", 0L));

	/**
	 * Builds new data on each call; it is used on its own and nested under "n".
	 */
	private static ImmutableData data()
	{
		final cern.cmw.data.DiscreteFunction function = DataFactory.createDiscreteFunction(new double[] { 1, 2 }, new double[] { 3, 4 });
		return ImmutableData.builder().add("i", 7).add("s", "text").add("d", new double[] { 1, 2, 3 })
				.add("m", new int[] { 1, 2, 3, 4, 5, 6 }, 2, 3).add("f", function)
				.add("l", DataFactory.createDiscreteFunctionList(List.of(function))).add("e", MODE.valueOf("ON"))
				.add("set", EnumFactory.createEnumSet(MODE, MODE.valueOf("ON"))).build();
	}

	@Test
	public void convertsToJapc()
	{
		// Data with several entries is expected back as a map.
		final MapParameterValue map = (MapParameterValue) JapcConverter.convertImmutableDataToJapc(data());
		assertEquals(List.of("i", "s", "d", "m", "f", "l", "e", "set"), List.copyOf(map.getNames()));
		assertEquals(7, map.get("i").getObject());
		assertSame(ValueType.STRING, map.get("s").getValueType());
		assertArrayEquals(new double[] { 1, 2, 3 }, (double[]) map.get("d").getObject(), 0);
		// Dimensions {2, 3} become a 2D int array of 2 rows and 3 columns.
		assertSame(ValueType.INT_ARRAY_2D, map.get("m").getValueType());
		assertEquals(2, map.get("m").getArray2D().getRowCount());
		assertEquals(3, map.get("m").getArray2D().getColumnCount());
		// The y values 3 and 4 carry over into the JAPC function.
		assertArrayEquals(new double[] { 3, 4 }, ((cern.japc.DiscreteFunction) map.get("f").getObject()).toYArray(), 0);
		assertEquals(1, ((cern.japc.DiscreteFunctionList) map.get("l").getObject()).size());
		final EnumItem on = (EnumItem) map.get("e").getObject();
		assertEquals("Mode", on.getEnumType().getName());
		assertEquals("ON", on.getString());
		assertEquals(1, on.getCode());
		// The enum type holds every value of Mode, not only the one used.
		assertEquals(2, on.getEnumType().values().size());
		// The set's only item is the same instance as the single enum item.
		assertSame(on, ((EnumItemSet) map.get("set").getObject()).iterator().next());

		final ImmutableData nested = ImmutableData.builder().add("n", data()).build();
		// A nested DATA entry makes conversion throw.
		assertThrows(UnsupportedOperationException.class, () -> JapcConverter.convertImmutableDataToJapc(nested));
		assertTrue(((MapParameterValue) JapcConverter.convertImmutableDataToJapc(null)).getNames().isEmpty());
	}

	@Test
	public void convertsFromJapc()
	{
		// Round trip: to JAPC and back.
		final ImmutableData data = JapcConverter.convertJapcToImmutableData(JapcConverter.convertImmutableDataToJapc(data()));
		assertEquals(7, data.getEntry("i").get());
		assertEquals("text", data.getEntry("s").get());
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6 }, data.getEntry("m").getAs(EntryType.INT32_ARRAY));
		// The 2D array comes back with dimensions {2, 3}.
		assertArrayEquals(new int[] { 2, 3 }, data.getEntry("m").getDims());
		assertArrayEquals(new double[] { 1, 2 }, data.getEntry("f").getAs(EntryType.DISCRETE_FUNCTION).getXArray(), 0);
		assertEquals(1, data.getEntry("l").getAs(EntryType.DISCRETE_FUNCTION_LIST).getSize());
		final EnumValue on = data.getEntry("e").getAs(EntryType.ENUM);
		assertEquals("Mode", on.getDefinition().getLabel());
		assertEquals(1, on.getCode());
		final EnumValueSet set = data.getEntry("set").getAs(EntryType.ENUM_SET);
		assertEquals(1, set.getSize());
		assertTrue(set.contains(on));
		// The converted value must match the original; EnumValueImpl equality by label, name and
		// code allows this across definition objects.
		assertTrue(set.contains(MODE.valueOf("ON")));

		// A simple value becomes one entry named "value".
		assertEquals(2, JapcConverter.convertJapcToImmutableData(SimpleParameterValueFactory.newValue(2)).getEntry("value").get());
		// A null simple value keeps its type: INT becomes an INT32 entry whose value is null.
		final ImmutableData empty = JapcConverter.convertJapcToImmutableData(new SimpleParameterValue(ValueType.INT, null));
		assertSame(EntryType.INT32, empty.getEntry("value").getType());
		assertNull(empty.getEntry("value").get());
		// The same holds for ENUM_SET.
		assertSame(EntryType.ENUM_SET, JapcConverter.convertJapcToImmutableData(new SimpleParameterValue(ValueType.ENUM_SET, null)).getEntry("value").getType());
		// Null input gives empty data.
		assertTrue(JapcConverter.convertJapcToImmutableData(null).getEntries().isEmpty());
	}
}
