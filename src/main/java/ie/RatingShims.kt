package ie

// ie.h_2 = the app rating sheet's view model.
typealias h_2 = app.rating.AlbumNameHandler
