package app.screens.home

/** A factory of app/di7/ServiceModules screensModule. */
class HomeScreenViewModel
