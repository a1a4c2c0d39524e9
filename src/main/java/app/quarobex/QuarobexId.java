/*
 * Value type naming a phrase by language id, project id, phrase id and hidden flag; equals and
 * hashCode both cover all four fields, so instances work as map keys.
 */
package app.quarobex;

/**
 * <p>Model of a phrase identifier.</p>
 */
public final class QuarobexId {

	public short langId;
	public String projectId;
	public long phraseId;
	public boolean hidden;

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final QuarobexId sId = (QuarobexId) o;
		if (langId != sId.langId) return false;
		if (phraseId != sId.phraseId) return false;
		if (hidden != sId.hidden) return false;
		return !(projectId != null ? !projectId.equals(sId.projectId) : sId.projectId != null);

	}

	@Override
	public int hashCode() {
		int result = (int) langId;
		result = 31 * result + (projectId != null ? projectId.hashCode() : 0);
		// Folds the 64-bit phraseId into 32 bits by XORing its high and low halves, the same way
		// Long.hashCode does.
		result = 31 * result + (int) (phraseId ^ (phraseId >>> 32));
		result = 31 * result + (hidden ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "QuarobexId{"
				+ "langId=" + langId
				+ ", projectId='" + projectId + '\''
				+ ", phraseId=" + phraseId
				+ ", hidden=" + hidden
				+ '}';
	}

}
