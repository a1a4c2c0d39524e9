package app.screens.edit

/** A factory of app/di7/ServiceModules screensModule. */
class EditScreenViewModel
