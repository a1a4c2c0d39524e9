package app.camera2

/** The checks of the shot being taken (the view model's currentJob), as MotionCheck builds them. */
typealias MiveRel = PicturesInfoDataModel
