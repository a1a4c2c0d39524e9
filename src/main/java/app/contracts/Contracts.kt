package app.contracts

// The types app/di7/ServiceModules' sharedContractBinding and sharedServiceBinding expose a
// singleton as (core/CoreModule binds app.model2.FeedbackScreens as SharedContract).

interface SharedContract

interface SharedService
