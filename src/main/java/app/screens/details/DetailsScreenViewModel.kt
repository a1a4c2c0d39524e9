package app.screens.details

/** A factory of app/di7/ServiceModules screensModule. */
class DetailsScreenViewModel
