/*
 * Converts in both directions between ImmutableData and JAPC parameter values. Outbound, each
 * entry becomes a SimpleParameterValue inside one MapParameterValue, and CMW discrete functions
 * and datax enums are rebuilt as JAPC objects, with enum definitions going through
 * EnumerationRegistry. Inbound, a map or simple value is walked name by name. Non-null values pass
 * through the valueJapcToData converters when their ValueType has one, and null values become
 * typed null entries through typeJapcToData. Both static maps are filled once at class
 * initialisation and are only read afterwards.
 */
package cern.cmw.datax.util;

import cern.cmw.data.DataFactory;
import cern.cmw.datax.DataBuilder;
import cern.cmw.datax.EntryType;
import cern.cmw.datax.ImmutableData;
import cern.cmw.datax.ImmutableEntry;
import cern.cmw.datax.enumeration.EnumDefinition;
import cern.cmw.datax.enumeration.EnumFactory;
import cern.cmw.datax.enumeration.EnumValue;
import cern.cmw.datax.enumeration.EnumValueSet;
import cern.japc.DiscreteFunction;
import cern.japc.DiscreteFunctionList;
import cern.japc.EnumItem;
import cern.japc.EnumItemSet;
import cern.japc.EnumType;
import cern.japc.EnumTypeBitSize;
import cern.japc.MapParameterValue;
import cern.japc.ParameterValue;
import cern.japc.SimpleParameterValue;
import cern.japc.Type;
import cern.japc.ValueType;
import cern.japc.factory.DomainValueFactory;
import cern.japc.factory.MapParameterValueFactory;
import cern.japc.factory.SimpleParameterValueFactory;
import cern.japc.spi.value.EnumItemData;
import cern.japc.spi.value.EnumItemSetImpl;
import cern.japc.spi.value.EnumerationRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class JapcConverter
{
	/**
	 * Holds converters for the only six ValueTypes whose JAPC objects are rebuilt as CMW or datax
	 * objects. Each lambda casts to the JAPC class that matches its key, and that cast selects the
	 * convertJapcObject overload.
	 */
	private static Map<ValueType, Function<Object, Object>> valueJapcToData = new HashMap<>();
	/**
	 * Maps JAPC value types to datax entry types. It is consulted only when a JAPC value is null,
	 * to give the null entry its type.
	 */
	private static Map<ValueType, EntryType<?>> typeJapcToData;

	static
	{
		valueJapcToData.put(ValueType.DISCRETE_FUNCTION, value -> convertJapcObject((DiscreteFunction) value));
		valueJapcToData.put(ValueType.DISCRETE_FUNCTION_LIST, value -> convertJapcObject((DiscreteFunctionList) value));
		valueJapcToData.put(ValueType.ENUM, value -> convertJapcObject((EnumItem) value));
		valueJapcToData.put(ValueType.ENUM_SET, value -> convertJapcObject((EnumItemSet) value));
		valueJapcToData.put(ValueType.ENUM_ARRAY, value -> convertJapcObject((EnumItem[]) value));
		valueJapcToData.put(ValueType.ENUM_SET_ARRAY, value -> convertJapcObject((EnumItemSet[]) value));
	}

	static
	{
		typeJapcToData = new HashMap<>();
		typeJapcToData.put(ValueType.BOOLEAN, EntryType.BOOL);
		typeJapcToData.put(ValueType.BYTE, EntryType.INT8);
		typeJapcToData.put(ValueType.SHORT, EntryType.INT16);
		typeJapcToData.put(ValueType.INT, EntryType.INT32);
		typeJapcToData.put(ValueType.LONG, EntryType.INT64);
		typeJapcToData.put(ValueType.FLOAT, EntryType.FLOAT);
		typeJapcToData.put(ValueType.DOUBLE, EntryType.DOUBLE);
		typeJapcToData.put(ValueType.STRING, EntryType.STRING);
		typeJapcToData.put(ValueType.DISCRETE_FUNCTION, EntryType.DISCRETE_FUNCTION);
		typeJapcToData.put(ValueType.DISCRETE_FUNCTION_LIST, EntryType.DISCRETE_FUNCTION_LIST);
		typeJapcToData.put(ValueType.ENUM, EntryType.ENUM);
		typeJapcToData.put(ValueType.ENUM_SET, EntryType.ENUM_SET);
		typeJapcToData.put(ValueType.BOOLEAN_ARRAY, EntryType.BOOL_ARRAY);
		typeJapcToData.put(ValueType.BYTE_ARRAY, EntryType.INT8_ARRAY);
		typeJapcToData.put(ValueType.SHORT_ARRAY, EntryType.INT16_ARRAY);
		typeJapcToData.put(ValueType.INT_ARRAY, EntryType.INT32_ARRAY);
		typeJapcToData.put(ValueType.LONG_ARRAY, EntryType.INT64_ARRAY);
		typeJapcToData.put(ValueType.FLOAT_ARRAY, EntryType.FLOAT_ARRAY);
		typeJapcToData.put(ValueType.DOUBLE_ARRAY, EntryType.DOUBLE_ARRAY);
		typeJapcToData.put(ValueType.STRING_ARRAY, EntryType.STRING_ARRAY);
		typeJapcToData.put(ValueType.DISCRETE_FUNCTION_ARRAY, EntryType.DISCRETE_FUNCTION_ARRAY);
		typeJapcToData.put(ValueType.DISCRETE_FUNCTION_LIST_ARRAY, EntryType.DISCRETE_FUNCTION_LIST_ARRAY);
		typeJapcToData.put(ValueType.ENUM_ARRAY, EntryType.ENUM_ARRAY);
		typeJapcToData.put(ValueType.ENUM_SET_ARRAY, EntryType.ENUM_SET_ARRAY);
	}

	/**
	 * Convert ImmutableData to a JAPC ParameterValue
	 *
	 * @param data instance of ImmutableData
	 * @return JAPC ParameterValue
	 */
	public static ParameterValue convertImmutableDataToJapc(final ImmutableData data)
	{
		final MapParameterValue value = MapParameterValueFactory.newValue();
		if (data != null)
		{
			// A null input yields an empty map value instead of failing. Otherwise each entry is
			// stored under its own name.
			data.getEntries().forEach(e -> value.put(e.getName(), convertEntryToJapc(e)));
		}
		return value;
	}

	private static SimpleParameterValue convertEntryToJapc(final ImmutableEntry entry)
	{
		// Dimensions are passed only for multi-dimensional entries, such as dims {2, 3}. An entry
		// with a single dimension, such as {5}, is built from the value alone.
		if (entry.getDims().length > 1)
		{
			return SimpleParameterValueFactory.newValue(convertObjectToJapc(entry.get()), entry.getDims());
		}
		return SimpleParameterValueFactory.newValue(convertObjectToJapc(entry.get()));
	}

	private static Object convertObjectToJapc(final Object object)
	{
		// Nested data is refused, so one such entry aborts the whole convertImmutableDataToJapc
		// call.
		if (object instanceof ImmutableData)
		{
			throw new UnsupportedOperationException("Nested ImmutableData objects are not supported.");
		}
		else if (object instanceof cern.cmw.data.DiscreteFunction)
		{
			return convertObjectToJapc((cern.cmw.data.DiscreteFunction) object);
		}
		else if (object instanceof cern.cmw.data.DiscreteFunction[])
		{
			return convertObjectToJapc((cern.cmw.data.DiscreteFunction[]) object);
		}
		else if (object instanceof cern.cmw.data.DiscreteFunctionList)
		{
			return convertObjectToJapc((cern.cmw.data.DiscreteFunctionList) object);
		}
		else if (object instanceof cern.cmw.data.DiscreteFunctionList[])
		{
			return convertObjectToJapc((cern.cmw.data.DiscreteFunctionList[]) object);
		}
		else if (object instanceof EnumValue)
		{
			return convertObjectToJapc((EnumValue) object);
		}
		else if (object instanceof EnumValue[])
		{
			return convertObjectToJapc((EnumValue[]) object);
		}
		else if (object instanceof EnumValueSet)
		{
			return convertObjectToJapc((EnumValueSet) object);
		}
		else if (object instanceof EnumValueSet[])
		{
			return convertObjectToJapc((EnumValueSet[]) object);
		}
		// Anything not matched above, such as numbers, strings and primitive arrays, is handed to
		// JAPC unchanged.
		return object;
	}

	private static DiscreteFunction convertObjectToJapc(final cern.cmw.data.DiscreteFunction discreteFunction)
	{
		return DomainValueFactory.newDiscreteFunction(discreteFunction.getXArray(), discreteFunction.getYArray());
	}

	private static DiscreteFunction[] convertObjectToJapc(final cern.cmw.data.DiscreteFunction[] discreteFunctions)
	{
		final DiscreteFunction[] result = new DiscreteFunction[discreteFunctions.length];
		for (int i = 0; i < discreteFunctions.length; i++)
		{
			// Each element is built straight from its x and y arrays, the same steps the
			// single-function overload takes.
			result[i] = DomainValueFactory.newDiscreteFunction(discreteFunctions[i].getXArray(), discreteFunctions[i].getYArray());
		}
		return result;
	}

	private static DiscreteFunctionList convertObjectToJapc(final cern.cmw.data.DiscreteFunctionList discreteFunctionList)
	{
		// Each function is rebuilt through the single-function overload, keeping index order.
		final DiscreteFunction[] dfArray = new DiscreteFunction[discreteFunctionList.getSize()];
		for (int i = 0; i < discreteFunctionList.getSize(); i++)
		{
			dfArray[i] = convertObjectToJapc(discreteFunctionList.getFunction(i));
		}
		return DomainValueFactory.newDiscreteFunctionList(dfArray);
	}

	private static DiscreteFunctionList[] convertObjectToJapc(final cern.cmw.data.DiscreteFunctionList[] discreteFunctionLists)
	{
		final DiscreteFunctionList[] result = new DiscreteFunctionList[discreteFunctionLists.length];
		for (int i = 0; i < discreteFunctionLists.length; i++)
		{
			result[i] = convertObjectToJapc(discreteFunctionLists[i]);
		}
		return result;
	}

	private static EnumItem convertObjectToJapc(final EnumValue enumValue)
	{
		// The definition goes through convertEnumDefinition on every call, so an array of n values
		// repeats that n times. The JAPC item is then looked up by the value's name, not by its
		// code.
		final EnumType enumType = convertEnumDefinition(enumValue.getDefinition());
		return enumType.valueOf(enumValue.getName());
	}

	private static EnumItem[] convertObjectToJapc(final EnumValue[] enumValues)
	{
		final EnumItem[] enumItems = new EnumItem[enumValues.length];
		for (int i = 0; i < enumValues.length; i++)
		{
			enumItems[i] = convertObjectToJapc(enumValues[i]);
		}
		return enumItems;
	}

	private static EnumItemSet convertObjectToJapc(final EnumValueSet enumSet)
	{
		final EnumType enumType = convertEnumDefinition(enumSet.getDefinition());
		// Elements come from toArray in the set's iteration order. Each one goes through the
		// single-value overload, which converts the definition again for every element.
		return new EnumItemSetImpl(enumType, convertObjectToJapc(enumSet.toArray()));
	}

	private static EnumItemSet[] convertObjectToJapc(final EnumValueSet[] enumSets)
	{
		final EnumItemSet[] enumItemSets = new EnumItemSet[enumSets.length];
		for (int i = 0; i < enumSets.length; i++)
		{
			enumItemSets[i] = convertObjectToJapc(enumSets[i]);
		}
		return enumItemSets;
	}

	private static EnumType convertEnumDefinition(final EnumDefinition enumDefinition)
	{
		// Each value contributes its code and its name. The bit size is always
		// EnumTypeBitSize.LONG, whatever the range of the codes.
		final Set<EnumItemData> dataSet = enumDefinition.values().stream()
				.map(v -> new EnumItemData(v.getCode(), v.getName()))
				.collect(Collectors.toSet());
		// The type is keyed by getLabel, the slot that convertJapcEnumType fills with the JAPC
		// type name, so a definition read from JAPC is written back under the same name.
		return EnumerationRegistry.registerEnumTypeIfUnknown(enumDefinition.getLabel(), EnumTypeBitSize.LONG, dataSet);
	}

	/**
	 * Convert JAPC {@link ParameterValue} object to {@link ImmutableData}.
	 *
	 * @param value instance of JAPC {@link ParameterValue}
	 * @return instance of {@link ImmutableData}
	 */
	public static ImmutableData convertJapcToImmutableData(final ParameterValue value)
	{
		// A null value gives empty data rather than null.
		if (value == null)
		{
			return ImmutableData.builder().build();
		}

		final DataBuilder builder = ImmutableData.builder();

		// A MAP contributes one entry per name, and a SIMPLE value contributes a single entry
		// named "value". Any other type leaves the builder empty.
		if (value.getType() == Type.MAP)
		{
			convertJapcMapParameter(builder, (MapParameterValue) value);
		}
		else if (value.getType() == Type.SIMPLE)
		{
			convertJapcSimpleParameter(builder, (SimpleParameterValue) value, "value");
		}
		return builder.build();
	}

	private static void convertJapcMapParameter(final DataBuilder builder, final MapParameterValue value)
	{
		for (final String name : value.getNames())
		{
			convertJapcSimpleParameter(builder, value.get(name), name);
		}
	}

	private static void convertJapcSimpleParameter(final DataBuilder builder, final SimpleParameterValue value, final String name)
	{
		final ValueType valueType = value.getValueType();
		if (valueType.isArray2d())
		{
			// Two-dimensional arrays are stored flat, with dims ordered rows then columns; for
			// example, 3 rows by 4 columns give {3, 4}.
			final int[] dims = new int[] {
					value.getArray2D().getRowCount(),
					value.getArray2D().getColumnCount()
			};
			builder.add(name, value.getArray2D().getArray1D(), dims);
		}
		else
		{
			Object object = value.getObject();
			if (object != null)
			{
				// Types without a converter in valueJapcToData are added exactly as getObject
				// returned them.
				final Function<Object, Object> valueConverter = valueJapcToData.get(valueType);
				if (valueConverter != null)
				{
					object = valueConverter.apply(object);
				}
				builder.add(name, object);
			}
			else
			{
				// A null object cannot reveal its own type, so the entry type is taken from the
				// JAPC ValueType instead.
				final EntryType<?> entryType = typeJapcToData.get(valueType);
				builder.addNull(name, entryType);
			}
		}
	}

	private static cern.cmw.data.DiscreteFunction convertJapcObject(final DiscreteFunction japcDf)
	{
		return DataFactory.createDiscreteFunction(japcDf.toXArray(), japcDf.toYArray());
	}

	private static cern.cmw.data.DiscreteFunctionList convertJapcObject(final DiscreteFunctionList japcDfl)
	{
		// Functions are copied in index order from 0 to size() - 1, each through the
		// single-function overload.
		final List<cern.cmw.data.DiscreteFunction> functions = new LinkedList<>();
		for (int i = 0; i < japcDfl.size(); i++)
		{
			functions.add(convertJapcObject(japcDfl.getFunction(i)));
		}
		return DataFactory.createDiscreteFunctionList(functions);
	}

	private static EnumValue convertJapcObject(final EnumItem japcEnum)
	{
		// The datax definition is rebuilt from the item's JAPC enum type on every call. The value
		// is then found by the item's string name.
		final EnumDefinition definition = convertJapcEnumType(japcEnum.getEnumType());
		return definition.valueOf(japcEnum.getString());
	}

	private static EnumValue[] convertJapcObject(final EnumItem[] japcEnumArray)
	{
		final EnumValue[] values = new EnumValue[japcEnumArray.length];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = convertJapcObject(japcEnumArray[i]);
		}
		return values;
	}

	private static EnumValueSet convertJapcObject(final EnumItemSet japcEnumSet)
	{
		final EnumDefinition definition = convertJapcEnumType(japcEnumSet.getEnumType());
		// The definition is built once for the whole set. createEnumSet then checks, in
		// EnumValueSetImpl's constructor, that every looked-up value belongs to it.
		final Set<EnumValue> values = new HashSet<>(japcEnumSet.size());

		japcEnumSet.forEach(v -> values.add(definition.valueOf(v.getString())));
		return EnumFactory.createEnumSet(definition, values);
	}

	private static EnumValueSet[] convertJapcObject(final EnumItemSet[] japcEnumSetArray)
	{
		final EnumValueSet[] valueSets = new EnumValueSet[japcEnumSetArray.length];
		for (int i = 0; i < valueSets.length; i++)
		{
			// Each set is converted on its own, so its definition is rebuilt for every element.
			valueSets[i] = convertJapcObject(japcEnumSetArray[i]);
		}
		return valueSets;
	}

	private static EnumDefinition convertJapcEnumType(final EnumType japcEnumType)
	{
		// Names map to codes, and the label is the JAPC type name. If two JAPC items shared a
		// name, the later one in iteration order would overwrite the earlier one.
		final Map<String, Long> valuesMap = new HashMap<>(japcEnumType.values().size());

		japcEnumType.values().forEach(v -> valuesMap.put(v.getString(), v.getCode()));

		return EnumFactory.createDefinition(japcEnumType.getName(), valuesMap);
	}
}
