package app.tasks

// Factories of app/di7/ServiceModules tasksModule.

class TaskListUseCase

class TaskDetailsUseCase

class TaskUpdateUseCase
