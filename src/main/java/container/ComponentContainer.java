package container;

/**
 * The parts of one data file, each the raw bytes of its section or null when absent.
 */
public final class ComponentContainer {
	public Object mappingData;
	public Object stringsData;
	public Object extraData;
	public Object flaggedExtraData;
	public Object indexData;
	public Object localeData;
}
