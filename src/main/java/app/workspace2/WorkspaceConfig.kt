/*
 * Gathers the full workspace configuration: main settings, options, option items, theme, setup,
 * miveRel and contact details, with DEFAULT built from each part's default.
 */
package app.workspace2

data class WorkspaceConfig(
    val main: MainDomainModel,
    val options: List<OptionConfig>,
    val optionsItems: List<OptionItemsConfig>,
    val theme: Theme,
    val setup: Setup,
    val miveRel: MiveRelConfigDomainModel,
    val contactDetails: ContactDetailsDomainModel
) {
    override fun toString(): String =
        "WorkspaceConfigDomainModel(main=$main, options=$options, optionsItems=$optionsItems, theme=$theme, " +
            "setup=$setup, miveRel=$miveRel, contactDetails=$contactDetails)"

    companion object {
        /**
         * Being List<Nothing>, it fits both list fields; it and EMPTY_OPTIONS must stay above
         * DEFAULT, as companion properties initialize top to bottom.
         */
        val EMPTY_LIST = emptyList<Nothing>()
        val EMPTY_OPTIONS = EMPTY_LIST

        val DEFAULT = WorkspaceConfig(
            main = MainDomainModel.DEFAULT,
            options = EMPTY_OPTIONS,
            optionsItems = EMPTY_OPTIONS,
            theme = Theme.DEFAULT,
            setup = Setup.DEFAULT,
            miveRel = MiveRelConfigDomainModel.DEFAULT,
            contactDetails = ContactDetailsDomainModel.EMPTY
        )
    }
}
