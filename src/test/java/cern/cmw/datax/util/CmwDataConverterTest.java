/*
 * Builds CMW data with one entry of each kind the converter is expected to handle and checks what
 * comes out: scalars and strings, arrays with their dimensions, nested data, an array of data that
 * holds a null, and discrete functions and lists.
 */
package cern.cmw.datax.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cern.cmw.data.Data;
import cern.cmw.data.DataFactory;
import cern.cmw.data.DiscreteFunction;
import cern.cmw.data.DiscreteFunctionList;
import cern.cmw.datax.EntryType;
import cern.cmw.datax.ImmutableData;

import java.util.List;

import org.junit.Test;

public class CmwDataConverterTest
{
	@Test
	public void convertsEveryKindOfEntry()
	{
		final DiscreteFunction function = DataFactory.createDiscreteFunction(new double[] { 1 }, new double[] { 2 });
		final DiscreteFunctionList list = DataFactory.createDiscreteFunctionList(List.of(function));
		// Dimensions 2 and 3 give 2 × 3 = 6, matching the six ints.
		final Data data = new Data().append("i", 7).append("s", "text").append("d", new double[] { 1, 2, 3 })
				.append("m", new int[] { 1, 2, 3, 4, 5, 6 }, 2, 3).append("nested", new Data().append("x", 1))
				.append("datas", new Data[] { new Data().append("y", 2), null }).append("f", function).append("l", list);

		final ImmutableData result = CmwDataConverter.convertToImmutableData(data);

		assertEquals(Integer.valueOf(7), result.getEntry("i").getAs(EntryType.INT32));
		assertEquals("text", result.getEntry("s").getAs(EntryType.STRING));
		assertArrayEquals(new double[] { 1, 2, 3 }, result.getEntry("d").getAs(EntryType.DOUBLE_ARRAY), 0);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6 }, result.getEntry("m").getAs(EntryType.INT32_ARRAY));
		assertArrayEquals(new int[] { 2, 3 }, result.getEntry("m").getDims());
		assertEquals(1, result.getEntry("nested").getAs(EntryType.DATA).getEntry("x").get());
		final ImmutableData[] datas = result.getEntry("datas").getAs(EntryType.DATA_ARRAY);
		assertEquals(2, datas[0].getEntry("y").get());
		// The null element of the data array comes out as empty data, not null.
		assertTrue(datas[1].getEntries().isEmpty());
		// The function and the list are passed through as the same objects.
		assertSame(function, result.getEntry("f").getAs(EntryType.DISCRETE_FUNCTION));
		assertSame(list, result.getEntry("l").getAs(EntryType.DISCRETE_FUNCTION_LIST));
		// Null input gives empty data, not an exception.
		assertTrue(CmwDataConverter.convertToImmutableData(null).getEntries().isEmpty());
	}
}
