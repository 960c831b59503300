// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Value of a parameter.
 */
public interface ParameterValue
{
	/**
	 * @return kind of this value
	 */
	Type getType();
}
