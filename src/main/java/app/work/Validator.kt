package app.work

// Only stored by app.ui.EditorStateViewModel's constructor (Koin builds it there); nothing calls a member.
class Validator
