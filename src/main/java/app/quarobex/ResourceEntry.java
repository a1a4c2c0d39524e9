package app.quarobex;

/**
 * One translatable resource of the data: its id in the table and its key ("name", "a:name" for
 * arrays, "p:name" for plurals).
 */
public final class ResourceEntry {
	public int id;
	public String name;

	@Override
	public String toString() {
		return "ResourceEntry{id=" + id + ", name='" + name + "'}";
	}
}
