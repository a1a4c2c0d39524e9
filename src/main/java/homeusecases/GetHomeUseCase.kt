package homeusecases

import home.HomeDataSource

/** Built on the shared [HomeDataSource] (app/module2/KoinModuleLambda kind 4). */
class GetHomeUseCase(val homeDataSource: HomeDataSource)
