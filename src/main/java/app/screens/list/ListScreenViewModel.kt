package app.screens.list

/** A factory of app/di7/ServiceModules screensModule. */
class ListScreenViewModel
