// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named simple values, in the order put.
 */
public class MapParameterValue implements ParameterValue
{
	private final Map<String, SimpleParameterValue> values = new LinkedHashMap<>();

	@Override
	public Type getType()
	{
		return Type.MAP;
	}

	/**
	 * @param name value name
	 * @param value value
	 */
	public void put(final String name, final SimpleParameterValue value)
	{
		this.values.put(name, value);
	}

	/**
	 * @param name value name
	 * @return value of that name, or null
	 */
	public SimpleParameterValue get(final String name)
	{
		return this.values.get(name);
	}

	/**
	 * @return names in the order put
	 */
	public Set<String> getNames()
	{
		return this.values.keySet();
	}
}
