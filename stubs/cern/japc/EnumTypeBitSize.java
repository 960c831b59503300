// Stand-in for the outside cern.japc library, which no registry here serves: only what this project calls.
package cern.japc;

/**
 * Bit size of the codes of an {@link EnumType}.
 */
public enum EnumTypeBitSize
{
	/** 64-bit codes. */
	LONG
}
