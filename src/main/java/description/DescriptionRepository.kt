package description

import app.editor.cache.EditorDraftCache

/** The album descriptions side of the description screens: the generated drafts in [cache]. */
class DescriptionRepository(@JvmField val cache: EditorDraftCache)
