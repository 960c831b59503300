// Stand-in for the outside cern.cmw.data library, which no registry here serves: only what this project calls.
package cern.cmw.data;

/**
 * Type of an {@link Entry}: a scalar or an array.
 */
public enum DataType
{
	/** A single value. */
	SCALAR,
	/** A {@link MultiArray}. */
	ARRAY;

	/**
	 * @return how values of this type are stored
	 */
	public StorageType getStorageType()
	{
		return StorageType.valueOf(name());
	}

	/**
	 * How values are stored.
	 */
	public enum StorageType
	{
		/** A single value. */
		SCALAR,
		/** A {@link MultiArray}. */
		ARRAY
	}
}
