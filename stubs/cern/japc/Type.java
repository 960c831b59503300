// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Kind of a {@link ParameterValue}.
 */
public enum Type
{
	/** A {@link MapParameterValue}. */
	MAP,
	/** A {@link SimpleParameterValue}. */
	SIMPLE
}
